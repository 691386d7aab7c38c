/*
 * Inflates or wraps the lyt_style_2 layout and holds typed references to its book name text, card,
 * image and RelativeLayout root. Both inflate overloads end in bind, which looks up each child id
 * in turn. bind either builds the binding or throws, naming the first id it could not find. The
 * root must be a RelativeLayout, or the casts in bind fail.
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

public final class LytStyle2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView rowSectionStyleBookName;

  @NonNull
  public final CardView rowSectionStyleCardView;

  @NonNull
  public final ImageView rowSectionStyleImageView;

  /**
   * Not a child lookup: bind fills this with the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rowSectionStyleRelative;

  private LytStyle2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView rowSectionStyleBookName, @NonNull CardView rowSectionStyleCardView,
      @NonNull ImageView rowSectionStyleImageView, @NonNull RelativeLayout rowSectionStyleRelative) {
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
  public static LytStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container; use the
    // three-argument form when the view goes into a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and is done by hand below, so the returned view is the inflated root, not
    // the parent.
    View root = inflater.inflate(R.layout.lyt_style_2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LytStyle2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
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

      RelativeLayout rowSectionStyleRelative = (RelativeLayout) rootView;

      return new LytStyle2Binding((RelativeLayout) rootView, rowSectionStyleBookName,
          rowSectionStyleCardView, rowSectionStyleImageView, rowSectionStyleRelative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
