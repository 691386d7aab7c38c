/*
 * Collects the views of the about-us layout into one object holding a typed, non-null reference to
 * each. The static inflate methods build the view tree from R.layout.activity_about_us and pass
 * its root to bind. bind looks up each required child by ID in a fixed order, wraps the toolbar
 * child in a ToolbarLayoutBinding, and only then calls the private constructor. If any lookup
 * returns null, bind throws instead of returning a partly filled object, and apart from these
 * final references the class keeps no state.
 */
package com.fenvitia.prabhakar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvitia.prabhakar.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Top-level view of the layout, exposed only through getRoot; bind obtains it by casting the
   * view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView Verson;

  @NonNull
  public final LinearLayout aboutUsLayout;

  @NonNull
  public final ProgressBar aboutUsProgressBar;

  /**
   * Stores the binding that bind builds around the toolbar view, not the raw view itself.
   */
  @NonNull
  public final ToolbarLayoutBinding aboutUsToolbar;

  @NonNull
  public final TextView aboutUsTxtCompany;

  @NonNull
  public final TextView aboutUsTxtContact;

  @NonNull
  public final TextView aboutUsTxtEmail;

  @NonNull
  public final TextView aboutUsTxtNotFound;

  @NonNull
  public final TextView aboutUsTxtVersion;

  @NonNull
  public final TextView aboutUsTxtWebsite;

  @NonNull
  public final WebView aboutUsWebView;

  @NonNull
  public final ImageView appLogoAboutUs;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textAppName;

  /**
   * Private, so bind is the only way to get an instance and every field comes from a lookup that
   * already passed its null check.
   */
  private ActivityAboutUsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView Verson,
      @NonNull LinearLayout aboutUsLayout, @NonNull ProgressBar aboutUsProgressBar,
      @NonNull ToolbarLayoutBinding aboutUsToolbar, @NonNull TextView aboutUsTxtCompany,
      @NonNull TextView aboutUsTxtContact, @NonNull TextView aboutUsTxtEmail,
      @NonNull TextView aboutUsTxtNotFound, @NonNull TextView aboutUsTxtVersion,
      @NonNull TextView aboutUsTxtWebsite, @NonNull WebView aboutUsWebView,
      @NonNull ImageView appLogoAboutUs, @NonNull ScrollView scrollView,
      @NonNull TextView textAppName) {
    this.rootView = rootView;
    this.Verson = Verson;
    this.aboutUsLayout = aboutUsLayout;
    this.aboutUsProgressBar = aboutUsProgressBar;
    this.aboutUsToolbar = aboutUsToolbar;
    this.aboutUsTxtCompany = aboutUsTxtCompany;
    this.aboutUsTxtContact = aboutUsTxtContact;
    this.aboutUsTxtEmail = aboutUsTxtEmail;
    this.aboutUsTxtNotFound = aboutUsTxtNotFound;
    this.aboutUsTxtVersion = aboutUsTxtVersion;
    this.aboutUsTxtWebsite = aboutUsTxtWebsite;
    this.aboutUsWebView = aboutUsWebView;
    this.appLogoAboutUs = appLogoAboutUs;
    this.scrollView = scrollView;
    this.textAppName = textAppName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() in a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attaching is decided only by the flag below; a
    // non-null parent still lets the inflater build layout parameters suited to it.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Each step writes the ID it is about to look up into id first, so after a break id still
    // names the view that was not found.
    int id;
    // Every break leaves this labeled block, skipping the return at its end and falling through to
    // the exception below.
    missingId: {
      id = R.id.Verson;
      ImageView Verson = ViewBindings.findChildViewById(rootView, id);
      if (Verson == null) {
        break missingId;
      }

      id = R.id.about_us_layout;
      LinearLayout aboutUsLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsLayout == null) {
        break missingId;
      }

      id = R.id.about_us_progress_bar;
      ProgressBar aboutUsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsProgressBar == null) {
        break missingId;
      }

      id = R.id.about_us_toolbar;
      // Fetched as a plain View because it is passed to ToolbarLayoutBinding.bind next; anything
      // that call throws propagates out of this method.
      View aboutUsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsToolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_aboutUsToolbar = ToolbarLayoutBinding.bind(aboutUsToolbar);

      id = R.id.about_us_txt_company;
      TextView aboutUsTxtCompany = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsTxtCompany == null) {
        break missingId;
      }

      id = R.id.about_us_txt_contact;
      TextView aboutUsTxtContact = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsTxtContact == null) {
        break missingId;
      }

      id = R.id.about_us_txt_email;
      TextView aboutUsTxtEmail = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsTxtEmail == null) {
        break missingId;
      }

      id = R.id.about_us_txt_not_found;
      TextView aboutUsTxtNotFound = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsTxtNotFound == null) {
        break missingId;
      }

      id = R.id.about_us_txt_version;
      TextView aboutUsTxtVersion = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsTxtVersion == null) {
        break missingId;
      }

      id = R.id.about_us_txt_website;
      TextView aboutUsTxtWebsite = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsTxtWebsite == null) {
        break missingId;
      }

      id = R.id.about_us_web_view;
      WebView aboutUsWebView = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsWebView == null) {
        break missingId;
      }

      id = R.id.app_logo_about_us;
      ImageView appLogoAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (appLogoAboutUs == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_app_name;
      TextView textAppName = ViewBindings.findChildViewById(rootView, id);
      if (textAppName == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast requires the given view to be a
      // RelativeLayout, and any other root type raises ClassCastException.
      return new ActivityAboutUsBinding((RelativeLayout) rootView, Verson, aboutUsLayout,
          aboutUsProgressBar, binding_aboutUsToolbar, aboutUsTxtCompany, aboutUsTxtContact,
          aboutUsTxtEmail, aboutUsTxtNotFound, aboutUsTxtVersion, aboutUsTxtWebsite,
          aboutUsWebView, appLogoAboutUs, scrollView, textAppName);
    }
    // Example: if Verson is found but about_us_layout is not, id holds R.id.about_us_layout at the
    // break, so the message carries that ID's full resource name; only the first missing view in
    // lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
