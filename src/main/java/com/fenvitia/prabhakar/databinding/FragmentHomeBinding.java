/*
 * Holds direct references to the views of the fragment_home layout so callers can reach them
 * without repeated lookups. An inflate overload creates the tree and passes it to bind, or bind
 * takes a tree the caller already has. bind looks up thirty-two required children by id in a fixed
 * order and leaves the labeled block on the first absent one, so every public field of a returned
 * instance refers to a view found in that tree. The root must be a RelativeLayout and is reachable
 * only through getRoot, not through any looked-up field.
 */
package com.fenvitia.prabhakar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvitia.prabhakar.R;
import com.daimajia.slider.library.SliderLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Built only by bind through the private constructor; all thirty-three fields are final, so the
 * view references never change after construction.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Unlike the other fields, this one is never looked up by id; bind casts the view it was given
   * and stores it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * findChildViewById is generic, so the assignment in bind casts to SliderLayout; a layout with a
   * different view type under this id fails there with ClassCastException rather than with the
   * missing-view message.
   */
  @NonNull
  public final SliderLayout customIndicatorHomeFragment;

  /**
   * The seven homeB...SeeAll fields share name stems with the seven homePortraitRecyclerView
   * fields and the seven title fields; the binding stores each one on its own and links none of
   * them to another.
   */
  @NonNull
  public final TextView homeBAudioBookSeeAll;

  @NonNull
  public final TextView homeBDictionaryCourseSeeAll;

  @NonNull
  public final TextView homeBFirstYearSeeAll;

  @NonNull
  public final TextView homeBFourYearSeeAll;

  @NonNull
  public final TextView homeBSecondYearSeeAll;

  @NonNull
  public final TextView homeBThirdYearSeeAll;

  @NonNull
  public final TextView homeBUniversitySeeAll;

  /**
   * Of those seven name stems, only FourYear has a LinearLayout field of its own here.
   */
  @NonNull
  public final LinearLayout homeLytFourYear;

  /**
   * Typed as a LinearLayout, so any child inside it is reachable only through the caller's own
   * lookup.
   */
  @NonNull
  public final LinearLayout homeLytProgressBar;

  /**
   * This class sets no adapter or layout manager on any of the seven portrait RecyclerViews; it
   * only holds the references.
   */
  @NonNull
  public final RecyclerView homePortraitRecyclerViewAudioBook;

  @NonNull
  public final RecyclerView homePortraitRecyclerViewDictionaryCourse;

  @NonNull
  public final RecyclerView homePortraitRecyclerViewFirstYear;

  @NonNull
  public final RecyclerView homePortraitRecyclerViewFourYear;

  @NonNull
  public final RecyclerView homePortraitRecyclerViewSecondYear;

  @NonNull
  public final RecyclerView homePortraitRecyclerViewThirdYear;

  @NonNull
  public final RecyclerView homePortraitRecyclerViewUniversity;

  /**
   * A RecyclerView outside the portrait naming pattern, with no matching title or see-all field.
   */
  @NonNull
  public final RecyclerView homeSectionView;

  /**
   * The binding attaches no listener here; it only holds the reference alongside
   * nestedScrollViewHomeFragment.
   */
  @NonNull
  public final SwipeRefreshLayout homeSwipeRefreshContainer;

  /**
   * Plain TextView, like homeTxtPrabhakarBooks, homeTxtPrabhakarDictionary and homeTxtYearBook,
   * whereas the seven title fields are MaterialTextView.
   */
  @NonNull
  public final TextView homeTxtAudioBook;

  /**
   * MaterialTextView is a TextView subclass, so callers can pass title and plain text fields to
   * the same TextView-typed code.
   */
  @NonNull
  public final MaterialTextView homeTxtAudioBookTitle;

  @NonNull
  public final MaterialTextView homeTxtDictionaryCourseTitle;

  @NonNull
  public final MaterialTextView homeTxtFirstYearTitle;

  @NonNull
  public final MaterialTextView homeTxtFourYearTitle;

  @NonNull
  public final TextView homeTxtPrabhakarBooks;

  @NonNull
  public final TextView homeTxtPrabhakarDictionary;

  @NonNull
  public final MaterialTextView homeTxtSecondYearTitle;

  @NonNull
  public final MaterialTextView homeTxtThirdYearTitle;

  @NonNull
  public final MaterialTextView homeTxtUniversityTitle;

  @NonNull
  public final TextView homeTxtYearBook;

  @NonNull
  public final LinearLayout linearLayoutHomeAdapter;

  /**
   * Held as NestedScrollView so the scroll methods of that class are available without a cast.
   */
  @NonNull
  public final NestedScrollView nestedScrollViewHomeFragment;

  /**
   * Arguments are positional, and many share a type. Swapping two TextView or RecyclerView
   * arguments in the call from bind still compiles but silently binds the wrong views, so keep the
   * field, parameter and argument orders aligned.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull SliderLayout customIndicatorHomeFragment, @NonNull TextView homeBAudioBookSeeAll,
      @NonNull TextView homeBDictionaryCourseSeeAll, @NonNull TextView homeBFirstYearSeeAll,
      @NonNull TextView homeBFourYearSeeAll, @NonNull TextView homeBSecondYearSeeAll,
      @NonNull TextView homeBThirdYearSeeAll, @NonNull TextView homeBUniversitySeeAll,
      @NonNull LinearLayout homeLytFourYear, @NonNull LinearLayout homeLytProgressBar,
      @NonNull RecyclerView homePortraitRecyclerViewAudioBook,
      @NonNull RecyclerView homePortraitRecyclerViewDictionaryCourse,
      @NonNull RecyclerView homePortraitRecyclerViewFirstYear,
      @NonNull RecyclerView homePortraitRecyclerViewFourYear,
      @NonNull RecyclerView homePortraitRecyclerViewSecondYear,
      @NonNull RecyclerView homePortraitRecyclerViewThirdYear,
      @NonNull RecyclerView homePortraitRecyclerViewUniversity,
      @NonNull RecyclerView homeSectionView, @NonNull SwipeRefreshLayout homeSwipeRefreshContainer,
      @NonNull TextView homeTxtAudioBook, @NonNull MaterialTextView homeTxtAudioBookTitle,
      @NonNull MaterialTextView homeTxtDictionaryCourseTitle,
      @NonNull MaterialTextView homeTxtFirstYearTitle,
      @NonNull MaterialTextView homeTxtFourYearTitle, @NonNull TextView homeTxtPrabhakarBooks,
      @NonNull TextView homeTxtPrabhakarDictionary,
      @NonNull MaterialTextView homeTxtSecondYearTitle,
      @NonNull MaterialTextView homeTxtThirdYearTitle,
      @NonNull MaterialTextView homeTxtUniversityTitle, @NonNull TextView homeTxtYearBook,
      @NonNull LinearLayout linearLayoutHomeAdapter,
      @NonNull NestedScrollView nestedScrollViewHomeFragment) {
    this.rootView = rootView;
    this.customIndicatorHomeFragment = customIndicatorHomeFragment;
    this.homeBAudioBookSeeAll = homeBAudioBookSeeAll;
    this.homeBDictionaryCourseSeeAll = homeBDictionaryCourseSeeAll;
    this.homeBFirstYearSeeAll = homeBFirstYearSeeAll;
    this.homeBFourYearSeeAll = homeBFourYearSeeAll;
    this.homeBSecondYearSeeAll = homeBSecondYearSeeAll;
    this.homeBThirdYearSeeAll = homeBThirdYearSeeAll;
    this.homeBUniversitySeeAll = homeBUniversitySeeAll;
    this.homeLytFourYear = homeLytFourYear;
    this.homeLytProgressBar = homeLytProgressBar;
    this.homePortraitRecyclerViewAudioBook = homePortraitRecyclerViewAudioBook;
    this.homePortraitRecyclerViewDictionaryCourse = homePortraitRecyclerViewDictionaryCourse;
    this.homePortraitRecyclerViewFirstYear = homePortraitRecyclerViewFirstYear;
    this.homePortraitRecyclerViewFourYear = homePortraitRecyclerViewFourYear;
    this.homePortraitRecyclerViewSecondYear = homePortraitRecyclerViewSecondYear;
    this.homePortraitRecyclerViewThirdYear = homePortraitRecyclerViewThirdYear;
    this.homePortraitRecyclerViewUniversity = homePortraitRecyclerViewUniversity;
    this.homeSectionView = homeSectionView;
    this.homeSwipeRefreshContainer = homeSwipeRefreshContainer;
    this.homeTxtAudioBook = homeTxtAudioBook;
    this.homeTxtAudioBookTitle = homeTxtAudioBookTitle;
    this.homeTxtDictionaryCourseTitle = homeTxtDictionaryCourseTitle;
    this.homeTxtFirstYearTitle = homeTxtFirstYearTitle;
    this.homeTxtFourYearTitle = homeTxtFourYearTitle;
    this.homeTxtPrabhakarBooks = homeTxtPrabhakarBooks;
    this.homeTxtPrabhakarDictionary = homeTxtPrabhakarDictionary;
    this.homeTxtSecondYearTitle = homeTxtSecondYearTitle;
    this.homeTxtThirdYearTitle = homeTxtThirdYearTitle;
    this.homeTxtUniversityTitle = homeTxtUniversityTitle;
    this.homeTxtYearBook = homeTxtYearBook;
    this.linearLayoutHomeAdapter = linearLayoutHomeAdapter;
    this.nestedScrollViewHomeFragment = nestedScrollViewHomeFragment;
  }

  /**
   * Returns the RelativeLayout type rather than View, so callers can use RelativeLayout methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout params from the layout file are not applied and the view
   * is attached nowhere until the caller adds getRoot().
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attach false, which satisfies the three-argument overload's
    // precondition on parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and parent is used only for layout params. With attach set to
    // true, inflate would return the parent rather than the new root that bind needs.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly;
    // the view is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks thirty-two ids in the same order as the fields are declared. A missing view raises
   * NullPointerException, and a root that is not a RelativeLayout raises ClassCastException, but
   * only once every lookup has passed.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step assigns id before its lookup, so a break leaves the id of the view just
      // searched; a new required view needs the same assign, look up, break pattern.
      id = R.id.custom_indicator_home_fragment;
      SliderLayout customIndicatorHomeFragment = ViewBindings.findChildViewById(rootView, id);
      if (customIndicatorHomeFragment == null) {
        break missingId;
      }

      id = R.id.home_b_audio_book_see_all;
      TextView homeBAudioBookSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (homeBAudioBookSeeAll == null) {
        break missingId;
      }

      id = R.id.home_b_dictionary_course_see_all;
      TextView homeBDictionaryCourseSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (homeBDictionaryCourseSeeAll == null) {
        break missingId;
      }

      id = R.id.home_b_first_year_see_all;
      TextView homeBFirstYearSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (homeBFirstYearSeeAll == null) {
        break missingId;
      }

      id = R.id.home_b_four_year_see_all;
      TextView homeBFourYearSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (homeBFourYearSeeAll == null) {
        break missingId;
      }

      id = R.id.home_b_second_year_see_all;
      TextView homeBSecondYearSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (homeBSecondYearSeeAll == null) {
        break missingId;
      }

      id = R.id.home_b_third_year_see_all;
      TextView homeBThirdYearSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (homeBThirdYearSeeAll == null) {
        break missingId;
      }

      id = R.id.home_b_university_see_all;
      TextView homeBUniversitySeeAll = ViewBindings.findChildViewById(rootView, id);
      if (homeBUniversitySeeAll == null) {
        break missingId;
      }

      // Example: here id holds the ninth checked id; if this view is absent, the block exits and
      // the twenty-three later lookups never run.
      id = R.id.home_lyt_four_year;
      LinearLayout homeLytFourYear = ViewBindings.findChildViewById(rootView, id);
      if (homeLytFourYear == null) {
        break missingId;
      }

      id = R.id.home_lyt_progress_bar;
      LinearLayout homeLytProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (homeLytProgressBar == null) {
        break missingId;
      }

      // The seven portrait RecyclerViews are checked in the order AudioBook, DictionaryCourse,
      // FirstYear, FourYear, SecondYear, ThirdYear, University, which decides which one the
      // message names when several are missing.
      id = R.id.home_portrait_recyclerView_audio_book;
      RecyclerView homePortraitRecyclerViewAudioBook = ViewBindings.findChildViewById(rootView, id);
      if (homePortraitRecyclerViewAudioBook == null) {
        break missingId;
      }

      id = R.id.home_portrait_recyclerView_dictionary_course;
      RecyclerView homePortraitRecyclerViewDictionaryCourse = ViewBindings.findChildViewById(rootView, id);
      if (homePortraitRecyclerViewDictionaryCourse == null) {
        break missingId;
      }

      id = R.id.home_portrait_recyclerView_first_year;
      RecyclerView homePortraitRecyclerViewFirstYear = ViewBindings.findChildViewById(rootView, id);
      if (homePortraitRecyclerViewFirstYear == null) {
        break missingId;
      }

      id = R.id.home_portrait_recyclerView_four_year;
      RecyclerView homePortraitRecyclerViewFourYear = ViewBindings.findChildViewById(rootView, id);
      if (homePortraitRecyclerViewFourYear == null) {
        break missingId;
      }

      id = R.id.home_portrait_recyclerView_second_year;
      RecyclerView homePortraitRecyclerViewSecondYear = ViewBindings.findChildViewById(rootView, id);
      if (homePortraitRecyclerViewSecondYear == null) {
        break missingId;
      }

      id = R.id.home_portrait_recyclerView_third_year;
      RecyclerView homePortraitRecyclerViewThirdYear = ViewBindings.findChildViewById(rootView, id);
      if (homePortraitRecyclerViewThirdYear == null) {
        break missingId;
      }

      id = R.id.home_portrait_recyclerView_university;
      RecyclerView homePortraitRecyclerViewUniversity = ViewBindings.findChildViewById(rootView, id);
      if (homePortraitRecyclerViewUniversity == null) {
        break missingId;
      }

      // Looked up after all seven portrait RecyclerViews; being outside that pattern does not make
      // it optional, since its absence throws like any other.
      id = R.id.home_sectionView;
      RecyclerView homeSectionView = ViewBindings.findChildViewById(rootView, id);
      if (homeSectionView == null) {
        break missingId;
      }

      id = R.id.home_swipe_refresh_container;
      SwipeRefreshLayout homeSwipeRefreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeSwipeRefreshContainer == null) {
        break missingId;
      }

      id = R.id.home_txt_audio_book;
      TextView homeTxtAudioBook = ViewBindings.findChildViewById(rootView, id);
      if (homeTxtAudioBook == null) {
        break missingId;
      }

      id = R.id.home_txt_audio_book_title;
      MaterialTextView homeTxtAudioBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTxtAudioBookTitle == null) {
        break missingId;
      }

      id = R.id.home_txt_dictionary_course_title;
      MaterialTextView homeTxtDictionaryCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTxtDictionaryCourseTitle == null) {
        break missingId;
      }

      id = R.id.home_txt_first_year_title;
      MaterialTextView homeTxtFirstYearTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTxtFirstYearTitle == null) {
        break missingId;
      }

      id = R.id.home_txt_four_year_title;
      MaterialTextView homeTxtFourYearTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTxtFourYearTitle == null) {
        break missingId;
      }

      id = R.id.home_txt_prabhakar_books;
      TextView homeTxtPrabhakarBooks = ViewBindings.findChildViewById(rootView, id);
      if (homeTxtPrabhakarBooks == null) {
        break missingId;
      }

      id = R.id.home_txt_prabhakar_dictionary;
      TextView homeTxtPrabhakarDictionary = ViewBindings.findChildViewById(rootView, id);
      if (homeTxtPrabhakarDictionary == null) {
        break missingId;
      }

      id = R.id.home_txt_second_year_title;
      MaterialTextView homeTxtSecondYearTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTxtSecondYearTitle == null) {
        break missingId;
      }

      id = R.id.home_txt_third_year_title;
      MaterialTextView homeTxtThirdYearTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTxtThirdYearTitle == null) {
        break missingId;
      }

      id = R.id.home_txt_university_title;
      MaterialTextView homeTxtUniversityTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTxtUniversityTitle == null) {
        break missingId;
      }

      id = R.id.home_txt_year_book;
      TextView homeTxtYearBook = ViewBindings.findChildViewById(rootView, id);
      if (homeTxtYearBook == null) {
        break missingId;
      }

      id = R.id.linearLayout_home_adapter;
      LinearLayout linearLayoutHomeAdapter = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutHomeAdapter == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all thirty-two views were found.
      id = R.id.nestedScrollView_home_fragment;
      NestedScrollView nestedScrollViewHomeFragment = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewHomeFragment == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after every lookup, so a root of another
      // type with all ids present fails with ClassCastException instead of the missing-view
      // message.
      return new FragmentHomeBinding((RelativeLayout) rootView, customIndicatorHomeFragment,
          homeBAudioBookSeeAll, homeBDictionaryCourseSeeAll, homeBFirstYearSeeAll,
          homeBFourYearSeeAll, homeBSecondYearSeeAll, homeBThirdYearSeeAll, homeBUniversitySeeAll,
          homeLytFourYear, homeLytProgressBar, homePortraitRecyclerViewAudioBook,
          homePortraitRecyclerViewDictionaryCourse, homePortraitRecyclerViewFirstYear,
          homePortraitRecyclerViewFourYear, homePortraitRecyclerViewSecondYear,
          homePortraitRecyclerViewThirdYear, homePortraitRecyclerViewUniversity, homeSectionView,
          homeSwipeRefreshContainer, homeTxtAudioBook, homeTxtAudioBookTitle,
          homeTxtDictionaryCourseTitle, homeTxtFirstYearTitle, homeTxtFourYearTitle,
          homeTxtPrabhakarBooks, homeTxtPrabhakarDictionary, homeTxtSecondYearTitle,
          homeTxtThirdYearTitle, homeTxtUniversityTitle, homeTxtYearBook, linearLayoutHomeAdapter,
          nestedScrollViewHomeFragment);
    }
    // Reached only through break, and only the first missing id in check order is named. If
    // home_b_audio_book_see_all and home_txt_year_book are both absent, the message shows only
    // com.fenvitia.prabhakar:id/home_b_audio_book_see_all.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch this failure must catch NullPointerException, since no dedicated
    // exception type is used for a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
