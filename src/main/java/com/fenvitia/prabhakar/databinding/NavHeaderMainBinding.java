/*
 * Binds the nav_header_main layout, exposing its logo image and two Material text views under a
 * RelativeLayout root. The inflate overloads create the view tree and hand it to bind. bind checks
 * the three ids in declaration order and throws, naming the first one that is absent.
 */
package com.fenvitia.prabhakar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvitia.prabhakar.R;
import com.google.android.material.textview.MaterialTextView;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewAppLogo;

  @NonNull
  public final MaterialTextView textViewNameNav;

  @NonNull
  public final MaterialTextView textViewSubNameNav;

  private NavHeaderMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewAppLogo, @NonNull MaterialTextView textViewNameNav,
      @NonNull MaterialTextView textViewSubNameNav) {
    this.rootView = rootView;
    this.imageViewAppLogo = imageViewAppLogo;
    this.textViewNameNav = textViewNameNav;
    this.textViewSubNameNav = textViewSubNameNav;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the return value stays the inflated header; a given parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Ids are checked in this order, so when several are missing, the message names only the
      // earliest in this sequence.
      id = R.id.imageView_appLogo;
      ImageView imageViewAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAppLogo == null) {
        break missingId;
      }

      id = R.id.textView_name_nav;
      // findChildViewById is generic, so its result is assigned as a MaterialTextView without an
      // explicit cast. A view of another class under this id would fail with ClassCastException at
      // this assignment.
      MaterialTextView textViewNameNav = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameNav == null) {
        break missingId;
      }

      id = R.id.textView_subName_nav;
      MaterialTextView textViewSubNameNav = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubNameNav == null) {
        break missingId;
      }

      // The root is assumed to be a RelativeLayout and is cast only after all three children are
      // found.
      return new NavHeaderMainBinding((RelativeLayout) rootView, imageViewAppLogo,
          textViewNameNav, textViewSubNameNav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
