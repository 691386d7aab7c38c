/*
 * Binds R.layout.activity_music_player: the RelativeLayout root, one NestedScrollView and an
 * included toolbar wrapped in its own ToolbarLayoutBinding. bind takes the root itself as
 * itemCartLayout and looks up the two descendants. It throws a NullPointerException with the
 * resource name of the first id not found.
 */
package com.fenvitia.prabhakar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvitia.prabhakar.R;

public final class ActivityMusicPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemCartLayout;

  @NonNull
  public final NestedScrollView musicPlayerScrollView;

  /**
   * Holds a nested binding rather than a view, so views inside the toolbar are reached through its
   * fields.
   */
  @NonNull
  public final ToolbarLayoutBinding musicPlayerToolbar;

  private ActivityMusicPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemCartLayout, @NonNull NestedScrollView musicPlayerScrollView,
      @NonNull ToolbarLayoutBinding musicPlayerToolbar) {
    this.rootView = rootView;
    this.itemCartLayout = itemCartLayout;
    this.musicPlayerScrollView = musicPlayerScrollView;
    this.musicPlayerToolbar = musicPlayerToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_music_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // itemCartLayout is the root itself, so it needs no lookup and cannot be missing. The cast
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout itemCartLayout = (RelativeLayout) rootView;

      id = R.id.music_player_scroll_view;
      NestedScrollView musicPlayerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayerScrollView == null) {
        break missingId;
      }

      id = R.id.music_player_toolbar;
      // Found as a plain View and null-checked first, so a missing include is reported under this
      // id before ToolbarLayoutBinding.bind builds the nested binding from it.
      View musicPlayerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayerToolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_musicPlayerToolbar = ToolbarLayoutBinding.bind(musicPlayerToolbar);

      return new ActivityMusicPlayerBinding((RelativeLayout) rootView, itemCartLayout,
          musicPlayerScrollView, binding_musicPlayerToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
