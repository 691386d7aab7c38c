/*
 * Gives typed access to the views of the row_my_dictionary_adapter layout. The inflate overloads
 * create the view tree and pass it to bind. bind looks up fourteen child views by id, in field
 * order, and takes the root RelativeLayout as the fifteenth. When every lookup succeeds it passes
 * them all to the private constructor. Otherwise it throws with the name of the first missing id.
 * Callers then set text, images and visibility through the public fields, and add getRoot() to
 * their container.
 */
package com.fenvitia.prabhakar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvitia.prabhakar.R;

public final class RowMyDictionaryAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * cardView and cardView2 share the CardView type; the only difference is the id each was found
   * under, card_view and card_view2.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final TextView rowMyDictionaryBBuyNow;

  @NonNull
  public final ImageView rowMyDictionaryImgDictionaryImage;

  @NonNull
  public final LinearLayout rowMyDictionaryLytBuyDate;

  @NonNull
  public final LinearLayout rowMyDictionaryLytExpiryDate;

  @NonNull
  public final LinearLayout rowMyDictionaryLytPrice;

  /**
   * Same object as getRoot(); bind assigns the root to it directly instead of searching for it by
   * id.
   */
  @NonNull
  public final RelativeLayout rowMyDictionaryRelative;

  @NonNull
  public final TextView rowMyDictionaryTxtBuyDate;

  @NonNull
  public final TextView rowMyDictionaryTxtDictionaryName;

  @NonNull
  public final TextView rowMyDictionaryTxtDiscountPercent;

  @NonNull
  public final TextView rowMyDictionaryTxtDiscountPrice;

  @NonNull
  public final TextView rowMyDictionaryTxtDuration;

  @NonNull
  public final TextView rowMyDictionaryTxtExpiryDate;

  @NonNull
  public final TextView rowMyDictionaryTxtPrice;

  /**
   * Takes the root plus the fifteen public views in declaration order. Because it is private, it
   * runs only from bind after every lookup has succeeded.
   */
  private RowMyDictionaryAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull CardView cardView2,
      @NonNull TextView rowMyDictionaryBBuyNow,
      @NonNull ImageView rowMyDictionaryImgDictionaryImage,
      @NonNull LinearLayout rowMyDictionaryLytBuyDate,
      @NonNull LinearLayout rowMyDictionaryLytExpiryDate,
      @NonNull LinearLayout rowMyDictionaryLytPrice,
      @NonNull RelativeLayout rowMyDictionaryRelative, @NonNull TextView rowMyDictionaryTxtBuyDate,
      @NonNull TextView rowMyDictionaryTxtDictionaryName,
      @NonNull TextView rowMyDictionaryTxtDiscountPercent,
      @NonNull TextView rowMyDictionaryTxtDiscountPrice,
      @NonNull TextView rowMyDictionaryTxtDuration,
      @NonNull TextView rowMyDictionaryTxtExpiryDate,
      @NonNull TextView rowMyDictionaryTxtPrice) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.rowMyDictionaryBBuyNow = rowMyDictionaryBBuyNow;
    this.rowMyDictionaryImgDictionaryImage = rowMyDictionaryImgDictionaryImage;
    this.rowMyDictionaryLytBuyDate = rowMyDictionaryLytBuyDate;
    this.rowMyDictionaryLytExpiryDate = rowMyDictionaryLytExpiryDate;
    this.rowMyDictionaryLytPrice = rowMyDictionaryLytPrice;
    this.rowMyDictionaryRelative = rowMyDictionaryRelative;
    this.rowMyDictionaryTxtBuyDate = rowMyDictionaryTxtBuyDate;
    this.rowMyDictionaryTxtDictionaryName = rowMyDictionaryTxtDictionaryName;
    this.rowMyDictionaryTxtDiscountPercent = rowMyDictionaryTxtDiscountPercent;
    this.rowMyDictionaryTxtDiscountPrice = rowMyDictionaryTxtDiscountPrice;
    this.rowMyDictionaryTxtDuration = rowMyDictionaryTxtDuration;
    this.rowMyDictionaryTxtExpiryDate = rowMyDictionaryTxtExpiryDate;
    this.rowMyDictionaryTxtPrice = rowMyDictionaryTxtPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMyDictionaryAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout params written on the root element in XML are not applied
    // until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMyDictionaryAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the view is attached by addView below, so a
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.row_my_dictionary_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMyDictionaryAdapterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the error names the earliest
      // one in this sequence. For example, if both card_view2 and row_my_dictionary_txt_price are
      // absent, only card_view2 is reported.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_view2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.row_my_dictionary_b_buy_now;
      TextView rowMyDictionaryBBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (rowMyDictionaryBBuyNow == null) {
        break missingId;
      }

      // findChildViewById is generic, so the declared variable type fixes the expected class. A
      // view of a different class under this id throws ClassCastException on assignment instead of
      // breaking out.
      id = R.id.row_my_dictionary_img_dictionary_image;
      ImageView rowMyDictionaryImgDictionaryImage = ViewBindings.findChildViewById(rootView, id);
      if (rowMyDictionaryImgDictionaryImage == null) {
        break missingId;
      }

      id = R.id.row_my_dictionary_lyt_buy_date;
      LinearLayout rowMyDictionaryLytBuyDate = ViewBindings.findChildViewById(rootView, id);
      if (rowMyDictionaryLytBuyDate == null) {
        break missingId;
      }

      id = R.id.row_my_dictionary_lyt_expiry_date;
      LinearLayout rowMyDictionaryLytExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (rowMyDictionaryLytExpiryDate == null) {
        break missingId;
      }

      id = R.id.row_my_dictionary_lyt_price;
      LinearLayout rowMyDictionaryLytPrice = ViewBindings.findChildViewById(rootView, id);
      if (rowMyDictionaryLytPrice == null) {
        break missingId;
      }

      // Reuses the root without a lookup. id still holds row_my_dictionary_lyt_price at this
      // point, but it is overwritten before the next break could read it. A root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout rowMyDictionaryRelative = (RelativeLayout) rootView;

      id = R.id.row_my_dictionary_txt_buy_date;
      TextView rowMyDictionaryTxtBuyDate = ViewBindings.findChildViewById(rootView, id);
      if (rowMyDictionaryTxtBuyDate == null) {
        break missingId;
      }

      id = R.id.row_my_dictionary_txt_dictionary_name;
      TextView rowMyDictionaryTxtDictionaryName = ViewBindings.findChildViewById(rootView, id);
      if (rowMyDictionaryTxtDictionaryName == null) {
        break missingId;
      }

      id = R.id.row_my_dictionary_txt_discount_percent;
      TextView rowMyDictionaryTxtDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (rowMyDictionaryTxtDiscountPercent == null) {
        break missingId;
      }

      id = R.id.row_my_dictionary_txt_discount_price;
      TextView rowMyDictionaryTxtDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (rowMyDictionaryTxtDiscountPrice == null) {
        break missingId;
      }

      id = R.id.row_my_dictionary_txt_duration;
      TextView rowMyDictionaryTxtDuration = ViewBindings.findChildViewById(rootView, id);
      if (rowMyDictionaryTxtDuration == null) {
        break missingId;
      }

      id = R.id.row_my_dictionary_txt_expiry_date;
      TextView rowMyDictionaryTxtExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (rowMyDictionaryTxtExpiryDate == null) {
        break missingId;
      }

      id = R.id.row_my_dictionary_txt_price;
      TextView rowMyDictionaryTxtPrice = ViewBindings.findChildViewById(rootView, id);
      if (rowMyDictionaryTxtPrice == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null, which is what lets every
      // constructor parameter be marked @NonNull.
      return new RowMyDictionaryAdapterBinding((RelativeLayout) rootView, cardView, cardView2,
          rowMyDictionaryBBuyNow, rowMyDictionaryImgDictionaryImage, rowMyDictionaryLytBuyDate,
          rowMyDictionaryLytExpiryDate, rowMyDictionaryLytPrice, rowMyDictionaryRelative,
          rowMyDictionaryTxtBuyDate, rowMyDictionaryTxtDictionaryName,
          rowMyDictionaryTxtDiscountPercent, rowMyDictionaryTxtDiscountPrice,
          rowMyDictionaryTxtDuration, rowMyDictionaryTxtExpiryDate, rowMyDictionaryTxtPrice);
    }
    // The message carries the resource name, not the raw int, so a missing
    // row_my_dictionary_txt_duration appears by name in the stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
