/*
 * Wraps the progress_dialog layout: a RelativeLayout root with one required LinearLayout child.
 * Either inflate overload creates the tree and passes it to bind. bind throws a
 * NullPointerException naming the id if that child is absent.
 */
package com.fenvitia.prabhakar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvitia.prabhakar.R;

public final class ProgressDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout updateProfileLytProgressBar;

  private ProgressDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout updateProfileLytProgressBar) {
    this.rootView = rootView;
    this.updateProfileLytProgressBar = updateProfileLytProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params; attaching happens in the branch below.
    View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // With a single lookup, id can only hold this value when the throw below runs.
      id = R.id.update_profile_lyt_progress_bar;
      LinearLayout updateProfileLytProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (updateProfileLytProgressBar == null) {
        break missingId;
      }

      // Because the root is cast here, a layout whose top element is not a RelativeLayout fails
      // with ClassCastException rather than the missing-view message.
      return new ProgressDialogBinding((RelativeLayout) rootView, updateProfileLytProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
