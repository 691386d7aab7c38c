/*
 * Binds R.layout.activity_my_order, a RelativeLayout root that also serves as myOrderLayout. The
 * views found under it are a divider, two progress bars, a RecyclerView, a NestedScrollView, a
 * TextView, a LinearLayout and an included toolbar wrapped in ToolbarLayoutBinding. inflate hands
 * its result to bind, which finds each descendant in a fixed order. bind then either builds the
 * holder or throws a NullPointerException naming the first missing id.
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

public final class ActivityMyOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View because bind only requires a view under this id, not a particular widget
   * class.
   */
  @NonNull
  public final View divider;

  /**
   * The root view itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout myOrderLayout;

  @NonNull
  public final ProgressBar myOrderProgressBar;

  @NonNull
  public final ProgressBar myOrderProgressBarload;

  @NonNull
  public final RecyclerView myOrderRecyclerView;

  @NonNull
  public final NestedScrollView myOrderScrollView;

  @NonNull
  public final ToolbarLayoutBinding myOrderToolbar;

  @NonNull
  public final TextView myOrderTxtblanklist;

  @NonNull
  public final LinearLayout notificationLayout;

  private ActivityMyOrderBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull RelativeLayout myOrderLayout, @NonNull ProgressBar myOrderProgressBar,
      @NonNull ProgressBar myOrderProgressBarload, @NonNull RecyclerView myOrderRecyclerView,
      @NonNull NestedScrollView myOrderScrollView, @NonNull ToolbarLayoutBinding myOrderToolbar,
      @NonNull TextView myOrderTxtblanklist, @NonNull LinearLayout notificationLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.myOrderLayout = myOrderLayout;
    this.myOrderProgressBar = myOrderProgressBar;
    this.myOrderProgressBarload = myOrderProgressBarload;
    this.myOrderRecyclerView = myOrderRecyclerView;
    this.myOrderScrollView = myOrderScrollView;
    this.myOrderToolbar = myOrderToolbar;
    this.myOrderTxtblanklist = myOrderTxtblanklist;
    this.notificationLayout = notificationLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Taken from the root by a cast with no lookup. It sits after the divider check, so a
      // missing divider is reported before any cast is tried.
      RelativeLayout myOrderLayout = (RelativeLayout) rootView;

      id = R.id.my_order_progressBar;
      ProgressBar myOrderProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (myOrderProgressBar == null) {
        break missingId;
      }

      id = R.id.my_order_progressBarload;
      ProgressBar myOrderProgressBarload = ViewBindings.findChildViewById(rootView, id);
      if (myOrderProgressBarload == null) {
        break missingId;
      }

      id = R.id.my_order_recycler_view;
      RecyclerView myOrderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myOrderRecyclerView == null) {
        break missingId;
      }

      id = R.id.my_order_scroll_view;
      NestedScrollView myOrderScrollView = ViewBindings.findChildViewById(rootView, id);
      if (myOrderScrollView == null) {
        break missingId;
      }

      id = R.id.my_order_toolbar;
      // The include is located first as a plain View. Only after its null check is it passed to
      // ToolbarLayoutBinding.bind to build the nested binding.
      View myOrderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myOrderToolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_myOrderToolbar = ToolbarLayoutBinding.bind(myOrderToolbar);

      id = R.id.my_order_txtblanklist;
      TextView myOrderTxtblanklist = ViewBindings.findChildViewById(rootView, id);
      if (myOrderTxtblanklist == null) {
        break missingId;
      }

      id = R.id.notification_layout;
      LinearLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The two ProgressBars share a
      // type, so swapping them would still compile but bind each field to the wrong widget.
      return new ActivityMyOrderBinding((RelativeLayout) rootView, divider, myOrderLayout,
          myOrderProgressBar, myOrderProgressBarload, myOrderRecyclerView, myOrderScrollView,
          binding_myOrderToolbar, myOrderTxtblanklist, notificationLayout);
    }
    // Reached only by a break, when id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
