/*
 * Binds the order placed screen's inflated layout to typed fields for two buttons, a nested
 * toolbar binding and a progress bar. Both inflate overloads inflate the layout and pass its root
 * to bind, which looks up the four required views in a fixed order and builds the binding through
 * the private constructor. The first missing view stops binding with a NullPointerException naming
 * its id.
 */
package com.fenvitia.prabhakar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvitia.prabhakar.R;

public final class ActivityOrderPlacedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button itemPurchasedBContinueShopping;

  @NonNull
  public final Button itemPurchasedBSummary;

  /**
   * Holds a ToolbarLayoutBinding built from the included toolbar view, not the view itself.
   */
  @NonNull
  public final ToolbarLayoutBinding itemPurchasedToolbar;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityOrderPlacedBinding(@NonNull RelativeLayout rootView,
      @NonNull Button itemPurchasedBContinueShopping, @NonNull Button itemPurchasedBSummary,
      @NonNull ToolbarLayoutBinding itemPurchasedToolbar, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.itemPurchasedBContinueShopping = itemPurchasedBContinueShopping;
    this.itemPurchasedBSummary = itemPurchasedBSummary;
    this.itemPurchasedToolbar = itemPurchasedToolbar;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPlacedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPlacedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; a given parent only supplies layout params, and
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_order_placed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPlacedBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // A break leaves id on the first failed lookup and skips the rest; for example, a missing
    // toolbar means its nested bind never runs and progressBar is never searched.
    missingId: {
      id = R.id.item_purchased_b_continue_shopping;
      Button itemPurchasedBContinueShopping = ViewBindings.findChildViewById(rootView, id);
      if (itemPurchasedBContinueShopping == null) {
        break missingId;
      }

      id = R.id.item_purchased_b_summary;
      Button itemPurchasedBSummary = ViewBindings.findChildViewById(rootView, id);
      if (itemPurchasedBSummary == null) {
        break missingId;
      }

      id = R.id.item_purchased_toolbar;
      View itemPurchasedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (itemPurchasedToolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_itemPurchasedToolbar = ToolbarLayoutBinding.bind(itemPurchasedToolbar);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout, after all four
      // lookups succeed.
      return new ActivityOrderPlacedBinding((RelativeLayout) rootView,
          itemPurchasedBContinueShopping, itemPurchasedBSummary, binding_itemPurchasedToolbar,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
