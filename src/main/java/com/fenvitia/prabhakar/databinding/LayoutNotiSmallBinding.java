/*
 * Binds layout_noti_small, a LinearLayout holding two TextViews and two ImageViews. inflate builds
 * the tree from the resource, and bind looks the four children up under the root in field order.
 * It throws naming the first id that is absent.
 */
package com.fenvitia.prabhakar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvitia.prabhakar.R;

public final class LayoutNotiSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView statusBarArtistName;

  @NonNull
  public final ImageView statusBarCollapse;

  @NonNull
  public final ImageView statusBarCourseArt;

  @NonNull
  public final TextView statusBarTrackName;

  private LayoutNotiSmallBinding(@NonNull LinearLayout rootView,
      @NonNull TextView statusBarArtistName, @NonNull ImageView statusBarCollapse,
      @NonNull ImageView statusBarCourseArt, @NonNull TextView statusBarTrackName) {
    this.rootView = rootView;
    this.statusBarArtistName = statusBarArtistName;
    this.statusBarCollapse = statusBarCollapse;
    this.statusBarCourseArt = statusBarCourseArt;
    this.statusBarTrackName = statusBarTrackName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotiSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotiSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand, so bind gets the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.layout_noti_small, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotiSmallBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Each step sets id before its lookup, so the error path reports the id of the lookup that
    // failed.
    missingId: {
      id = R.id.status_bar_artist_name;
      TextView statusBarArtistName = ViewBindings.findChildViewById(rootView, id);
      if (statusBarArtistName == null) {
        break missingId;
      }

      id = R.id.status_bar_collapse;
      ImageView statusBarCollapse = ViewBindings.findChildViewById(rootView, id);
      if (statusBarCollapse == null) {
        break missingId;
      }

      id = R.id.status_bar_course_art;
      ImageView statusBarCourseArt = ViewBindings.findChildViewById(rootView, id);
      if (statusBarCourseArt == null) {
        break missingId;
      }

      id = R.id.status_bar_track_name;
      TextView statusBarTrackName = ViewBindings.findChildViewById(rootView, id);
      if (statusBarTrackName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new LayoutNotiSmallBinding((LinearLayout) rootView, statusBarArtistName,
          statusBarCollapse, statusBarCourseArt, statusBarTrackName);
    }
    // If status_bar_collapse and status_bar_track_name are both missing, lookup stops at
    // status_bar_collapse, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
