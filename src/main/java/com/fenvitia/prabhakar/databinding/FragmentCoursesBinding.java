/*
 * Maps the fragment_courses layout onto typed fields. The RelativeLayout root holds a title, a
 * NestedScrollView, two LinearLayouts, a ProgressBar, a RecyclerView and a text view. inflate
 * creates the tree and passes it to bind. bind resolves the seven ids in a fixed order and either
 * constructs the binding or throws for the first missing id. Unlike the dialog bindings in this
 * package, this binding requires a RelativeLayout root.
 */
package com.fenvitia.prabhakar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvitia.prabhakar.R;

public final class FragmentCoursesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView coursesTxtTitle;

  @NonNull
  public final LinearLayout linearLayoutAdPorCoursesFragment;

  @NonNull
  public final LinearLayout linearLayoutCoursesAdapter;

  @NonNull
  public final NestedScrollView nestedScrollViewCoursesFragment;

  @NonNull
  public final ProgressBar progressbarCoursesFragment;

  @NonNull
  public final RecyclerView recyclerViewPortraitCoursesFragment;

  @NonNull
  public final TextView textViewCoursesFragment;

  /**
   * Private; bind is its only caller, and it passes views that have already been checked against
   * null.
   */
  private FragmentCoursesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView coursesTxtTitle, @NonNull LinearLayout linearLayoutAdPorCoursesFragment,
      @NonNull LinearLayout linearLayoutCoursesAdapter,
      @NonNull NestedScrollView nestedScrollViewCoursesFragment,
      @NonNull ProgressBar progressbarCoursesFragment,
      @NonNull RecyclerView recyclerViewPortraitCoursesFragment,
      @NonNull TextView textViewCoursesFragment) {
    this.rootView = rootView;
    this.coursesTxtTitle = coursesTxtTitle;
    this.linearLayoutAdPorCoursesFragment = linearLayoutAdPorCoursesFragment;
    this.linearLayoutCoursesAdapter = linearLayoutCoursesAdapter;
    this.nestedScrollViewCoursesFragment = nestedScrollViewCoursesFragment;
    this.progressbarCoursesFragment = progressbarCoursesFragment;
    this.recyclerViewPortraitCoursesFragment = recyclerViewPortraitCoursesFragment;
    this.textViewCoursesFragment = textViewCoursesFragment;
  }

  /**
   * The return type is narrowed to RelativeLayout to match the cast in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation. When attachToParent is true it also receives
   * the root through addView, and then it must be non-null.
   */
  @NonNull
  public static FragmentCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoursesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If any of the seven lookups fails, control leaves this block early and only the failing id
    // is reported.
    missingId: {
      id = R.id.courses_txt_title;
      TextView coursesTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (coursesTxtTitle == null) {
        break missingId;
      }

      id = R.id.linearLayout_adPor_courses_fragment;
      LinearLayout linearLayoutAdPorCoursesFragment = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAdPorCoursesFragment == null) {
        break missingId;
      }

      id = R.id.linearLayout_courses_adapter;
      LinearLayout linearLayoutCoursesAdapter = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCoursesAdapter == null) {
        break missingId;
      }

      id = R.id.nestedScrollView_courses_fragment;
      // The lookup goes by id rather than position, so it finds the view at any depth below the
      // root; moving it within the layout does not affect this code.
      NestedScrollView nestedScrollViewCoursesFragment = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewCoursesFragment == null) {
        break missingId;
      }

      id = R.id.progressbar_courses_fragment;
      ProgressBar progressbarCoursesFragment = ViewBindings.findChildViewById(rootView, id);
      if (progressbarCoursesFragment == null) {
        break missingId;
      }

      id = R.id.recyclerView_portrait_courses_fragment;
      RecyclerView recyclerViewPortraitCoursesFragment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPortraitCoursesFragment == null) {
        break missingId;
      }

      id = R.id.textView_courses_fragment;
      TextView textViewCoursesFragment = ViewBindings.findChildViewById(rootView, id);
      if (textViewCoursesFragment == null) {
        break missingId;
      }

      // A root of any other class, such as a LinearLayout, fails this cast with
      // ClassCastException.
      return new FragmentCoursesBinding((RelativeLayout) rootView, coursesTxtTitle,
          linearLayoutAdPorCoursesFragment, linearLayoutCoursesAdapter,
          nestedScrollViewCoursesFragment, progressbarCoursesFragment,
          recyclerViewPortraitCoursesFragment, textViewCoursesFragment);
    }
    // Example: if only recyclerView_portrait_courses_fragment is missing, the first five lookups
    // succeed, id is that RecyclerView id, and textView_courses_fragment is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
