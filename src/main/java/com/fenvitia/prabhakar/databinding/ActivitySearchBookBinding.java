/*
 * Gives typed access to the book search screen: a submit button, a progress layout, two search
 * rows with searchable spinners, a radio group with its two book type options, and a title text.
 * The inflate overloads build the layout from its resource and pass the root to bind. bind checks
 * the ten children by id in a fixed order and throws on the first one missing; otherwise it
 * returns one binding whose fields never change. The root must be a RelativeLayout, because bind
 * casts it.
 */
package com.fenvitia.prabhakar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvitia.prabhakar.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public final class ActivitySearchBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button searchBookBSubmit;

  @NonNull
  public final LinearLayout searchBookLytProgressBar;

  @NonNull
  public final RelativeLayout searchBookLytSearchAuthor;

  @NonNull
  public final RelativeLayout searchBookLytSearchBook;

  /**
   * The group and its two radio buttons below are bound as separate fields, so checked state can
   * be read from the group or from each button.
   */
  @NonNull
  public final RadioGroup searchBookRadioGroup;

  @NonNull
  public final RadioButton searchBookRdoBookTypePaid;

  @NonNull
  public final RadioButton searchBookRdoBookTypePrint;

  /**
   * The assignment casts the view found at this id, so a view of any class other than
   * SearchableSpinner at that id throws ClassCastException instead of being bound.
   */
  @NonNull
  public final SearchableSpinner searchBookSpiSearchAuthor;

  @NonNull
  public final SearchableSpinner searchBookSpiSearchBook;

  @NonNull
  public final TextView searchBookTxtTitle1;

  private ActivitySearchBookBinding(@NonNull RelativeLayout rootView,
      @NonNull Button searchBookBSubmit, @NonNull LinearLayout searchBookLytProgressBar,
      @NonNull RelativeLayout searchBookLytSearchAuthor,
      @NonNull RelativeLayout searchBookLytSearchBook, @NonNull RadioGroup searchBookRadioGroup,
      @NonNull RadioButton searchBookRdoBookTypePaid,
      @NonNull RadioButton searchBookRdoBookTypePrint,
      @NonNull SearchableSpinner searchBookSpiSearchAuthor,
      @NonNull SearchableSpinner searchBookSpiSearchBook, @NonNull TextView searchBookTxtTitle1) {
    this.rootView = rootView;
    this.searchBookBSubmit = searchBookBSubmit;
    this.searchBookLytProgressBar = searchBookLytProgressBar;
    this.searchBookLytSearchAuthor = searchBookLytSearchAuthor;
    this.searchBookLytSearchBook = searchBookLytSearchBook;
    this.searchBookRadioGroup = searchBookRadioGroup;
    this.searchBookRdoBookTypePaid = searchBookRdoBookTypePaid;
    this.searchBookRdoBookTypePrint = searchBookRdoBookTypePrint;
    this.searchBookSpiSearchAuthor = searchBookSpiSearchAuthor;
    this.searchBookSpiSearchBook = searchBookSpiSearchBook;
    this.searchBookTxtTitle1 = searchBookTxtTitle1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller is left to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself. Attaching is done
    // separately below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBookBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it naming the view that was just found
      // missing.
      id = R.id.search_book_b_submit;
      Button searchBookBSubmit = ViewBindings.findChildViewById(rootView, id);
      if (searchBookBSubmit == null) {
        break missingId;
      }

      id = R.id.search_book_lyt_progress_bar;
      LinearLayout searchBookLytProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBookLytProgressBar == null) {
        break missingId;
      }

      id = R.id.search_book_lyt_search_author;
      RelativeLayout searchBookLytSearchAuthor = ViewBindings.findChildViewById(rootView, id);
      if (searchBookLytSearchAuthor == null) {
        break missingId;
      }

      id = R.id.search_book_lyt_search_book;
      RelativeLayout searchBookLytSearchBook = ViewBindings.findChildViewById(rootView, id);
      if (searchBookLytSearchBook == null) {
        break missingId;
      }

      id = R.id.search_book_radioGroup;
      RadioGroup searchBookRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchBookRadioGroup == null) {
        break missingId;
      }

      id = R.id.search_book_rdo_book_type_paid;
      RadioButton searchBookRdoBookTypePaid = ViewBindings.findChildViewById(rootView, id);
      if (searchBookRdoBookTypePaid == null) {
        break missingId;
      }

      id = R.id.search_book_rdo_book_type_print;
      RadioButton searchBookRdoBookTypePrint = ViewBindings.findChildViewById(rootView, id);
      if (searchBookRdoBookTypePrint == null) {
        break missingId;
      }

      id = R.id.search_book_spi_search_author;
      SearchableSpinner searchBookSpiSearchAuthor = ViewBindings.findChildViewById(rootView, id);
      if (searchBookSpiSearchAuthor == null) {
        break missingId;
      }

      id = R.id.search_book_spi_search_book;
      SearchableSpinner searchBookSpiSearchBook = ViewBindings.findChildViewById(rootView, id);
      if (searchBookSpiSearchBook == null) {
        break missingId;
      }

      id = R.id.search_book_txt_title1;
      TextView searchBookTxtTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (searchBookTxtTitle1 == null) {
        break missingId;
      }

      // All ten lookups succeeded; the root cast assumes the layout's top element is a
      // RelativeLayout.
      return new ActivitySearchBookBinding((RelativeLayout) rootView, searchBookBSubmit,
          searchBookLytProgressBar, searchBookLytSearchAuthor, searchBookLytSearchBook,
          searchBookRadioGroup, searchBookRdoBookTypePaid, searchBookRdoBookTypePrint,
          searchBookSpiSearchAuthor, searchBookSpiSearchBook, searchBookTxtTitle1);
    }
    // getResourceName turns the numeric id back into its package-qualified name for the message.
    // If, say, only the progress bar layout were missing, the text would end with that id's name
    // rather than the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
