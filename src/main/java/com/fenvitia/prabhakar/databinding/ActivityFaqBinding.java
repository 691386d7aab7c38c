/*
 * Binds the views of R.layout.activity_faq to typed fields. inflate builds the tree and passes its
 * root to bind, which checks eight children by id, takes the root itself as programLayout, and
 * then calls the private constructor. Any absent child stops bind with a NullPointerException
 * naming its id. The toolbar child is wrapped in a nested ToolbarLayoutBinding.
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

public final class ActivityFaqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar faqProgressBar;

  @NonNull
  public final RecyclerView faqRecyclerView;

  @NonNull
  public final NestedScrollView faqScrollView;

  @NonNull
  public final ToolbarLayoutBinding faqToolbar;

  @NonNull
  public final TextView faqTxtblanklist;

  @NonNull
  public final LinearLayout notificationLayout;

  /**
   * Same object as rootView. bind assigns the root here instead of searching for it, so this field
   * can never cause a missing-view error.
   */
  @NonNull
  public final RelativeLayout programLayout;

  /**
   * Separate from faqProgressBar. It comes from R.id.progressBar, a different id, and is looked up
   * last in bind.
   */
  @NonNull
  public final ProgressBar progressBar;

  private ActivityFaqBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ProgressBar faqProgressBar, @NonNull RecyclerView faqRecyclerView,
      @NonNull NestedScrollView faqScrollView, @NonNull ToolbarLayoutBinding faqToolbar,
      @NonNull TextView faqTxtblanklist, @NonNull LinearLayout notificationLayout,
      @NonNull RelativeLayout programLayout, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.divider = divider;
    this.faqProgressBar = faqProgressBar;
    this.faqRecyclerView = faqRecyclerView;
    this.faqScrollView = faqScrollView;
    this.faqToolbar = faqToolbar;
    this.faqTxtblanklist = faqTxtblanklist;
    this.notificationLayout = notificationLayout;
    this.programLayout = programLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves the root without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so bind receives the layout root. parent, if given, only
    // supplies LayoutParams, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id.
    int id;
    // Checks stop at the first absent child. If faq_recycler_view is missing, divider and
    // faq_progressBar are found, id stays R.id.faq_recycler_view, and the rest are skipped.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.faq_progressBar;
      ProgressBar faqProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (faqProgressBar == null) {
        break missingId;
      }

      id = R.id.faq_recycler_view;
      RecyclerView faqRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (faqRecyclerView == null) {
        break missingId;
      }

      id = R.id.faq_scroll_view;
      NestedScrollView faqScrollView = ViewBindings.findChildViewById(rootView, id);
      if (faqScrollView == null) {
        break missingId;
      }

      id = R.id.faq_toolbar;
      // A plain View is enough because it only seeds the nested ToolbarLayoutBinding.
      View faqToolbar = ViewBindings.findChildViewById(rootView, id);
      if (faqToolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_faqToolbar = ToolbarLayoutBinding.bind(faqToolbar);

      id = R.id.faq_txtblanklist;
      TextView faqTxtblanklist = ViewBindings.findChildViewById(rootView, id);
      if (faqTxtblanklist == null) {
        break missingId;
      }

      id = R.id.notification_layout;
      LinearLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException before the last
      // lookup runs.
      RelativeLayout programLayout = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityFaqBinding((RelativeLayout) rootView, divider, faqProgressBar,
          faqRecyclerView, faqScrollView, binding_faqToolbar, faqTxtblanklist, notificationLayout,
          programLayout, progressBar);
    }
    // Resource name of the first absent child's id, used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
