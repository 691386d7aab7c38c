/*
 * Binds the fragment_dictionary_standard layout to typed fields. The RelativeLayout root holds a
 * title, two LinearLayouts, a NestedScrollView, a ProgressBar, a RecyclerView and a text view.
 * inflate inflates the layout and passes the root to bind. bind resolves seven ids in field order,
 * stopping at the first absent one, and only then calls the private constructor. Callers use the
 * public final fields for child views and getRoot for the root. The inflate overloads differ only
 * in whether a parent supplies layout params and receives the view.
 */
package com.fenvitia.prabhakar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvitia.prabhakar.R;

/**
 * Every public field is final and assigned once in the constructor, and the constructor runs only
 * after all seven lookups have returned a view.
 */
public final class FragmentDictionaryStandardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dictionaryStandardTxtTitle;

  @NonNull
  public final LinearLayout linearLayoutAdPorDictionaryStandardFragment;

  @NonNull
  public final LinearLayout linearLayoutDictionaryStandardAdapter;

  @NonNull
  public final NestedScrollView nestedScrollViewDictionaryStandardFragment;

  @NonNull
  public final ProgressBar progressbarDictionaryStandardFragment;

  @NonNull
  public final RecyclerView recyclerViewPortraitDictionaryStandardFragment;

  @NonNull
  public final TextView textViewDictionaryStandardFragment;

  /**
   * The two LinearLayouts share a type, as do the two TextViews, so their argument positions must
   * match the field order. Swapping them would compile but bind each field to the other view.
   */
  private FragmentDictionaryStandardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dictionaryStandardTxtTitle,
      @NonNull LinearLayout linearLayoutAdPorDictionaryStandardFragment,
      @NonNull LinearLayout linearLayoutDictionaryStandardAdapter,
      @NonNull NestedScrollView nestedScrollViewDictionaryStandardFragment,
      @NonNull ProgressBar progressbarDictionaryStandardFragment,
      @NonNull RecyclerView recyclerViewPortraitDictionaryStandardFragment,
      @NonNull TextView textViewDictionaryStandardFragment) {
    this.rootView = rootView;
    this.dictionaryStandardTxtTitle = dictionaryStandardTxtTitle;
    this.linearLayoutAdPorDictionaryStandardFragment = linearLayoutAdPorDictionaryStandardFragment;
    this.linearLayoutDictionaryStandardAdapter = linearLayoutDictionaryStandardAdapter;
    this.nestedScrollViewDictionaryStandardFragment = nestedScrollViewDictionaryStandardFragment;
    this.progressbarDictionaryStandardFragment = progressbarDictionaryStandardFragment;
    this.recyclerViewPortraitDictionaryStandardFragment = recyclerViewPortraitDictionaryStandardFragment;
    this.textViewDictionaryStandardFragment = textViewDictionaryStandardFragment;
  }

  /**
   * Returns the root that bind received and cast, so its type must match the cast there.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDictionaryStandardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDictionaryStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's own root, which bind needs.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_dictionary_standard, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDictionaryStandardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out of this label skips the constructor, and the id assigned just before the failed
    // lookup becomes the one reported below.
    missingId: {
      id = R.id.dictionary_standard_txt_title;
      TextView dictionaryStandardTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryStandardTxtTitle == null) {
        break missingId;
      }

      id = R.id.linearLayout_adPor_dictionary_standard_fragment;
      LinearLayout linearLayoutAdPorDictionaryStandardFragment = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAdPorDictionaryStandardFragment == null) {
        break missingId;
      }

      id = R.id.linearLayout_dictionary_standard_adapter;
      LinearLayout linearLayoutDictionaryStandardAdapter = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDictionaryStandardAdapter == null) {
        break missingId;
      }

      id = R.id.nestedScrollView_dictionary_standard_fragment;
      NestedScrollView nestedScrollViewDictionaryStandardFragment = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewDictionaryStandardFragment == null) {
        break missingId;
      }

      id = R.id.progressbar_dictionary_standard_fragment;
      ProgressBar progressbarDictionaryStandardFragment = ViewBindings.findChildViewById(rootView, id);
      if (progressbarDictionaryStandardFragment == null) {
        break missingId;
      }

      id = R.id.recyclerView_portrait_dictionary_standard_fragment;
      // Like each lookup here, the result is cast to the declared type on assignment. A view of
      // another class under this id throws ClassCastException instead of reaching the missing-view
      // path.
      RecyclerView recyclerViewPortraitDictionaryStandardFragment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPortraitDictionaryStandardFragment == null) {
        break missingId;
      }

      id = R.id.textView_dictionary_standard_fragment;
      TextView textViewDictionaryStandardFragment = ViewBindings.findChildViewById(rootView, id);
      if (textViewDictionaryStandardFragment == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the given root is a RelativeLayout.
      return new FragmentDictionaryStandardBinding((RelativeLayout) rootView,
          dictionaryStandardTxtTitle, linearLayoutAdPorDictionaryStandardFragment,
          linearLayoutDictionaryStandardAdapter, nestedScrollViewDictionaryStandardFragment,
          progressbarDictionaryStandardFragment, recyclerViewPortraitDictionaryStandardFragment,
          textViewDictionaryStandardFragment);
    }
    // Example: if nestedScrollView_dictionary_standard_fragment is missing, the first three
    // lookups succeed, id holds the scroll view's id, and its full resource name is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
