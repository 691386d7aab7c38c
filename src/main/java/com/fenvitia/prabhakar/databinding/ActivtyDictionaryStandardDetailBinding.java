/*
 * Binds the views of the activty_dictionary_standard_detail layout to typed final fields, so
 * callers can reach them without their own lookups. Both inflate overloads build the view tree
 * from that layout and pass it to bind. bind finds each required child by id, stops at the first
 * one that is absent and throws; otherwise it hands every view to the private constructor. The
 * toolbar_main child is not stored as a view but wrapped in its own ToolbarLayoutBinding.
 * Instances are only made through bind, so every field is filled once and never changes.
 */
package com.fenvitia.prabhakar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvitia.prabhakar.R;

/**
 * Holds the views of one inflated tree; each inflate or bind call returns a separate instance over
 * the tree it was given.
 */
public final class ActivtyDictionaryStandardDetailBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot; it is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView dictionaryStandardDetailImg;

  @NonNull
  public final LinearLayout dictionaryStandardDetailLytAddCart;

  @NonNull
  public final LinearLayout dictionaryStandardDetailLytCourseName;

  @NonNull
  public final RelativeLayout dictionaryStandardDetailLytMain;

  @NonNull
  public final LinearLayout dictionaryStandardDetailLytProgressBar;

  @NonNull
  public final ProgressBar dictionaryStandardDetailProgressLoadMore;

  @NonNull
  public final RecyclerView dictionaryStandardDetailRecyclerView;

  @NonNull
  public final RelativeLayout dictionaryStandardDetailRelative1;

  @NonNull
  public final NestedScrollView dictionaryStandardDetailScrollView;

  @NonNull
  public final TextView dictionaryStandardDetailTxtCourseName;

  @NonNull
  public final TextView dictionaryStandardDetailTxtNoDictionary;

  @NonNull
  public final TextView dictionaryStandardDetailTxtStandardName;

  @NonNull
  public final TextView homeTxtPrabhakarDigest;

  /**
   * Nested binding for the toolbar_main child, so the toolbar's own views are reached through it
   * rather than through this class.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarMain;

  /**
   * Private, so bind is the only way to build an instance. That keeps the non-null promise of each
   * field, because bind calls this only after all lookups have succeeded.
   */
  private ActivtyDictionaryStandardDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView1, @NonNull CardView cardView2,
      @NonNull ImageView dictionaryStandardDetailImg,
      @NonNull LinearLayout dictionaryStandardDetailLytAddCart,
      @NonNull LinearLayout dictionaryStandardDetailLytCourseName,
      @NonNull RelativeLayout dictionaryStandardDetailLytMain,
      @NonNull LinearLayout dictionaryStandardDetailLytProgressBar,
      @NonNull ProgressBar dictionaryStandardDetailProgressLoadMore,
      @NonNull RecyclerView dictionaryStandardDetailRecyclerView,
      @NonNull RelativeLayout dictionaryStandardDetailRelative1,
      @NonNull NestedScrollView dictionaryStandardDetailScrollView,
      @NonNull TextView dictionaryStandardDetailTxtCourseName,
      @NonNull TextView dictionaryStandardDetailTxtNoDictionary,
      @NonNull TextView dictionaryStandardDetailTxtStandardName,
      @NonNull TextView homeTxtPrabhakarDigest, @NonNull ToolbarLayoutBinding toolbarMain) {
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.dictionaryStandardDetailImg = dictionaryStandardDetailImg;
    this.dictionaryStandardDetailLytAddCart = dictionaryStandardDetailLytAddCart;
    this.dictionaryStandardDetailLytCourseName = dictionaryStandardDetailLytCourseName;
    this.dictionaryStandardDetailLytMain = dictionaryStandardDetailLytMain;
    this.dictionaryStandardDetailLytProgressBar = dictionaryStandardDetailLytProgressBar;
    this.dictionaryStandardDetailProgressLoadMore = dictionaryStandardDetailProgressLoadMore;
    this.dictionaryStandardDetailRecyclerView = dictionaryStandardDetailRecyclerView;
    this.dictionaryStandardDetailRelative1 = dictionaryStandardDetailRelative1;
    this.dictionaryStandardDetailScrollView = dictionaryStandardDetailScrollView;
    this.dictionaryStandardDetailTxtCourseName = dictionaryStandardDetailTxtCourseName;
    this.dictionaryStandardDetailTxtNoDictionary = dictionaryStandardDetailTxtNoDictionary;
    this.dictionaryStandardDetailTxtStandardName = dictionaryStandardDetailTxtStandardName;
    this.homeTxtPrabhakarDigest = homeTxtPrabhakarDigest;
    this.toolbarMain = toolbarMain;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params are not resolved
   * against any container; the caller decides where the returned root goes.
   */
  @NonNull
  public static ActivtyDictionaryStandardDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtyDictionaryStandardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. Here parent only
    // supplies layout params and the add is done by hand below, which keeps the return value the
    // inflated root rather than parent.
    View root = inflater.inflate(R.layout.activty_dictionary_standard_detail, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a missing view throws with the root already attached
    // to parent.
    return bind(root);
  }

  /**
   * Works on any tree, not only one from inflate, as long as rootView is a RelativeLayout holding
   * every required id. The cast is reached only after all lookups pass, so a missing child is
   * reported before a wrong root type could throw ClassCastException.
   */
  @NonNull
  public static ActivtyDictionaryStandardDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id it is about to look for first, so when a lookup returns null the
      // id left in the variable is the one to report. Example: if card_view1 is found but
      // card_view2 is not, id holds R.id.card_view2 when the block is left.
      id = R.id.card_view1;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when
      // none has this id; the type of the variable fixes which view class is expected.
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.card_view2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.dictionary_standard_detail_img;
      ImageView dictionaryStandardDetailImg = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryStandardDetailImg == null) {
        break missingId;
      }

      id = R.id.dictionary_standard_detail_lyt_add_cart;
      LinearLayout dictionaryStandardDetailLytAddCart = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryStandardDetailLytAddCart == null) {
        break missingId;
      }

      id = R.id.dictionary_standard_detail_lyt_course_name;
      LinearLayout dictionaryStandardDetailLytCourseName = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryStandardDetailLytCourseName == null) {
        break missingId;
      }

      id = R.id.dictionary_standard_detail_lyt_main;
      RelativeLayout dictionaryStandardDetailLytMain = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryStandardDetailLytMain == null) {
        break missingId;
      }

      id = R.id.dictionary_standard_detail_lyt_progress_bar;
      LinearLayout dictionaryStandardDetailLytProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryStandardDetailLytProgressBar == null) {
        break missingId;
      }

      id = R.id.dictionary_standard_detail_progress_load_more;
      ProgressBar dictionaryStandardDetailProgressLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryStandardDetailProgressLoadMore == null) {
        break missingId;
      }

      id = R.id.dictionary_standard_detail_recycler_view;
      RecyclerView dictionaryStandardDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryStandardDetailRecyclerView == null) {
        break missingId;
      }

      id = R.id.dictionary_standard_detail_relative_1;
      RelativeLayout dictionaryStandardDetailRelative1 = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryStandardDetailRelative1 == null) {
        break missingId;
      }

      id = R.id.dictionary_standard_detail_scrollView;
      NestedScrollView dictionaryStandardDetailScrollView = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryStandardDetailScrollView == null) {
        break missingId;
      }

      id = R.id.dictionary_standard_detail_txt_course_name;
      TextView dictionaryStandardDetailTxtCourseName = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryStandardDetailTxtCourseName == null) {
        break missingId;
      }

      id = R.id.dictionary_standard_detail_txt_no_dictionary;
      TextView dictionaryStandardDetailTxtNoDictionary = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryStandardDetailTxtNoDictionary == null) {
        break missingId;
      }

      id = R.id.dictionary_standard_detail_txt_standard_name;
      TextView dictionaryStandardDetailTxtStandardName = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryStandardDetailTxtStandardName == null) {
        break missingId;
      }

      id = R.id.home_txt_prabhakar_digest;
      TextView homeTxtPrabhakarDigest = ViewBindings.findChildViewById(rootView, id);
      if (homeTxtPrabhakarDigest == null) {
        break missingId;
      }

      // toolbar_main is fetched as a plain View because only its own binding is kept, not the
      // view's class.
      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // Runs only after the null check, so bind receives a real view; nothing here catches an
      // exception from it, so one would propagate unchanged.
      ToolbarLayoutBinding binding_toolbarMain = ToolbarLayoutBinding.bind(toolbarMain);

      // Reached only when no lookup failed. Arguments must stay in the constructor's parameter
      // order, since several share a type and a swap would still compile.
      return new ActivtyDictionaryStandardDetailBinding((RelativeLayout) rootView, cardView1,
          cardView2, dictionaryStandardDetailImg, dictionaryStandardDetailLytAddCart,
          dictionaryStandardDetailLytCourseName, dictionaryStandardDetailLytMain,
          dictionaryStandardDetailLytProgressBar, dictionaryStandardDetailProgressLoadMore,
          dictionaryStandardDetailRecyclerView, dictionaryStandardDetailRelative1,
          dictionaryStandardDetailScrollView, dictionaryStandardDetailTxtCourseName,
          dictionaryStandardDetailTxtNoDictionary, dictionaryStandardDetailTxtStandardName,
          homeTxtPrabhakarDigest, binding_toolbarMain);
    }
    // Reached only through a break; getResourceName turns the id into its package:type/entry form,
    // for example com.fenvitia.prabhakar:id/card_view2, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
