/*
 * Maps the row_dictionary_word_adapter layout to typed fields for its more icon, parent layout,
 * prefix text, serial number text and word name text. Callers either inflate the layout through
 * one of the two inflate overloads or pass an existing root to bind. bind resolves the five
 * children in that order and throws a NullPointerException naming the first one it cannot find.
 * Unlike the chapter and standard rows, this row has no image child.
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

public final class RowDictionaryWordAdapterBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed RelativeLayout because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView rowDictionaryWordImgMore;

  @NonNull
  public final LinearLayout rowDictionaryWordLytParent;

  @NonNull
  public final TextView rowDictionaryWordTxtPre;

  @NonNull
  public final TextView rowDictionaryWordTxtSerialNo;

  @NonNull
  public final TextView rowDictionaryWordTxtWordName;

  /**
   * Private; bind is the only caller, and each child reaching it has already passed a null check.
   */
  private RowDictionaryWordAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView rowDictionaryWordImgMore,
      @NonNull LinearLayout rowDictionaryWordLytParent, @NonNull TextView rowDictionaryWordTxtPre,
      @NonNull TextView rowDictionaryWordTxtSerialNo,
      @NonNull TextView rowDictionaryWordTxtWordName) {
    this.rootView = rootView;
    this.rowDictionaryWordImgMore = rowDictionaryWordImgMore;
    this.rowDictionaryWordLytParent = rowDictionaryWordLytParent;
    this.rowDictionaryWordTxtPre = rowDictionaryWordTxtPre;
    this.rowDictionaryWordTxtSerialNo = rowDictionaryWordTxtSerialNo;
    this.rowDictionaryWordTxtWordName = rowDictionaryWordTxtWordName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDictionaryWordAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row with no parent, so it receives no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDictionaryWordAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the call returns the row, not the parent. The parent's
    // layout params still apply, and addView attaches the row afterwards when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_dictionary_word_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDictionaryWordAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Checks start with the more icon, so a row missing every child reports
    // R.id.row_dictionary_word_img_more. A row missing only the word name passes four checks and
    // reports R.id.row_dictionary_word_txt_word_name.
    missingId: {
      id = R.id.row_dictionary_word_img_more;
      ImageView rowDictionaryWordImgMore = ViewBindings.findChildViewById(rootView, id);
      if (rowDictionaryWordImgMore == null) {
        break missingId;
      }

      id = R.id.row_dictionary_word_lyt_parent;
      LinearLayout rowDictionaryWordLytParent = ViewBindings.findChildViewById(rootView, id);
      if (rowDictionaryWordLytParent == null) {
        break missingId;
      }

      id = R.id.row_dictionary_word_txt_pre;
      TextView rowDictionaryWordTxtPre = ViewBindings.findChildViewById(rootView, id);
      if (rowDictionaryWordTxtPre == null) {
        break missingId;
      }

      id = R.id.row_dictionary_word_txt_serial_no;
      TextView rowDictionaryWordTxtSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (rowDictionaryWordTxtSerialNo == null) {
        break missingId;
      }

      id = R.id.row_dictionary_word_txt_word_name;
      TextView rowDictionaryWordTxtWordName = ViewBindings.findChildViewById(rootView, id);
      if (rowDictionaryWordTxtWordName == null) {
        break missingId;
      }

      // Built only once all five lookups return views; a root of any class other than
      // RelativeLayout throws ClassCastException at this cast.
      return new RowDictionaryWordAdapterBinding((RelativeLayout) rootView,
          rowDictionaryWordImgMore, rowDictionaryWordLytParent, rowDictionaryWordTxtPre,
          rowDictionaryWordTxtSerialNo, rowDictionaryWordTxtWordName);
    }
    // id holds the lookup that failed, and getResourceName expands it to its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
