/*
 * Holds typed references to the views of the affiliate layout, whose root is a NestedScrollView.
 * inflate builds the view tree from R.layout.activity_affiliate and hands its root to bind, which
 * looks up the eight required children by ID in a fixed order and then calls the private
 * constructor. The root itself is not looked up: it fills both rootView and nestedContent. Any
 * missing child makes bind throw, so an instance always has every field set.
 */
package com.fenvitia.prabhakar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvitia.prabhakar.R;

public final class ActivityAffiliateBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as nestedContent.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout affiliateLytAffiliateTransaction;

  @NonNull
  public final LinearLayout affiliateLytBankDetail;

  @NonNull
  public final LinearLayout affiliateLytBookAffiliateCommission;

  @NonNull
  public final LinearLayout affiliateLytDictionaryAffiliateCommission;

  @NonNull
  public final LinearLayout affiliateLytPromoCode;

  @NonNull
  public final TextView affiliateTxtMainAffiliateLink;

  @NonNull
  public final TextView affiliateTxtShareAffiliateLink;

  @NonNull
  public final TextView affiliateTxtWalletBalance;

  /**
   * Not found through a lookup: bind casts the root view and stores it here as well, so this field
   * and getRoot() give the same view.
   */
  @NonNull
  public final NestedScrollView nestedContent;

  /**
   * Private; instances come only from bind, after each lookup has passed its null check.
   */
  private ActivityAffiliateBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout affiliateLytAffiliateTransaction,
      @NonNull LinearLayout affiliateLytBankDetail,
      @NonNull LinearLayout affiliateLytBookAffiliateCommission,
      @NonNull LinearLayout affiliateLytDictionaryAffiliateCommission,
      @NonNull LinearLayout affiliateLytPromoCode, @NonNull TextView affiliateTxtMainAffiliateLink,
      @NonNull TextView affiliateTxtShareAffiliateLink,
      @NonNull TextView affiliateTxtWalletBalance, @NonNull NestedScrollView nestedContent) {
    this.rootView = rootView;
    this.affiliateLytAffiliateTransaction = affiliateLytAffiliateTransaction;
    this.affiliateLytBankDetail = affiliateLytBankDetail;
    this.affiliateLytBookAffiliateCommission = affiliateLytBookAffiliateCommission;
    this.affiliateLytDictionaryAffiliateCommission = affiliateLytDictionaryAffiliateCommission;
    this.affiliateLytPromoCode = affiliateLytPromoCode;
    this.affiliateTxtMainAffiliateLink = affiliateTxtMainAffiliateLink;
    this.affiliateTxtShareAffiliateLink = affiliateTxtShareAffiliateLink;
    this.affiliateTxtWalletBalance = affiliateTxtWalletBalance;
    this.nestedContent = nestedContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAffiliateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; the caller places getRoot() into a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAffiliateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, leaving attachment to the flag below while the parent, if
    // any, still informs the layout parameters.
    View root = inflater.inflate(R.layout.activity_affiliate, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAffiliateBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so that, after a break out of the labeled block, the
    // exception can name the view that was absent.
    int id;
    missingId: {
      // Lookups run in this order and the first one that returns null ends the block; later views
      // are not checked.
      id = R.id.affiliate_lyt_affiliate_transaction;
      LinearLayout affiliateLytAffiliateTransaction = ViewBindings.findChildViewById(rootView, id);
      if (affiliateLytAffiliateTransaction == null) {
        break missingId;
      }

      id = R.id.affiliate_lyt_bank_detail;
      LinearLayout affiliateLytBankDetail = ViewBindings.findChildViewById(rootView, id);
      if (affiliateLytBankDetail == null) {
        break missingId;
      }

      id = R.id.affiliate_lyt_book_affiliate_commission;
      LinearLayout affiliateLytBookAffiliateCommission = ViewBindings.findChildViewById(rootView, id);
      if (affiliateLytBookAffiliateCommission == null) {
        break missingId;
      }

      id = R.id.affiliate_lyt_dictionary_affiliate_commission;
      LinearLayout affiliateLytDictionaryAffiliateCommission = ViewBindings.findChildViewById(rootView, id);
      if (affiliateLytDictionaryAffiliateCommission == null) {
        break missingId;
      }

      id = R.id.affiliate_lyt_promo_code;
      LinearLayout affiliateLytPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (affiliateLytPromoCode == null) {
        break missingId;
      }

      id = R.id.affiliate_txt_main_affiliate_link;
      TextView affiliateTxtMainAffiliateLink = ViewBindings.findChildViewById(rootView, id);
      if (affiliateTxtMainAffiliateLink == null) {
        break missingId;
      }

      id = R.id.affiliate_txt_share_affiliate_link;
      TextView affiliateTxtShareAffiliateLink = ViewBindings.findChildViewById(rootView, id);
      if (affiliateTxtShareAffiliateLink == null) {
        break missingId;
      }

      id = R.id.affiliate_txt_wallet_balance;
      TextView affiliateTxtWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (affiliateTxtWalletBalance == null) {
        break missingId;
      }

      // The root must itself be a NestedScrollView or this cast throws ClassCastException; the
      // same cast is repeated for the rootView argument below.
      NestedScrollView nestedContent = (NestedScrollView) rootView;

      return new ActivityAffiliateBinding((NestedScrollView) rootView,
          affiliateLytAffiliateTransaction, affiliateLytBankDetail,
          affiliateLytBookAffiliateCommission, affiliateLytDictionaryAffiliateCommission,
          affiliateLytPromoCode, affiliateTxtMainAffiliateLink, affiliateTxtShareAffiliateLink,
          affiliateTxtWalletBalance, nestedContent);
    }
    // Example: if the five layouts are found but affiliate_txt_main_affiliate_link is missing, id
    // still holds that ID, and getResourceName turns it into the full resource name placed in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
