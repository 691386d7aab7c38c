/*
 * Holds typed references to every view of the transaction history row, so code that fills a row
 * never searches the tree itself. Inflate creates the row without attaching it and may then add it
 * to the given parent. It passes the row to bind, which checks each required child in turn. Bind
 * builds the binding only when every child is present, and otherwise throws naming the first id it
 * could not find. The root LinearLayout is shared between rootView and rowTransactionHistoryLyt,
 * so both refer to one view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvitia.prabhakar.R;

public final class RowTransactionHistoryAdapterBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot, whose return type is narrowed to LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rowTransactionHistoryImgStatusBack;

  @NonNull
  public final ImageView rowTransactionHistoryImgStatusFront;

  @NonNull
  public final LinearLayout rowTransactionHistoryLyt;

  @NonNull
  public final TextView rowTransactionHistoryTxtAmount;

  @NonNull
  public final TextView rowTransactionHistoryTxtClosingBalance;

  @NonNull
  public final TextView rowTransactionHistoryTxtDate;

  @NonNull
  public final TextView rowTransactionHistoryTxtMessage;

  @NonNull
  public final TextView rowTransactionHistoryTxtOpeningBalance;

  @NonNull
  public final TextView rowTransactionHistoryTxtStatus;

  /**
   * Private, so the only way to get an instance is bind, which has checked each of these nine
   * views against null beforehand.
   */
  private RowTransactionHistoryAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView rowTransactionHistoryImgStatusBack,
      @NonNull ImageView rowTransactionHistoryImgStatusFront,
      @NonNull LinearLayout rowTransactionHistoryLyt,
      @NonNull TextView rowTransactionHistoryTxtAmount,
      @NonNull TextView rowTransactionHistoryTxtClosingBalance,
      @NonNull TextView rowTransactionHistoryTxtDate,
      @NonNull TextView rowTransactionHistoryTxtMessage,
      @NonNull TextView rowTransactionHistoryTxtOpeningBalance,
      @NonNull TextView rowTransactionHistoryTxtStatus) {
    this.rootView = rootView;
    this.rowTransactionHistoryImgStatusBack = rowTransactionHistoryImgStatusBack;
    this.rowTransactionHistoryImgStatusFront = rowTransactionHistoryImgStatusFront;
    this.rowTransactionHistoryLyt = rowTransactionHistoryLyt;
    this.rowTransactionHistoryTxtAmount = rowTransactionHistoryTxtAmount;
    this.rowTransactionHistoryTxtClosingBalance = rowTransactionHistoryTxtClosingBalance;
    this.rowTransactionHistoryTxtDate = rowTransactionHistoryTxtDate;
    this.rowTransactionHistoryTxtMessage = rowTransactionHistoryTxtMessage;
    this.rowTransactionHistoryTxtOpeningBalance = rowTransactionHistoryTxtOpeningBalance;
    this.rowTransactionHistoryTxtStatus = rowTransactionHistoryTxtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTransactionHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTransactionHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation, but the inflater is told not to
    // attach. Attaching happens only through the explicit addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_transaction_history_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTransactionHistoryAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order, and id is overwritten before each lookup. When a view is absent,
    // the break leaves id naming that view. For example, a layout lacking both the amount and the
    // date text reports only row_transaction_history_txt_amount, because the amount is checked
    // first and the block is left at once.
    missingId: {
      id = R.id.row_transaction_history_img_status_back;
      ImageView rowTransactionHistoryImgStatusBack = ViewBindings.findChildViewById(rootView, id);
      if (rowTransactionHistoryImgStatusBack == null) {
        break missingId;
      }

      id = R.id.row_transaction_history_img_status_front;
      ImageView rowTransactionHistoryImgStatusFront = ViewBindings.findChildViewById(rootView, id);
      if (rowTransactionHistoryImgStatusFront == null) {
        break missingId;
      }

      // The root itself is the row layout, so it is cast rather than looked up; a root that is not
      // a LinearLayout throws ClassCastException here, after both status images were found.
      LinearLayout rowTransactionHistoryLyt = (LinearLayout) rootView;

      id = R.id.row_transaction_history_txt_amount;
      TextView rowTransactionHistoryTxtAmount = ViewBindings.findChildViewById(rootView, id);
      if (rowTransactionHistoryTxtAmount == null) {
        break missingId;
      }

      id = R.id.row_transaction_history_txt_closing_balance;
      TextView rowTransactionHistoryTxtClosingBalance = ViewBindings.findChildViewById(rootView, id);
      if (rowTransactionHistoryTxtClosingBalance == null) {
        break missingId;
      }

      id = R.id.row_transaction_history_txt_date;
      TextView rowTransactionHistoryTxtDate = ViewBindings.findChildViewById(rootView, id);
      if (rowTransactionHistoryTxtDate == null) {
        break missingId;
      }

      id = R.id.row_transaction_history_txt_message;
      TextView rowTransactionHistoryTxtMessage = ViewBindings.findChildViewById(rootView, id);
      if (rowTransactionHistoryTxtMessage == null) {
        break missingId;
      }

      id = R.id.row_transaction_history_txt_opening_balance;
      TextView rowTransactionHistoryTxtOpeningBalance = ViewBindings.findChildViewById(rootView, id);
      if (rowTransactionHistoryTxtOpeningBalance == null) {
        break missingId;
      }

      id = R.id.row_transaction_history_txt_status;
      TextView rowTransactionHistoryTxtStatus = ViewBindings.findChildViewById(rootView, id);
      if (rowTransactionHistoryTxtStatus == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once as rowTransactionHistoryLyt, so getRoot
      // and that field return the same LinearLayout.
      return new RowTransactionHistoryAdapterBinding((LinearLayout) rootView,
          rowTransactionHistoryImgStatusBack, rowTransactionHistoryImgStatusFront,
          rowTransactionHistoryLyt, rowTransactionHistoryTxtAmount,
          rowTransactionHistoryTxtClosingBalance, rowTransactionHistoryTxtDate,
          rowTransactionHistoryTxtMessage, rowTransactionHistoryTxtOpeningBalance,
          rowTransactionHistoryTxtStatus);
    }
    // Runs only after a break; getResourceName converts the numeric id so the message names the
    // layout id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
