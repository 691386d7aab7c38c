/*
 * Gives typed access to the views of the activty_affiliate_commission layout, including a toolbar
 * exposed as its own nested binding. inflate turns the layout into a view tree without letting the
 * inflater attach it, optionally adds the root to a parent, and calls bind. bind resolves twelve
 * required children by ID in a fixed order, binds the toolbar through ToolbarLayoutBinding, and
 * passes everything to the private constructor. Any child that cannot be found ends the process
 * with an exception naming its ID, so callers get either a fully populated binding or none.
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

public final class ActivtyAffiliateCommissionBinding implements ViewBinding {
  /**
   * The view bind received; getRoot returns it, and bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A separate RelativeLayout found below the root by its own ID, distinct from rootView even
   * though both share a type.
   */
  @NonNull
  public final RelativeLayout affiliateCommissionLytMain;

  @NonNull
  public final LinearLayout affiliateCommissionLytProgressBar;

  @NonNull
  public final ProgressBar affiliateCommissionProgressLoadMore;

  @NonNull
  public final RadioGroup affiliateCommissionRadioGroup;

  @NonNull
  public final RadioButton affiliateCommissionRdoItemTypeBook;

  @NonNull
  public final RadioButton affiliateCommissionRdoItemTypeDictionary;

  @NonNull
  public final RecyclerView affiliateCommissionRecyclerView;

  @NonNull
  public final NestedScrollView affiliateCommissionScrollView;

  @NonNull
  public final TextView affiliateCommissionTxtNoTransaction;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  /**
   * Holds the nested binding for the included toolbar layout, not the toolbar view itself; that
   * view is found by ID and passed to ToolbarLayoutBinding.bind.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarMain;

  /**
   * Only bind calls this, after confirming each argument; values are stored as given.
   */
  private ActivtyAffiliateCommissionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout affiliateCommissionLytMain,
      @NonNull LinearLayout affiliateCommissionLytProgressBar,
      @NonNull ProgressBar affiliateCommissionProgressLoadMore,
      @NonNull RadioGroup affiliateCommissionRadioGroup,
      @NonNull RadioButton affiliateCommissionRdoItemTypeBook,
      @NonNull RadioButton affiliateCommissionRdoItemTypeDictionary,
      @NonNull RecyclerView affiliateCommissionRecyclerView,
      @NonNull NestedScrollView affiliateCommissionScrollView,
      @NonNull TextView affiliateCommissionTxtNoTransaction, @NonNull CardView cardView1,
      @NonNull CardView cardView2, @NonNull ToolbarLayoutBinding toolbarMain) {
    this.rootView = rootView;
    this.affiliateCommissionLytMain = affiliateCommissionLytMain;
    this.affiliateCommissionLytProgressBar = affiliateCommissionLytProgressBar;
    this.affiliateCommissionProgressLoadMore = affiliateCommissionProgressLoadMore;
    this.affiliateCommissionRadioGroup = affiliateCommissionRadioGroup;
    this.affiliateCommissionRdoItemTypeBook = affiliateCommissionRdoItemTypeBook;
    this.affiliateCommissionRdoItemTypeDictionary = affiliateCommissionRdoItemTypeDictionary;
    this.affiliateCommissionRecyclerView = affiliateCommissionRecyclerView;
    this.affiliateCommissionScrollView = affiliateCommissionScrollView;
    this.affiliateCommissionTxtNoTransaction = affiliateCommissionTxtNoTransaction;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtyAffiliateCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtyAffiliateCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root itself; attaching, when asked for,
    // is done by the next step so the same root can then go to bind.
    View root = inflater.inflate(R.layout.activty_affiliate_commission, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing-view exception leaves the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivtyAffiliateCommissionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // On any null lookup control breaks out to the error lines after this block, with id set to
    // the ID that failed. Lookups follow the written order, so if the recycler view and card_view1
    // are both missing, only the recycler view's ID is reported.
    missingId: {
      id = R.id.affiliate_commission_lyt_main;
      // findChildViewById searches below rootView and returns null when no view has the ID; the
      // result is taken as RelativeLayout unchecked, so another view type under this ID throws
      // ClassCastException here.
      RelativeLayout affiliateCommissionLytMain = ViewBindings.findChildViewById(rootView, id);
      if (affiliateCommissionLytMain == null) {
        break missingId;
      }

      id = R.id.affiliate_commission_lyt_progress_bar;
      LinearLayout affiliateCommissionLytProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (affiliateCommissionLytProgressBar == null) {
        break missingId;
      }

      id = R.id.affiliate_commission_progress_load_more;
      ProgressBar affiliateCommissionProgressLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (affiliateCommissionProgressLoadMore == null) {
        break missingId;
      }

      id = R.id.affiliate_commission_radioGroup;
      RadioGroup affiliateCommissionRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (affiliateCommissionRadioGroup == null) {
        break missingId;
      }

      id = R.id.affiliate_commission_rdo_item_type_book;
      RadioButton affiliateCommissionRdoItemTypeBook = ViewBindings.findChildViewById(rootView, id);
      if (affiliateCommissionRdoItemTypeBook == null) {
        break missingId;
      }

      id = R.id.affiliate_commission_rdo_item_type_dictionary;
      RadioButton affiliateCommissionRdoItemTypeDictionary = ViewBindings.findChildViewById(rootView, id);
      if (affiliateCommissionRdoItemTypeDictionary == null) {
        break missingId;
      }

      id = R.id.affiliate_commission_recycler_view;
      RecyclerView affiliateCommissionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (affiliateCommissionRecyclerView == null) {
        break missingId;
      }

      id = R.id.affiliate_commission_scrollView;
      NestedScrollView affiliateCommissionScrollView = ViewBindings.findChildViewById(rootView, id);
      if (affiliateCommissionScrollView == null) {
        break missingId;
      }

      id = R.id.affiliate_commission_txt_no_transaction;
      TextView affiliateCommissionTxtNoTransaction = ViewBindings.findChildViewById(rootView, id);
      if (affiliateCommissionTxtNoTransaction == null) {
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
      // Fetched as a plain View because it is the root of an included layout; its children are
      // resolved by the nested binding.
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // Any failure inside ToolbarLayoutBinding.bind propagates straight out of this method and
      // never reaches the missing-ID message below.
      ToolbarLayoutBinding binding_toolbarMain = ToolbarLayoutBinding.bind(toolbarMain);

      // Runs only after all twelve lookups and the toolbar binding succeed; the cast of rootView
      // to RelativeLayout is the final step.
      return new ActivtyAffiliateCommissionBinding((RelativeLayout) rootView,
          affiliateCommissionLytMain, affiliateCommissionLytProgressBar,
          affiliateCommissionProgressLoadMore, affiliateCommissionRadioGroup,
          affiliateCommissionRdoItemTypeBook, affiliateCommissionRdoItemTypeDictionary,
          affiliateCommissionRecyclerView, affiliateCommissionScrollView,
          affiliateCommissionTxtNoTransaction, cardView1, cardView2, binding_toolbarMain);
    }
    // getResourceName reports the layout's ID rather than the field name: an absent cardView2
    // gives a message ending in id/card_view2, and the radio group appears as
    // id/affiliate_commission_radioGroup.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a binding with an unresolved
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
