/*
 * Binds the splash layout's logo image, progress bar and three text views to final fields. inflate
 * builds the layout without attaching it inside the inflater and then calls bind. bind resolves
 * the five children by id one after another; the first that cannot be found ends the lookups and
 * becomes a NullPointerException naming it.
 */
package com.fenvitia.prabhakar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvitia.prabhakar.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ProgressBar splashScreenProgressBar;

  @NonNull
  public final TextView splashScreenTxtAppName;

  @NonNull
  public final TextView splashScreenTxtPowered;

  @NonNull
  public final TextView splashScreenTxtTagline;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLogo,
      @NonNull ProgressBar splashScreenProgressBar, @NonNull TextView splashScreenTxtAppName,
      @NonNull TextView splashScreenTxtPowered, @NonNull TextView splashScreenTxtTagline) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.splashScreenProgressBar = splashScreenProgressBar;
    this.splashScreenTxtAppName = splashScreenTxtAppName;
    this.splashScreenTxtPowered = splashScreenTxtPowered;
    this.splashScreenTxtTagline = splashScreenTxtTagline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind needs. parent, when
    // given, only contributes layout params unless attachToParent adds the view afterwards.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // A labeled block replaces nested ifs: each failed lookup breaks out to the throw below with
    // id still set, and the return inside is the only way to leave without an exception.
    missingId: {
      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.splash_screen_progress_bar;
      ProgressBar splashScreenProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (splashScreenProgressBar == null) {
        break missingId;
      }

      id = R.id.splash_screen_txt_app_name;
      TextView splashScreenTxtAppName = ViewBindings.findChildViewById(rootView, id);
      if (splashScreenTxtAppName == null) {
        break missingId;
      }

      id = R.id.splash_screen_txt_powered;
      TextView splashScreenTxtPowered = ViewBindings.findChildViewById(rootView, id);
      if (splashScreenTxtPowered == null) {
        break missingId;
      }

      id = R.id.splash_screen_txt_tagline;
      TextView splashScreenTxtTagline = ViewBindings.findChildViewById(rootView, id);
      if (splashScreenTxtTagline == null) {
        break missingId;
      }

      // rootView itself is not checked by id but cast, so a root that is not a RelativeLayout
      // fails here with ClassCastException after all five children were found.
      return new ActivitySplashBinding((RelativeLayout) rootView, imgLogo, splashScreenProgressBar,
          splashScreenTxtAppName, splashScreenTxtPowered, splashScreenTxtTagline);
    }
    // For example, if splash_screen_txt_tagline is the only child absent, the four earlier lookups
    // pass and id still holds that tagline id when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
