/*
 * Holds typed references to the views of the activity_contact_us layout, whose root is a
 * LinearLayout. inflate builds the tree from the layout resource and passes it to bind. bind looks
 * up each required id in a fixed order and throws a NullPointerException naming the first absent
 * one. Once built, the binding's fields never change.
 */
package com.fenvitia.prabhakar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvitia.prabhakar.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ActivityContactUsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout only when the binding is created after all
   * lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText contactUsEditEmail;

  @NonNull
  public final EditText contactUsEditMessage;

  @NonNull
  public final EditText contactUsEditName;

  @NonNull
  public final EditText contactUsEditPhone;

  @NonNull
  public final ExtendedFloatingActionButton contactUsFabSubmit;

  /**
   * A nested ToolbarLayoutBinding wrapping the view with id contact_us_toolbar, not the raw view.
   */
  @NonNull
  public final ToolbarLayoutBinding contactUsToolbar;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only bind calls this; fields are set once from these arguments in the order bind passes them.
   */
  private ActivityContactUsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText contactUsEditEmail, @NonNull EditText contactUsEditMessage,
      @NonNull EditText contactUsEditName, @NonNull EditText contactUsEditPhone,
      @NonNull ExtendedFloatingActionButton contactUsFabSubmit,
      @NonNull ToolbarLayoutBinding contactUsToolbar, @NonNull ImageView imgTop,
      @NonNull TextView tvAddress, @NonNull TextView tvEmail, @NonNull TextView tvPhone,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.contactUsEditEmail = contactUsEditEmail;
    this.contactUsEditMessage = contactUsEditMessage;
    this.contactUsEditName = contactUsEditName;
    this.contactUsEditPhone = contactUsEditPhone;
    this.contactUsFabSubmit = contactUsFabSubmit;
    this.contactUsToolbar = contactUsToolbar;
    this.imgTop = imgTop;
    this.tvAddress = tvAddress;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
    this.tvUserName = tvUserName;
  }

  /**
   * Gives back the root from bind; this is the view to attach so the layout appears.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment, so the root gets no
   * container layout params.
   */
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so the call returns the layout's root; a parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent, since addView is called on it, and it runs before bind,
      // so a bind failure leaves the root already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in the order below; with several missing, the message names only the earliest,
   * for example contact_us_edit_email ahead of tvPhone.
   */
  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Every failed lookup breaks out of this block to the shared error code, so the constructor is
    // reached only when all lookups succeed.
    missingId: {
      id = R.id.contact_us_edit_email;
      // Returns null when no view below rootView has the id; a view of another class fails the
      // cast to EditText with ClassCastException.
      EditText contactUsEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactUsEditEmail == null) {
        break missingId;
      }

      id = R.id.contact_us_edit_message;
      EditText contactUsEditMessage = ViewBindings.findChildViewById(rootView, id);
      if (contactUsEditMessage == null) {
        break missingId;
      }

      id = R.id.contact_us_edit_name;
      EditText contactUsEditName = ViewBindings.findChildViewById(rootView, id);
      if (contactUsEditName == null) {
        break missingId;
      }

      id = R.id.contact_us_edit_phone;
      EditText contactUsEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactUsEditPhone == null) {
        break missingId;
      }

      id = R.id.contact_us_fab_submit;
      ExtendedFloatingActionButton contactUsFabSubmit = ViewBindings.findChildViewById(rootView, id);
      if (contactUsFabSubmit == null) {
        break missingId;
      }

      id = R.id.contact_us_toolbar;
      View contactUsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (contactUsToolbar == null) {
        break missingId;
      }
      // The found view is handed to the toolbar layout's own bind, and the field keeps the
      // resulting binding.
      ToolbarLayoutBinding binding_contactUsToolbar = ToolbarLayoutBinding.bind(contactUsToolbar);

      id = R.id.imgTop;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes all lookups above and fails only at this cast.
      return new ActivityContactUsBinding((LinearLayout) rootView, contactUsEditEmail,
          contactUsEditMessage, contactUsEditName, contactUsEditPhone, contactUsFabSubmit,
          binding_contactUsToolbar, imgTop, tvAddress, tvEmail, tvPhone, tvUserName);
    }
    // id holds the last value assigned, which is the failed lookup's id, turned here into its
    // package:type/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
