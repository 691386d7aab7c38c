/*
 * Binds the views of the activity_chapter layout to typed final fields along the same path:
 * inflate builds the layout and calls bind, bind looks up each required child by id, wraps the
 * toolbar in a ToolbarLayoutBinding, and constructs the binding only when all lookups succeed;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.fenvitia.prabhakar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvitia.prabhakar.R;

public final class ActivityChapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding built from the view under about_us_toolbar, giving access to that toolbar's own
   * children.
   */
  @NonNull
  public final ToolbarLayoutBinding aboutUsToolbar;

  @NonNull
  public final ProgressBar chapterProgressBar;

  @NonNull
  public final RecyclerView chapterRecyclerView;

  @NonNull
  public final SwipeRefreshLayout chapterSwipeLayout;

  @NonNull
  public final TextView chapterTxtblanklist;

  /**
   * Not looked up by id: bind stores the root itself here, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout layout_2;

  private ActivityChapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarLayoutBinding aboutUsToolbar, @NonNull ProgressBar chapterProgressBar,
      @NonNull RecyclerView chapterRecyclerView, @NonNull SwipeRefreshLayout chapterSwipeLayout,
      @NonNull TextView chapterTxtblanklist, @NonNull RelativeLayout layout_2) {
    this.rootView = rootView;
    this.aboutUsToolbar = aboutUsToolbar;
    this.chapterProgressBar = chapterProgressBar;
    this.chapterRecyclerView = chapterRecyclerView;
    this.chapterSwipeLayout = chapterSwipeLayout;
    this.chapterTxtblanklist = chapterTxtblanklist;
    this.layout_2 = layout_2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root rather than the parent;
    // attaching, when asked, is done on the next lines and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChapterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.about_us_toolbar;
      View aboutUsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsToolbar == null) {
        break missingId;
      }
      // Only reached for a non-null view; the field stores this nested binding rather than the
      // view.
      ToolbarLayoutBinding binding_aboutUsToolbar = ToolbarLayoutBinding.bind(aboutUsToolbar);

      id = R.id.chapter_progressBar;
      ProgressBar chapterProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (chapterProgressBar == null) {
        break missingId;
      }

      id = R.id.chapter_recycler_view;
      RecyclerView chapterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chapterRecyclerView == null) {
        break missingId;
      }

      id = R.id.chapter_swipeLayout;
      SwipeRefreshLayout chapterSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (chapterSwipeLayout == null) {
        break missingId;
      }

      // If this TextView is missing while earlier views exist, id still holds
      // R.id.chapter_txtblanklist at the break, so the error names chapter_txtblanklist.
      id = R.id.chapter_txtblanklist;
      TextView chapterTxtblanklist = ViewBindings.findChildViewById(rootView, id);
      if (chapterTxtblanklist == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, before any binding is
      // created.
      RelativeLayout layout2 = (RelativeLayout) rootView;

      return new ActivityChapterBinding((RelativeLayout) rootView, binding_aboutUsToolbar,
          chapterProgressBar, chapterRecyclerView, chapterSwipeLayout, chapterTxtblanklist,
          layout2);
    }
    // Converts the id left by the failing lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
