/*
 * Exposes the views of the dialog_rating_review layout: two AppCompatButtons, a close ImageView, a
 * RatingBar and a TextView. Either inflate overload builds the tree and delegates to bind. bind
 * checks five ids in declaration order and builds the binding only when all five are found.
 * getRoot then returns the LinearLayout that was inflated or passed in.
 */
package com.fenvitia.prabhakar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvitia.prabhakar.R;

public final class DialogRatingReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonLaterRating;

  @NonNull
  public final AppCompatButton buttonSubmitRating;

  @NonNull
  public final ImageView ivRateClose;

  @NonNull
  public final RatingBar rbAdd;

  @NonNull
  public final TextView tvRate;

  private DialogRatingReviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonLaterRating, @NonNull AppCompatButton buttonSubmitRating,
      @NonNull ImageView ivRateClose, @NonNull RatingBar rbAdd, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.buttonLaterRating = buttonLaterRating;
    this.buttonSubmitRating = buttonSubmitRating;
    this.ivRateClose = ivRateClose;
    this.rbAdd = rbAdd;
    this.tvRate = tvRate;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rating_review, parent, false);
    // addView runs only after inflating with attachToRoot false, so root is the layout's own view
    // rather than the parent, and bind searches the right tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the throw
    // below, with id still set to the lookup that failed.
    missingId: {
      id = R.id.button_later_rating;
      AppCompatButton buttonLaterRating = ViewBindings.findChildViewById(rootView, id);
      if (buttonLaterRating == null) {
        break missingId;
      }

      id = R.id.button_submit_rating;
      AppCompatButton buttonSubmitRating = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmitRating == null) {
        break missingId;
      }

      id = R.id.iv_rate_close;
      ImageView ivRateClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRateClose == null) {
        break missingId;
      }

      id = R.id.rb_add;
      // The result is cast to the declared variable type. If the view with this id is of another
      // class, the assignment throws ClassCastException rather than breaking to the missing-view
      // path.
      RatingBar rbAdd = ViewBindings.findChildViewById(rootView, id);
      if (rbAdd == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      return new DialogRatingReviewBinding((LinearLayout) rootView, buttonLaterRating,
          buttonSubmitRating, ivRateClose, rbAdd, tvRate);
    }
    // Example: with rb_add missing, the three earlier lookups succeed, id is R.id.rb_add here, and
    // tv_rate is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
