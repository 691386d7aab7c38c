/*
 * Binds the withdrawal request row, a LinearLayout holding amount, date, message and status texts.
 * Inflate creates the row without attaching it, adds it to the parent only when asked, and passes
 * it to bind. Bind first casts the root, then resolves each text view by id in a fixed order. It
 * constructs the binding only if all four are found, and otherwise throws with the resource name
 * of the first missing id.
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

public final class RowWithdrawalRequestAdapterBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout, and it is the same view as
   * rowWithdrawalRequestLyt.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rowWithdrawalRequestLyt;

  @NonNull
  public final TextView rowWithdrawalRequestTxtAmount;

  @NonNull
  public final TextView rowWithdrawalRequestTxtDate;

  @NonNull
  public final TextView rowWithdrawalRequestTxtMessage;

  @NonNull
  public final TextView rowWithdrawalRequestTxtStatus;

  /**
   * Private, so callers obtain instances only through inflate or bind, after every view has been
   * checked.
   */
  private RowWithdrawalRequestAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rowWithdrawalRequestLyt,
      @NonNull TextView rowWithdrawalRequestTxtAmount,
      @NonNull TextView rowWithdrawalRequestTxtDate,
      @NonNull TextView rowWithdrawalRequestTxtMessage,
      @NonNull TextView rowWithdrawalRequestTxtStatus) {
    this.rootView = rootView;
    this.rowWithdrawalRequestLyt = rowWithdrawalRequestLyt;
    this.rowWithdrawalRequestTxtAmount = rowWithdrawalRequestTxtAmount;
    this.rowWithdrawalRequestTxtDate = rowWithdrawalRequestTxtDate;
    this.rowWithdrawalRequestTxtMessage = rowWithdrawalRequestTxtMessage;
    this.rowWithdrawalRequestTxtStatus = rowWithdrawalRequestTxtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWithdrawalRequestAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWithdrawalRequestAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the row. When attachToParent is true the row is
    // added by hand below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.row_withdrawal_request_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWithdrawalRequestAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so a break leaves id on the absent view. For example, if
    // the amount and date texts exist but the message text does not, the exception names
    // row_withdrawal_request_txt_message and the status text is never checked.
    missingId: {
      // The root serves as the row layout, so it is cast rather than looked up. This runs before
      // any child lookup, so a root of the wrong type fails here with ClassCastException.
      LinearLayout rowWithdrawalRequestLyt = (LinearLayout) rootView;

      id = R.id.row_withdrawal_request_txt_amount;
      TextView rowWithdrawalRequestTxtAmount = ViewBindings.findChildViewById(rootView, id);
      if (rowWithdrawalRequestTxtAmount == null) {
        break missingId;
      }

      id = R.id.row_withdrawal_request_txt_date;
      TextView rowWithdrawalRequestTxtDate = ViewBindings.findChildViewById(rootView, id);
      if (rowWithdrawalRequestTxtDate == null) {
        break missingId;
      }

      id = R.id.row_withdrawal_request_txt_message;
      TextView rowWithdrawalRequestTxtMessage = ViewBindings.findChildViewById(rootView, id);
      if (rowWithdrawalRequestTxtMessage == null) {
        break missingId;
      }

      id = R.id.row_withdrawal_request_txt_status;
      TextView rowWithdrawalRequestTxtStatus = ViewBindings.findChildViewById(rootView, id);
      if (rowWithdrawalRequestTxtStatus == null) {
        break missingId;
      }

      // rootView and rowWithdrawalRequestLyt receive the same object, so changes through either
      // affect one view.
      return new RowWithdrawalRequestAdapterBinding((LinearLayout) rootView,
          rowWithdrawalRequestLyt, rowWithdrawalRequestTxtAmount, rowWithdrawalRequestTxtDate,
          rowWithdrawalRequestTxtMessage, rowWithdrawalRequestTxtStatus);
    }
    // Only reached when a required text view was absent; the message carries the readable resource
    // name instead of the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
