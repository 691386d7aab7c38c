/*
 * Gives typed access to the views of the book screen layout, whose RelativeLayout root doubles as
 * its course layout. inflate loads the layout and passes the root to bind, which checks each
 * required child by ID, wraps the toolbar in its own binding and builds the instance. Callers then
 * display the view returned by getRoot.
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

/**
 * An instance exists only once all eight looked-up children resolved; every field is final and
 * fixed at construction.
 */
public final class ActivityBookBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, taken from the root itself rather than found by ID, so it can never
   * be reported missing.
   */
  @NonNull
  public final RelativeLayout courseLayout;

  /**
   * Separate from progressBar below; each is resolved from its own ID, so the layout must contain
   * both.
   */
  @NonNull
  public final ProgressBar courseProgressBar;

  @NonNull
  public final RecyclerView courseRecyclerView;

  @NonNull
  public final NestedScrollView courseScrollView;

  @NonNull
  public final ToolbarLayoutBinding courseToolbar;

  @NonNull
  public final TextView courseTxtblanklist;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout notificationLayout;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityBookBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout courseLayout, @NonNull ProgressBar courseProgressBar,
      @NonNull RecyclerView courseRecyclerView, @NonNull NestedScrollView courseScrollView,
      @NonNull ToolbarLayoutBinding courseToolbar, @NonNull TextView courseTxtblanklist,
      @NonNull View divider, @NonNull LinearLayout notificationLayout,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.courseLayout = courseLayout;
    this.courseProgressBar = courseProgressBar;
    this.courseRecyclerView = courseRecyclerView;
    this.courseScrollView = courseScrollView;
    this.courseToolbar = courseToolbar;
    this.courseTxtblanklist = courseTxtblanklist;
    this.divider = divider;
    this.notificationLayout = notificationLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the overload below with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only shapes layout params, and addView attaches
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root cast runs first, so a root that is not a RelativeLayout throws ClassCastException
      // before any lookup.
      RelativeLayout courseLayout = (RelativeLayout) rootView;

      id = R.id.course_progressBar;
      ProgressBar courseProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (courseProgressBar == null) {
        break missingId;
      }

      id = R.id.course_recycler_view;
      RecyclerView courseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (courseRecyclerView == null) {
        break missingId;
      }

      id = R.id.course_scroll_view;
      NestedScrollView courseScrollView = ViewBindings.findChildViewById(rootView, id);
      if (courseScrollView == null) {
        break missingId;
      }

      id = R.id.course_toolbar;
      View courseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (courseToolbar == null) {
        break missingId;
      }
      // The toolbar's binding is built as soon as its view is found, before the blank list text
      // and the later views are checked.
      ToolbarLayoutBinding binding_courseToolbar = ToolbarLayoutBinding.bind(courseToolbar);

      id = R.id.course_txtblanklist;
      TextView courseTxtblanklist = ViewBindings.findChildViewById(rootView, id);
      if (courseTxtblanklist == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Checks run in this fixed order, so when several IDs are missing only the first is
      // reported; with notification_layout and progressBar both absent, id ends at
      // notification_layout.
      id = R.id.notification_layout;
      LinearLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityBookBinding((RelativeLayout) rootView, courseLayout, courseProgressBar,
          courseRecyclerView, courseScrollView, binding_courseToolbar, courseTxtblanklist, divider,
          notificationLayout, progressBar);
    }
    // The resource name of whichever ID ended the block goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
