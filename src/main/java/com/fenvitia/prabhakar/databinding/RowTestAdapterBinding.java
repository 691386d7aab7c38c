/*
 * Binds the test row layout, which holds a category image, a title and a go icon. Inflate creates
 * the row without attaching it, adds it to the parent only on request, and hands it to bind. Bind
 * resolves each child by id before building the binding, and throws with the missing id's name
 * otherwise. The root RelativeLayout is stored both as rootView and as rowTestCatLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.toolbox.NetworkImageView;
import com.fenvitia.prabhakar.R;

public final class RowTestAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rowTestCatLayout;

  @NonNull
  public final NetworkImageView rowTestCateImg;

  @NonNull
  public final TextView rowTestItemTitle;

  @NonNull
  public final ImageView rowTestTvGo;

  private RowTestAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rowTestCatLayout, @NonNull NetworkImageView rowTestCateImg,
      @NonNull TextView rowTestItemTitle, @NonNull ImageView rowTestTvGo) {
    this.rootView = rootView;
    this.rowTestCatLayout = rowTestCatLayout;
    this.rowTestCateImg = rowTestCateImg;
    this.rowTestItemTitle = rowTestItemTitle;
    this.rowTestTvGo = rowTestTvGo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTestAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTestAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // With attachToRoot false the row is returned unattached and the caller places it; with true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.row_test_adapter, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTestAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Only the first absent view is reported: a layout lacking both the title and the go icon
    // names row_test_item_title, since that check runs first.
    missingId: {
      // The root is the category layout itself, so it is cast, not found. A root of another type
      // throws ClassCastException here, before any child lookup runs.
      RelativeLayout rowTestCatLayout = (RelativeLayout) rootView;

      id = R.id.row_test_cateImg;
      // The lookup's result type is set by this assignment, so a view with this id that is not a
      // NetworkImageView fails with a cast error rather than the missing-view message.
      NetworkImageView rowTestCateImg = ViewBindings.findChildViewById(rootView, id);
      if (rowTestCateImg == null) {
        break missingId;
      }

      id = R.id.row_test_item_title;
      TextView rowTestItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowTestItemTitle == null) {
        break missingId;
      }

      id = R.id.row_test_tvGo;
      ImageView rowTestTvGo = ViewBindings.findChildViewById(rootView, id);
      if (rowTestTvGo == null) {
        break missingId;
      }

      return new RowTestAdapterBinding((RelativeLayout) rootView, rowTestCatLayout, rowTestCateImg,
          rowTestItemTitle, rowTestTvGo);
    }
    // Turns the id left by the failed step into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
