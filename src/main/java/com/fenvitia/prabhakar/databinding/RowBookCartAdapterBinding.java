/*
 * Binds row_book_cart_adapter: a RelativeLayout root holding a CardView, a book image, a delete
 * image and TextViews for name, price and quantity. Either inflate overload creates the tree and
 * calls bind, and bind can also wrap an existing row view. bind looks up six child ids one at a
 * time and aliases the root as rowBookCartRelative. It builds the binding only when all six
 * succeed; otherwise it throws a NullPointerException naming the first id it could not find.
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

public final class RowBookCartAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView rowBookCartImgBookImage;

  @NonNull
  public final ImageView rowBookCartImgDelete;

  /**
   * The root itself, assigned in bind, so it is the same object getRoot returns rather than a
   * child.
   */
  @NonNull
  public final RelativeLayout rowBookCartRelative;

  @NonNull
  public final TextView rowBookCartTxtBookName;

  @NonNull
  public final TextView rowBookCartTxtBookPrice;

  @NonNull
  public final TextView rowBookCartTxtBookQuantity;

  private RowBookCartAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView2, @NonNull ImageView rowBookCartImgBookImage,
      @NonNull ImageView rowBookCartImgDelete, @NonNull RelativeLayout rowBookCartRelative,
      @NonNull TextView rowBookCartTxtBookName, @NonNull TextView rowBookCartTxtBookPrice,
      @NonNull TextView rowBookCartTxtBookQuantity) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.rowBookCartImgBookImage = rowBookCartImgBookImage;
    this.rowBookCartImgDelete = rowBookCartImgDelete;
    this.rowBookCartRelative = rowBookCartRelative;
    this.rowBookCartTxtBookName = rowBookCartTxtBookName;
    this.rowBookCartTxtBookPrice = rowBookCartTxtBookPrice;
    this.rowBookCartTxtBookQuantity = rowBookCartTxtBookQuantity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBookCartAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without container layout params; use the overload with a
    // parent when one is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBookCartAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only informs layout params, and the branch below
    // handles attaching.
    View root = inflater.inflate(R.layout.row_book_cart_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBookCartAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets each failed lookup jump straight to the throw below. For example, if
    // card_view2 and both images resolve but the price text does not, id holds
    // R.id.row_book_cart_txt_book_price and the quantity lookup is skipped.
    missingId: {
      id = R.id.card_view2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.row_book_cart_img_book_image;
      ImageView rowBookCartImgBookImage = ViewBindings.findChildViewById(rootView, id);
      if (rowBookCartImgBookImage == null) {
        break missingId;
      }

      id = R.id.row_book_cart_img_delete;
      ImageView rowBookCartImgDelete = ViewBindings.findChildViewById(rootView, id);
      if (rowBookCartImgDelete == null) {
        break missingId;
      }

      // Taken between lookups without updating id, so a failure here is a ClassCastException,
      // never the missing-view message.
      RelativeLayout rowBookCartRelative = (RelativeLayout) rootView;

      id = R.id.row_book_cart_txt_book_name;
      TextView rowBookCartTxtBookName = ViewBindings.findChildViewById(rootView, id);
      if (rowBookCartTxtBookName == null) {
        break missingId;
      }

      id = R.id.row_book_cart_txt_book_price;
      TextView rowBookCartTxtBookPrice = ViewBindings.findChildViewById(rootView, id);
      if (rowBookCartTxtBookPrice == null) {
        break missingId;
      }

      id = R.id.row_book_cart_txt_book_quantity;
      TextView rowBookCartTxtBookQuantity = ViewBindings.findChildViewById(rootView, id);
      if (rowBookCartTxtBookQuantity == null) {
        break missingId;
      }

      return new RowBookCartAdapterBinding((RelativeLayout) rootView, cardView2,
          rowBookCartImgBookImage, rowBookCartImgDelete, rowBookCartRelative,
          rowBookCartTxtBookName, rowBookCartTxtBookPrice, rowBookCartTxtBookQuantity);
    }
    // Reached only after a break, so id is always the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
