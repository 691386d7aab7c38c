/*
 * Binds the bottom_sheet_my_purchase layout, exposing its root, the book and dictionary rows and
 * the title text as typed fields. Both inflate overloads funnel into bind, which looks up the
 * three children by id in a fixed order and throws on the first one absent. The root needs no
 * lookup because it is the view passed in, and getRoot returns it.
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

public final class BottomSheetMyPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, since bind casts the root itself into this field
   * instead of searching for a child.
   */
  @NonNull
  public final LinearLayout bottomSheetMyPurchaseLinear;

  @NonNull
  public final LinearLayout bottomSheetMyPurchaseLytMyPurchaseBook;

  @NonNull
  public final LinearLayout bottomSheetMyPurchaseLytMyPurchaseDictionary;

  @NonNull
  public final TextView bottomSheetMyPurchaseTxtTitle;

  private BottomSheetMyPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetMyPurchaseLinear,
      @NonNull LinearLayout bottomSheetMyPurchaseLytMyPurchaseBook,
      @NonNull LinearLayout bottomSheetMyPurchaseLytMyPurchaseDictionary,
      @NonNull TextView bottomSheetMyPurchaseTxtTitle) {
    this.rootView = rootView;
    this.bottomSheetMyPurchaseLinear = bottomSheetMyPurchaseLinear;
    this.bottomSheetMyPurchaseLytMyPurchaseBook = bottomSheetMyPurchaseLytMyPurchaseBook;
    this.bottomSheetMyPurchaseLytMyPurchaseDictionary = bottomSheetMyPurchaseLytMyPurchaseDictionary;
    this.bottomSheetMyPurchaseTxtTitle = bottomSheetMyPurchaseTxtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMyPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMyPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is left false
    // here and done by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_my_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMyPurchaseBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException ahead of any missing-view message.
    LinearLayout bottomSheetMyPurchaseLinear = (LinearLayout) rootView;

    // A missing child view breaks out of the block with its id still set.
    int id;
    // Each lookup stores its id first, so a break leaves the id of the view that was not found.
    missingId: {
      id = R.id.bottom_sheet_my_purchase_lyt_my_purchase_book;
      LinearLayout bottomSheetMyPurchaseLytMyPurchaseBook = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetMyPurchaseLytMyPurchaseBook == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_my_purchase_lyt_my_purchase_dictionary;
      LinearLayout bottomSheetMyPurchaseLytMyPurchaseDictionary = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetMyPurchaseLytMyPurchaseDictionary == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_my_purchase_txt_title;
      TextView bottomSheetMyPurchaseTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetMyPurchaseTxtTitle == null) {
        break missingId;
      }

      return new BottomSheetMyPurchaseBinding((LinearLayout) rootView, bottomSheetMyPurchaseLinear,
          bottomSheetMyPurchaseLytMyPurchaseBook, bottomSheetMyPurchaseLytMyPurchaseDictionary,
          bottomSheetMyPurchaseTxtTitle);
    }
    // Example: with both the dictionary row and the title absent, the loop breaks at the
    // dictionary lookup, so the message names that id, in the package:type/entry form
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
