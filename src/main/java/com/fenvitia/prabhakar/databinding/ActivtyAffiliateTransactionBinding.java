/*
 * Connects the affiliate transaction screen's layout to typed fields so callers can reach each
 * view without looking it up by id. Each inflate overload builds the view tree from
 * R.layout.activty_affiliate_transaction and passes its root to bind. bind looks up every required
 * child by id in a fixed order and stops at the first id it cannot find. If all are found, the
 * private constructor stores them in final fields; otherwise bind throws a NullPointerException
 * naming that id. The toolbar is wrapped in its own ToolbarLayoutBinding instead of being kept as
 * a plain view.
 */
package com.fenvitia.prabhakar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so a binding always points at one view tree.
 */
public final class ActivtyAffiliateTransactionBinding implements ViewBinding {
  /**
   * The view which holds the binding of the layout .
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * To hold the main element.
   */
  @NonNull
  public final RelativeLayout affiliateTransactionLytMain;

  /**
   * To hold the show/hide the loading before loading the data.
   */
  @NonNull
  public final LinearLayout affiliateTransactionLytProgressBar;

  /**
   * It shows the load more.
   */
  @NonNull
  public final ProgressBar affiliateTransactionProgressLoadMore;

  /**
   * It holds the radio group
   */
  @NonNull
  public final RadioGroup affiliateTransactionRadioGroup;

  /**
   * It shows the book transaction..
   */
  @NonNull
  public final RadioButton affiliateTransactionRdoItemTypeBook;

  /**
   * It shows the dictionary transaction..
   */
  @NonNull
  public final RadioButton affiliateTransactionRdoItemTypeDictionary;

  /**
   * It holds the affiliate transaction list.
   */
  @NonNull
  public final RecyclerView affiliateTransactionRecyclerView;

  /**
   * It holds scroll view.
   */
  @NonNull
  public final NestedScrollView affiliateTransactionScrollView;

  /**
   * It shows message for transaction.
   */
  @NonNull
  public final TextView affiliateTransactionTxtNoTransaction;

  /**
   * Card with id card_view1. It is required, so bind throws if the layout lacks it.
   */
  @NonNull
  public final CardView cardView1;

  /**
   * Card with id card_view2. It is required in the same way as cardView1.
   */
  @NonNull
  public final CardView cardView2;

  /**
   * Layout to hold the toolbar.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarMain;

  private ActivtyAffiliateTransactionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout affiliateTransactionLytMain,
      @NonNull LinearLayout affiliateTransactionLytProgressBar,
      @NonNull ProgressBar affiliateTransactionProgressLoadMore,
      @NonNull RadioGroup affiliateTransactionRadioGroup,
      @NonNull RadioButton affiliateTransactionRdoItemTypeBook,
      @NonNull RadioButton affiliateTransactionRdoItemTypeDictionary,
      @NonNull RecyclerView affiliateTransactionRecyclerView,
      @NonNull NestedScrollView affiliateTransactionScrollView,
      @NonNull TextView affiliateTransactionTxtNoTransaction, @NonNull CardView cardView1,
      @NonNull CardView cardView2, @NonNull ToolbarLayoutBinding toolbarMain) {
    this.rootView = rootView;
    this.affiliateTransactionLytMain = affiliateTransactionLytMain;
    this.affiliateTransactionLytProgressBar = affiliateTransactionLytProgressBar;
    this.affiliateTransactionProgressLoadMore = affiliateTransactionProgressLoadMore;
    this.affiliateTransactionRadioGroup = affiliateTransactionRadioGroup;
    this.affiliateTransactionRdoItemTypeBook = affiliateTransactionRdoItemTypeBook;
    this.affiliateTransactionRdoItemTypeDictionary = affiliateTransactionRdoItemTypeDictionary;
    this.affiliateTransactionRecyclerView = affiliateTransactionRecyclerView;
    this.affiliateTransactionScrollView = affiliateTransactionScrollView;
    this.affiliateTransactionTxtNoTransaction = affiliateTransactionTxtNoTransaction;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, cast to the layout's top-level
    // RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivtyAffiliateTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to create layout params from, so the root's
    // XML layout attributes are dropped until the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtyAffiliateTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand makes inflate return the inflated root, not
    // the parent. The parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activty_affiliate_transaction, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtyAffiliateTransactionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id that failed, so
    // control falls through to the throw below. The checks run in field order, so when several
    // views are absent only the first one in this sequence is reported.
    missingId: {
      // findChildViewById searches the descendants of rootView for this id and returns null when
      // no descendant has it.
      id = R.id.affiliate_transaction_lyt_main;
      RelativeLayout affiliateTransactionLytMain = ViewBindings.findChildViewById(rootView, id);
      if (affiliateTransactionLytMain == null) {
        break missingId;
      }

      id = R.id.affiliate_transaction_lyt_progress_bar;
      LinearLayout affiliateTransactionLytProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (affiliateTransactionLytProgressBar == null) {
        break missingId;
      }

      id = R.id.affiliate_transaction_progress_load_more;
      ProgressBar affiliateTransactionProgressLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (affiliateTransactionProgressLoadMore == null) {
        break missingId;
      }

      id = R.id.affiliate_transaction_radioGroup;
      RadioGroup affiliateTransactionRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (affiliateTransactionRadioGroup == null) {
        break missingId;
      }

      id = R.id.affiliate_transaction_rdo_item_type_book;
      RadioButton affiliateTransactionRdoItemTypeBook = ViewBindings.findChildViewById(rootView, id);
      if (affiliateTransactionRdoItemTypeBook == null) {
        break missingId;
      }

      id = R.id.affiliate_transaction_rdo_item_type_dictionary;
      RadioButton affiliateTransactionRdoItemTypeDictionary = ViewBindings.findChildViewById(rootView, id);
      if (affiliateTransactionRdoItemTypeDictionary == null) {
        break missingId;
      }

      id = R.id.affiliate_transaction_recycler_view;
      RecyclerView affiliateTransactionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (affiliateTransactionRecyclerView == null) {
        break missingId;
      }

      id = R.id.affiliate_transaction_scrollView;
      NestedScrollView affiliateTransactionScrollView = ViewBindings.findChildViewById(rootView, id);
      if (affiliateTransactionScrollView == null) {
        break missingId;
      }

      id = R.id.affiliate_transaction_txt_no_transaction;
      TextView affiliateTransactionTxtNoTransaction = ViewBindings.findChildViewById(rootView, id);
      if (affiliateTransactionTxtNoTransaction == null) {
        break missingId;
      }

      id = R.id.card_view1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.card_view2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      // Kept as a plain View because its type is only known to ToolbarLayoutBinding, which turns
      // it into a binding for the toolbar's own children.
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarMain = ToolbarLayoutBinding.bind(toolbarMain);

      // Assumes the inflated root is a RelativeLayout. A different root type passes every lookup
      // and then fails here with a ClassCastException.
      return new ActivtyAffiliateTransactionBinding((RelativeLayout) rootView,
          affiliateTransactionLytMain, affiliateTransactionLytProgressBar,
          affiliateTransactionProgressLoadMore, affiliateTransactionRadioGroup,
          affiliateTransactionRdoItemTypeBook, affiliateTransactionRdoItemTypeDictionary,
          affiliateTransactionRecyclerView, affiliateTransactionScrollView,
          affiliateTransactionTxtNoTransaction, cardView1, cardView2, binding_toolbarMain);
    }
    // Turns the int id back into its full resource name, for example
    // "com.fenvitia.prabhakar:id/card_view2" when the second card is absent, so the message names
    // the view and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers see the same exception type as they would from
    // dereferencing a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
