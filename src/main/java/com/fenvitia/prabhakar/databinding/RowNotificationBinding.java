/*
 * Gives typed access to the views of the row_notification layout. The inflate overloads build the
 * tree and pass it to bind. bind takes the root LinearLayout as one field, looks up three
 * TextViews by id, and returns the binding or throws naming the first id it cannot find.
 */
package com.fenvitia.prabhakar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvitia.prabhakar.R;

public final class RowNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as getRoot(); bind fills it from the root, not from a lookup.
   */
  @NonNull
  public final LinearLayout rowNotificationAdapter;

  @NonNull
  public final TextView rowNotificationTvDes;

  @NonNull
  public final TextView rowNotificationTvPre;

  @NonNull
  public final TextView rowNotificationTvTitle;

  private RowNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rowNotificationAdapter, @NonNull TextView rowNotificationTvDes,
      @NonNull TextView rowNotificationTvPre, @NonNull TextView rowNotificationTvTitle) {
    this.rootView = rootView;
    this.rowNotificationAdapter = rowNotificationAdapter;
    this.rowNotificationTvDes = rowNotificationTvDes;
    this.rowNotificationTvPre = rowNotificationTvPre;
    this.rowNotificationTvTitle = rowNotificationTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params set on the root in XML take effect only once the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNotificationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root is cast before any id is assigned. This is allowed because no break can occur
      // before the first assignment, which satisfies Java's definite-assignment rule for the
      // message below. A root of another class throws ClassCastException before any lookup.
      LinearLayout rowNotificationAdapter = (LinearLayout) rootView;

      // Lookups run description, then pre, then title, so when several are missing only the first
      // in this order is named.
      id = R.id.row_notification_tvDes;
      TextView rowNotificationTvDes = ViewBindings.findChildViewById(rootView, id);
      if (rowNotificationTvDes == null) {
        break missingId;
      }

      id = R.id.row_notification_tvPre;
      TextView rowNotificationTvPre = ViewBindings.findChildViewById(rootView, id);
      if (rowNotificationTvPre == null) {
        break missingId;
      }

      id = R.id.row_notification_tvTitle;
      TextView rowNotificationTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowNotificationTvTitle == null) {
        break missingId;
      }

      return new RowNotificationBinding((LinearLayout) rootView, rowNotificationAdapter,
          rowNotificationTvDes, rowNotificationTvPre, rowNotificationTvTitle);
    }
    // Reached only through a break, when id holds one of the three TextView ids; the message shows
    // it in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
