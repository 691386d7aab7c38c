/*
 * Holds direct references to the eight views of the layout_music layout so callers need not look
 * them up again. The inflate overloads build the view tree from the layout resource and pass its
 * root to bind. bind finds each child by id under that root and hands them all to the private
 * constructor, and it can also be called on a tree inflated elsewhere. The root must be a
 * LinearLayout, and bind fails with an exception naming the first child id it cannot find.
 */
package com.fenvitia.prabhakar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvitia.prabhakar.R;

public final class LayoutMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMusicPlay;

  @NonNull
  public final RelativeLayout rlMusicLoading;

  @NonNull
  public final AppCompatSeekBar seekbarMusic;

  @NonNull
  public final TextView tvMusicArtist;

  @NonNull
  public final TextView tvMusicSongCount;

  @NonNull
  public final TextView tvMusicTime;

  @NonNull
  public final TextView tvMusicTitle;

  @NonNull
  public final TextView tvMusicTotalTime;

  private LayoutMusicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMusicPlay,
      @NonNull RelativeLayout rlMusicLoading, @NonNull AppCompatSeekBar seekbarMusic,
      @NonNull TextView tvMusicArtist, @NonNull TextView tvMusicSongCount,
      @NonNull TextView tvMusicTime, @NonNull TextView tvMusicTitle,
      @NonNull TextView tvMusicTotalTime) {
    this.rootView = rootView;
    this.ivMusicPlay = ivMusicPlay;
    this.rlMusicLoading = rlMusicLoading;
    this.seekbarMusic = seekbarMusic;
    this.tvMusicArtist = tvMusicArtist;
    this.tvMusicSongCount = tvMusicSongCount;
    this.tvMusicTime = tvMusicTime;
    this.tvMusicTitle = tvMusicTitle;
    this.tvMusicTotalTime = tvMusicTotalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so no parent is available to build layout params for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root afterwards, so bind gets the layout's own root;
    // inflating with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.layout_music, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMusicBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id keeps the last id tried, so after a break it identifies the view that was missing.
    missingId: {
      id = R.id.iv_music_play;
      ImageView ivMusicPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicPlay == null) {
        break missingId;
      }

      id = R.id.rl_music_loading;
      RelativeLayout rlMusicLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlMusicLoading == null) {
        break missingId;
      }

      id = R.id.seekbar_music;
      AppCompatSeekBar seekbarMusic = ViewBindings.findChildViewById(rootView, id);
      if (seekbarMusic == null) {
        break missingId;
      }

      id = R.id.tv_music_artist;
      TextView tvMusicArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicArtist == null) {
        break missingId;
      }

      id = R.id.tv_music_song_count;
      TextView tvMusicSongCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicSongCount == null) {
        break missingId;
      }

      id = R.id.tv_music_time;
      TextView tvMusicTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicTime == null) {
        break missingId;
      }

      id = R.id.tv_music_title;
      TextView tvMusicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicTitle == null) {
        break missingId;
      }

      id = R.id.tv_music_total_time;
      TextView tvMusicTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicTotalTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new LayoutMusicBinding((LinearLayout) rootView, ivMusicPlay, rlMusicLoading,
          seekbarMusic, tvMusicArtist, tvMusicSongCount, tvMusicTime, tvMusicTitle,
          tvMusicTotalTime);
    }
    // Turns the id into its full resource name, so a missing seek bar gives a message ending in
    // "id/seekbar_music". Lookups run in the order above, so if both tv_music_artist and
    // tv_music_title are absent, only tv_music_artist is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
