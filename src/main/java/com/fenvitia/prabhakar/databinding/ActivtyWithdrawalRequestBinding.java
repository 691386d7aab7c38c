/*
 * Binds the views of the activty_withdrawal_request layout to typed final fields: a RelativeLayout
 * root with a toolbar, a RecyclerView, a progress area and three text views. Both inflate
 * overloads end in bind. bind looks up eleven required ids in a fixed order and throws a
 * NullPointerException naming the first one absent; otherwise it passes them all to the private
 * constructor. The toolbar_main view is wrapped in a ToolbarLayoutBinding right after it is found,
 * before the later lookups run.
 */
package com.fenvitia.prabhakar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvitia.prabhakar.R;

public final class ActivtyWithdrawalRequestBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView2;

  /**
   * Nested binding for toolbar_main; the toolbar's children are reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarMain;

  @NonNull
  public final LinearLayout withdrawalRequestLyt1;

  @NonNull
  public final RelativeLayout withdrawalRequestLytMain;

  @NonNull
  public final LinearLayout withdrawalRequestLytProgressBar;

  @NonNull
  public final ProgressBar withdrawalRequestProgressLoadMore;

  @NonNull
  public final RecyclerView withdrawalRequestRecyclerView;

  @NonNull
  public final NestedScrollView withdrawalRequestScrollView;

  @NonNull
  public final TextView withdrawalRequestTxtNoTransaction;

  @NonNull
  public final TextView withdrawalRequestTxtSendRequest;

  @NonNull
  public final TextView withdrawalRequestTxtWalletBalance;

  /**
   * Private, so instances come only from bind, after all eleven views are found; each argument is
   * stored unchanged.
   */
  private ActivtyWithdrawalRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView2, @NonNull ToolbarLayoutBinding toolbarMain,
      @NonNull LinearLayout withdrawalRequestLyt1,
      @NonNull RelativeLayout withdrawalRequestLytMain,
      @NonNull LinearLayout withdrawalRequestLytProgressBar,
      @NonNull ProgressBar withdrawalRequestProgressLoadMore,
      @NonNull RecyclerView withdrawalRequestRecyclerView,
      @NonNull NestedScrollView withdrawalRequestScrollView,
      @NonNull TextView withdrawalRequestTxtNoTransaction,
      @NonNull TextView withdrawalRequestTxtSendRequest,
      @NonNull TextView withdrawalRequestTxtWalletBalance) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.toolbarMain = toolbarMain;
    this.withdrawalRequestLyt1 = withdrawalRequestLyt1;
    this.withdrawalRequestLytMain = withdrawalRequestLytMain;
    this.withdrawalRequestLytProgressBar = withdrawalRequestLytProgressBar;
    this.withdrawalRequestProgressLoadMore = withdrawalRequestProgressLoadMore;
    this.withdrawalRequestRecyclerView = withdrawalRequestRecyclerView;
    this.withdrawalRequestScrollView = withdrawalRequestScrollView;
    this.withdrawalRequestTxtNoTransaction = withdrawalRequestTxtNoTransaction;
    this.withdrawalRequestTxtSendRequest = withdrawalRequestTxtSendRequest;
    this.withdrawalRequestTxtWalletBalance = withdrawalRequestTxtWalletBalance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment; the caller places the returned root.
   */
  @NonNull
  public static ActivtyWithdrawalRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtyWithdrawalRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root, not parent. Attaching,
    // when asked for, is done below, and parent must then be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activty_withdrawal_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view is reported with the root already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivtyWithdrawalRequestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id goes into the variable before its lookup, so a break leaves the first missing id
      // of this order in it.
      id = R.id.card_view2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // Bound right after the null check, so this runs even if a later withdrawal_request view is
      // missing and bind then throws.
      ToolbarLayoutBinding binding_toolbarMain = ToolbarLayoutBinding.bind(toolbarMain);

      id = R.id.withdrawal_request_lyt1;
      LinearLayout withdrawalRequestLyt1 = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalRequestLyt1 == null) {
        break missingId;
      }

      id = R.id.withdrawal_request_lyt_main;
      RelativeLayout withdrawalRequestLytMain = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalRequestLytMain == null) {
        break missingId;
      }

      id = R.id.withdrawal_request_lyt_progress_bar;
      LinearLayout withdrawalRequestLytProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalRequestLytProgressBar == null) {
        break missingId;
      }

      id = R.id.withdrawal_request_progress_load_more;
      ProgressBar withdrawalRequestProgressLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalRequestProgressLoadMore == null) {
        break missingId;
      }

      id = R.id.withdrawal_request_recycler_view;
      RecyclerView withdrawalRequestRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalRequestRecyclerView == null) {
        break missingId;
      }

      id = R.id.withdrawal_request_scrollView;
      NestedScrollView withdrawalRequestScrollView = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalRequestScrollView == null) {
        break missingId;
      }

      id = R.id.withdrawal_request_txt_no_transaction;
      TextView withdrawalRequestTxtNoTransaction = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalRequestTxtNoTransaction == null) {
        break missingId;
      }

      id = R.id.withdrawal_request_txt_send_request;
      TextView withdrawalRequestTxtSendRequest = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalRequestTxtSendRequest == null) {
        break missingId;
      }

      id = R.id.withdrawal_request_txt_wallet_balance;
      TextView withdrawalRequestTxtWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalRequestTxtWalletBalance == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order. Several share a type, such as the three
      // TextViews, so a swap would compile but wire the wrong view to a field.
      return new ActivtyWithdrawalRequestBinding((RelativeLayout) rootView, cardView2,
          binding_toolbarMain, withdrawalRequestLyt1, withdrawalRequestLytMain,
          withdrawalRequestLytProgressBar, withdrawalRequestProgressLoadMore,
          withdrawalRequestRecyclerView, withdrawalRequestScrollView,
          withdrawalRequestTxtNoTransaction, withdrawalRequestTxtSendRequest,
          withdrawalRequestTxtWalletBalance);
    }
    // Resolves the id left by the break into a name like
    // com.fenvitia.prabhakar:id/withdrawal_request_lyt1 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
