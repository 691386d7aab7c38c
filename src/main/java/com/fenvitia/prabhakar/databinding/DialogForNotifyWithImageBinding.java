/*
 * Binds the dialog_for_notify_with_image layout, exposing its close button, image, title and
 * message labels, an inner layout and an action row as typed fields. Both inflate overloads end in
 * bind, which resolves six children by id in a fixed order and throws on the first one absent.
 * getRoot returns the LinearLayout root, which the caller uses as the dialog's content.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvitia.prabhakar.R;

public final class DialogForNotifyWithImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton dialogNotifyBClose;

  @NonNull
  public final ImageView dialogNotifyImg;

  @NonNull
  public final TextView dialogNotifyLblMessage;

  @NonNull
  public final TextView dialogNotifyLblTitle;

  @NonNull
  public final LinearLayout dialogNotifyLyt;

  /**
   * Found through the lyt_action id, outside the dialog_notify prefix, but looked up like the
   * others.
   */
  @NonNull
  public final LinearLayout lytAction;

  private DialogForNotifyWithImageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton dialogNotifyBClose, @NonNull ImageView dialogNotifyImg,
      @NonNull TextView dialogNotifyLblMessage, @NonNull TextView dialogNotifyLblTitle,
      @NonNull LinearLayout dialogNotifyLyt, @NonNull LinearLayout lytAction) {
    this.rootView = rootView;
    this.dialogNotifyBClose = dialogNotifyBClose;
    this.dialogNotifyImg = dialogNotifyImg;
    this.dialogNotifyLblMessage = dialogNotifyLblMessage;
    this.dialogNotifyLblTitle = dialogNotifyLblTitle;
    this.dialogNotifyLyt = dialogNotifyLyt;
    this.lytAction = lytAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForNotifyWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForNotifyWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left false and done by hand below,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_for_notify_with_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForNotifyWithImageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still set.
    int id;
    // Each lookup stores its id first, so a break leaves the id of the view that was not found.
    missingId: {
      // The order is close button, image, message, title, inner layout, action row; with the image
      // and lyt_action both absent, the message names dialog_notify_img.
      id = R.id.dialog_notify_b_close;
      AppCompatButton dialogNotifyBClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogNotifyBClose == null) {
        break missingId;
      }

      id = R.id.dialog_notify_img;
      ImageView dialogNotifyImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogNotifyImg == null) {
        break missingId;
      }

      id = R.id.dialog_notify_lbl_message;
      TextView dialogNotifyLblMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogNotifyLblMessage == null) {
        break missingId;
      }

      id = R.id.dialog_notify_lbl_title;
      TextView dialogNotifyLblTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogNotifyLblTitle == null) {
        break missingId;
      }

      id = R.id.dialog_notify_lyt;
      // This id names a LinearLayout other than the root, since the lookup searches the root's
      // descendants and never the root itself.
      LinearLayout dialogNotifyLyt = ViewBindings.findChildViewById(rootView, id);
      if (dialogNotifyLyt == null) {
        break missingId;
      }

      id = R.id.lyt_action;
      LinearLayout lytAction = ViewBindings.findChildViewById(rootView, id);
      if (lytAction == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every lookup
      // has passed.
      return new DialogForNotifyWithImageBinding((LinearLayout) rootView, dialogNotifyBClose,
          dialogNotifyImg, dialogNotifyLblMessage, dialogNotifyLblTitle, dialogNotifyLyt,
          lytAction);
    }
    // The break leaves the missing view's id in place, and getResourceName turns it into a
    // readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
