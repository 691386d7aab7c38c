/*
 * Binds the permission screen's inflated layout to a card view and a nested toolbar binding. Both
 * inflate overloads inflate the layout and pass the root to bind, which looks up the card first
 * and then the toolbar, and builds the binding only if both exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.fenvitia.prabhakar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvitia.prabhakar.R;

public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewAllowPermission;

  /**
   * A ToolbarLayoutBinding over the included toolbar view rather than the view itself.
   */
  @NonNull
  public final ToolbarLayoutBinding permissionToolbar;

  private ActivityPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewAllowPermission, @NonNull ToolbarLayoutBinding permissionToolbar) {
    this.rootView = rootView;
    this.cardViewAllowPermission = cardViewAllowPermission;
    this.permissionToolbar = permissionToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a given parent only sets layout params, and attachToParent true
    // needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Because the card is searched first, a layout missing both views reports only
    // card_view_allow_permission.
    missingId: {
      id = R.id.card_view_allow_permission;
      CardView cardViewAllowPermission = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAllowPermission == null) {
        break missingId;
      }

      id = R.id.permission_toolbar;
      View permissionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (permissionToolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_permissionToolbar = ToolbarLayoutBinding.bind(permissionToolbar);

      // The root is cast, not looked up, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityPermissionBinding((RelativeLayout) rootView, cardViewAllowPermission,
          binding_permissionToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
