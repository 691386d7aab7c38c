/*
 * Binds the views of the activty_transaction_history layout to typed final fields. The inflate
 * overloads inflate that layout and route the result through bind. bind checks each required id in
 * turn and throws on the first one absent; otherwise it builds the instance with the
 * RelativeLayout root. The toolbar_main child is kept as a nested ToolbarLayoutBinding instead of
 * a raw view.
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

public final class ActivtyTransactionHistoryBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot and not exposed as a public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView2;

  /**
   * Holds the toolbar's own binding, built from the toolbar_main view during bind.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarMain;

  @NonNull
  public final RelativeLayout transactionHistoryLytMain;

  @NonNull
  public final LinearLayout transactionHistoryLytProgressBar;

  @NonNull
  public final ProgressBar transactionHistoryProgressLoadMore;

  @NonNull
  public final RecyclerView transactionHistoryRecyclerView;

  @NonNull
  public final NestedScrollView transactionHistoryScrollView;

  @NonNull
  public final TextView transactionHistoryTxtNoTransaction;

  /**
   * Private; bind calls it only after every lookup has found its view, which is what backs the
   * non-null fields.
   */
  private ActivtyTransactionHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView2, @NonNull ToolbarLayoutBinding toolbarMain,
      @NonNull RelativeLayout transactionHistoryLytMain,
      @NonNull LinearLayout transactionHistoryLytProgressBar,
      @NonNull ProgressBar transactionHistoryProgressLoadMore,
      @NonNull RecyclerView transactionHistoryRecyclerView,
      @NonNull NestedScrollView transactionHistoryScrollView,
      @NonNull TextView transactionHistoryTxtNoTransaction) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.toolbarMain = toolbarMain;
    this.transactionHistoryLytMain = transactionHistoryLytMain;
    this.transactionHistoryLytProgressBar = transactionHistoryLytProgressBar;
    this.transactionHistoryProgressLoadMore = transactionHistoryProgressLoadMore;
    this.transactionHistoryRecyclerView = transactionHistoryRecyclerView;
    this.transactionHistoryScrollView = transactionHistoryScrollView;
    this.transactionHistoryTxtNoTransaction = transactionHistoryTxtNoTransaction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attach.
   */
  @NonNull
  public static ActivtyTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtyTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here means parent only lends layout params. When attachToParent is true, the root
    // is added by addView below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activty_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtyTransactionHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break the variable names the first missing
      // view in this check order.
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
      // The toolbar is bound here, before the remaining lookups, so ToolbarLayoutBinding.bind runs
      // even when a later view such as transaction_history_recycler_view turns out to be missing.
      ToolbarLayoutBinding binding_toolbarMain = ToolbarLayoutBinding.bind(toolbarMain);

      id = R.id.transaction_history_lyt_main;
      RelativeLayout transactionHistoryLytMain = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryLytMain == null) {
        break missingId;
      }

      id = R.id.transaction_history_lyt_progress_bar;
      LinearLayout transactionHistoryLytProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryLytProgressBar == null) {
        break missingId;
      }

      id = R.id.transaction_history_progress_load_more;
      ProgressBar transactionHistoryProgressLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryProgressLoadMore == null) {
        break missingId;
      }

      id = R.id.transaction_history_recycler_view;
      RecyclerView transactionHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.transaction_history_scrollView;
      NestedScrollView transactionHistoryScrollView = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryScrollView == null) {
        break missingId;
      }

      id = R.id.transaction_history_txt_no_transaction;
      TextView transactionHistoryTxtNoTransaction = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryTxtNoTransaction == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast to RelativeLayout comes last, so a
      // wrong root type fails only after the ids check out.
      return new ActivtyTransactionHistoryBinding((RelativeLayout) rootView, cardView2,
          binding_toolbarMain, transactionHistoryLytMain, transactionHistoryLytProgressBar,
          transactionHistoryProgressLoadMore, transactionHistoryRecyclerView,
          transactionHistoryScrollView, transactionHistoryTxtNoTransaction);
    }
    // Turns the stored id into its full resource name for the exception message, such as
    // com.fenvitia.prabhakar:id/card_view2 when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
