/*
 * Binds the views of R.layout.activity_dictionary_word to typed fields. inflate builds the tree
 * and hands its root to bind, which finds twelve required children by id in a fixed order and only
 * then calls the private constructor. A single absent child aborts the whole bind with a
 * NullPointerException naming it, so a caller never sees a half-filled object. The toolbar child
 * becomes a nested ToolbarLayoutBinding.
 */
package com.fenvitia.prabhakar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvitia.prabhakar.R;

public final class ActivityDictionaryWordBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the given view to RelativeLayout, so the layout's root must be
   * that type or bind throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView dictionaryWordCardSearch;

  @NonNull
  public final LinearLayout dictionaryWordLayout;

  @NonNull
  public final RelativeLayout dictionaryWordLyt;

  @NonNull
  public final RelativeLayout dictionaryWordLytMain;

  @NonNull
  public final ProgressBar dictionaryWordProgressBar;

  @NonNull
  public final ProgressBar dictionaryWordProgressLoadMore;

  @NonNull
  public final RecyclerView dictionaryWordRecyclerView;

  @NonNull
  public final NestedScrollView dictionaryWordScrollView;

  /**
   * Typed as AutoCompleteTextView, so the view with this id in the layout must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final AutoCompleteTextView dictionaryWordSpiSearchWord;

  /**
   * Nested binding for the toolbar child. Its own views are reached through its fields rather than
   * through this class.
   */
  @NonNull
  public final ToolbarLayoutBinding dictionaryWordToolbar;

  @NonNull
  public final TextView dictionaryWordTxtblanklist;

  /**
   * Looked up by R.id.search_book_lyt_search_author rather than a dictionary_word id, so the
   * layout must keep a view with exactly that id.
   */
  @NonNull
  public final RelativeLayout searchBookLytSearchAuthor;

  private ActivityDictionaryWordBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView dictionaryWordCardSearch, @NonNull LinearLayout dictionaryWordLayout,
      @NonNull RelativeLayout dictionaryWordLyt, @NonNull RelativeLayout dictionaryWordLytMain,
      @NonNull ProgressBar dictionaryWordProgressBar,
      @NonNull ProgressBar dictionaryWordProgressLoadMore,
      @NonNull RecyclerView dictionaryWordRecyclerView,
      @NonNull NestedScrollView dictionaryWordScrollView,
      @NonNull AutoCompleteTextView dictionaryWordSpiSearchWord,
      @NonNull ToolbarLayoutBinding dictionaryWordToolbar, @NonNull TextView dictionaryWordTxtblanklist,
      @NonNull RelativeLayout searchBookLytSearchAuthor) {
    this.rootView = rootView;
    this.dictionaryWordCardSearch = dictionaryWordCardSearch;
    this.dictionaryWordLayout = dictionaryWordLayout;
    this.dictionaryWordLyt = dictionaryWordLyt;
    this.dictionaryWordLytMain = dictionaryWordLytMain;
    this.dictionaryWordProgressBar = dictionaryWordProgressBar;
    this.dictionaryWordProgressLoadMore = dictionaryWordProgressLoadMore;
    this.dictionaryWordRecyclerView = dictionaryWordRecyclerView;
    this.dictionaryWordScrollView = dictionaryWordScrollView;
    this.dictionaryWordSpiSearchWord = dictionaryWordSpiSearchWord;
    this.dictionaryWordToolbar = dictionaryWordToolbar;
    this.dictionaryWordTxtblanklist = dictionaryWordTxtblanklist;
    this.searchBookLytSearchAuthor = searchBookLytSearchAuthor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDictionaryWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent. The root then carries no container LayoutParams
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDictionaryWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when attaching is wanted, so the returned view is the
    // layout root that bind needs. parent still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.activity_dictionary_word, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDictionaryWordBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id.
    int id;
    // With twelve checks in sequence, only the first failure is reported. If the card search view
    // is absent, id stays R.id.dictionary_word_card_search and none of the other eleven views is
    // searched. If only search_book_lyt_search_author is absent, eleven lookups succeed and the
    // exception still names that one id.
    missingId: {
      id = R.id.dictionary_word_card_search;
      CardView dictionaryWordCardSearch = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryWordCardSearch == null) {
        break missingId;
      }

      id = R.id.dictionary_word_layout;
      LinearLayout dictionaryWordLayout = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryWordLayout == null) {
        break missingId;
      }

      id = R.id.dictionary_word_lyt;
      RelativeLayout dictionaryWordLyt = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryWordLyt == null) {
        break missingId;
      }

      id = R.id.dictionary_word_lyt_main;
      RelativeLayout dictionaryWordLytMain = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryWordLytMain == null) {
        break missingId;
      }

      id = R.id.dictionary_word_progressBar;
      ProgressBar dictionaryWordProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryWordProgressBar == null) {
        break missingId;
      }

      id = R.id.dictionary_word_progress_load_more;
      ProgressBar dictionaryWordProgressLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryWordProgressLoadMore == null) {
        break missingId;
      }

      id = R.id.dictionary_word_recycler_view;
      RecyclerView dictionaryWordRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryWordRecyclerView == null) {
        break missingId;
      }

      id = R.id.dictionary_word_scroll_view;
      NestedScrollView dictionaryWordScrollView = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryWordScrollView == null) {
        break missingId;
      }

      id = R.id.dictionary_word_spi_search_word;
      AutoCompleteTextView dictionaryWordSpiSearchWord = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryWordSpiSearchWord == null) {
        break missingId;
      }

      id = R.id.dictionary_word_toolbar;
      // Kept as a plain View since it is used only to create the nested ToolbarLayoutBinding
      // below.
      View dictionaryWordToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryWordToolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_dictionaryWordToolbar = ToolbarLayoutBinding.bind(dictionaryWordToolbar);

      id = R.id.dictionary_word_txtblanklist;
      TextView dictionaryWordTxtblanklist = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryWordTxtblanklist == null) {
        break missingId;
      }

      id = R.id.search_book_lyt_search_author;
      RelativeLayout searchBookLytSearchAuthor = ViewBindings.findChildViewById(rootView, id);
      if (searchBookLytSearchAuthor == null) {
        break missingId;
      }

      // Only reached after all twelve lookups found a view, so no field is ever null.
      return new ActivityDictionaryWordBinding((RelativeLayout) rootView,
          dictionaryWordCardSearch, dictionaryWordLayout, dictionaryWordLyt, dictionaryWordLytMain,
          dictionaryWordProgressBar, dictionaryWordProgressLoadMore, dictionaryWordRecyclerView,
          dictionaryWordScrollView, dictionaryWordSpiSearchWord, binding_dictionaryWordToolbar,
          dictionaryWordTxtblanklist, searchBookLytSearchAuthor);
    }
    // The leftover id becomes a resource name such as package:id/dictionary_word_txtblanklist for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
