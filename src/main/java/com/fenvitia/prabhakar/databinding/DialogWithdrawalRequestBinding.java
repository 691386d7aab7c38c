/*
 * Holds typed references into the dialog_withdrawal_request layout: two text views, cancel and
 * submit buttons, two amount EditTexts and a close image. inflate inflates the layout resource and
 * always routes the result through bind. bind resolves seven ids one after another and stops at
 * the first one that is absent. Callers reach the views only through the public final fields or
 * getRoot, and a binding exists only if all seven views were found.
 */
package com.fenvitia.prabhakar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvitia.prabhakar.R;

public final class DialogWithdrawalRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvMinimumReq;

  @NonNull
  public final AppCompatButton withdrawalRequestBCancel;

  @NonNull
  public final AppCompatButton withdrawalRequestBSubmit;

  @NonNull
  public final EditText withdrawalRequestEditMinimumRequestAmount;

  @NonNull
  public final EditText withdrawalRequestEditRequestAmount;

  @NonNull
  public final ImageView withdrawalRequestIvRateClose;

  /**
   * Parameter order matches the lookup order in bind. The two EditTexts, the two buttons and the
   * two TextViews share types, so swapping any pair of arguments would still compile but bind them
   * to the wrong fields.
   */
  private DialogWithdrawalRequestBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAmount, @NonNull TextView tvMinimumReq,
      @NonNull AppCompatButton withdrawalRequestBCancel,
      @NonNull AppCompatButton withdrawalRequestBSubmit,
      @NonNull EditText withdrawalRequestEditMinimumRequestAmount,
      @NonNull EditText withdrawalRequestEditRequestAmount,
      @NonNull ImageView withdrawalRequestIvRateClose) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvMinimumReq = tvMinimumReq;
    this.withdrawalRequestBCancel = withdrawalRequestBCancel;
    this.withdrawalRequestBSubmit = withdrawalRequestBSubmit;
    this.withdrawalRequestEditMinimumRequestAmount = withdrawalRequestEditMinimumRequestAmount;
    this.withdrawalRequestEditRequestAmount = withdrawalRequestEditRequestAmount;
    this.withdrawalRequestIvRateClose = withdrawalRequestIvRateClose;
  }

  /**
   * Returns the same LinearLayout reference that bind received; rootView is private and reachable
   * only through this method.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawalRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is left detached and gets
    // no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawalRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is the layout's own view and not the parent,
    // whether or not it is attached next.
    View root = inflater.inflate(R.layout.dialog_withdrawal_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawalRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Seven ids are checked, from tvAmount to withdrawal_request_iv_rate_close. Each failed lookup
    // breaks out of this block with id already set.
    missingId: {
      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvMinimumReq;
      TextView tvMinimumReq = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumReq == null) {
        break missingId;
      }

      id = R.id.withdrawal_request_b_cancel;
      AppCompatButton withdrawalRequestBCancel = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalRequestBCancel == null) {
        break missingId;
      }

      id = R.id.withdrawal_request_b_submit;
      AppCompatButton withdrawalRequestBSubmit = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalRequestBSubmit == null) {
        break missingId;
      }

      id = R.id.withdrawal_request_edit_minimum_request_amount;
      EditText withdrawalRequestEditMinimumRequestAmount = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalRequestEditMinimumRequestAmount == null) {
        break missingId;
      }

      id = R.id.withdrawal_request_edit_request_amount;
      EditText withdrawalRequestEditRequestAmount = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalRequestEditRequestAmount == null) {
        break missingId;
      }

      id = R.id.withdrawal_request_iv_rate_close;
      ImageView withdrawalRequestIvRateClose = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalRequestIvRateClose == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new DialogWithdrawalRequestBinding((LinearLayout) rootView, tvAmount, tvMinimumReq,
          withdrawalRequestBCancel, withdrawalRequestBSubmit,
          withdrawalRequestEditMinimumRequestAmount, withdrawalRequestEditRequestAmount,
          withdrawalRequestIvRateClose);
    }
    // Example: if both withdrawal_request_b_submit and withdrawal_request_iv_rate_close are
    // missing, the block breaks at the submit lookup, so only the submit name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
