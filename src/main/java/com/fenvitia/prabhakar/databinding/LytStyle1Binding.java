/*
 * Binds lyt_style_1, a RelativeLayout holding a TextView, a CardView and an ImageView. inflate
 * builds the tree and delegates to bind. bind finds the three views under the root, reuses the
 * root as rowSectionStyleRelative, and throws naming the first missing id.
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

public final class LytStyle1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView rowSectionStyleBookName;

  @NonNull
  public final CardView rowSectionStyleCardView;

  @NonNull
  public final ImageView rowSectionStyleImageView;

  /**
   * The same object as rootView, so setting properties on it changes the view that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rowSectionStyleRelative;

  private LytStyle1Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView rowSectionStyleBookName, @NonNull CardView rowSectionStyleCardView,
      @NonNull ImageView rowSectionStyleImageView,
      @NonNull RelativeLayout rowSectionStyleRelative) {
    this.rootView = rootView;
    this.rowSectionStyleBookName = rowSectionStyleBookName;
    this.rowSectionStyleCardView = rowSectionStyleCardView;
    this.rowSectionStyleImageView = rowSectionStyleImageView;
    this.rowSectionStyleRelative = rowSectionStyleRelative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LytStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller decides where, if anywhere, the root is
    // added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root afterwards, so bind sees the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.lyt_style_1, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LytStyle1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.row_section_style_book_name;
      TextView rowSectionStyleBookName = ViewBindings.findChildViewById(rootView, id);
      if (rowSectionStyleBookName == null) {
        break missingId;
      }

      id = R.id.row_section_style_card_view;
      CardView rowSectionStyleCardView = ViewBindings.findChildViewById(rootView, id);
      if (rowSectionStyleCardView == null) {
        break missingId;
      }

      id = R.id.row_section_style_imageView;
      ImageView rowSectionStyleImageView = ViewBindings.findChildViewById(rootView, id);
      if (rowSectionStyleImageView == null) {
        break missingId;
      }

      // The root fills this field directly; a root that is not a RelativeLayout throws
      // ClassCastException.
      RelativeLayout rowSectionStyleRelative = (RelativeLayout) rootView;

      return new LytStyle1Binding((RelativeLayout) rootView, rowSectionStyleBookName,
          rowSectionStyleCardView, rowSectionStyleImageView, rowSectionStyleRelative);
    }
    // If both row_section_style_card_view and row_section_style_imageView are absent, the card
    // view is checked first, so only its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
