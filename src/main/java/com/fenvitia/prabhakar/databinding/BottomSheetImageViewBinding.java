/*
 * Wraps the bottom_sheet_image_view layout so callers reach its close icon and zoomable image view
 * through typed fields. Both inflate overloads end in bind, which resolves each child by id once,
 * and getRoot returns the RelativeLayout root.
 */
package com.fenvitia.prabhakar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvitia.prabhakar.R;
import com.fenvitia.prabhakar.util.TouchImageView;

public final class BottomSheetImageViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TouchImageView ivWallDetails;

  private BottomSheetImageViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull TouchImageView ivWallDetails) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.ivWallDetails = ivWallDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, so attaching is done by hand below; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetImageViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still set.
    int id;
    // Lookups run in a fixed order, so with both children missing the message names img_close.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.iv_wall_details;
      TouchImageView ivWallDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivWallDetails == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new BottomSheetImageViewBinding((RelativeLayout) rootView, imgClose, ivWallDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
