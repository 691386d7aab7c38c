/*
 * Holds typed references to the RelativeLayout root of R.layout.activity_login and ten views found
 * under it, so callers skip repeated findViewById calls. The inflate overloads inflate the layout
 * and pass its root to bind, and bind can also be called directly on a root that is already
 * inflated. bind either returns a holder with every field set or throws, so no field of a
 * constructed instance is null.
 */
package com.fenvitia.prabhakar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvitia.prabhakar.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout linearProgressLogin;

  @NonNull
  public final CardView loginCardSignInGoogle;

  @NonNull
  public final LinearLayout loginLytLogin;

  @NonNull
  public final TextView loginMessage;

  @NonNull
  public final TextView loginTxtLogin;

  @NonNull
  public final TextView loginTxtSkip;

  @NonNull
  public final TextView loginTxtTermCondition;

  @NonNull
  public final NestedScrollView notificationScrollView;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtMobile,
      @NonNull LinearLayout lin1, @NonNull LinearLayout linearProgressLogin,
      @NonNull CardView loginCardSignInGoogle, @NonNull LinearLayout loginLytLogin,
      @NonNull TextView loginMessage, @NonNull TextView loginTxtLogin,
      @NonNull TextView loginTxtSkip, @NonNull TextView loginTxtTermCondition,
      @NonNull NestedScrollView notificationScrollView) {
    this.rootView = rootView;
    this.edtMobile = edtMobile;
    this.lin1 = lin1;
    this.linearProgressLogin = linearProgressLogin;
    this.loginCardSignInGoogle = loginCardSignInGoogle;
    this.loginLytLogin = loginLytLogin;
    this.loginMessage = loginMessage;
    this.loginTxtLogin = loginTxtLogin;
    this.loginTxtSkip = loginTxtSkip;
    this.loginTxtTermCondition = loginTxtTermCondition;
    this.notificationScrollView = notificationScrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and done separately below, so root is the layout's own root and not the
    // parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching. A break out of this labeled block therefore
    // leaves id naming the first view not found, and the code after the block reports it. The
    // order of lookups decides which view is named when several are absent.
    missingId: {
      id = R.id.edtMobile;
      EditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.linear_progress_login;
      LinearLayout linearProgressLogin = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressLogin == null) {
        break missingId;
      }

      id = R.id.login_card_sign_in_google;
      CardView loginCardSignInGoogle = ViewBindings.findChildViewById(rootView, id);
      if (loginCardSignInGoogle == null) {
        break missingId;
      }

      id = R.id.login_lyt_login;
      LinearLayout loginLytLogin = ViewBindings.findChildViewById(rootView, id);
      if (loginLytLogin == null) {
        break missingId;
      }

      id = R.id.login_message;
      TextView loginMessage = ViewBindings.findChildViewById(rootView, id);
      if (loginMessage == null) {
        break missingId;
      }

      id = R.id.login_txt_login;
      TextView loginTxtLogin = ViewBindings.findChildViewById(rootView, id);
      if (loginTxtLogin == null) {
        break missingId;
      }

      id = R.id.login_txt_skip;
      TextView loginTxtSkip = ViewBindings.findChildViewById(rootView, id);
      if (loginTxtSkip == null) {
        break missingId;
      }

      id = R.id.login_txt_term_condition;
      TextView loginTxtTermCondition = ViewBindings.findChildViewById(rootView, id);
      if (loginTxtTermCondition == null) {
        break missingId;
      }

      id = R.id.notification_scroll_view;
      NestedScrollView notificationScrollView = ViewBindings.findChildViewById(rootView, id);
      if (notificationScrollView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails here with ClassCastException
      // instead of the missing-view error.
      return new ActivityLoginBinding((RelativeLayout) rootView, edtMobile, lin1,
          linearProgressLogin, loginCardSignInGoogle, loginLytLogin, loginMessage, loginTxtLogin,
          loginTxtSkip, loginTxtTermCondition, notificationScrollView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
