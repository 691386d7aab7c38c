/*
 * Binds row_affiliate_transaction_adapter: a LinearLayout root with four TextViews for amount,
 * commission, date and item name. Both inflate paths end in bind, which checks the four ids in
 * that order. bind returns a binding only when all of them resolve; otherwise it throws a
 * NullPointerException with the first missing id's resource name. rowAffiliateTransactionLyt is
 * the root itself, the same object getRoot returns.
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

public final class RowAffiliateTransactionAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares its object with rootView; bind sets both from the same root reference.
   */
  @NonNull
  public final LinearLayout rowAffiliateTransactionLyt;

  @NonNull
  public final TextView rowAffiliateTransactionTxtAmount;

  @NonNull
  public final TextView rowAffiliateTransactionTxtCommission;

  @NonNull
  public final TextView rowAffiliateTransactionTxtDate;

  @NonNull
  public final TextView rowAffiliateTransactionTxtItemName;

  private RowAffiliateTransactionAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rowAffiliateTransactionLyt,
      @NonNull TextView rowAffiliateTransactionTxtAmount,
      @NonNull TextView rowAffiliateTransactionTxtCommission,
      @NonNull TextView rowAffiliateTransactionTxtDate,
      @NonNull TextView rowAffiliateTransactionTxtItemName) {
    this.rootView = rootView;
    this.rowAffiliateTransactionLyt = rowAffiliateTransactionLyt;
    this.rowAffiliateTransactionTxtAmount = rowAffiliateTransactionTxtAmount;
    this.rowAffiliateTransactionTxtCommission = rowAffiliateTransactionTxtCommission;
    this.rowAffiliateTransactionTxtDate = rowAffiliateTransactionTxtDate;
    this.rowAffiliateTransactionTxtItemName = rowAffiliateTransactionTxtItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAffiliateTransactionAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated row's root gets no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAffiliateTransactionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; any attaching is done below.
    View root = inflater.inflate(R.layout.row_affiliate_transaction_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAffiliateTransactionAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Taken from the root before any lookup, so it needs no id and cannot trigger the
      // missing-view message. Only a root that is not a LinearLayout stops it, with
      // ClassCastException.
      LinearLayout rowAffiliateTransactionLyt = (LinearLayout) rootView;

      id = R.id.row_affiliate_transaction_txt_amount;
      TextView rowAffiliateTransactionTxtAmount = ViewBindings.findChildViewById(rootView, id);
      if (rowAffiliateTransactionTxtAmount == null) {
        break missingId;
      }

      id = R.id.row_affiliate_transaction_txt_commission;
      TextView rowAffiliateTransactionTxtCommission = ViewBindings.findChildViewById(rootView, id);
      if (rowAffiliateTransactionTxtCommission == null) {
        break missingId;
      }

      // For example, if amount and commission resolve but the date view does not, the break leaves
      // id at R.id.row_affiliate_transaction_txt_date, and the item name lookup is never tried.
      id = R.id.row_affiliate_transaction_txt_date;
      TextView rowAffiliateTransactionTxtDate = ViewBindings.findChildViewById(rootView, id);
      if (rowAffiliateTransactionTxtDate == null) {
        break missingId;
      }

      id = R.id.row_affiliate_transaction_txt_item_name;
      TextView rowAffiliateTransactionTxtItemName = ViewBindings.findChildViewById(rootView, id);
      if (rowAffiliateTransactionTxtItemName == null) {
        break missingId;
      }

      // The root is cast again here for the private rootView field; it is the same reference as
      // rowAffiliateTransactionLyt.
      return new RowAffiliateTransactionAdapterBinding((LinearLayout) rootView,
          rowAffiliateTransactionLyt, rowAffiliateTransactionTxtAmount,
          rowAffiliateTransactionTxtCommission, rowAffiliateTransactionTxtDate,
          rowAffiliateTransactionTxtItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
