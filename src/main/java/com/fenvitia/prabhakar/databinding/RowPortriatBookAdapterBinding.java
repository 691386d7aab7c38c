/*
 * Wraps the views of the portrait book row so callers reach them through typed final fields
 * instead of repeated lookups. Either inflate overload builds the row and passes it to bind. Bind
 * finds each required child by id, checks it, and only then calls the private constructor, so a
 * binding never holds a null field. getRoot returns the same view that bind received, and that
 * view is also stored in rowHomeBookPortraitRelative.
 */
package com.fenvitia.prabhakar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvitia.prabhakar.R;

public final class RowPortriatBookAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView rowHomeBookPortraitImageView;

  @NonNull
  public final ImageView rowHomeBookPortraitImgFav;

  /**
   * Same object as rootView: bind casts the root itself into this field rather than searching for
   * a child with this id.
   */
  @NonNull
  public final RelativeLayout rowHomeBookPortraitRelative;

  @NonNull
  public final RelativeLayout rowHomeBookPortraitRelativeFav;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private RowPortriatBookAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView rowHomeBookPortraitImageView,
      @NonNull ImageView rowHomeBookPortraitImgFav, @NonNull RelativeLayout rowHomeBookPortraitRelative,
      @NonNull RelativeLayout rowHomeBookPortraitRelativeFav) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.rowHomeBookPortraitImageView = rowHomeBookPortraitImageView;
    this.rowHomeBookPortraitImgFav = rowHomeBookPortraitImgFav;
    this.rowHomeBookPortraitRelative = rowHomeBookPortraitRelative;
    this.rowHomeBookPortraitRelativeFav = rowHomeBookPortraitRelativeFav;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPortriatBookAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPortriatBookAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the row's layout parameters are resolved against it, but attaching
    // is left to the next step. When attachToParent is true the parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.row_portriat_book_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPortriatBookAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id on the first missing view.
    // For example, if card_view is found but the image view is not, the exception names
    // row_home_book_portrait_imageView.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.row_home_book_portrait_imageView;
      ImageView rowHomeBookPortraitImageView = ViewBindings.findChildViewById(rootView, id);
      if (rowHomeBookPortraitImageView == null) {
        break missingId;
      }

      id = R.id.row_home_book_portrait_img_fav;
      ImageView rowHomeBookPortraitImgFav = ViewBindings.findChildViewById(rootView, id);
      if (rowHomeBookPortraitImgFav == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the first three
      // lookups have already succeeded.
      RelativeLayout rowHomeBookPortraitRelative = (RelativeLayout) rootView;

      id = R.id.row_home_book_portrait_relative_fav;
      RelativeLayout rowHomeBookPortraitRelativeFav = ViewBindings.findChildViewById(rootView, id);
      if (rowHomeBookPortraitRelativeFav == null) {
        break missingId;
      }

      return new RowPortriatBookAdapterBinding((RelativeLayout) rootView, cardView,
          rowHomeBookPortraitImageView, rowHomeBookPortraitImgFav, rowHomeBookPortraitRelative,
          rowHomeBookPortraitRelativeFav);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the error
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
