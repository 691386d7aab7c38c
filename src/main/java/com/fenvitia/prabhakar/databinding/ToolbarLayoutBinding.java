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

/**
 * Holds the views of toolbar_layout, the toolbar that 27 screens include. The including bindings
 * pass the include's root here, so every lookup is below that root.
 */
public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout shoppingCart;

  @NonNull
  public final TextView shoppingCartTxtCount;

  @NonNull
  public final CardView toolbarCardBack;

  @NonNull
  public final ImageView toolbarFilter;

  @NonNull
  public final ImageView toolbarSearch;

  @NonNull
  public final TextView toolbarTxtTitle;

  private ToolbarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout shoppingCart, @NonNull TextView shoppingCartTxtCount,
      @NonNull CardView toolbarCardBack, @NonNull ImageView toolbarFilter,
      @NonNull ImageView toolbarSearch, @NonNull TextView toolbarTxtTitle) {
    this.rootView = rootView;
    this.shoppingCart = shoppingCart;
    this.shoppingCartTxtCount = shoppingCartTxtCount;
    this.toolbarCardBack = toolbarCardBack;
    this.toolbarFilter = toolbarFilter;
    this.toolbarSearch = toolbarSearch;
    this.toolbarTxtTitle = toolbarTxtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.shopping_cart;
      RelativeLayout shoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCart == null) {
        break missingId;
      }

      id = R.id.shopping_cart_txt_count;
      TextView shoppingCartTxtCount = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartTxtCount == null) {
        break missingId;
      }

      id = R.id.toolbar_card_back;
      CardView toolbarCardBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCardBack == null) {
        break missingId;
      }

      id = R.id.toolbar_filter;
      ImageView toolbarFilter = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFilter == null) {
        break missingId;
      }

      id = R.id.toolbar_search;
      ImageView toolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearch == null) {
        break missingId;
      }

      id = R.id.toolbar_txt_title;
      TextView toolbarTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTxtTitle == null) {
        break missingId;
      }

      // The root is cast only after all six lookups; a root that is not a RelativeLayout throws
      // ClassCastException, not the missing-view error.
      return new ToolbarLayoutBinding((RelativeLayout) rootView, shoppingCart, shoppingCartTxtCount,
          toolbarCardBack, toolbarFilter, toolbarSearch, toolbarTxtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
