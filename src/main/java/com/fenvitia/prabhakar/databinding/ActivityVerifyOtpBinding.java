/*
 * Gives typed access to the views of the activity_verify_otp layout. inflate turns the layout into
 * a view tree and passes its root to bind. bind looks up each of the twelve required children by
 * ID in the order they appear. It then either builds the instance or throws, naming the first
 * child it could not find. There is no nested binding here; every field is a plain view found
 * directly under the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvitia.prabhakar.R;

public final class ActivityVerifyOtpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final EditText edt1;

  @NonNull
  public final EditText edt2;

  @NonNull
  public final EditText edt3;

  @NonNull
  public final EditText edt4;

  @NonNull
  public final EditText edt5;

  @NonNull
  public final EditText edt6;

  @NonNull
  public final EditText edtnone;

  @NonNull
  public final LinearLayout linearProgress;

  @NonNull
  public final TextView otpCode;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txtResend;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityVerifyOtpBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSend,
      @NonNull EditText edt1, @NonNull EditText edt2, @NonNull EditText edt3, @NonNull EditText edt4,
      @NonNull EditText edt5, @NonNull EditText edt6, @NonNull EditText edtnone,
      @NonNull LinearLayout linearProgress, @NonNull TextView otpCode, @NonNull TextView txt1,
      @NonNull TextView txtResend) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.edt1 = edt1;
    this.edt2 = edt2;
    this.edt3 = edt3;
    this.edt4 = edt4;
    this.edt5 = edt5;
    this.edt6 = edt6;
    this.edtnone = edtnone;
    this.linearProgress = linearProgress;
    this.otpCode = otpCode;
    this.txt1 = txt1;
    this.txtResend = txtResend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent, when given, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_verify_otp, parent, false);
    // With attachToParent true the root joins parent before bind runs, so it stays attached even
    // if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyOtpBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The labelled block routes every failed lookup to the error path after it. The earliest
    // missing view in the listed order wins: with edt3 and txt1 both absent, the message names
    // edt3.
    missingId: {
      id = R.id.btnSend;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edt1;
      // A null result means no view with this ID sits below rootView; a view of another type under
      // the ID would instead throw ClassCastException on assignment.
      EditText edt1 = ViewBindings.findChildViewById(rootView, id);
      if (edt1 == null) {
        break missingId;
      }

      id = R.id.edt2;
      EditText edt2 = ViewBindings.findChildViewById(rootView, id);
      if (edt2 == null) {
        break missingId;
      }

      id = R.id.edt3;
      EditText edt3 = ViewBindings.findChildViewById(rootView, id);
      if (edt3 == null) {
        break missingId;
      }

      id = R.id.edt4;
      EditText edt4 = ViewBindings.findChildViewById(rootView, id);
      if (edt4 == null) {
        break missingId;
      }

      id = R.id.edt5;
      EditText edt5 = ViewBindings.findChildViewById(rootView, id);
      if (edt5 == null) {
        break missingId;
      }

      id = R.id.edt6;
      EditText edt6 = ViewBindings.findChildViewById(rootView, id);
      if (edt6 == null) {
        break missingId;
      }

      id = R.id.edtnone;
      EditText edtnone = ViewBindings.findChildViewById(rootView, id);
      if (edtnone == null) {
        break missingId;
      }

      id = R.id.linear_progress;
      LinearLayout linearProgress = ViewBindings.findChildViewById(rootView, id);
      if (linearProgress == null) {
        break missingId;
      }

      id = R.id.otp_code;
      TextView otpCode = ViewBindings.findChildViewById(rootView, id);
      if (otpCode == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt_resend;
      TextView txtResend = ViewBindings.findChildViewById(rootView, id);
      if (txtResend == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root's cast to RelativeLayout is the
      // last check, so a root of another type fails only after every child was found.
      return new ActivityVerifyOtpBinding((RelativeLayout) rootView, btnSend, edt1, edt2, edt3,
          edt4, edt5, edt6, edtnone, linearProgress, otpCode, txt1, txtResend);
    }
    // id still holds the ID that failed; its resource name uses the layout's own ID, so an absent
    // linearProgress is reported as id/linear_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
