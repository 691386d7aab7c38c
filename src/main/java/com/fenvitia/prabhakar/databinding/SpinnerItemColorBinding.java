/*
 * Binds a layout whose root is a single TextView with no children, so bind only checks for null
 * and casts the root.
 */
package com.fenvitia.prabhakar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvitia.prabhakar.R;

public final class SpinnerItemColorBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerItemColorBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemColorBinding bind(@NonNull View rootView) {
    // An explicit null check gives a NullPointerException naming rootView, even though the
    // parameter is marked non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no child ids to verify, so any TextView root is accepted; any other view type
    // throws ClassCastException.
    return new SpinnerItemColorBinding((TextView) rootView);
  }
}
