/*
 * Binds the dialog_filter_book layout, giving typed access to the submit text and the course and
 * university text fields together with their surrounding input layouts. Both inflate overloads end
 * in bind, which looks up five children by id in a fixed order and throws on the first one absent.
 * The edit texts and their input layouts are found separately under the root, so the binding holds
 * both levels of each field. getRoot returns the LinearLayout root.
 */
package com.fenvitia.prabhakar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvitia.prabhakar.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogFilterBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filterBookBSubmit;

  @NonNull
  public final TextInputEditText filterBookEditCourseType;

  @NonNull
  public final TextInputEditText filterBookEditUniversityType;

  @NonNull
  public final TextInputLayout filterBookInputCourseType;

  @NonNull
  public final TextInputLayout filterBookInputUniversityType;

  private DialogFilterBookBinding(@NonNull LinearLayout rootView,
      @NonNull TextView filterBookBSubmit, @NonNull TextInputEditText filterBookEditCourseType,
      @NonNull TextInputEditText filterBookEditUniversityType,
      @NonNull TextInputLayout filterBookInputCourseType,
      @NonNull TextInputLayout filterBookInputUniversityType) {
    this.rootView = rootView;
    this.filterBookBSubmit = filterBookBSubmit;
    this.filterBookEditCourseType = filterBookEditCourseType;
    this.filterBookEditUniversityType = filterBookEditUniversityType;
    this.filterBookInputCourseType = filterBookInputCourseType;
    this.filterBookInputUniversityType = filterBookInputUniversityType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterBookBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left false and done by hand below,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_filter_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterBookBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still set.
    int id;
    // Each lookup stores its id first, so a break leaves the id of the view that was not found.
    missingId: {
      id = R.id.filter_book_b_submit;
      TextView filterBookBSubmit = ViewBindings.findChildViewById(rootView, id);
      if (filterBookBSubmit == null) {
        break missingId;
      }

      // The edit texts are checked before their input layouts, so with both the course edit text
      // and its layout absent, the message names filter_book_edit_course_type.
      id = R.id.filter_book_edit_course_type;
      TextInputEditText filterBookEditCourseType = ViewBindings.findChildViewById(rootView, id);
      if (filterBookEditCourseType == null) {
        break missingId;
      }

      id = R.id.filter_book_edit_university_type;
      TextInputEditText filterBookEditUniversityType = ViewBindings.findChildViewById(rootView, id);
      if (filterBookEditUniversityType == null) {
        break missingId;
      }

      id = R.id.filter_book_input_course_type;
      // TextInputLayout is a ViewGroup, and the lookup searches all descendants of the root, so
      // this finds the layout even when it is nested.
      TextInputLayout filterBookInputCourseType = ViewBindings.findChildViewById(rootView, id);
      if (filterBookInputCourseType == null) {
        break missingId;
      }

      id = R.id.filter_book_input_university_type;
      TextInputLayout filterBookInputUniversityType = ViewBindings.findChildViewById(rootView, id);
      if (filterBookInputUniversityType == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all five lookups
      // have passed.
      return new DialogFilterBookBinding((LinearLayout) rootView, filterBookBSubmit,
          filterBookEditCourseType, filterBookEditUniversityType, filterBookInputCourseType,
          filterBookInputUniversityType);
    }
    // The id left by the break is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
