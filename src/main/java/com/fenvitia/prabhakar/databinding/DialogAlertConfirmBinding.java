/*
 * Binds the dialog_alert_confirm layout, giving typed access to its title, description, skip and
 * update texts. Both inflate overloads funnel into bind, which resolves the four text views by id
 * in a fixed order and throws on the first one absent, naming it by resource name. getRoot returns
 * the LinearLayout root, which is what a dialog would be given as its content.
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

public final class DialogAlertConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogConfirmTxtDescription;

  @NonNull
  public final TextView dialogConfirmTxtSkip;

  @NonNull
  public final TextView dialogConfirmTxtTitle;

  @NonNull
  public final TextView dialogConfirmTxtUpdate;

  private DialogAlertConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogConfirmTxtDescription, @NonNull TextView dialogConfirmTxtSkip,
      @NonNull TextView dialogConfirmTxtTitle, @NonNull TextView dialogConfirmTxtUpdate) {
    this.rootView = rootView;
    this.dialogConfirmTxtDescription = dialogConfirmTxtDescription;
    this.dialogConfirmTxtSkip = dialogConfirmTxtSkip;
    this.dialogConfirmTxtTitle = dialogConfirmTxtTitle;
    this.dialogConfirmTxtUpdate = dialogConfirmTxtUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left false and done by hand below,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_alert_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertConfirmBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still set.
    int id;
    // Each lookup stores its id first, so a break leaves the id of the view that was not found.
    missingId: {
      // The order is description, skip, title, update; with skip and update both absent, the
      // message names skip.
      id = R.id.dialog_confirm_txt_description;
      TextView dialogConfirmTxtDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmTxtDescription == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_txt_skip;
      TextView dialogConfirmTxtSkip = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmTxtSkip == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_txt_title;
      TextView dialogConfirmTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmTxtTitle == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_txt_update;
      TextView dialogConfirmTxtUpdate = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmTxtUpdate == null) {
        break missingId;
      }

      // The lookups all pass before this cast, so a root that is not a LinearLayout only throws
      // ClassCastException once every child has been found.
      return new DialogAlertConfirmBinding((LinearLayout) rootView, dialogConfirmTxtDescription,
          dialogConfirmTxtSkip, dialogConfirmTxtTitle, dialogConfirmTxtUpdate);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
