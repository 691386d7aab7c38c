/*
 * Gives typed access to the views of the row_my_order_adapter layout, whose root is a
 * LinearLayout. The inflate overloads create the tree and pass it to bind. bind finds eight child
 * views by id, in a fixed order, and reuses the root for the ninth public field. It then builds
 * the binding through the private constructor, or throws on the first id it cannot find.
 */
package com.fenvitia.prabhakar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvitia.prabhakar.R;

public final class RowMyOrderAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rowMyOrderBInvoice;

  @NonNull
  public final TextView rowMyOrderBOrderBooks;

  @NonNull
  public final CardView rowMyOrderCardView;

  @NonNull
  public final TextView rowMyOrderLblOrderDate;

  @NonNull
  public final TextView rowMyOrderLblOrderPayment;

  @NonNull
  public final TextView rowMyOrderLblStatus;

  @NonNull
  public final LinearLayout rowMyOrderLytAction;

  /**
   * Same object as getRoot(), typed LinearLayout; bind assigns the root to it rather than looking
   * it up.
   */
  @NonNull
  public final LinearLayout rowMyOrderRelative;

  @NonNull
  public final TextView rowMyOrderTxtOrderId;

  /**
   * Private, so a binding exists only after bind has confirmed every view; each field is assigned
   * once here.
   */
  private RowMyOrderAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rowMyOrderBInvoice, @NonNull TextView rowMyOrderBOrderBooks,
      @NonNull CardView rowMyOrderCardView, @NonNull TextView rowMyOrderLblOrderDate,
      @NonNull TextView rowMyOrderLblOrderPayment, @NonNull TextView rowMyOrderLblStatus,
      @NonNull LinearLayout rowMyOrderLytAction, @NonNull LinearLayout rowMyOrderRelative,
      @NonNull TextView rowMyOrderTxtOrderId) {
    this.rootView = rootView;
    this.rowMyOrderBInvoice = rowMyOrderBInvoice;
    this.rowMyOrderBOrderBooks = rowMyOrderBOrderBooks;
    this.rowMyOrderCardView = rowMyOrderCardView;
    this.rowMyOrderLblOrderDate = rowMyOrderLblOrderDate;
    this.rowMyOrderLblOrderPayment = rowMyOrderLblOrderPayment;
    this.rowMyOrderLblStatus = rowMyOrderLblStatus;
    this.rowMyOrderLytAction = rowMyOrderLytAction;
    this.rowMyOrderRelative = rowMyOrderRelative;
    this.rowMyOrderTxtOrderId = rowMyOrderTxtOrderId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMyOrderAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout params unapplied until the view is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMyOrderAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The addView below does that, and it requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_my_order_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMyOrderAdapterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves id pointing at the view that
      // failed. For example, a missing row_my_order_lbl_status stops the search there, and the
      // views after it are never looked up.
      id = R.id.row_my_order_b_invoice;
      TextView rowMyOrderBInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rowMyOrderBInvoice == null) {
        break missingId;
      }

      id = R.id.row_my_order_b_order_books;
      TextView rowMyOrderBOrderBooks = ViewBindings.findChildViewById(rootView, id);
      if (rowMyOrderBOrderBooks == null) {
        break missingId;
      }

      id = R.id.row_my_order_card_view;
      CardView rowMyOrderCardView = ViewBindings.findChildViewById(rootView, id);
      if (rowMyOrderCardView == null) {
        break missingId;
      }

      id = R.id.row_my_order_lbl_order_date;
      TextView rowMyOrderLblOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (rowMyOrderLblOrderDate == null) {
        break missingId;
      }

      id = R.id.row_my_order_lbl_order_payment;
      TextView rowMyOrderLblOrderPayment = ViewBindings.findChildViewById(rootView, id);
      if (rowMyOrderLblOrderPayment == null) {
        break missingId;
      }

      id = R.id.row_my_order_lbl_status;
      TextView rowMyOrderLblStatus = ViewBindings.findChildViewById(rootView, id);
      if (rowMyOrderLblStatus == null) {
        break missingId;
      }

      id = R.id.row_my_order_lyt_action;
      LinearLayout rowMyOrderLytAction = ViewBindings.findChildViewById(rootView, id);
      if (rowMyOrderLytAction == null) {
        break missingId;
      }

      // The root is reused without a lookup, so no id is set for it. A root that is not a
      // LinearLayout throws ClassCastException here rather than reaching the missing-view message.
      LinearLayout rowMyOrderRelative = (LinearLayout) rootView;

      id = R.id.row_my_order_txt_order_id;
      TextView rowMyOrderTxtOrderId = ViewBindings.findChildViewById(rootView, id);
      if (rowMyOrderTxtOrderId == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field. Both it and
      // rowMyOrderRelative end up referring to the same view.
      return new RowMyOrderAdapterBinding((LinearLayout) rootView, rowMyOrderBInvoice,
          rowMyOrderBOrderBooks, rowMyOrderCardView, rowMyOrderLblOrderDate,
          rowMyOrderLblOrderPayment, rowMyOrderLblStatus, rowMyOrderLytAction, rowMyOrderRelative,
          rowMyOrderTxtOrderId);
    }
    // Only the first missing id is reported, converted by getResourceName into its full
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
