/*
 * Binds the dialog_report layout's cancel text, report EditText and two text views to fields.
 * inflate builds the tree from the layout and passes it to bind. bind verifies four ids in order,
 * and the private constructor stores the results, so no field is ever left null.
 */
package com.fenvitia.prabhakar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvitia.prabhakar.R;

public final class DialogReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText edtReport;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvReport;

  /**
   * Called only from bind, after each argument has been checked against null.
   */
  private DialogReportBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull EditText edtReport, @NonNull TextView tvQuestion, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.edtReport = edtReport;
    this.tvQuestion = tvQuestion;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is accepted when attachToParent is false; a null parent with attachToParent true
   * fails at addView.
   */
  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The lookups run cancel, edtReport, tvQuestion, tvReport. Reordering them changes which id is
    // reported when several are missing.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.edtReport;
      EditText edtReport = ViewBindings.findChildViewById(rootView, id);
      if (edtReport == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // Reached only when none of the four lookups broke out, so every argument here is non-null.
      return new DialogReportBinding((LinearLayout) rootView, cancel, edtReport, tvQuestion,
          tvReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning a partial binding, so a layout that lacks any
    // of these ids fails at bind time rather than leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
