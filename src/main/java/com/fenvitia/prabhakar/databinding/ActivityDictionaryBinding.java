/*
 * Binds the views of R.layout.activity_dictionary to typed fields. Either inflate method builds
 * the tree and hands its root to bind, which looks up eight required children by id and passes
 * them to the private constructor. Callers get either a fully populated object or a
 * NullPointerException, never a partial one. The toolbar child is wrapped in a nested
 * ToolbarLayoutBinding. Every field is final, so the object keeps the views found at bind time.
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

public final class ActivityDictionaryBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to RelativeLayout, so a layout whose root is another
   * view type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar dictionaryProgressBar;

  @NonNull
  public final ProgressBar dictionaryProgressLoadMore;

  @NonNull
  public final RecyclerView dictionaryRecyclerView;

  @NonNull
  public final NestedScrollView dictionaryScrollView;

  /**
   * Nested binding that wraps the toolbar child and gives typed access to the toolbar layout's own
   * views.
   */
  @NonNull
  public final ToolbarLayoutBinding dictionaryToolbar;

  @NonNull
  public final TextView dictionaryTxtblanklist;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout notificationLayout;

  private ActivityDictionaryBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar dictionaryProgressBar, @NonNull ProgressBar dictionaryProgressLoadMore,
      @NonNull RecyclerView dictionaryRecyclerView, @NonNull NestedScrollView dictionaryScrollView,
      @NonNull ToolbarLayoutBinding dictionaryToolbar, @NonNull TextView dictionaryTxtblanklist,
      @NonNull View divider, @NonNull LinearLayout notificationLayout) {
    this.rootView = rootView;
    this.dictionaryProgressBar = dictionaryProgressBar;
    this.dictionaryProgressLoadMore = dictionaryProgressLoadMore;
    this.dictionaryRecyclerView = dictionaryRecyclerView;
    this.dictionaryScrollView = dictionaryScrollView;
    this.dictionaryToolbar = dictionaryToolbar;
    this.dictionaryTxtblanklist = dictionaryTxtblanklist;
    this.divider = divider;
    this.notificationLayout = notificationLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and the caller
    // supplies them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams suited to
    // parent without adding the view. It also returns the layout's own root rather than parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.activity_dictionary, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, so callers that
      // ask to attach must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDictionaryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id.
    int id;
    // Lookups run in a fixed order and stop at the first absent view. If dictionary_scroll_view is
    // missing, the three views before it are found, id stays R.id.dictionary_scroll_view, and the
    // later four are never searched.
    missingId: {
      id = R.id.dictionary_progressBar;
      ProgressBar dictionaryProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryProgressBar == null) {
        break missingId;
      }

      id = R.id.dictionary_progress_load_more;
      ProgressBar dictionaryProgressLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryProgressLoadMore == null) {
        break missingId;
      }

      id = R.id.dictionary_recycler_view;
      RecyclerView dictionaryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryRecyclerView == null) {
        break missingId;
      }

      id = R.id.dictionary_scroll_view;
      NestedScrollView dictionaryScrollView = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryScrollView == null) {
        break missingId;
      }

      id = R.id.dictionary_toolbar;
      // Fetched as a plain View because it only feeds the nested ToolbarLayoutBinding built next.
      View dictionaryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryToolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_dictionaryToolbar = ToolbarLayoutBinding.bind(dictionaryToolbar);

      id = R.id.dictionary_txtblanklist;
      TextView dictionaryTxtblanklist = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryTxtblanklist == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.notification_layout;
      LinearLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so each public field is non-null.
      return new ActivityDictionaryBinding((RelativeLayout) rootView, dictionaryProgressBar,
          dictionaryProgressLoadMore, dictionaryRecyclerView, dictionaryScrollView,
          binding_dictionaryToolbar, dictionaryTxtblanklist, divider, notificationLayout);
    }
    // Converts the id left by the block into its resource name, of the form package:id/entry, so
    // the message names the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
