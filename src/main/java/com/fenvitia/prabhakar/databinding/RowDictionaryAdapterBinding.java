/*
 * Wraps the row_dictionary_adapter layout in a holder with typed fields for its card, image, name
 * text and root. Inflating and binding run through one path: each inflate overload calls bind on
 * the new root. bind checks three children in order and throws a NullPointerException naming the
 * first missing id. The root is stored twice, as rootView and as rowDictionaryRelative.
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

public final class RowDictionaryAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView rowDictionaryCardView;

  @NonNull
  public final ImageView rowDictionaryImgDictionaryImage;

  /**
   * The same object as the root; bind assigns the cast root to both this field and rootView.
   */
  @NonNull
  public final RelativeLayout rowDictionaryRelative;

  @NonNull
  public final TextView rowDictionaryTxtDictionaryName;

  private RowDictionaryAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView rowDictionaryCardView, @NonNull ImageView rowDictionaryImgDictionaryImage,
      @NonNull RelativeLayout rowDictionaryRelative, @NonNull TextView rowDictionaryTxtDictionaryName) {
    this.rootView = rootView;
    this.rowDictionaryCardView = rowDictionaryCardView;
    this.rowDictionaryImgDictionaryImage = rowDictionaryImgDictionaryImage;
    this.rowDictionaryRelative = rowDictionaryRelative;
    this.rowDictionaryTxtDictionaryName = rowDictionaryTxtDictionaryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDictionaryAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDictionaryAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the row the parent's layout params, while
    // the inflater still returns the row itself. When attachToParent is true, the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.row_dictionary_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDictionaryAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run card, image, then name text. The id of the one being searched is written to id
    // first, so a null result breaks out with the failing id ready for the message.
    missingId: {
      id = R.id.row_dictionary_card_view;
      CardView rowDictionaryCardView = ViewBindings.findChildViewById(rootView, id);
      if (rowDictionaryCardView == null) {
        break missingId;
      }

      id = R.id.row_dictionary_img_dictionary_image;
      ImageView rowDictionaryImgDictionaryImage = ViewBindings.findChildViewById(rootView, id);
      if (rowDictionaryImgDictionaryImage == null) {
        break missingId;
      }

      // No lookup is made for the root, because findChildViewById never matches the view it starts
      // from. A root of another class fails this cast with ClassCastException.
      RelativeLayout rowDictionaryRelative = (RelativeLayout) rootView;

      id = R.id.row_dictionary_txt_dictionary_name;
      TextView rowDictionaryTxtDictionaryName = ViewBindings.findChildViewById(rootView, id);
      if (rowDictionaryTxtDictionaryName == null) {
        break missingId;
      }

      return new RowDictionaryAdapterBinding((RelativeLayout) rootView, rowDictionaryCardView,
          rowDictionaryImgDictionaryImage, rowDictionaryRelative, rowDictionaryTxtDictionaryName);
    }
    // For example, a layout lacking only the name text reports
    // R.id.row_dictionary_txt_dictionary_name, resolved to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
