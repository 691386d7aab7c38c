/*
 * Binds the notification screen's inflated layout to typed fields so callers reach its views
 * without repeated id lookups. Both inflate overloads inflate the layout and hand the root to
 * bind, which looks up seven required child views in a fixed order, wraps the toolbar in its own
 * ToolbarLayoutBinding and builds the binding through the private constructor. A missing view
 * stops binding with a NullPointerException naming the first absent id, so any instance that
 * exists holds all eight references.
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

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout notificationLayout;

  /**
   * Found under the id notification_progress_bar, while notificationProgressBar1 is found under
   * notification_progressBar; the two ids differ only in spelling, so swapping them in the layout
   * swaps which field gets which bar.
   */
  @NonNull
  public final ProgressBar notificationProgressBar;

  @NonNull
  public final ProgressBar notificationProgressBar1;

  @NonNull
  public final RecyclerView notificationRecyclerView;

  @NonNull
  public final NestedScrollView notificationScrollView;

  /**
   * Holds a nested binding built from the included toolbar view rather than the view itself; the
   * toolbar's own children are reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding notificationToolbar;

  @NonNull
  public final TextView notificationTxtNotFound;

  private ActivityNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout notificationLayout, @NonNull ProgressBar notificationProgressBar,
      @NonNull ProgressBar notificationProgressBar1, @NonNull RecyclerView notificationRecyclerView,
      @NonNull NestedScrollView notificationScrollView,
      @NonNull ToolbarLayoutBinding notificationToolbar,
      @NonNull TextView notificationTxtNotFound) {
    this.rootView = rootView;
    this.notificationLayout = notificationLayout;
    this.notificationProgressBar = notificationProgressBar;
    this.notificationProgressBar1 = notificationProgressBar1;
    this.notificationRecyclerView = notificationRecyclerView;
    this.notificationScrollView = notificationScrollView;
    this.notificationToolbar = notificationToolbar;
    this.notificationTxtNotFound = notificationTxtNotFound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the root itself; a given parent only supplies
    // layout params, and the addView below does the attaching. Calling with attachToParent true
    // and a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was not
    // found and skips every later lookup. For example, if notification_layout is found but
    // notification_progress_bar is not, id holds R.id.notification_progress_bar at the exit.
    missingId: {
      id = R.id.notification_layout;
      LinearLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.notification_progress_bar;
      ProgressBar notificationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (notificationProgressBar == null) {
        break missingId;
      }

      id = R.id.notification_progressBar;
      ProgressBar notificationProgressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (notificationProgressBar1 == null) {
        break missingId;
      }

      id = R.id.notification_recycler_view;
      RecyclerView notificationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationRecyclerView == null) {
        break missingId;
      }

      id = R.id.notification_scroll_view;
      NestedScrollView notificationScrollView = ViewBindings.findChildViewById(rootView, id);
      if (notificationScrollView == null) {
        break missingId;
      }

      id = R.id.notification_toolbar;
      View notificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (notificationToolbar == null) {
        break missingId;
      }
      // Reached only after the toolbar view was found, so the nested bind is never given null from
      // here.
      ToolbarLayoutBinding binding_notificationToolbar = ToolbarLayoutBinding.bind(notificationToolbar);

      id = R.id.notification_txt_not_found;
      TextView notificationTxtNotFound = ViewBindings.findChildViewById(rootView, id);
      if (notificationTxtNotFound == null) {
        break missingId;
      }

      // The root is never looked up by id, only cast; a root that is not a RelativeLayout throws
      // ClassCastException here, after every lookup has passed.
      return new ActivityNotificationBinding((RelativeLayout) rootView, notificationLayout,
          notificationProgressBar, notificationProgressBar1, notificationRecyclerView,
          notificationScrollView, binding_notificationToolbar, notificationTxtNotFound);
    }
    // getResourceName returns the package:type/entry form, so the message ends in something like
    // id/notification_progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
