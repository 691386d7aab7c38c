/*
 * Binds layout_viewpager, a RelativeLayout holding two ImageViews, a ProgressBar and a CardView.
 * bind finds those four under the root and reuses the root as rlPager. It throws naming the first
 * missing id in the order image, iv_vp_play, loading, music_card_view.
 */
package com.fenvitia.prabhakar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvitia.prabhakar.R;

public final class LayoutViewpagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivVpPlay;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final CardView musicCardView;

  /**
   * The root view itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlPager;

  private LayoutViewpagerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull ImageView ivVpPlay, @NonNull ProgressBar loading, @NonNull CardView musicCardView,
      @NonNull RelativeLayout rlPager) {
    this.rootView = rootView;
    this.image = image;
    this.ivVpPlay = ivVpPlay;
    this.loading = loading;
    this.musicCardView = musicCardView;
    this.rlPager = rlPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; adding the root by hand afterwards keeps root as the layout's own view
    // for bind.
    View root = inflater.inflate(R.layout.layout_viewpager, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewpagerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_vp_play;
      ImageView ivVpPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVpPlay == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.music_card_view;
      CardView musicCardView = ViewBindings.findChildViewById(rootView, id);
      if (musicCardView == null) {
        break missingId;
      }

      // Taken from the root by cast with no null check, since the root is the view bind was given.
      RelativeLayout rlPager = (RelativeLayout) rootView;

      return new LayoutViewpagerBinding((RelativeLayout) rootView, image, ivVpPlay, loading,
          musicCardView, rlPager);
    }
    // For a layout lacking only loading, the checks pass image and iv_vp_play, set id to
    // R.id.loading, break, and report that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
