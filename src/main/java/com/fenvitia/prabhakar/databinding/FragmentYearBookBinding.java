/*
 * Gives typed, final references to the views of the fragment_year_book layout. inflate builds the
 * view tree from that layout and passes its root to bind; bind can also be used on a tree inflated
 * elsewhere. bind looks up each required child by id, then either constructs the binding through
 * the private constructor or throws a NullPointerException naming the first id it could not find.
 * The root RelativeLayout is both what getRoot returns and the yearBookLayout field.
 */
package com.fenvitia.prabhakar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvitia.prabhakar.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentYearBookBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind stores the same object here and in yearBookLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout notificationLayout;

  /**
   * The see-all buttons use the Material Components MaterialButton type, so the matching views in
   * the layout must be MaterialButton instances or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final MaterialButton yearBookBFirstYearSeeAll;

  @NonNull
  public final MaterialButton yearBookBFourYearSeeAll;

  @NonNull
  public final MaterialButton yearBookBSecondYearSeeAll;

  @NonNull
  public final MaterialButton yearBookBThirdYearSeeAll;

  /**
   * Filled from the root view itself in bind rather than from a child lookup, so it always equals
   * getRoot().
   */
  @NonNull
  public final RelativeLayout yearBookLayout;

  @NonNull
  public final LinearLayout yearBookLytFirstYear;

  @NonNull
  public final LinearLayout yearBookLytFourYear;

  @NonNull
  public final LinearLayout yearBookLytSecondYear;

  @NonNull
  public final LinearLayout yearBookLytThirdYear;

  @NonNull
  public final RecyclerView yearBookPortraitRecyclerViewFirstYear;

  @NonNull
  public final RecyclerView yearBookPortraitRecyclerViewFourYear;

  @NonNull
  public final RecyclerView yearBookPortraitRecyclerViewSecondYear;

  @NonNull
  public final RecyclerView yearBookPortraitRecyclerViewThirdYear;

  @NonNull
  public final ProgressBar yearBookProgressBar;

  /**
   * Typed as the androidx NestedScrollView; a platform ScrollView under the same id would fail the
   * cast in bind.
   */
  @NonNull
  public final NestedScrollView yearBookScrollView;

  @NonNull
  public final TextView yearBookTxtTitle;

  @NonNull
  public final TextView yearBookTxtblanklist;

  /**
   * Argument order matches the single call in bind; many parameters share the LinearLayout,
   * RecyclerView or MaterialButton types, so swapping two of them would still compile and bind the
   * wrong views.
   */
  private FragmentYearBookBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout notificationLayout,
      @NonNull MaterialButton yearBookBFirstYearSeeAll,
      @NonNull MaterialButton yearBookBFourYearSeeAll,
      @NonNull MaterialButton yearBookBSecondYearSeeAll,
      @NonNull MaterialButton yearBookBThirdYearSeeAll, @NonNull RelativeLayout yearBookLayout,
      @NonNull LinearLayout yearBookLytFirstYear, @NonNull LinearLayout yearBookLytFourYear,
      @NonNull LinearLayout yearBookLytSecondYear, @NonNull LinearLayout yearBookLytThirdYear,
      @NonNull RecyclerView yearBookPortraitRecyclerViewFirstYear,
      @NonNull RecyclerView yearBookPortraitRecyclerViewFourYear,
      @NonNull RecyclerView yearBookPortraitRecyclerViewSecondYear,
      @NonNull RecyclerView yearBookPortraitRecyclerViewThirdYear,
      @NonNull ProgressBar yearBookProgressBar, @NonNull NestedScrollView yearBookScrollView,
      @NonNull TextView yearBookTxtTitle, @NonNull TextView yearBookTxtblanklist) {
    this.rootView = rootView;
    this.notificationLayout = notificationLayout;
    this.yearBookBFirstYearSeeAll = yearBookBFirstYearSeeAll;
    this.yearBookBFourYearSeeAll = yearBookBFourYearSeeAll;
    this.yearBookBSecondYearSeeAll = yearBookBSecondYearSeeAll;
    this.yearBookBThirdYearSeeAll = yearBookBThirdYearSeeAll;
    this.yearBookLayout = yearBookLayout;
    this.yearBookLytFirstYear = yearBookLytFirstYear;
    this.yearBookLytFourYear = yearBookLytFourYear;
    this.yearBookLytSecondYear = yearBookLytSecondYear;
    this.yearBookLytThirdYear = yearBookLytThirdYear;
    this.yearBookPortraitRecyclerViewFirstYear = yearBookPortraitRecyclerViewFirstYear;
    this.yearBookPortraitRecyclerViewFourYear = yearBookPortraitRecyclerViewFourYear;
    this.yearBookPortraitRecyclerViewSecondYear = yearBookPortraitRecyclerViewSecondYear;
    this.yearBookPortraitRecyclerViewThirdYear = yearBookPortraitRecyclerViewThirdYear;
    this.yearBookProgressBar = yearBookProgressBar;
    this.yearBookScrollView = yearBookScrollView;
    this.yearBookTxtTitle = yearBookTxtTitle;
    this.yearBookTxtblanklist = yearBookTxtblanklist;
  }

  /**
   * Returns the root with its concrete RelativeLayout type instead of the plain View declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * For callers that add the root themselves; same as inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentYearBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView, so a parent is needed whenever
   * attaching.
   */
  @NonNull
  public static FragmentYearBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, since with attachment it would hand back parent
    // rather than the new view; parent is still passed so the root's layout parameters are built
    // for it.
    View root = inflater.inflate(R.layout.fragment_year_book, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws for a missing child the view is
      // already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYearBookBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On success, control leaves through the return at the end of this block; any failed lookup
    // jumps past it to the throw, carrying the failing id in id.
    missingId: {
      id = R.id.notification_layout;
      LinearLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }

      // findChildViewById checks the descendants of rootView but skips rootView itself; the result
      // is cast to MaterialButton at this assignment.
      id = R.id.year_book_b_first_year_see_all;
      MaterialButton yearBookBFirstYearSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (yearBookBFirstYearSeeAll == null) {
        break missingId;
      }

      id = R.id.year_book_b_four_year_see_all;
      MaterialButton yearBookBFourYearSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (yearBookBFourYearSeeAll == null) {
        break missingId;
      }

      id = R.id.year_book_b_second_year_see_all;
      MaterialButton yearBookBSecondYearSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (yearBookBSecondYearSeeAll == null) {
        break missingId;
      }

      id = R.id.year_book_b_third_year_see_all;
      MaterialButton yearBookBThirdYearSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (yearBookBThirdYearSeeAll == null) {
        break missingId;
      }

      // No id lookup here: findChildViewById cannot match the root, so the root is cast instead; a
      // root of another type throws ClassCastException, which happens only after the five lookups
      // above succeed.
      RelativeLayout yearBookLayout = (RelativeLayout) rootView;

      // Lookups run in field-name order, so the error names the earliest missing view: with
      // year_book_lyt_four_year and year_book_progressBar both absent, the message names
      // year_book_lyt_four_year.
      id = R.id.year_book_lyt_first_year;
      LinearLayout yearBookLytFirstYear = ViewBindings.findChildViewById(rootView, id);
      if (yearBookLytFirstYear == null) {
        break missingId;
      }

      id = R.id.year_book_lyt_four_year;
      LinearLayout yearBookLytFourYear = ViewBindings.findChildViewById(rootView, id);
      if (yearBookLytFourYear == null) {
        break missingId;
      }

      id = R.id.year_book_lyt_second_year;
      LinearLayout yearBookLytSecondYear = ViewBindings.findChildViewById(rootView, id);
      if (yearBookLytSecondYear == null) {
        break missingId;
      }

      id = R.id.year_book_lyt_third_year;
      LinearLayout yearBookLytThirdYear = ViewBindings.findChildViewById(rootView, id);
      if (yearBookLytThirdYear == null) {
        break missingId;
      }

      id = R.id.year_book_portrait_recyclerView_first_year;
      RecyclerView yearBookPortraitRecyclerViewFirstYear = ViewBindings.findChildViewById(rootView, id);
      if (yearBookPortraitRecyclerViewFirstYear == null) {
        break missingId;
      }

      id = R.id.year_book_portrait_recyclerView_four_year;
      RecyclerView yearBookPortraitRecyclerViewFourYear = ViewBindings.findChildViewById(rootView, id);
      if (yearBookPortraitRecyclerViewFourYear == null) {
        break missingId;
      }

      id = R.id.year_book_portrait_recyclerView_second_year;
      RecyclerView yearBookPortraitRecyclerViewSecondYear = ViewBindings.findChildViewById(rootView, id);
      if (yearBookPortraitRecyclerViewSecondYear == null) {
        break missingId;
      }

      id = R.id.year_book_portrait_recyclerView_third_year;
      RecyclerView yearBookPortraitRecyclerViewThirdYear = ViewBindings.findChildViewById(rootView, id);
      if (yearBookPortraitRecyclerViewThirdYear == null) {
        break missingId;
      }

      id = R.id.year_book_progressBar;
      ProgressBar yearBookProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (yearBookProgressBar == null) {
        break missingId;
      }

      id = R.id.year_book_scroll_view;
      NestedScrollView yearBookScrollView = ViewBindings.findChildViewById(rootView, id);
      if (yearBookScrollView == null) {
        break missingId;
      }

      id = R.id.year_book_txt_title;
      TextView yearBookTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (yearBookTxtTitle == null) {
        break missingId;
      }

      id = R.id.year_book_txtblanklist;
      TextView yearBookTxtblanklist = ViewBindings.findChildViewById(rootView, id);
      if (yearBookTxtblanklist == null) {
        break missingId;
      }

      // Only reached when all seventeen lookups found a view, so none of the constructor arguments
      // is null.
      return new FragmentYearBookBinding((RelativeLayout) rootView, notificationLayout,
          yearBookBFirstYearSeeAll, yearBookBFourYearSeeAll, yearBookBSecondYearSeeAll,
          yearBookBThirdYearSeeAll, yearBookLayout, yearBookLytFirstYear, yearBookLytFourYear,
          yearBookLytSecondYear, yearBookLytThirdYear, yearBookPortraitRecyclerViewFirstYear,
          yearBookPortraitRecyclerViewFourYear, yearBookPortraitRecyclerViewSecondYear,
          yearBookPortraitRecyclerViewThirdYear, yearBookProgressBar, yearBookScrollView,
          yearBookTxtTitle, yearBookTxtblanklist);
    }
    // getResourceName gives the full form, e.g. "com.fenvitia.prabhakar:id/year_book_txt_title",
    // which becomes the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
