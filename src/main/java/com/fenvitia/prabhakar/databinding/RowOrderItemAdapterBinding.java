/*
 * Gives typed access to the views of the row_order_item_adapter layout. The inflate overloads
 * create the tree and pass it to bind. bind looks up a CardView, an ImageView and three TextViews
 * by id, and reuses the root RelativeLayout for a sixth public field. It then calls the private
 * constructor, or throws with the name of the first missing id.
 */
package com.fenvitia.prabhakar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvitia.prabhakar.R;

public final class RowOrderItemAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardOrderItemView2;

  @NonNull
  public final ImageView rowOrderItemImgBookImage;

  /**
   * Same object as getRoot(); it is assigned from the root in bind instead of being found by id.
   */
  @NonNull
  public final RelativeLayout rowOrderItemRelative;

  @NonNull
  public final TextView rowOrderItemTxtBookName;

  @NonNull
  public final TextView rowOrderItemTxtBookPrice;

  @NonNull
  public final TextView rowOrderItemTxtBookQuantity;

  /**
   * Private, so every instance comes from bind with all six views present; each field is set once
   * and never reassigned.
   */
  private RowOrderItemAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardOrderItemView2, @NonNull ImageView rowOrderItemImgBookImage,
      @NonNull RelativeLayout rowOrderItemRelative, @NonNull TextView rowOrderItemTxtBookName,
      @NonNull TextView rowOrderItemTxtBookPrice, @NonNull TextView rowOrderItemTxtBookQuantity) {
    this.rootView = rootView;
    this.cardOrderItemView2 = cardOrderItemView2;
    this.rowOrderItemImgBookImage = rowOrderItemImgBookImage;
    this.rowOrderItemRelative = rowOrderItemRelative;
    this.rowOrderItemTxtBookName = rowOrderItemTxtBookName;
    this.rowOrderItemTxtBookPrice = rowOrderItemTxtBookPrice;
    this.rowOrderItemTxtBookQuantity = rowOrderItemTxtBookQuantity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOrderItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout params are not applied until something adds the
    // view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOrderItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView call below, not by the inflater. A null parent
    // combined with attachToParent true throws there.
    View root = inflater.inflate(R.layout.row_order_item_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOrderItemAdapterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is updated before each lookup so a break leaves the failing id behind. For example, if
      // card_order_item_view2 is absent, the search stops here and the message names it.
      id = R.id.card_order_item_view2;
      CardView cardOrderItemView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardOrderItemView2 == null) {
        break missingId;
      }

      id = R.id.row_order_item_img_book_image;
      ImageView rowOrderItemImgBookImage = ViewBindings.findChildViewById(rootView, id);
      if (rowOrderItemImgBookImage == null) {
        break missingId;
      }

      // The root is reused without a lookup. A root that is not a RelativeLayout throws
      // ClassCastException here, before the book name, price and quantity views are checked.
      RelativeLayout rowOrderItemRelative = (RelativeLayout) rootView;

      id = R.id.row_order_item_txt_book_name;
      TextView rowOrderItemTxtBookName = ViewBindings.findChildViewById(rootView, id);
      if (rowOrderItemTxtBookName == null) {
        break missingId;
      }

      id = R.id.row_order_item_txt_book_price;
      TextView rowOrderItemTxtBookPrice = ViewBindings.findChildViewById(rootView, id);
      if (rowOrderItemTxtBookPrice == null) {
        break missingId;
      }

      id = R.id.row_order_item_txt_book_quantity;
      TextView rowOrderItemTxtBookQuantity = ViewBindings.findChildViewById(rootView, id);
      if (rowOrderItemTxtBookQuantity == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root is cast again for the private
      // rootView field.
      return new RowOrderItemAdapterBinding((RelativeLayout) rootView, cardOrderItemView2,
          rowOrderItemImgBookImage, rowOrderItemRelative, rowOrderItemTxtBookName,
          rowOrderItemTxtBookPrice, rowOrderItemTxtBookQuantity);
    }
    // Only the first missing id is reported; getResourceName turns it into package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
