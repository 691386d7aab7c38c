/*
 * Collects typed references to the five child views of the row_dictionary_standard_adapter layout:
 * an image, a more icon, a parent layout, a name text and a serial number text. Each inflate
 * overload creates the layout and passes the root to bind. bind looks the children up in that
 * order and constructs the holder only when every lookup succeeds. Otherwise it throws a
 * NullPointerException carrying the resource name of the first id that came back null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvitia.prabhakar.R;

public final class RowDictionaryStandardAdapterBinding implements ViewBinding {
  /**
   * Private and read through getRoot; stored as RelativeLayout because bind casts the root before
   * constructing the holder.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView rowDictionaryStandardImage;

  @NonNull
  public final ImageView rowDictionaryStandardImgMore;

  @NonNull
  public final LinearLayout rowDictionaryStandardLytParent;

  @NonNull
  public final TextView rowDictionaryStandardTxtName;

  @NonNull
  public final TextView rowDictionaryStandardTxtSerialNo;

  /**
   * Called only from bind, after every argument has been found non-null.
   */
  private RowDictionaryStandardAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView rowDictionaryStandardImage,
      @NonNull ImageView rowDictionaryStandardImgMore,
      @NonNull LinearLayout rowDictionaryStandardLytParent,
      @NonNull TextView rowDictionaryStandardTxtName,
      @NonNull TextView rowDictionaryStandardTxtSerialNo) {
    this.rootView = rootView;
    this.rowDictionaryStandardImage = rowDictionaryStandardImage;
    this.rowDictionaryStandardImgMore = rowDictionaryStandardImgMore;
    this.rowDictionaryStandardLytParent = rowDictionaryStandardLytParent;
    this.rowDictionaryStandardTxtName = rowDictionaryStandardTxtName;
    this.rowDictionaryStandardTxtSerialNo = rowDictionaryStandardTxtSerialNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDictionaryStandardAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the row is created detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDictionaryStandardAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated row rather than the parent. The parent
    // still supplies layout params, and attaching, if requested, happens through addView with a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_dictionary_standard_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDictionaryStandardAdapterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id already
    // set. For example, if only row_dictionary_standard_txt_name is absent, the image, more icon
    // and parent layout are found, and id is R.id.row_dictionary_standard_txt_name when the break
    // happens.
    missingId: {
      id = R.id.row_dictionary_standard_image;
      ImageView rowDictionaryStandardImage = ViewBindings.findChildViewById(rootView, id);
      if (rowDictionaryStandardImage == null) {
        break missingId;
      }

      id = R.id.row_dictionary_standard_img_more;
      ImageView rowDictionaryStandardImgMore = ViewBindings.findChildViewById(rootView, id);
      if (rowDictionaryStandardImgMore == null) {
        break missingId;
      }

      id = R.id.row_dictionary_standard_lyt_parent;
      LinearLayout rowDictionaryStandardLytParent = ViewBindings.findChildViewById(rootView, id);
      if (rowDictionaryStandardLytParent == null) {
        break missingId;
      }

      id = R.id.row_dictionary_standard_txt_name;
      TextView rowDictionaryStandardTxtName = ViewBindings.findChildViewById(rootView, id);
      if (rowDictionaryStandardTxtName == null) {
        break missingId;
      }

      id = R.id.row_dictionary_standard_txt_serial_no;
      TextView rowDictionaryStandardTxtSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (rowDictionaryStandardTxtSerialNo == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new RowDictionaryStandardAdapterBinding((RelativeLayout) rootView,
          rowDictionaryStandardImage, rowDictionaryStandardImgMore, rowDictionaryStandardLytParent,
          rowDictionaryStandardTxtName, rowDictionaryStandardTxtSerialNo);
    }
    // The thrown message carries the package:type/entry name from getResourceName rather than the
    // raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
