/*
 * Binds the privacy policy screen's inflated layout to typed fields for a linear layout, a
 * progress bar, a nested toolbar binding, a text view and a web view. Both inflate overloads
 * inflate the layout and hand its root to bind, which looks up the five required views in a fixed
 * order. Binding succeeds only when all five exist; otherwise a NullPointerException names the
 * first missing id and no instance is made.
 */
package com.fenvitia.prabhakar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvitia.prabhakar.R;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under the id about_us_layout although it sits in the privacy policy layout; a rename
   * must change the id in the layout and the lookup in bind together.
   */
  @NonNull
  public final LinearLayout aboutUsLayout;

  @NonNull
  public final ProgressBar policyProgressBar;

  /**
   * Holds a nested ToolbarLayoutBinding built from the included toolbar view, not the view itself.
   */
  @NonNull
  public final ToolbarLayoutBinding policyToolbarMain;

  @NonNull
  public final TextView policyTxtNotFound;

  @NonNull
  public final WebView policyWebView;

  private ActivityPrivacyPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout aboutUsLayout, @NonNull ProgressBar policyProgressBar,
      @NonNull ToolbarLayoutBinding policyToolbarMain, @NonNull TextView policyTxtNotFound,
      @NonNull WebView policyWebView) {
    this.rootView = rootView;
    this.aboutUsLayout = aboutUsLayout;
    this.policyProgressBar = policyProgressBar;
    this.policyToolbarMain = policyToolbarMain;
    this.policyTxtNotFound = policyTxtNotFound;
    this.policyWebView = policyWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; parent only shapes layout params, and
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // A break leaves id on the first failed lookup and skips the rest; for example, if
    // policy_txt_not_found is absent, the web view is never searched and the message names
    // policy_txt_not_found.
    missingId: {
      id = R.id.about_us_layout;
      LinearLayout aboutUsLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsLayout == null) {
        break missingId;
      }

      id = R.id.policy_progress_bar;
      ProgressBar policyProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (policyProgressBar == null) {
        break missingId;
      }

      id = R.id.policy_toolbar_main;
      View policyToolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (policyToolbarMain == null) {
        break missingId;
      }
      // Reached only after the toolbar view was found, so the nested bind is never given null from
      // here.
      ToolbarLayoutBinding binding_policyToolbarMain = ToolbarLayoutBinding.bind(policyToolbarMain);

      id = R.id.policy_txt_not_found;
      TextView policyTxtNotFound = ViewBindings.findChildViewById(rootView, id);
      if (policyTxtNotFound == null) {
        break missingId;
      }

      id = R.id.policy_web_view;
      WebView policyWebView = ViewBindings.findChildViewById(rootView, id);
      if (policyWebView == null) {
        break missingId;
      }

      return new ActivityPrivacyPolicyBinding((RelativeLayout) rootView, aboutUsLayout,
          policyProgressBar, binding_policyToolbarMain, policyTxtNotFound, policyWebView);
    }
    // getResourceName gives package:type/entry form, so the message ends in a name like
    // id/policy_web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
