/*
 * Binds row_book_adapter: a RelativeLayout root with two CardViews, a book image and a book name
 * TextView. inflate delegates to bind, which looks up the four ids in field order. bind aliases
 * the root as rowBookRelative between the image and name lookups. It throws a NullPointerException
 * naming the first id that is absent.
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

public final class RowBookAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView rowBookCardView;

  /**
   * A separate view from rowBookCardView, with its own id row_book_card_view1; bind requires both.
   */
  @NonNull
  public final CardView rowBookCardView1;

  @NonNull
  public final ImageView rowBookImgBookImage;

  @NonNull
  public final RelativeLayout rowBookRelative;

  @NonNull
  public final TextView rowBookTxtBookName;

  private RowBookAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView rowBookCardView, @NonNull CardView rowBookCardView1,
      @NonNull ImageView rowBookImgBookImage, @NonNull RelativeLayout rowBookRelative,
      @NonNull TextView rowBookTxtBookName) {
    this.rootView = rootView;
    this.rowBookCardView = rowBookCardView;
    this.rowBookCardView1 = rowBookCardView1;
    this.rowBookImgBookImage = rowBookImgBookImage;
    this.rowBookRelative = rowBookRelative;
    this.rowBookTxtBookName = rowBookTxtBookName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBookAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBookAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here so that the inflated row, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.row_book_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBookAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in this order, so if both card views are missing, the message names only
    // row_book_card_view.
    missingId: {
      id = R.id.row_book_card_view;
      CardView rowBookCardView = ViewBindings.findChildViewById(rootView, id);
      if (rowBookCardView == null) {
        break missingId;
      }

      id = R.id.row_book_card_view1;
      CardView rowBookCardView1 = ViewBindings.findChildViewById(rootView, id);
      if (rowBookCardView1 == null) {
        break missingId;
      }

      id = R.id.row_book_img_book_image;
      ImageView rowBookImgBookImage = ViewBindings.findChildViewById(rootView, id);
      if (rowBookImgBookImage == null) {
        break missingId;
      }

      // Cast rather than looked up, and it sits between lookups without touching id. A root of
      // another type throws ClassCastException here before the name lookup runs.
      RelativeLayout rowBookRelative = (RelativeLayout) rootView;

      id = R.id.row_book_txt_book_name;
      TextView rowBookTxtBookName = ViewBindings.findChildViewById(rootView, id);
      if (rowBookTxtBookName == null) {
        break missingId;
      }

      // rootView and rowBookRelative end up as the same object.
      return new RowBookAdapterBinding((RelativeLayout) rootView, rowBookCardView, rowBookCardView1,
          rowBookImgBookImage, rowBookRelative, rowBookTxtBookName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
