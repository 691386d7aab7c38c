/*
 * Gives typed access to six named views of the my_custom_notification layout under a
 * RelativeLayout root: an icon, a title, a percentage text, a progress bar and two containers.
 * Callers use either inflate overload, and both end in bind; bind can also wrap a root inflated
 * elsewhere. All six ids are required: the binding is built only after every lookup succeeds.
 * Otherwise bind throws a NullPointerException naming the absent id.
 */
package com.fenvitia.prabhakar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvitia.prabhakar.R;

public final class MyCustomNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView nfIcon;

  @NonNull
  public final TextView nfPercentage;

  @NonNull
  public final LinearLayout nfProgress;

  @NonNull
  public final TextView nfTitle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout relativeLayoutNf;

  private MyCustomNotificationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView nfIcon,
      @NonNull TextView nfPercentage, @NonNull LinearLayout nfProgress, @NonNull TextView nfTitle,
      @NonNull ProgressBar progress, @NonNull RelativeLayout relativeLayoutNf) {
    this.rootView = rootView;
    this.nfIcon = nfIcon;
    this.nfPercentage = nfPercentage;
    this.nfProgress = nfProgress;
    this.nfTitle = nfTitle;
    this.progress = progress;
    this.relativeLayoutNf = relativeLayoutNf;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCustomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the optional parent only supplies layout params, and the
    // branch below does any attaching.
    View root = inflater.inflate(R.layout.my_custom_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCustomNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The normal path returns from inside this labelled block, and each failed lookup breaks out,
    // skipping the return and reaching the throw. For example, if the first four ids resolve but
    // progress does not, id still holds R.id.progress when the break runs, so the message names
    // that resource.
    missingId: {
      id = R.id.nf_icon;
      ImageView nfIcon = ViewBindings.findChildViewById(rootView, id);
      if (nfIcon == null) {
        break missingId;
      }

      id = R.id.nf_percentage;
      TextView nfPercentage = ViewBindings.findChildViewById(rootView, id);
      if (nfPercentage == null) {
        break missingId;
      }

      id = R.id.nf_progress;
      LinearLayout nfProgress = ViewBindings.findChildViewById(rootView, id);
      if (nfProgress == null) {
        break missingId;
      }

      id = R.id.nf_title;
      TextView nfTitle = ViewBindings.findChildViewById(rootView, id);
      if (nfTitle == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.relativeLayout_nf;
      RelativeLayout relativeLayoutNf = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutNf == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of any other type fails here with
      // ClassCastException even when every child was found.
      return new MyCustomNotificationBinding((RelativeLayout) rootView, nfIcon, nfPercentage,
          nfProgress, nfTitle, progress, relativeLayoutNf);
    }
    // Labels and local variables live in separate Java namespaces, so this String does not clash
    // with the block label of the same name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
