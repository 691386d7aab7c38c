/*
 * Binds layout_notification, a RelativeLayout whose children include two LinearLayouts, an
 * ImageView, four ImageButtons and two TextViews. inflate creates the tree from the resource. bind
 * looks each id up under the root, assigns the root itself to notificationbg, and passes the root
 * with the ten views to the private constructor. A missing id stops binding with a
 * NullPointerException that names it.
 */
package com.fenvitia.prabhakar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvitia.prabhakar.R;

public final class LayoutNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final ImageView imageViewNoti;

  @NonNull
  public final ImageButton imageViewNotiClose;

  @NonNull
  public final ImageButton imageViewNotiNext;

  @NonNull
  public final ImageButton imageViewNotiPlay;

  @NonNull
  public final ImageButton imageViewNotiPrev;

  /**
   * The same object as the root, not a separate child, so changing its background or visibility
   * acts on the root itself.
   */
  @NonNull
  public final RelativeLayout notificationbg;

  @NonNull
  public final TextView textViewNotiArtist;

  @NonNull
  public final TextView textViewNotiName;

  @NonNull
  public final LinearLayout textarea;

  private LayoutNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttons, @NonNull ImageView imageViewNoti,
      @NonNull ImageButton imageViewNotiClose, @NonNull ImageButton imageViewNotiNext,
      @NonNull ImageButton imageViewNotiPlay, @NonNull ImageButton imageViewNotiPrev,
      @NonNull RelativeLayout notificationbg, @NonNull TextView textViewNotiArtist,
      @NonNull TextView textViewNotiName, @NonNull LinearLayout textarea) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.imageViewNoti = imageViewNoti;
    this.imageViewNotiClose = imageViewNotiClose;
    this.imageViewNotiNext = imageViewNotiNext;
    this.imageViewNotiPlay = imageViewNotiPlay;
    this.imageViewNotiPrev = imageViewNotiPrev;
    this.notificationbg = notificationbg;
    this.textViewNotiArtist = textViewNotiArtist;
    this.textViewNotiName = textViewNotiName;
    this.textarea = textarea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no ViewGroup from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, and the root is added afterwards, so the view passed to bind is this
    // layout's root; attach true would make inflate return the parent.
    View root = inflater.inflate(R.layout.layout_notification, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id outlives the labelled block, so the throw below can name the lookup that failed.
    missingId: {
      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.imageView_noti;
      ImageView imageViewNoti = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNoti == null) {
        break missingId;
      }

      id = R.id.imageView_noti_close;
      ImageButton imageViewNotiClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNotiClose == null) {
        break missingId;
      }

      id = R.id.imageView_noti_next;
      ImageButton imageViewNotiNext = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNotiNext == null) {
        break missingId;
      }

      id = R.id.imageView_noti_play;
      ImageButton imageViewNotiPlay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNotiPlay == null) {
        break missingId;
      }

      id = R.id.imageView_noti_prev;
      ImageButton imageViewNotiPrev = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNotiPrev == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so it cannot be missing; a root that is
      // not a RelativeLayout throws ClassCastException.
      RelativeLayout notificationbg = (RelativeLayout) rootView;

      id = R.id.textView_noti_artist;
      TextView textViewNotiArtist = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotiArtist == null) {
        break missingId;
      }

      id = R.id.textView_noti_name;
      TextView textViewNotiName = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotiName == null) {
        break missingId;
      }

      id = R.id.textarea;
      LinearLayout textarea = ViewBindings.findChildViewById(rootView, id);
      if (textarea == null) {
        break missingId;
      }

      return new LayoutNotificationBinding((RelativeLayout) rootView, buttons, imageViewNoti,
          imageViewNotiClose, imageViewNotiNext, imageViewNotiPlay, imageViewNotiPrev, notificationbg,
          textViewNotiArtist, textViewNotiName, textarea);
    }
    // Lookups run from buttons to textarea in the order above. If imageView_noti_play is the first
    // one absent, id holds R.id.imageView_noti_play here and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
