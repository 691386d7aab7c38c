/*
 * Holds typed references to the views of the row_book_chapter_adapter layout, so a row can be
 * filled without repeated lookups. Both inflate overloads create the layout and pass its root to
 * bind. bind finds six child views by id in a fixed order and builds the holder only when all six
 * are present; the first absent one makes it throw, naming that id.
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

public final class RowBookChapterAdapterBinding implements ViewBinding {
  /**
   * Reached only through getRoot; it is typed RelativeLayout because bind casts the root to that
   * class before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView rowBookChapterImage;

  @NonNull
  public final ImageView rowBookChapterImgMore;

  @NonNull
  public final LinearLayout rowBookChapterLytParent;

  @NonNull
  public final TextView rowBookChapterTxtChapterDes;

  @NonNull
  public final TextView rowBookChapterTxtChapterName;

  @NonNull
  public final TextView rowBookChapterTxtSerialNo;

  /**
   * Private, so bind is the only caller, and every argument has already passed its null check.
   */
  private RowBookChapterAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView rowBookChapterImage, @NonNull ImageView rowBookChapterImgMore,
      @NonNull LinearLayout rowBookChapterLytParent, @NonNull TextView rowBookChapterTxtChapterDes,
      @NonNull TextView rowBookChapterTxtChapterName, @NonNull TextView rowBookChapterTxtSerialNo) {
    this.rootView = rootView;
    this.rowBookChapterImage = rowBookChapterImage;
    this.rowBookChapterImgMore = rowBookChapterImgMore;
    this.rowBookChapterLytParent = rowBookChapterLytParent;
    this.rowBookChapterTxtChapterDes = rowBookChapterTxtChapterDes;
    this.rowBookChapterTxtChapterName = rowBookChapterTxtChapterName;
    this.rowBookChapterTxtSerialNo = rowBookChapterTxtSerialNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBookChapterAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBookChapterAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true LayoutInflater returns the
    // parent rather than the row. A non-null parent still lends its layout params, and the row is
    // added by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_book_chapter_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBookChapterAdapterBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this labeled block while id still holds its id. For
    // example, if the image and more icon are found but the parent layout is not, id is
    // R.id.row_book_chapter_lyt_parent.
    missingId: {
      id = R.id.row_book_chapter_image;
      ImageView rowBookChapterImage = ViewBindings.findChildViewById(rootView, id);
      if (rowBookChapterImage == null) {
        break missingId;
      }

      id = R.id.row_book_chapter_img_more;
      ImageView rowBookChapterImgMore = ViewBindings.findChildViewById(rootView, id);
      if (rowBookChapterImgMore == null) {
        break missingId;
      }

      id = R.id.row_book_chapter_lyt_parent;
      LinearLayout rowBookChapterLytParent = ViewBindings.findChildViewById(rootView, id);
      if (rowBookChapterLytParent == null) {
        break missingId;
      }

      id = R.id.row_book_chapter_txt_chapter_des;
      TextView rowBookChapterTxtChapterDes = ViewBindings.findChildViewById(rootView, id);
      if (rowBookChapterTxtChapterDes == null) {
        break missingId;
      }

      id = R.id.row_book_chapter_txt_chapter_name;
      TextView rowBookChapterTxtChapterName = ViewBindings.findChildViewById(rootView, id);
      if (rowBookChapterTxtChapterName == null) {
        break missingId;
      }

      id = R.id.row_book_chapter_txt_serial_no;
      TextView rowBookChapterTxtSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (rowBookChapterTxtSerialNo == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new RowBookChapterAdapterBinding((RelativeLayout) rootView, rowBookChapterImage,
          rowBookChapterImgMore, rowBookChapterLytParent, rowBookChapterTxtChapterDes,
          rowBookChapterTxtChapterName, rowBookChapterTxtSerialNo);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
