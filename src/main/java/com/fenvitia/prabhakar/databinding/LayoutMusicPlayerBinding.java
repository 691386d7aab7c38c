/*
 * Binds layout_music_player, whose RelativeLayout root holds two included sub-layouts, a divider
 * view, a RelativeLayout named rl and a ViewPager. bind finds each child under the root. For the
 * two included blocks it passes the found view to LayoutMusicBinding.bind and
 * LayoutMusicOptionsBinding.bind, so those fields expose nested bindings rather than raw views. A
 * missing id, here or inside a nested layout, ends binding with a NullPointerException that names
 * that id.
 */
package com.fenvitia.prabhakar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenvitia.prabhakar.R;

public final class LayoutMusicPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutMusicBinding bottomPalyLayout;

  @NonNull
  public final LayoutMusicOptionsBinding bottomPalyLayout2;

  @NonNull
  public final View bottomPalyLayoutLine;

  /**
   * The same object as the root view; bind assigns it by casting rootView instead of looking it
   * up.
   */
  @NonNull
  public final RelativeLayout includeSlidingPanelChildtwo;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final ViewPager viewPagerSong;

  private LayoutMusicPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutMusicBinding bottomPalyLayout,
      @NonNull LayoutMusicOptionsBinding bottomPalyLayout2, @NonNull View bottomPalyLayoutLine,
      @NonNull RelativeLayout includeSlidingPanelChildtwo, @NonNull RelativeLayout rl,
      @NonNull ViewPager viewPagerSong) {
    this.rootView = rootView;
    this.bottomPalyLayout = bottomPalyLayout;
    this.bottomPalyLayout2 = bottomPalyLayout2;
    this.bottomPalyLayoutLine = bottomPalyLayoutLine;
    this.includeSlidingPanelChildtwo = includeSlidingPanelChildtwo;
    this.rl = rl;
    this.viewPagerSong = viewPagerSong;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMusicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_music_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMusicPlayerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.bottom_palyLayout;
      View bottomPalyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomPalyLayout == null) {
        break missingId;
      }
      // The nested layout is bound before the later lookups. A view missing inside it throws from
      // LayoutMusicBinding.bind with the nested id, even if ids further down this method are also
      // missing.
      LayoutMusicBinding binding_bottomPalyLayout = LayoutMusicBinding.bind(bottomPalyLayout);

      id = R.id.bottom_palyLayout2;
      View bottomPalyLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomPalyLayout2 == null) {
        break missingId;
      }
      LayoutMusicOptionsBinding binding_bottomPalyLayout2 = LayoutMusicOptionsBinding.bind(bottomPalyLayout2);

      id = R.id.bottom_palyLayout_line;
      View bottomPalyLayoutLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomPalyLayoutLine == null) {
        break missingId;
      }

      // This field is the root itself, so it needs no lookup or null check; a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout includeSlidingPanelChildtwo = (RelativeLayout) rootView;

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.viewPager_song;
      ViewPager viewPagerSong = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSong == null) {
        break missingId;
      }

      return new LayoutMusicPlayerBinding((RelativeLayout) rootView, binding_bottomPalyLayout,
          binding_bottomPalyLayout2, bottomPalyLayoutLine, includeSlidingPanelChildtwo, rl,
          viewPagerSong);
    }
    // id is the last value assigned in this method; a failure inside a nested bind throws there
    // and never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
