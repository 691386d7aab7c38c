/*
 * Binds the order item screen's inflated layout to typed fields for a toolbar, a progress bar, a
 * list, a scroll view, a table with seven rows and nine text views. Both inflate overloads inflate
 * the layout and pass its root to bind. bind runs twenty-two id lookups in a fixed order, takes
 * the root itself as orderItemLayout, wraps the toolbar in a nested ToolbarLayoutBinding and hands
 * the twenty-four references to the private constructor. If any lookup comes back null, binding
 * stops with a NullPointerException that names the first missing id, and no instance is made.
 */
package com.fenvitia.prabhakar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvitia.prabhakar.R;

public final class ActivityOrderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class carrying the divider id is accepted.
   */
  @NonNull
  public final View divider;

  /**
   * The same object as the private root returned by getRoot, not a separate child; bind fills it
   * from the root by cast, not by a lookup.
   */
  @NonNull
  public final RelativeLayout orderItemLayout;

  @NonNull
  public final ProgressBar orderItemProgressBar;

  @NonNull
  public final RecyclerView orderItemRecyclerView;

  @NonNull
  public final NestedScrollView orderItemScrollView;

  /**
   * A nested binding over the included toolbar view rather than the view itself; the toolbar's
   * children are reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding orderItemToolbar;

  @NonNull
  public final TextView orderItemTxtDeliveryDate;

  @NonNull
  public final TextView orderItemTxtItemId;

  @NonNull
  public final TextView orderItemTxtOrderDate;

  @NonNull
  public final TextView orderItemTxtOrderId;

  @NonNull
  public final TextView orderItemTxtPaymentId;

  @NonNull
  public final TextView orderItemTxtStatus;

  @NonNull
  public final TextView orderItemTxtTotalAmount;

  @NonNull
  public final TextView orderItemTxtUsedWallet;

  @NonNull
  public final TextView orderItemTxtblanklist;

  /**
   * Looked up separately from the seven rows, and the lookups never check that a row sits inside
   * this table, only that each id exists under the root.
   */
  @NonNull
  public final TableLayout tablaCuerpo;

  @NonNull
  public final TableRow tableRow1;

  @NonNull
  public final TableRow tableRow2;

  @NonNull
  public final TableRow tableRow3;

  /**
   * Found under the id tableRow31, which is distinct from tableRow3; each of the seven rows is a
   * separate required lookup.
   */
  @NonNull
  public final TableRow tableRow31;

  @NonNull
  public final TableRow tableRow32;

  @NonNull
  public final TableRow tableRow4;

  @NonNull
  public final TableRow tableRow5;

  private ActivityOrderItemBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull RelativeLayout orderItemLayout, @NonNull ProgressBar orderItemProgressBar,
      @NonNull RecyclerView orderItemRecyclerView, @NonNull NestedScrollView orderItemScrollView,
      @NonNull ToolbarLayoutBinding orderItemToolbar, @NonNull TextView orderItemTxtDeliveryDate,
      @NonNull TextView orderItemTxtItemId, @NonNull TextView orderItemTxtOrderDate,
      @NonNull TextView orderItemTxtOrderId, @NonNull TextView orderItemTxtPaymentId,
      @NonNull TextView orderItemTxtStatus, @NonNull TextView orderItemTxtTotalAmount,
      @NonNull TextView orderItemTxtUsedWallet, @NonNull TextView orderItemTxtblanklist,
      @NonNull TableLayout tablaCuerpo, @NonNull TableRow tableRow1, @NonNull TableRow tableRow2,
      @NonNull TableRow tableRow3, @NonNull TableRow tableRow31, @NonNull TableRow tableRow32,
      @NonNull TableRow tableRow4, @NonNull TableRow tableRow5) {
    this.rootView = rootView;
    this.divider = divider;
    this.orderItemLayout = orderItemLayout;
    this.orderItemProgressBar = orderItemProgressBar;
    this.orderItemRecyclerView = orderItemRecyclerView;
    this.orderItemScrollView = orderItemScrollView;
    this.orderItemToolbar = orderItemToolbar;
    this.orderItemTxtDeliveryDate = orderItemTxtDeliveryDate;
    this.orderItemTxtItemId = orderItemTxtItemId;
    this.orderItemTxtOrderDate = orderItemTxtOrderDate;
    this.orderItemTxtOrderId = orderItemTxtOrderId;
    this.orderItemTxtPaymentId = orderItemTxtPaymentId;
    this.orderItemTxtStatus = orderItemTxtStatus;
    this.orderItemTxtTotalAmount = orderItemTxtTotalAmount;
    this.orderItemTxtUsedWallet = orderItemTxtUsedWallet;
    this.orderItemTxtblanklist = orderItemTxtblanklist;
    this.tablaCuerpo = tablaCuerpo;
    this.tableRow1 = tableRow1;
    this.tableRow2 = tableRow2;
    this.tableRow3 = tableRow3;
    this.tableRow31 = tableRow31;
    this.tableRow32 = tableRow32;
    this.tableRow4 = tableRow4;
    this.tableRow5 = tableRow5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a given parent only shapes the root's layout params;
    // attaching is done by the explicit addView. With attachToParent true, parent must not be null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The order of the steps below decides which id is reported: a break leaves id set to the
    // first failed lookup, and views after it are never searched. For example, if tableRow31,
    // tableRow32 and tableRow5 are all missing, the search stops at tableRow31 and only that name
    // appears in the message.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // No lookup is made here, so this view can never be reported missing; the cast runs after
      // divider is found, and a root that is not a RelativeLayout throws ClassCastException at
      // this point instead of reaching the remaining lookups.
      RelativeLayout orderItemLayout = (RelativeLayout) rootView;

      id = R.id.order_item_progressBar;
      ProgressBar orderItemProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (orderItemProgressBar == null) {
        break missingId;
      }

      id = R.id.order_item_recycler_view;
      RecyclerView orderItemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderItemRecyclerView == null) {
        break missingId;
      }

      id = R.id.order_item_scroll_view;
      NestedScrollView orderItemScrollView = ViewBindings.findChildViewById(rootView, id);
      if (orderItemScrollView == null) {
        break missingId;
      }

      id = R.id.order_item_toolbar;
      View orderItemToolbar = ViewBindings.findChildViewById(rootView, id);
      if (orderItemToolbar == null) {
        break missingId;
      }
      // Runs only once the toolbar view is known to be non-null, so the nested bind is never given
      // null from this method.
      ToolbarLayoutBinding binding_orderItemToolbar = ToolbarLayoutBinding.bind(orderItemToolbar);

      id = R.id.order_item_txt_delivery_date;
      TextView orderItemTxtDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (orderItemTxtDeliveryDate == null) {
        break missingId;
      }

      id = R.id.order_item_txt_item_id;
      TextView orderItemTxtItemId = ViewBindings.findChildViewById(rootView, id);
      if (orderItemTxtItemId == null) {
        break missingId;
      }

      id = R.id.order_item_txt_order_date;
      TextView orderItemTxtOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderItemTxtOrderDate == null) {
        break missingId;
      }

      id = R.id.order_item_txt_order_id;
      TextView orderItemTxtOrderId = ViewBindings.findChildViewById(rootView, id);
      if (orderItemTxtOrderId == null) {
        break missingId;
      }

      id = R.id.order_item_txt_payment_id;
      TextView orderItemTxtPaymentId = ViewBindings.findChildViewById(rootView, id);
      if (orderItemTxtPaymentId == null) {
        break missingId;
      }

      id = R.id.order_item_txt_status;
      TextView orderItemTxtStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderItemTxtStatus == null) {
        break missingId;
      }

      id = R.id.order_item_txt_total_amount;
      TextView orderItemTxtTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderItemTxtTotalAmount == null) {
        break missingId;
      }

      id = R.id.order_item_txt_used_wallet;
      TextView orderItemTxtUsedWallet = ViewBindings.findChildViewById(rootView, id);
      if (orderItemTxtUsedWallet == null) {
        break missingId;
      }

      // The id order_item_txtblanklist has no underscore between txt and blanklist, unlike its
      // neighbours; a layout using a differently spelled id would be reported missing here.
      id = R.id.order_item_txtblanklist;
      TextView orderItemTxtblanklist = ViewBindings.findChildViewById(rootView, id);
      if (orderItemTxtblanklist == null) {
        break missingId;
      }

      id = R.id.tabla_cuerpo;
      TableLayout tablaCuerpo = ViewBindings.findChildViewById(rootView, id);
      if (tablaCuerpo == null) {
        break missingId;
      }

      id = R.id.tableRow1;
      TableRow tableRow1 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow1 == null) {
        break missingId;
      }

      id = R.id.tableRow2;
      TableRow tableRow2 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow2 == null) {
        break missingId;
      }

      id = R.id.tableRow3;
      TableRow tableRow3 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow3 == null) {
        break missingId;
      }

      id = R.id.tableRow31;
      TableRow tableRow31 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow31 == null) {
        break missingId;
      }

      id = R.id.tableRow32;
      TableRow tableRow32 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow32 == null) {
        break missingId;
      }

      id = R.id.tableRow4;
      TableRow tableRow4 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow4 == null) {
        break missingId;
      }

      id = R.id.tableRow5;
      TableRow tableRow5 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow5 == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as orderItemLayout, so getRoot and
      // orderItemLayout return the same RelativeLayout.
      return new ActivityOrderItemBinding((RelativeLayout) rootView, divider, orderItemLayout,
          orderItemProgressBar, orderItemRecyclerView, orderItemScrollView, binding_orderItemToolbar,
          orderItemTxtDeliveryDate, orderItemTxtItemId, orderItemTxtOrderDate, orderItemTxtOrderId,
          orderItemTxtPaymentId, orderItemTxtStatus, orderItemTxtTotalAmount,
          orderItemTxtUsedWallet, orderItemTxtblanklist, tablaCuerpo, tableRow1, tableRow2,
          tableRow3, tableRow31, tableRow32, tableRow4, tableRow5);
    }
    // Reached only by a break, so id holds the failed lookup's id; getResourceName turns it into
    // package:type/entry form, such as a name ending in id/divider when the divider is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
