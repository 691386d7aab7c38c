/*
 * Binds a section layout made of a title, a see-all text and a RecyclerView inside a
 * RelativeLayout root. Inflate creates the section without attaching it, optionally adds it to the
 * parent, and passes it to bind. Bind resolves each child by id and builds the binding only when
 * all three are found. sectionLayoutRelativeLayout and rootView refer to the same view.
 */
package com.fenvitia.prabhakar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvitia.prabhakar.R;
import com.google.android.material.textview.MaterialTextView;

public final class SectionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView sectionLayoutBSeeAll;

  @NonNull
  public final RecyclerView sectionLayoutRecyclerView;

  @NonNull
  public final RelativeLayout sectionLayoutRelativeLayout;

  /**
   * Typed as MaterialTextView, so the title view must be that class or a subclass. The see-all
   * view only needs to be a TextView.
   */
  @NonNull
  public final MaterialTextView sectionLayoutTxtTitle;

  private SectionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView sectionLayoutBSeeAll, @NonNull RecyclerView sectionLayoutRecyclerView,
      @NonNull RelativeLayout sectionLayoutRelativeLayout,
      @NonNull MaterialTextView sectionLayoutTxtTitle) {
    this.rootView = rootView;
    this.sectionLayoutBSeeAll = sectionLayoutBSeeAll;
    this.sectionLayoutRecyclerView = sectionLayoutRecyclerView;
    this.sectionLayoutRelativeLayout = sectionLayoutRelativeLayout;
    this.sectionLayoutTxtTitle = sectionLayoutTxtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attaching is done explicitly below. With
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.section_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The see-all text is checked before the RecyclerView and the title. If both the RecyclerView
    // and the title are absent, only section_layout_recyclerView is reported, because the block is
    // left at the first failure.
    missingId: {
      id = R.id.section_layout_b_see_all;
      TextView sectionLayoutBSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayoutBSeeAll == null) {
        break missingId;
      }

      id = R.id.section_layout_recyclerView;
      RecyclerView sectionLayoutRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayoutRecyclerView == null) {
        break missingId;
      }

      // The root is this relative layout, so it is cast instead of looked up. Another root type
      // throws ClassCastException here, after two lookups have already succeeded.
      RelativeLayout sectionLayoutRelativeLayout = (RelativeLayout) rootView;

      id = R.id.section_layout_txt_title;
      MaterialTextView sectionLayoutTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayoutTxtTitle == null) {
        break missingId;
      }

      return new SectionLayoutBinding((RelativeLayout) rootView, sectionLayoutBSeeAll,
          sectionLayoutRecyclerView, sectionLayoutRelativeLayout, sectionLayoutTxtTitle);
    }
    // Resolves the id left by the failing step into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
