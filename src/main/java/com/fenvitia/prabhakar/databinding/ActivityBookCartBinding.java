/*
 * Gives typed access to every view of the activity_book_cart layout, holding each one in a public
 * final field so callers never repeat findViewById. Both inflate methods inflate that layout and
 * finish in bind, while a root inflated elsewhere can go straight to bind. bind searches under the
 * root for each required id in a fixed order, wraps the toolbar view in its own
 * ToolbarLayoutBinding, and calls the private constructor only after all lookups succeed, so any
 * instance has every field filled. The first id that cannot be found ends the lookup with a
 * NullPointerException naming that id.
 */
package com.fenvitia.prabhakar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Holds no state beyond the view references captured once in bind; every field is final, so a
 * binding stays tied to the single view tree it was built from.
 */
public final class ActivityBookCartBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed through getRoot as the ViewBinding contract
   * requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bookCartBOrderNow;

  @NonNull
  public final CardView bookCartCardDeliveryAddress;

  @NonNull
  public final CardView bookCartCardWallet;

  @NonNull
  public final CheckBox bookCartCkWalletBalance;

  /**
   * Same object as rootView: bind fills it by casting the root itself rather than by an id lookup,
   * so changes through either reference affect one view.
   */
  @NonNull
  public final RelativeLayout bookCartLayout;

  @NonNull
  public final LinearLayout bookCartLytDeliveryCharge;

  @NonNull
  public final LinearLayout bookCartLytSavedAmount;

  @NonNull
  public final ProgressBar bookCartProgressBar;

  @NonNull
  public final RadioGroup bookCartRadioGroup;

  @NonNull
  public final RadioButton bookCartRdoItemTypeAudioBook;

  @NonNull
  public final RadioButton bookCartRdoItemTypeDictionary;

  @NonNull
  public final RadioButton bookCartRdoItemTypeEbook;

  @NonNull
  public final RadioButton bookCartRdoItemTypePrintBook;

  @NonNull
  public final RecyclerView bookCartRecyclerView;

  @NonNull
  public final NestedScrollView bookCartScrollView;

  /**
   * A nested binding, not a raw view; its own fields give access to the children of the view found
   * under book_cart_toolbar.
   */
  @NonNull
  public final ToolbarLayoutBinding bookCartToolbar;

  @NonNull
  public final TextView bookCartTxtChangeAddress;

  @NonNull
  public final TextView bookCartTxtDeliveryAddress;

  @NonNull
  public final TextView bookCartTxtDeliveryAddressTitle;

  @NonNull
  public final TextView bookCartTxtDeliveryCharge;

  @NonNull
  public final TextView bookCartTxtSavedAmount;

  @NonNull
  public final TextView bookCartTxtSubTotal;

  @NonNull
  public final TextView bookCartTxtTotalPayment;

  @NonNull
  public final TextView bookCartTxtUsedWalletBalance;

  @NonNull
  public final TextView bookCartTxtWalletBalance;

  @NonNull
  public final Button cartBPromoApply;

  @NonNull
  public final CardView cartCardPromoCode;

  @NonNull
  public final EditText cartEditPromoCode;

  @NonNull
  public final ImageView cartImgPromoRefresh;

  @NonNull
  public final ProgressBar cartPromoProgress;

  @NonNull
  public final TextView cartTxtPromoAlert;

  /**
   * Typed as plain View, so any view class placed under the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout notificationLayout;

  @NonNull
  public final TextView tvMessage;

  private ActivityBookCartBinding(@NonNull RelativeLayout rootView, @NonNull Button bookCartBOrderNow,
      @NonNull CardView bookCartCardDeliveryAddress, @NonNull CardView bookCartCardWallet,
      @NonNull CheckBox bookCartCkWalletBalance, @NonNull RelativeLayout bookCartLayout,
      @NonNull LinearLayout bookCartLytDeliveryCharge, @NonNull LinearLayout bookCartLytSavedAmount,
      @NonNull ProgressBar bookCartProgressBar, @NonNull RadioGroup bookCartRadioGroup,
      @NonNull RadioButton bookCartRdoItemTypeAudioBook,
      @NonNull RadioButton bookCartRdoItemTypeDictionary, @NonNull RadioButton bookCartRdoItemTypeEbook,
      @NonNull RadioButton bookCartRdoItemTypePrintBook, @NonNull RecyclerView bookCartRecyclerView,
      @NonNull NestedScrollView bookCartScrollView, @NonNull ToolbarLayoutBinding bookCartToolbar,
      @NonNull TextView bookCartTxtChangeAddress, @NonNull TextView bookCartTxtDeliveryAddress,
      @NonNull TextView bookCartTxtDeliveryAddressTitle, @NonNull TextView bookCartTxtDeliveryCharge,
      @NonNull TextView bookCartTxtSavedAmount, @NonNull TextView bookCartTxtSubTotal,
      @NonNull TextView bookCartTxtTotalPayment, @NonNull TextView bookCartTxtUsedWalletBalance,
      @NonNull TextView bookCartTxtWalletBalance, @NonNull Button cartBPromoApply,
      @NonNull CardView cartCardPromoCode, @NonNull EditText cartEditPromoCode,
      @NonNull ImageView cartImgPromoRefresh, @NonNull ProgressBar cartPromoProgress,
      @NonNull TextView cartTxtPromoAlert, @NonNull View divider,
      @NonNull LinearLayout notificationLayout, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.bookCartBOrderNow = bookCartBOrderNow;
    this.bookCartCardDeliveryAddress = bookCartCardDeliveryAddress;
    this.bookCartCardWallet = bookCartCardWallet;
    this.bookCartCkWalletBalance = bookCartCkWalletBalance;
    this.bookCartLayout = bookCartLayout;
    this.bookCartLytDeliveryCharge = bookCartLytDeliveryCharge;
    this.bookCartLytSavedAmount = bookCartLytSavedAmount;
    this.bookCartProgressBar = bookCartProgressBar;
    this.bookCartRadioGroup = bookCartRadioGroup;
    this.bookCartRdoItemTypeAudioBook = bookCartRdoItemTypeAudioBook;
    this.bookCartRdoItemTypeDictionary = bookCartRdoItemTypeDictionary;
    this.bookCartRdoItemTypeEbook = bookCartRdoItemTypeEbook;
    this.bookCartRdoItemTypePrintBook = bookCartRdoItemTypePrintBook;
    this.bookCartRecyclerView = bookCartRecyclerView;
    this.bookCartScrollView = bookCartScrollView;
    this.bookCartToolbar = bookCartToolbar;
    this.bookCartTxtChangeAddress = bookCartTxtChangeAddress;
    this.bookCartTxtDeliveryAddress = bookCartTxtDeliveryAddress;
    this.bookCartTxtDeliveryAddressTitle = bookCartTxtDeliveryAddressTitle;
    this.bookCartTxtDeliveryCharge = bookCartTxtDeliveryCharge;
    this.bookCartTxtSavedAmount = bookCartTxtSavedAmount;
    this.bookCartTxtSubTotal = bookCartTxtSubTotal;
    this.bookCartTxtTotalPayment = bookCartTxtTotalPayment;
    this.bookCartTxtUsedWalletBalance = bookCartTxtUsedWalletBalance;
    this.bookCartTxtWalletBalance = bookCartTxtWalletBalance;
    this.cartBPromoApply = cartBPromoApply;
    this.cartCardPromoCode = cartCardPromoCode;
    this.cartEditPromoCode = cartEditPromoCode;
    this.cartImgPromoRefresh = cartImgPromoRefresh;
    this.cartPromoProgress = cartPromoProgress;
    this.cartTxtPromoAlert = cartTxtPromoAlert;
    this.divider = divider;
    this.notificationLayout = notificationLayout;
    this.tvMessage = tvMessage;
  }

  /**
   * Returns the same RelativeLayout that bind received, narrowed from View by the cast in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a view with no parent: passes null and false, so no parent supplies
   * layout params and nothing is attached.
   */
  @NonNull
  public static ActivityBookCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_book_cart and binds it; parent may be null only when attachToParent is
   * false, since the attach step calls parent.addView.
   */
  @NonNull
  public static ActivityBookCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching: given a parent, LayoutInflater still
    // builds layout params from it, and it returns the layout's own root instead of the parent,
    // which bind needs to find the children.
    View root = inflater.inflate(R.layout.activity_book_cart, parent, false);
    // Attachment happens here, after inflation, so the view added to parent is exactly the root
    // handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root from any source, such as one from the inflate methods or from other code; the
   * root must be a RelativeLayout because it is cast to that type twice below.
   */
  @NonNull
  public static ActivityBookCartBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The labelled block lets every failed lookup jump to the same error code; labels have their
    // own namespace in Java, so the String named missingId after the block does not clash with
    // this label.
    missingId: {
      // id is assigned before each lookup and left untouched on a break, so after the block it
      // names the view that was missing; when several are missing, only the first in this order is
      // reported, e.g. if both book_cart_b_order_now and tvMessage are absent the error names
      // book_cart_b_order_now.
      id = R.id.book_cart_b_order_now;
      // findChildViewById returns null when nothing under rootView carries the id, and its generic
      // result is assigned to the declared widget type without an explicit cast.
      Button bookCartBOrderNow = ViewBindings.findChildViewById(rootView, id);
      if (bookCartBOrderNow == null) {
        break missingId;
      }

      id = R.id.book_cart_card_delivery_address;
      CardView bookCartCardDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (bookCartCardDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.book_cart_card_wallet;
      CardView bookCartCardWallet = ViewBindings.findChildViewById(rootView, id);
      if (bookCartCardWallet == null) {
        break missingId;
      }

      id = R.id.book_cart_ck_wallet_balance;
      CheckBox bookCartCkWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (bookCartCkWalletBalance == null) {
        break missingId;
      }

      // No id lookup for this field: the root itself is taken, so this cast throws
      // ClassCastException for a root that is not a RelativeLayout before the constructor is
      // reached.
      RelativeLayout bookCartLayout = (RelativeLayout) rootView;

      id = R.id.book_cart_lyt_delivery_charge;
      LinearLayout bookCartLytDeliveryCharge = ViewBindings.findChildViewById(rootView, id);
      if (bookCartLytDeliveryCharge == null) {
        break missingId;
      }

      id = R.id.book_cart_lyt_saved_amount;
      LinearLayout bookCartLytSavedAmount = ViewBindings.findChildViewById(rootView, id);
      if (bookCartLytSavedAmount == null) {
        break missingId;
      }

      id = R.id.book_cart_progressBar;
      ProgressBar bookCartProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bookCartProgressBar == null) {
        break missingId;
      }

      id = R.id.book_cart_radioGroup;
      RadioGroup bookCartRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (bookCartRadioGroup == null) {
        break missingId;
      }

      id = R.id.book_cart_rdo_item_type_audio_book;
      RadioButton bookCartRdoItemTypeAudioBook = ViewBindings.findChildViewById(rootView, id);
      if (bookCartRdoItemTypeAudioBook == null) {
        break missingId;
      }

      id = R.id.book_cart_rdo_item_type_dictionary;
      RadioButton bookCartRdoItemTypeDictionary = ViewBindings.findChildViewById(rootView, id);
      if (bookCartRdoItemTypeDictionary == null) {
        break missingId;
      }

      id = R.id.book_cart_rdo_item_type_ebook;
      RadioButton bookCartRdoItemTypeEbook = ViewBindings.findChildViewById(rootView, id);
      if (bookCartRdoItemTypeEbook == null) {
        break missingId;
      }

      id = R.id.book_cart_rdo_item_type_print_book;
      RadioButton bookCartRdoItemTypePrintBook = ViewBindings.findChildViewById(rootView, id);
      if (bookCartRdoItemTypePrintBook == null) {
        break missingId;
      }

      id = R.id.book_cart_recycler_view;
      RecyclerView bookCartRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bookCartRecyclerView == null) {
        break missingId;
      }

      id = R.id.book_cart_scroll_view;
      NestedScrollView bookCartScrollView = ViewBindings.findChildViewById(rootView, id);
      if (bookCartScrollView == null) {
        break missingId;
      }

      id = R.id.book_cart_toolbar;
      // Looked up as a plain View because only ToolbarLayoutBinding.bind, just below, works with
      // its inner structure.
      View bookCartToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bookCartToolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null; the
      // resulting binding, not the view, is what the constructor stores.
      ToolbarLayoutBinding binding_bookCartToolbar = ToolbarLayoutBinding.bind(bookCartToolbar);

      id = R.id.book_cart_txt_change_address;
      TextView bookCartTxtChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (bookCartTxtChangeAddress == null) {
        break missingId;
      }

      id = R.id.book_cart_txt_delivery_address;
      TextView bookCartTxtDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (bookCartTxtDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.book_cart_txt_delivery_address_title;
      TextView bookCartTxtDeliveryAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookCartTxtDeliveryAddressTitle == null) {
        break missingId;
      }

      id = R.id.book_cart_txt_delivery_charge;
      TextView bookCartTxtDeliveryCharge = ViewBindings.findChildViewById(rootView, id);
      if (bookCartTxtDeliveryCharge == null) {
        break missingId;
      }

      id = R.id.book_cart_txt_saved_amount;
      TextView bookCartTxtSavedAmount = ViewBindings.findChildViewById(rootView, id);
      if (bookCartTxtSavedAmount == null) {
        break missingId;
      }

      id = R.id.book_cart_txt_sub_total;
      TextView bookCartTxtSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (bookCartTxtSubTotal == null) {
        break missingId;
      }

      id = R.id.book_cart_txt_total_payment;
      TextView bookCartTxtTotalPayment = ViewBindings.findChildViewById(rootView, id);
      if (bookCartTxtTotalPayment == null) {
        break missingId;
      }

      id = R.id.book_cart_txt_used_wallet_balance;
      TextView bookCartTxtUsedWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (bookCartTxtUsedWalletBalance == null) {
        break missingId;
      }

      id = R.id.book_cart_txt_wallet_balance;
      TextView bookCartTxtWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (bookCartTxtWalletBalance == null) {
        break missingId;
      }

      id = R.id.cart_b_promo_apply;
      Button cartBPromoApply = ViewBindings.findChildViewById(rootView, id);
      if (cartBPromoApply == null) {
        break missingId;
      }

      id = R.id.cart_card_promo_code;
      CardView cartCardPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (cartCardPromoCode == null) {
        break missingId;
      }

      id = R.id.cart_edit_promo_code;
      EditText cartEditPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (cartEditPromoCode == null) {
        break missingId;
      }

      id = R.id.cart_img_promo_refresh;
      ImageView cartImgPromoRefresh = ViewBindings.findChildViewById(rootView, id);
      if (cartImgPromoRefresh == null) {
        break missingId;
      }

      id = R.id.cart_promo_progress;
      ProgressBar cartPromoProgress = ViewBindings.findChildViewById(rootView, id);
      if (cartPromoProgress == null) {
        break missingId;
      }

      id = R.id.cart_txt_promo_alert;
      TextView cartTxtPromoAlert = ViewBindings.findChildViewById(rootView, id);
      if (cartTxtPromoAlert == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.notification_layout;
      LinearLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor call below means all required ids resolved.
      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root is cast again here for the rootView field, while bookCartLayout receives the same
      // object from the earlier cast; arguments are positional and many neighbours share a type
      // such as TextView, so their order must match the constructor exactly because swapped ones
      // would still compile.
      return new ActivityBookCartBinding((RelativeLayout) rootView, bookCartBOrderNow,
          bookCartCardDeliveryAddress, bookCartCardWallet, bookCartCkWalletBalance, bookCartLayout,
          bookCartLytDeliveryCharge, bookCartLytSavedAmount, bookCartProgressBar, bookCartRadioGroup,
          bookCartRdoItemTypeAudioBook, bookCartRdoItemTypeDictionary, bookCartRdoItemTypeEbook,
          bookCartRdoItemTypePrintBook, bookCartRecyclerView, bookCartScrollView,
          binding_bookCartToolbar, bookCartTxtChangeAddress, bookCartTxtDeliveryAddress,
          bookCartTxtDeliveryAddressTitle, bookCartTxtDeliveryCharge, bookCartTxtSavedAmount,
          bookCartTxtSubTotal, bookCartTxtTotalPayment, bookCartTxtUsedWalletBalance,
          bookCartTxtWalletBalance, cartBPromoApply, cartCardPromoCode, cartEditPromoCode,
          cartImgPromoRefresh, cartPromoProgress, cartTxtPromoAlert, divider, notificationLayout,
          tvMessage);
    }
    // Reached only through a break; id then holds the failing resource id, and getResourceName
    // turns it into a readable name of the form package:id/entry, e.g.
    // package:id/cart_edit_promo_code when that EditText is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, so the message identifies
    // the layout id that lacked a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
