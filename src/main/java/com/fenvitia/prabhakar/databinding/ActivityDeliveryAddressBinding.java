/*
 * Holds typed references to the views of the activity_delivery_address layout, with a
 * RelativeLayout root. bind is the one place instances are made: it resolves each required id in a
 * fixed order, stopping at the first one that is absent and throwing a NullPointerException with
 * its resource name. inflate builds the view tree from the layout resource, optionally adds it to
 * a parent, and then calls bind. After construction, every field refers to one fixed view or
 * nested binding.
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

public final class ActivityDeliveryAddressBinding implements ViewBinding {
  /**
   * The view handed to bind; it is cast to RelativeLayout only when the binding is constructed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText deliveryAddressEditAddress;

  @NonNull
  public final EditText deliveryAddressEditArea;

  @NonNull
  public final EditText deliveryAddressEditCity;

  @NonNull
  public final EditText deliveryAddressEditLandmark;

  @NonNull
  public final EditText deliveryAddressEditPincode;

  @NonNull
  public final EditText deliveryAddressEditState;

  @NonNull
  public final ExtendedFloatingActionButton deliveryAddressFabUpdate;

  @NonNull
  public final LinearLayout deliveryAddressLyt;

  /**
   * Bound like any other required view: the binding does not change its visibility or state.
   */
  @NonNull
  public final LinearLayout deliveryAddressLytProgressBar;

  /**
   * Stores the ToolbarLayoutBinding built over the view with id delivery_address_toolbar, rather
   * than that view itself.
   */
  @NonNull
  public final ToolbarLayoutBinding deliveryAddressToolbar;

  /**
   * Typed as plain View, so any view class with the id divider is accepted without a class check.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvLandmark;

  @NonNull
  public final TextView tvPincode;

  @NonNull
  public final TextView tvState;

  /**
   * Private, so bind is the only creator; every argument is stored unchanged, in the order bind
   * supplies them.
   */
  private ActivityDeliveryAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText deliveryAddressEditAddress, @NonNull EditText deliveryAddressEditArea,
      @NonNull EditText deliveryAddressEditCity, @NonNull EditText deliveryAddressEditLandmark,
      @NonNull EditText deliveryAddressEditPincode, @NonNull EditText deliveryAddressEditState,
      @NonNull ExtendedFloatingActionButton deliveryAddressFabUpdate,
      @NonNull LinearLayout deliveryAddressLyt,
      @NonNull LinearLayout deliveryAddressLytProgressBar,
      @NonNull ToolbarLayoutBinding deliveryAddressToolbar, @NonNull View divider,
      @NonNull TextView tvAddress, @NonNull TextView tvArea, @NonNull TextView tvCity,
      @NonNull TextView tvLandmark, @NonNull TextView tvPincode, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.deliveryAddressEditAddress = deliveryAddressEditAddress;
    this.deliveryAddressEditArea = deliveryAddressEditArea;
    this.deliveryAddressEditCity = deliveryAddressEditCity;
    this.deliveryAddressEditLandmark = deliveryAddressEditLandmark;
    this.deliveryAddressEditPincode = deliveryAddressEditPincode;
    this.deliveryAddressEditState = deliveryAddressEditState;
    this.deliveryAddressFabUpdate = deliveryAddressFabUpdate;
    this.deliveryAddressLyt = deliveryAddressLyt;
    this.deliveryAddressLytProgressBar = deliveryAddressLytProgressBar;
    this.deliveryAddressToolbar = deliveryAddressToolbar;
    this.divider = divider;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvCity = tvCity;
    this.tvLandmark = tvLandmark;
    this.tvPincode = tvPincode;
    this.tvState = tvState;
  }

  /**
   * Returns the root given to bind; this is the view to attach so the screen shows the layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is called when it is set.
   */
  @NonNull
  public static ActivityDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed for attachment so inflate returns the layout's own root; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.activity_delivery_address, parent, false);
    // Attaching happens before bind, so if a required view is missing the root is already inside
    // parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the seventeen ids below in order; if several are absent only the first is reported,
   * for example delivery_address_edit_city rather than tvCity when both are missing.
   */
  @NonNull
  public static ActivityDeliveryAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Each failed lookup breaks out of this block to the single error path, so the constructor
    // call at its end runs only when every view was found.
    missingId: {
      id = R.id.delivery_address_edit_address;
      // findChildViewById searches the views below rootView and returns null when none has the id;
      // a view of another class fails the cast to the local type with ClassCastException.
      EditText deliveryAddressEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressEditAddress == null) {
        break missingId;
      }

      id = R.id.delivery_address_edit_area;
      EditText deliveryAddressEditArea = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressEditArea == null) {
        break missingId;
      }

      id = R.id.delivery_address_edit_city;
      EditText deliveryAddressEditCity = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressEditCity == null) {
        break missingId;
      }

      id = R.id.delivery_address_edit_landmark;
      EditText deliveryAddressEditLandmark = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressEditLandmark == null) {
        break missingId;
      }

      id = R.id.delivery_address_edit_pincode;
      EditText deliveryAddressEditPincode = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressEditPincode == null) {
        break missingId;
      }

      id = R.id.delivery_address_edit_state;
      EditText deliveryAddressEditState = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressEditState == null) {
        break missingId;
      }

      id = R.id.delivery_address_fab_update;
      ExtendedFloatingActionButton deliveryAddressFabUpdate = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressFabUpdate == null) {
        break missingId;
      }

      id = R.id.delivery_address_lyt;
      LinearLayout deliveryAddressLyt = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressLyt == null) {
        break missingId;
      }

      id = R.id.delivery_address_lyt_progress_bar;
      LinearLayout deliveryAddressLytProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressLytProgressBar == null) {
        break missingId;
      }

      id = R.id.delivery_address_toolbar;
      // Fetched as a plain View because it is not stored directly; only its nested binding is
      // kept.
      View deliveryAddressToolbar = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressToolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped by its own binding before the lookups continue, and the field
      // keeps that wrapper.
      ToolbarLayoutBinding binding_deliveryAddressToolbar = ToolbarLayoutBinding.bind(deliveryAddressToolbar);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvLandmark;
      TextView tvLandmark = ViewBindings.findChildViewById(rootView, id);
      if (tvLandmark == null) {
        break missingId;
      }

      id = R.id.tvPincode;
      TextView tvPincode = ViewBindings.findChildViewById(rootView, id);
      if (tvPincode == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout gets through every lookup above and fails only at this
      // cast, with ClassCastException.
      return new ActivityDeliveryAddressBinding((RelativeLayout) rootView,
          deliveryAddressEditAddress, deliveryAddressEditArea, deliveryAddressEditCity,
          deliveryAddressEditLandmark, deliveryAddressEditPincode, deliveryAddressEditState,
          deliveryAddressFabUpdate, deliveryAddressLyt, deliveryAddressLytProgressBar,
          binding_deliveryAddressToolbar, divider, tvAddress, tvArea, tvCity, tvLandmark,
          tvPincode, tvState);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null ensures callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
