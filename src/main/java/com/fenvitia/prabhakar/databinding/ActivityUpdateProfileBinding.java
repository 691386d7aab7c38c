/*
 * Gives typed access to the views of the activity_update_profile layout so callers need no lookups
 * of their own. inflate builds the view tree from the layout and passes its root to bind; bind can
 * also be called on a root the caller has already inflated. bind finds each required child by ID
 * in a fixed order and wraps the toolbar in its own nested binding. It then hands everything to
 * the private constructor, or throws on the first child it cannot find, so a returned instance
 * never holds a null view.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityUpdateProfileBinding implements ViewBinding {
  /**
   * Set from the view that bind received, cast to RelativeLayout; getRoot returns it, and every
   * public field points at one of its descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout edtMobileLayout;

  @NonNull
  public final LinearLayout edtNameLayout;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUniversity;

  @NonNull
  public final EditText updateProfileEditEmail;

  @NonNull
  public final EditText updateProfileEditMobile;

  @NonNull
  public final EditText updateProfileEditUniversity;

  @NonNull
  public final EditText updateProfileEditUserName;

  @NonNull
  public final ExtendedFloatingActionButton updateProfileFabUpdate;

  @NonNull
  public final FloatingActionButton updateProfileFabUserImage;

  @NonNull
  public final ShapeableImageView updateProfileImgUserImage;

  @NonNull
  public final LinearLayout updateProfileLyt;

  @NonNull
  public final LinearLayout updateProfileLytProgressBar;

  /**
   * A nested binding rather than a View: bind finds the toolbar's root by ID and passes it to
   * ToolbarLayoutBinding.bind, so the toolbar's children are reached through this object.
   */
  @NonNull
  public final ToolbarLayoutBinding updateProfileToolbar;

  private ActivityUpdateProfileBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull LinearLayout edtMobileLayout, @NonNull LinearLayout edtNameLayout,
      @NonNull TextView tvEmail, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvUniversity, @NonNull EditText updateProfileEditEmail,
      @NonNull EditText updateProfileEditMobile, @NonNull EditText updateProfileEditUniversity,
      @NonNull EditText updateProfileEditUserName,
      @NonNull ExtendedFloatingActionButton updateProfileFabUpdate,
      @NonNull FloatingActionButton updateProfileFabUserImage,
      @NonNull ShapeableImageView updateProfileImgUserImage, @NonNull LinearLayout updateProfileLyt,
      @NonNull LinearLayout updateProfileLytProgressBar,
      @NonNull ToolbarLayoutBinding updateProfileToolbar) {
    this.rootView = rootView;
    this.divider = divider;
    this.edtMobileLayout = edtMobileLayout;
    this.edtNameLayout = edtNameLayout;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvUniversity = tvUniversity;
    this.updateProfileEditEmail = updateProfileEditEmail;
    this.updateProfileEditMobile = updateProfileEditMobile;
    this.updateProfileEditUniversity = updateProfileEditUniversity;
    this.updateProfileEditUserName = updateProfileEditUserName;
    this.updateProfileFabUpdate = updateProfileFabUpdate;
    this.updateProfileFabUserImage = updateProfileFabUserImage;
    this.updateProfileImgUserImage = updateProfileImgUserImage;
    this.updateProfileLyt = updateProfileLyt;
    this.updateProfileLytProgressBar = updateProfileLytProgressBar;
    this.updateProfileToolbar = updateProfileToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; a non-null
    // parent only supplies layout parameters for the root here, and attaching happens in the next
    // step.
    View root = inflater.inflate(R.layout.activity_update_profile, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly; true
    // with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor, while id
    // still holds the ID being searched for. Lookups run in the order written, so if tvName and
    // tvPhone are both absent, only tvName is reported.
    missingId: {
      id = R.id.divider;
      // findChildViewById searches the views below rootView for the ID and returns null when none
      // matches; the result is taken as the declared type unchecked, so a view of another type
      // under this ID throws ClassCastException here.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edtMobileLayout;
      LinearLayout edtMobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileLayout == null) {
        break missingId;
      }

      id = R.id.edtNameLayout;
      LinearLayout edtNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtNameLayout == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvUniversity;
      TextView tvUniversity = ViewBindings.findChildViewById(rootView, id);
      if (tvUniversity == null) {
        break missingId;
      }

      id = R.id.update_profile_edit_email;
      EditText updateProfileEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (updateProfileEditEmail == null) {
        break missingId;
      }

      id = R.id.update_profile_edit_mobile;
      EditText updateProfileEditMobile = ViewBindings.findChildViewById(rootView, id);
      if (updateProfileEditMobile == null) {
        break missingId;
      }

      id = R.id.update_profile_edit_university;
      EditText updateProfileEditUniversity = ViewBindings.findChildViewById(rootView, id);
      if (updateProfileEditUniversity == null) {
        break missingId;
      }

      id = R.id.update_profile_edit_user_name;
      EditText updateProfileEditUserName = ViewBindings.findChildViewById(rootView, id);
      if (updateProfileEditUserName == null) {
        break missingId;
      }

      id = R.id.update_profile_fab_update;
      ExtendedFloatingActionButton updateProfileFabUpdate = ViewBindings.findChildViewById(rootView, id);
      if (updateProfileFabUpdate == null) {
        break missingId;
      }

      id = R.id.update_profile_fab_user_image;
      FloatingActionButton updateProfileFabUserImage = ViewBindings.findChildViewById(rootView, id);
      if (updateProfileFabUserImage == null) {
        break missingId;
      }

      id = R.id.update_profile_img_user_image;
      ShapeableImageView updateProfileImgUserImage = ViewBindings.findChildViewById(rootView, id);
      if (updateProfileImgUserImage == null) {
        break missingId;
      }

      id = R.id.update_profile_lyt;
      LinearLayout updateProfileLyt = ViewBindings.findChildViewById(rootView, id);
      if (updateProfileLyt == null) {
        break missingId;
      }

      id = R.id.update_profile_lyt_progress_bar;
      LinearLayout updateProfileLytProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (updateProfileLytProgressBar == null) {
        break missingId;
      }

      id = R.id.update_profile_toolbar;
      View updateProfileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (updateProfileToolbar == null) {
        break missingId;
      }
      // Runs only once the toolbar view exists; an exception from ToolbarLayoutBinding.bind leaves
      // this method directly rather than through the missing-ID path below.
      ToolbarLayoutBinding binding_updateProfileToolbar = ToolbarLayoutBinding.bind(updateProfileToolbar);

      return new ActivityUpdateProfileBinding((RelativeLayout) rootView, divider, edtMobileLayout,
          edtNameLayout, tvEmail, tvName, tvPhone, tvUniversity, updateProfileEditEmail,
          updateProfileEditMobile, updateProfileEditUniversity, updateProfileEditUserName,
          updateProfileFabUpdate, updateProfileFabUserImage, updateProfileImgUserImage,
          updateProfileLyt, updateProfileLytProgressBar, binding_updateProfileToolbar);
    }
    // id is the ID whose lookup returned null, and getResourceName gives its full package:id/entry
    // name. For example, an absent tvEmail produces a message ending in id/tvEmail.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps every field of a returned binding non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
