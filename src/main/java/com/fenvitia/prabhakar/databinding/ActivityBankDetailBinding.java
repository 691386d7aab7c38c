/*
 * Holds typed references to the views of the bank detail screen layout, so callers reach each
 * field without repeated ID lookups. A caller either inflates the layout through one of the
 * inflate methods, which both end in bind, or hands an already inflated root to bind directly.
 * bind resolves every child by ID, wraps the toolbar in its own binding, and only then builds the
 * immutable instance whose getRoot supplies the view to display.
 */
package com.fenvitia.prabhakar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvitia.prabhakar.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * An instance exists only when all fourteen child views and the toolbar binding were found,
 * because every public field is final and set once in the private constructor.
 */
public final class ActivityBankDetailBinding implements ViewBinding {

  /**
   * Kept private; the layout root is reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText bankDetailEditBankBranch;

  @NonNull
  public final EditText bankDetailEditBankName;

  @NonNull
  public final EditText bankDetailEditHolderName;

  @NonNull
  public final EditText bankDetailEditHolderNumber;

  @NonNull
  public final EditText bankDetailEditIfscCode;

  @NonNull
  public final ExtendedFloatingActionButton bankDetailFabUpdate;

  @NonNull
  public final LinearLayout bankDetailLyt;

  @NonNull
  public final LinearLayout bankDetailLytProgressBar;

  /**
   * Not a view but the binding built from the toolbar view, so toolbar children are reached
   * through that binding rather than through fields here.
   */
  @NonNull
  public final ToolbarLayoutBinding bankDetailToolbar;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBankBranch;

  @NonNull
  public final TextView tvHolderName;

  @NonNull
  public final TextView tvHolderNumber;

  @NonNull
  public final TextView tvIFSCCode;

  private ActivityBankDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText bankDetailEditBankBranch, @NonNull EditText bankDetailEditBankName,
      @NonNull EditText bankDetailEditHolderName, @NonNull EditText bankDetailEditHolderNumber,
      @NonNull EditText bankDetailEditIfscCode, @NonNull ExtendedFloatingActionButton bankDetailFabUpdate,
      @NonNull LinearLayout bankDetailLyt, @NonNull LinearLayout bankDetailLytProgressBar,
      @NonNull ToolbarLayoutBinding bankDetailToolbar, @NonNull View divider,
      @NonNull TextView tvBank, @NonNull TextView tvBankBranch, @NonNull TextView tvHolderName,
      @NonNull TextView tvHolderNumber, @NonNull TextView tvIFSCCode) {
    this.rootView = rootView;
    this.bankDetailEditBankBranch = bankDetailEditBankBranch;
    this.bankDetailEditBankName = bankDetailEditBankName;
    this.bankDetailEditHolderName = bankDetailEditHolderName;
    this.bankDetailEditHolderNumber = bankDetailEditHolderNumber;
    this.bankDetailEditIfscCode = bankDetailEditIfscCode;
    this.bankDetailFabUpdate = bankDetailFabUpdate;
    this.bankDetailLyt = bankDetailLyt;
    this.bankDetailLytProgressBar = bankDetailLytProgressBar;
    this.bankDetailToolbar = bankDetailToolbar;
    this.divider = divider;
    this.tvBank = tvBank;
    this.tvBankBranch = tvBankBranch;
    this.tvHolderName = tvHolderName;
    this.tvHolderNumber = tvHolderNumber;
    this.tvIFSCCode = tvIFSCCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the parent's type while
    // leaving attachment to the addView below; attachToParent true with a null parent fails there
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_bank_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws even though the root may already sit
    // in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBankDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves this labelled block with id still holding the ID that failed; for example,
    // if the holder name field is absent, the two bank fields resolve, id ends at
    // bank_detail_edit_holder_name, and the code after the block reports that name.
    missingId: {
      id = R.id.bank_detail_edit_bank_branch;
      // findChildViewById returns null when no descendant of the root carries the ID, the only
      // case that breaks out of the block.
      EditText bankDetailEditBankBranch = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailEditBankBranch == null) {
        break missingId;
      }

      id = R.id.bank_detail_edit_bank_name;
      EditText bankDetailEditBankName = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailEditBankName == null) {
        break missingId;
      }

      id = R.id.bank_detail_edit_holder_name;
      EditText bankDetailEditHolderName = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailEditHolderName == null) {
        break missingId;
      }

      id = R.id.bank_detail_edit_holder_number;
      EditText bankDetailEditHolderNumber = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailEditHolderNumber == null) {
        break missingId;
      }

      id = R.id.bank_detail_edit_ifsc_code;
      EditText bankDetailEditIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailEditIfscCode == null) {
        break missingId;
      }

      id = R.id.bank_detail_fab_update;
      ExtendedFloatingActionButton bankDetailFabUpdate = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailFabUpdate == null) {
        break missingId;
      }

      id = R.id.bank_detail_lyt;
      LinearLayout bankDetailLyt = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailLyt == null) {
        break missingId;
      }

      id = R.id.bank_detail_lyt_progress_bar;
      LinearLayout bankDetailLytProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailLytProgressBar == null) {
        break missingId;
      }

      id = R.id.bank_detail_toolbar;
      // Looked up as a plain View, then wrapped by ToolbarLayoutBinding.bind before the remaining
      // lookups, so that binding is created even when a later lookup fails.
      View bankDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailToolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_bankDetailToolbar = ToolbarLayoutBinding.bind(bankDetailToolbar);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvBank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tvBankBranch;
      TextView tvBankBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvBankBranch == null) {
        break missingId;
      }

      id = R.id.tvHolderName;
      TextView tvHolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvHolderName == null) {
        break missingId;
      }

      id = R.id.tvHolderNumber;
      TextView tvHolderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHolderNumber == null) {
        break missingId;
      }

      id = R.id.tvIFSCCode;
      TextView tvIFSCCode = ViewBindings.findChildViewById(rootView, id);
      if (tvIFSCCode == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after every lookup succeeded.
      return new ActivityBankDetailBinding((RelativeLayout) rootView, bankDetailEditBankBranch,
          bankDetailEditBankName, bankDetailEditHolderName, bankDetailEditHolderNumber,
          bankDetailEditIfscCode, bankDetailFabUpdate, bankDetailLyt, bankDetailLytProgressBar,
          binding_bankDetailToolbar, divider, tvBank, tvBankBranch, tvHolderName, tvHolderNumber,
          tvIFSCCode);
    }
    // getResourceName turns the numeric ID into its name in package:type/entry form, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a view this binding needs ends here; nothing is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
