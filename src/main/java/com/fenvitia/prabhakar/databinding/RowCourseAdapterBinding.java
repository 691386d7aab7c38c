/*
 * Binds the row_course_adapter layout's views to typed fields, either by inflating the layout or
 * by wrapping an existing root passed to bind. bind looks up the card, image and name text by id
 * and throws a NullPointerException naming the first id not found. The root itself fills
 * rowCourseRelativeLayout, so that field and getRoot return the same view.
 */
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

public final class RowCourseAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView rowCourseImageView;

  @NonNull
  public final RelativeLayout rowCourseRelativeLayout;

  @NonNull
  public final TextView rowCourseTxtName;

  /**
   * Only bind calls this, so rootView and rowCourseRelativeLayout always arrive as the same
   * object.
   */
  private RowCourseAdapterBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView rowCourseImageView, @NonNull RelativeLayout rowCourseRelativeLayout,
      @NonNull TextView rowCourseTxtName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.rowCourseImageView = rowCourseImageView;
    this.rowCourseRelativeLayout = rowCourseRelativeLayout;
    this.rowCourseTxtName = rowCourseTxtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCourseAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCourseAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated with attachToRoot false so that the returned view is the row itself.
    // Attaching, when requested, is done with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_course_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCourseAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.row_course_imageView;
      ImageView rowCourseImageView = ViewBindings.findChildViewById(rootView, id);
      if (rowCourseImageView == null) {
        break missingId;
      }

      // This field is taken straight from the root without a lookup, since findChildViewById
      // searches only the root's descendants. The cast throws ClassCastException if the root is
      // not a RelativeLayout.
      RelativeLayout rowCourseRelativeLayout = (RelativeLayout) rootView;

      id = R.id.row_course_txt_name;
      TextView rowCourseTxtName = ViewBindings.findChildViewById(rootView, id);
      if (rowCourseTxtName == null) {
        break missingId;
      }

      return new RowCourseAdapterBinding((RelativeLayout) rootView, cardView, rowCourseImageView,
          rowCourseRelativeLayout, rowCourseTxtName);
    }
    // id still holds whichever lookup came back null; for example, R.id.row_course_txt_name when
    // the card and image were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
