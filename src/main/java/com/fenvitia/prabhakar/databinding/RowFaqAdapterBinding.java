/*
 * Gives typed access to the views of the row_faq_adapter layout. Either inflate overload builds
 * the view tree and passes it to bind, which looks up each required child in turn and stops at the
 * first one missing. If all six are found, bind builds the binding through the private
 * constructor. Calling bind directly on a row that is already inflated skips inflation. getRoot
 * returns the top RelativeLayout, which is the view a caller places in a parent.
 */
package com.fenvitia.prabhakar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvitia.prabhakar.R;

public final class RowFaqAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button rowFaqBHide;

  @NonNull
  public final ImageButton rowFaqBToggle;

  @NonNull
  public final LinearLayout rowFaqLytExpand;

  @NonNull
  public final RelativeLayout rowFaqRelative;

  @NonNull
  public final TextView rowFaqTxtAnswer;

  @NonNull
  public final TextView rowFaqTxtQuestion;

  /**
   * Private, so instances come only from bind; each field is set once here and never reassigned.
   */
  private RowFaqAdapterBinding(@NonNull RelativeLayout rootView, @NonNull Button rowFaqBHide,
      @NonNull ImageButton rowFaqBToggle, @NonNull LinearLayout rowFaqLytExpand,
      @NonNull RelativeLayout rowFaqRelative, @NonNull TextView rowFaqTxtAnswer,
      @NonNull TextView rowFaqTxtQuestion) {
    this.rootView = rootView;
    this.rowFaqBHide = rowFaqBHide;
    this.rowFaqBToggle = rowFaqBToggle;
    this.rowFaqLytExpand = rowFaqLytExpand;
    this.rowFaqRelative = rowFaqRelative;
    this.rowFaqTxtAnswer = rowFaqTxtAnswer;
    this.rowFaqTxtQuestion = rowFaqTxtQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFaqAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the XML
    // width and height of the root are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFaqAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching
    // happens by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_faq_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFaqAdapterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it still names the view that was not
      // found. For example, a layout without row_faq_b_toggle leaves id at R.id.row_faq_b_toggle,
      // and the message ends in that resource name.
      id = R.id.row_faq_b_hide;
      Button rowFaqBHide = ViewBindings.findChildViewById(rootView, id);
      if (rowFaqBHide == null) {
        break missingId;
      }

      id = R.id.row_faq_b_toggle;
      ImageButton rowFaqBToggle = ViewBindings.findChildViewById(rootView, id);
      if (rowFaqBToggle == null) {
        break missingId;
      }

      id = R.id.row_faq_lyt_expand;
      LinearLayout rowFaqLytExpand = ViewBindings.findChildViewById(rootView, id);
      if (rowFaqLytExpand == null) {
        break missingId;
      }

      id = R.id.row_faq_relative;
      RelativeLayout rowFaqRelative = ViewBindings.findChildViewById(rootView, id);
      if (rowFaqRelative == null) {
        break missingId;
      }

      id = R.id.row_faq_txt_answer;
      TextView rowFaqTxtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rowFaqTxtAnswer == null) {
        break missingId;
      }

      id = R.id.row_faq_txt_question;
      TextView rowFaqTxtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rowFaqTxtQuestion == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, after every lookup has passed, so a root of
      // another class throws ClassCastException.
      return new RowFaqAdapterBinding((RelativeLayout) rootView, rowFaqBHide, rowFaqBToggle,
          rowFaqLytExpand, rowFaqRelative, rowFaqTxtAnswer, rowFaqTxtQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
