/*
 * Gives typed access to the six child views of the row_dictionary_chapter_adapter layout under a
 * RelativeLayout root. A holder comes from bind, called directly on an existing root or from
 * either inflate overload after the layout is created. bind resolves the image, more icon, parent
 * layout, description, name and serial number in that order. It builds the holder only when none
 * is null, and otherwise throws a NullPointerException naming the first id that was not found.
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

public final class RowDictionaryChapterAdapterBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the root to RelativeLayout before it reaches
   * this field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView rowDictionaryChapterImage;

  @NonNull
  public final ImageView rowDictionaryChapterImgMore;

  @NonNull
  public final LinearLayout rowDictionaryChapterLytParent;

  @NonNull
  public final TextView rowDictionaryChapterTxtChapterDes;

  @NonNull
  public final TextView rowDictionaryChapterTxtChapterName;

  @NonNull
  public final TextView rowDictionaryChapterTxtSerialNo;

  /**
   * Only bind constructs a holder, after checking each child for null, so every field is set once
   * and never null.
   */
  private RowDictionaryChapterAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView rowDictionaryChapterImage,
      @NonNull ImageView rowDictionaryChapterImgMore,
      @NonNull LinearLayout rowDictionaryChapterLytParent,
      @NonNull TextView rowDictionaryChapterTxtChapterDes,
      @NonNull TextView rowDictionaryChapterTxtChapterName,
      @NonNull TextView rowDictionaryChapterTxtSerialNo) {
    this.rootView = rootView;
    this.rowDictionaryChapterImage = rowDictionaryChapterImage;
    this.rowDictionaryChapterImgMore = rowDictionaryChapterImgMore;
    this.rowDictionaryChapterLytParent = rowDictionaryChapterLytParent;
    this.rowDictionaryChapterTxtChapterDes = rowDictionaryChapterTxtChapterDes;
    this.rowDictionaryChapterTxtChapterName = rowDictionaryChapterTxtChapterName;
    this.rowDictionaryChapterTxtSerialNo = rowDictionaryChapterTxtSerialNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDictionaryChapterAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDictionaryChapterAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because attaching through it would return the parent
    // instead of the row. The parent is still passed so its layout params apply.
    View root = inflater.inflate(R.layout.row_dictionary_chapter_adapter, parent, false);
    // addView is called on the parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDictionaryChapterAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Each step saves its id before searching and leaves the labeled block on a null result. The
    // order of the steps therefore decides which id is reported when several views are absent: for
    // example, missing description and name report the description.
    missingId: {
      id = R.id.row_dictionary_chapter_image;
      ImageView rowDictionaryChapterImage = ViewBindings.findChildViewById(rootView, id);
      if (rowDictionaryChapterImage == null) {
        break missingId;
      }

      id = R.id.row_dictionary_chapter_img_more;
      ImageView rowDictionaryChapterImgMore = ViewBindings.findChildViewById(rootView, id);
      if (rowDictionaryChapterImgMore == null) {
        break missingId;
      }

      id = R.id.row_dictionary_chapter_lyt_parent;
      LinearLayout rowDictionaryChapterLytParent = ViewBindings.findChildViewById(rootView, id);
      if (rowDictionaryChapterLytParent == null) {
        break missingId;
      }

      id = R.id.row_dictionary_chapter_txt_chapter_des;
      TextView rowDictionaryChapterTxtChapterDes = ViewBindings.findChildViewById(rootView, id);
      if (rowDictionaryChapterTxtChapterDes == null) {
        break missingId;
      }

      id = R.id.row_dictionary_chapter_txt_chapter_name;
      TextView rowDictionaryChapterTxtChapterName = ViewBindings.findChildViewById(rootView, id);
      if (rowDictionaryChapterTxtChapterName == null) {
        break missingId;
      }

      id = R.id.row_dictionary_chapter_txt_serial_no;
      TextView rowDictionaryChapterTxtSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (rowDictionaryChapterTxtSerialNo == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new RowDictionaryChapterAdapterBinding((RelativeLayout) rootView,
          rowDictionaryChapterImage, rowDictionaryChapterImgMore, rowDictionaryChapterLytParent,
          rowDictionaryChapterTxtChapterDes, rowDictionaryChapterTxtChapterName,
          rowDictionaryChapterTxtSerialNo);
    }
    // getResourceName maps the int id back to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
