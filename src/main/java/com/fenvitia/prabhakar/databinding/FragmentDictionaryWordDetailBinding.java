/*
 * Holds direct references to the views of the fragment_dictionary_word_detail layout so callers
 * can reach them without repeated lookups. An inflate overload builds the tree and passes it to
 * bind, or a caller calls bind on a tree it already has. bind looks up twelve required children by
 * id in a fixed order and throws on the first absent one, so each public field of a returned
 * instance refers to a view found in that tree. The root must be a LinearLayout; getRoot returns
 * it, and lytParent holds the same object.
 */
package com.fenvitia.prabhakar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvitia.prabhakar.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Instances come only from bind through the private constructor, and every field is final, so the
 * references never change after construction.
 */
public final class FragmentDictionaryWordDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its LinearLayout type; bind passes this same
   * object again as lytParent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton btClose;

  @NonNull
  public final LinearLayout dictionaryWordDetailLytDescriptionEnglish;

  @NonNull
  public final LinearLayout dictionaryWordDetailLytDescriptionHindi;

  @NonNull
  public final LinearLayout dictionaryWordDetailLytDescriptionMarathi;

  @NonNull
  public final TextView dictionaryWordDetailTxtWordTitle;

  @NonNull
  public final TextView dictionaryWordDetailTxtWordToolbar;

  /**
   * The three WebView fields are only checked for presence; nothing in this class loads content
   * into them.
   */
  @NonNull
  public final WebView dictionaryWordDetailWebViewDescriptionEnglish;

  @NonNull
  public final WebView dictionaryWordDetailWebViewDescriptionHindi;

  @NonNull
  public final WebView dictionaryWordDetailWebViewDescriptionMarathi;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the very object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final LinearLayout lytProfile;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lytSpacer;

  /**
   * Private so that instances come only from bind, which has already null-checked each looked-up
   * view; the constructor only stores the references.
   */
  private FragmentDictionaryWordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton btClose,
      @NonNull LinearLayout dictionaryWordDetailLytDescriptionEnglish,
      @NonNull LinearLayout dictionaryWordDetailLytDescriptionHindi,
      @NonNull LinearLayout dictionaryWordDetailLytDescriptionMarathi,
      @NonNull TextView dictionaryWordDetailTxtWordTitle,
      @NonNull TextView dictionaryWordDetailTxtWordToolbar,
      @NonNull WebView dictionaryWordDetailWebViewDescriptionEnglish,
      @NonNull WebView dictionaryWordDetailWebViewDescriptionHindi,
      @NonNull WebView dictionaryWordDetailWebViewDescriptionMarathi,
      @NonNull LinearLayout lytParent, @NonNull LinearLayout lytProfile, @NonNull View lytSpacer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btClose = btClose;
    this.dictionaryWordDetailLytDescriptionEnglish = dictionaryWordDetailLytDescriptionEnglish;
    this.dictionaryWordDetailLytDescriptionHindi = dictionaryWordDetailLytDescriptionHindi;
    this.dictionaryWordDetailLytDescriptionMarathi = dictionaryWordDetailLytDescriptionMarathi;
    this.dictionaryWordDetailTxtWordTitle = dictionaryWordDetailTxtWordTitle;
    this.dictionaryWordDetailTxtWordToolbar = dictionaryWordDetailTxtWordToolbar;
    this.dictionaryWordDetailWebViewDescriptionEnglish = dictionaryWordDetailWebViewDescriptionEnglish;
    this.dictionaryWordDetailWebViewDescriptionHindi = dictionaryWordDetailWebViewDescriptionHindi;
    this.dictionaryWordDetailWebViewDescriptionMarathi = dictionaryWordDetailWebViewDescriptionMarathi;
    this.lytParent = lytParent;
    this.lytProfile = lytProfile;
    this.lytSpacer = lytSpacer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout params from the layout file are not applied and the
   * view is attached nowhere; the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentDictionaryWordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDictionaryWordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and passes parent only so the root's layout params
    // are built for that container. Attaching separately below keeps root as the inflated layout;
    // with attach set to true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_dictionary_word_detail, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * On success every argument handed to the constructor is non-null. The first absent id raises
   * NullPointerException, and a root that is not a LinearLayout raises ClassCastException at the
   * cast further down.
   */
  @NonNull
  public static FragmentDictionaryWordDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // Each step sets id before its lookup so that a break reports this view; a new required view
      // needs the same assign, look up, break pattern.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bt_close;
      ImageButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.dictionary_word_detail_lyt_description_english;
      LinearLayout dictionaryWordDetailLytDescriptionEnglish = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryWordDetailLytDescriptionEnglish == null) {
        break missingId;
      }

      id = R.id.dictionary_word_detail_lyt_description_hindi;
      LinearLayout dictionaryWordDetailLytDescriptionHindi = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryWordDetailLytDescriptionHindi == null) {
        break missingId;
      }

      id = R.id.dictionary_word_detail_lyt_description_marathi;
      LinearLayout dictionaryWordDetailLytDescriptionMarathi = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryWordDetailLytDescriptionMarathi == null) {
        break missingId;
      }

      id = R.id.dictionary_word_detail_txt_word_title;
      TextView dictionaryWordDetailTxtWordTitle = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryWordDetailTxtWordTitle == null) {
        break missingId;
      }

      id = R.id.dictionary_word_detail_txt_word_toolbar;
      TextView dictionaryWordDetailTxtWordToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryWordDetailTxtWordToolbar == null) {
        break missingId;
      }

      id = R.id.dictionary_word_detail_webView_description_english;
      WebView dictionaryWordDetailWebViewDescriptionEnglish = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryWordDetailWebViewDescriptionEnglish == null) {
        break missingId;
      }

      id = R.id.dictionary_word_detail_webView_description_hindi;
      WebView dictionaryWordDetailWebViewDescriptionHindi = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryWordDetailWebViewDescriptionHindi == null) {
        break missingId;
      }

      id = R.id.dictionary_word_detail_webView_description_marathi;
      WebView dictionaryWordDetailWebViewDescriptionMarathi = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryWordDetailWebViewDescriptionMarathi == null) {
        break missingId;
      }

      // The root fills lytParent without a lookup, so this cast is the only check on the root's
      // type, and it is reached only after the ten checks above pass.
      LinearLayout lytParent = (LinearLayout) rootView;

      id = R.id.lyt_profile;
      LinearLayout lytProfile = ViewBindings.findChildViewById(rootView, id);
      if (lytProfile == null) {
        break missingId;
      }

      id = R.id.lyt_spacer;
      View lytSpacer = ViewBindings.findChildViewById(rootView, id);
      if (lytSpacer == null) {
        break missingId;
      }

      return new FragmentDictionaryWordDetailBinding((LinearLayout) rootView, appBarLayout, btClose,
          dictionaryWordDetailLytDescriptionEnglish, dictionaryWordDetailLytDescriptionHindi,
          dictionaryWordDetailLytDescriptionMarathi, dictionaryWordDetailTxtWordTitle,
          dictionaryWordDetailTxtWordToolbar, dictionaryWordDetailWebViewDescriptionEnglish,
          dictionaryWordDetailWebViewDescriptionHindi, dictionaryWordDetailWebViewDescriptionMarathi,
          lytParent, lytProfile, lytSpacer);
    }
    // Only the first missing id in check order is reported, as package:type/entry, e.g.
    // com.fenvitia.prabhakar:id/lyt_profile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
