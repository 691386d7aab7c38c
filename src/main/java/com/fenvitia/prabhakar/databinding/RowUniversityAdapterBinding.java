/*
 * Binds the university row, which holds a card, an image and a name text inside a RelativeLayout
 * root. Inflate creates the row without attaching it, optionally adds it to the parent, and calls
 * bind. Bind finds each child by id and builds the binding only when all are present, so every
 * field is non-null. rowUniversityRelativeLayout and rootView are the same object.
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

public final class RowUniversityAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must be a CardView; bind fails with a cast error if the view with id card_view is some other
   * class.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView rowUniversityImageView;

  @NonNull
  public final RelativeLayout rowUniversityRelativeLayout;

  @NonNull
  public final TextView rowUniversityTxtName;

  private RowUniversityAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView rowUniversityImageView,
      @NonNull RelativeLayout rowUniversityRelativeLayout, @NonNull TextView rowUniversityTxtName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.rowUniversityImageView = rowUniversityImageView;
    this.rowUniversityRelativeLayout = rowUniversityRelativeLayout;
    this.rowUniversityTxtName = rowUniversityTxtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUniversityAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUniversityAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. When attachToParent is true,
    // addView is called on it, so it must then be non-null.
    View root = inflater.inflate(R.layout.row_university_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUniversityAdapterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it still names the view that was
    // missing. For example, if card_view is present but row_university_txt_name is not, the
    // message names the latter.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.row_university_imageView;
      ImageView rowUniversityImageView = ViewBindings.findChildViewById(rootView, id);
      if (rowUniversityImageView == null) {
        break missingId;
      }

      // The root is the relative layout itself, so it is cast rather than searched for; a root of
      // another type throws ClassCastException at this point.
      RelativeLayout rowUniversityRelativeLayout = (RelativeLayout) rootView;

      id = R.id.row_university_txt_name;
      TextView rowUniversityTxtName = ViewBindings.findChildViewById(rootView, id);
      if (rowUniversityTxtName == null) {
        break missingId;
      }

      return new RowUniversityAdapterBinding((RelativeLayout) rootView, cardView,
          rowUniversityImageView, rowUniversityRelativeLayout, rowUniversityTxtName);
    }
    // Converts the remembered id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
