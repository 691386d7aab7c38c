/*
 * Binds the row_affiliate_commission_adapter layout: a LinearLayout root holding four TextViews
 * for commission, item name, price and share link. inflate builds the tree and delegates to bind,
 * and bind can also be called on a row view made elsewhere. The root is exposed twice, through
 * getRoot and through rowAffiliateCommissionLyt, which are the same object. A missing text view
 * makes bind throw a NullPointerException that carries its resource name.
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

public final class RowAffiliateCommissionAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned from the root itself in bind rather than found by id, so changes to it act on the
   * whole row.
   */
  @NonNull
  public final LinearLayout rowAffiliateCommissionLyt;

  @NonNull
  public final TextView rowAffiliateCommissionTxtCommission;

  @NonNull
  public final TextView rowAffiliateCommissionTxtItemName;

  @NonNull
  public final TextView rowAffiliateCommissionTxtPrice;

  @NonNull
  public final TextView rowAffiliateCommissionTxtShareLink;

  private RowAffiliateCommissionAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rowAffiliateCommissionLyt,
      @NonNull TextView rowAffiliateCommissionTxtCommission,
      @NonNull TextView rowAffiliateCommissionTxtItemName,
      @NonNull TextView rowAffiliateCommissionTxtPrice,
      @NonNull TextView rowAffiliateCommissionTxtShareLink) {
    this.rootView = rootView;
    this.rowAffiliateCommissionLyt = rowAffiliateCommissionLyt;
    this.rowAffiliateCommissionTxtCommission = rowAffiliateCommissionTxtCommission;
    this.rowAffiliateCommissionTxtItemName = rowAffiliateCommissionTxtItemName;
    this.rowAffiliateCommissionTxtPrice = rowAffiliateCommissionTxtPrice;
    this.rowAffiliateCommissionTxtShareLink = rowAffiliateCommissionTxtShareLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAffiliateCommissionAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes have no container to build params from;
    // prefer the parent form when the row goes inside a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAffiliateCommissionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.row_affiliate_commission_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAffiliateCommissionAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root alias is taken before any id is assigned, so a failed cast throws
      // ClassCastException at once. The missing-view path is reached only through the text view
      // lookups below, so id is always set when the throw runs.
      LinearLayout rowAffiliateCommissionLyt = (LinearLayout) rootView;

      id = R.id.row_affiliate_commission_txt_commission;
      TextView rowAffiliateCommissionTxtCommission = ViewBindings.findChildViewById(rootView, id);
      if (rowAffiliateCommissionTxtCommission == null) {
        break missingId;
      }

      id = R.id.row_affiliate_commission_txt_item_name;
      TextView rowAffiliateCommissionTxtItemName = ViewBindings.findChildViewById(rootView, id);
      if (rowAffiliateCommissionTxtItemName == null) {
        break missingId;
      }

      id = R.id.row_affiliate_commission_txt_price;
      TextView rowAffiliateCommissionTxtPrice = ViewBindings.findChildViewById(rootView, id);
      if (rowAffiliateCommissionTxtPrice == null) {
        break missingId;
      }

      id = R.id.row_affiliate_commission_txt_share_link;
      TextView rowAffiliateCommissionTxtShareLink = ViewBindings.findChildViewById(rootView, id);
      if (rowAffiliateCommissionTxtShareLink == null) {
        break missingId;
      }

      return new RowAffiliateCommissionAdapterBinding((LinearLayout) rootView,
          rowAffiliateCommissionLyt, rowAffiliateCommissionTxtCommission,
          rowAffiliateCommissionTxtItemName, rowAffiliateCommissionTxtPrice,
          rowAffiliateCommissionTxtShareLink);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message,
    // ending in id/row_affiliate_commission_txt_price if the price lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
