/*
 * Wraps the dialog_notify_message layout and gives typed access to its title text, message text
 * and OK view. inflate creates the view tree and passes it to bind. bind looks up the three views
 * by id in a fixed order. It then either builds the binding or throws, naming the first view it
 * could not find.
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

public final class DialogNotifyMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogNotifyBOk;

  @NonNull
  public final TextView dialogNotifyTxtMessage;

  @NonNull
  public final TextView dialogNotifyTxtTitle;

  /**
   * Private, so only bind can create an instance, and it does so only after every lookup has
   * returned a view.
   */
  private DialogNotifyMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogNotifyBOk, @NonNull TextView dialogNotifyTxtMessage,
      @NonNull TextView dialogNotifyTxtTitle) {
    this.rootView = rootView;
    this.dialogNotifyBOk = dialogNotifyBOk;
    this.dialogNotifyTxtMessage = dialogNotifyTxtMessage;
    this.dialogNotifyTxtTitle = dialogNotifyTxtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotifyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent; callers that need
    // them use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotifyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_notify_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotifyMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.dialog_notify_b_ok;
      TextView dialogNotifyBOk = ViewBindings.findChildViewById(rootView, id);
      // Example: if dialog_notify_b_ok is absent, the block exits here with id equal to
      // R.id.dialog_notify_b_ok, and the message and title are never looked up.
      if (dialogNotifyBOk == null) {
        break missingId;
      }

      id = R.id.dialog_notify_txt_message;
      TextView dialogNotifyTxtMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogNotifyTxtMessage == null) {
        break missingId;
      }

      id = R.id.dialog_notify_txt_title;
      TextView dialogNotifyTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogNotifyTxtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new DialogNotifyMessageBinding((LinearLayout) rootView, dialogNotifyBOk,
          dialogNotifyTxtMessage, dialogNotifyTxtTitle);
    }
    // getResourceName returns the full package:type/entry name of the failing id, and that name is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
