/*
 * Holds typed references to the views of the activity_complete layout so callers can use them
 * without their own id lookups. Instances come only from bind, either called on an existing view
 * tree or reached through inflate, which first builds the tree from the layout resource. bind
 * checks a fixed list of ids under the root, stops at the first one that is absent, and throws a
 * NullPointerException naming it. Otherwise every field is filled once and never changes. The root
 * and mainLayout end up as the same RelativeLayout object.
 */
package com.fenvitia.prabhakar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvitia.prabhakar.R;
import com.fenvitia.prabhakar.util.AudienceProgress;

/**
 * All fields are final and set once by the private constructor, which only bind calls.
 */
public final class ActivityCompleteBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot; the same object is also exposed as mainLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested ToolbarLayoutBinding built from the view with id about_us_toolbar, not that
   * view itself.
   */
  @NonNull
  public final ToolbarLayoutBinding aboutUsToolbar;

  @NonNull
  public final TextView balanceDeducted;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView coin;

  @NonNull
  public final LinearLayout coinLayout;

  @NonNull
  public final View divider;

  /**
   * Never looked up by id: bind assigns the root view itself here, so mainLayout and getRoot()
   * refer to one object.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final AudienceProgress resultProgress;

  @NonNull
  public final TextView right;

  @NonNull
  public final TextView score;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout topPanel;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvPlayNext;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTtlScore;

  @NonNull
  public final TextView txtResultTitle;

  @NonNull
  public final RelativeLayout upperLayout;

  @NonNull
  public final TextView wrong;

  /**
   * Arguments are stored unchanged; their order must match the single call in bind.
   */
  private ActivityCompleteBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarLayoutBinding aboutUsToolbar, @NonNull TextView balanceDeducted,
      @NonNull LinearLayout buttonLayout, @NonNull TextView coin,
      @NonNull LinearLayout coinLayout, @NonNull View divider,
      @NonNull RelativeLayout mainLayout, @NonNull LinearLayout resultLayout,
      @NonNull AudienceProgress resultProgress, @NonNull TextView right,
      @NonNull TextView score, @NonNull LinearLayout scoreLayout,
      @NonNull ScrollView scrollView, @NonNull LinearLayout topPanel, @NonNull TextView tvCoin,
      @NonNull TextView tvPlayNext, @NonNull TextView tvScore, @NonNull TextView tvTtlScore,
      @NonNull TextView txtResultTitle, @NonNull RelativeLayout upperLayout,
      @NonNull TextView wrong) {
    this.rootView = rootView;
    this.aboutUsToolbar = aboutUsToolbar;
    this.balanceDeducted = balanceDeducted;
    this.buttonLayout = buttonLayout;
    this.coin = coin;
    this.coinLayout = coinLayout;
    this.divider = divider;
    this.mainLayout = mainLayout;
    this.resultLayout = resultLayout;
    this.resultProgress = resultProgress;
    this.right = right;
    this.score = score;
    this.scoreLayout = scoreLayout;
    this.scrollView = scrollView;
    this.topPanel = topPanel;
    this.tvCoin = tvCoin;
    this.tvPlayNext = tvPlayNext;
    this.tvScore = tvScore;
    this.tvTtlScore = tvTtlScore;
    this.txtResultTitle = txtResultTitle;
    this.upperLayout = upperLayout;
    this.wrong = wrong;
  }

  /**
   * Returns the root given to bind, which is the view to attach when showing this layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the layout can use its layout params, but attachment is always false
    // here so the call returns the layout's own root rather than parent; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Returns a binding only when every required id is found under rootView; when several are
   * absent, only the first in the order below is reported.
   */
  @NonNull
  public static ActivityCompleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // The labeled block lets each failed lookup jump to the single error path with one break,
    // skipping the constructor call.
    missingId: {
      id = R.id.about_us_toolbar;
      // findChildViewById searches the views below rootView and returns null when none has the id;
      // its generic result is cast to the declared local type, so a view of another class throws
      // ClassCastException instead.
      View aboutUsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsToolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped by its own binding before the next lookup, and that wrapper is
      // what the field keeps.
      ToolbarLayoutBinding binding_aboutUsToolbar = ToolbarLayoutBinding.bind(aboutUsToolbar);

      id = R.id.balance_deducted;
      TextView balanceDeducted = ViewBindings.findChildViewById(rootView, id);
      if (balanceDeducted == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.coin_layout;
      LinearLayout coinLayout = ViewBindings.findChildViewById(rootView, id);
      if (coinLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root stands in as mainLayout, so no lookup or null check is needed; a root that is not
      // a RelativeLayout fails here with ClassCastException before any later id is checked.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.result_layout;
      LinearLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.result_progress;
      AudienceProgress resultProgress = ViewBindings.findChildViewById(rootView, id);
      if (resultProgress == null) {
        break missingId;
      }

      id = R.id.right;
      TextView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.score_layout;
      LinearLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top_panel;
      LinearLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvPlayNext;
      TextView tvPlayNext = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayNext == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvTtlScore;
      TextView tvTtlScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTtlScore == null) {
        break missingId;
      }

      id = R.id.txt_result_title;
      TextView txtResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtResultTitle == null) {
        break missingId;
      }

      id = R.id.upper_layout;
      RelativeLayout upperLayout = ViewBindings.findChildViewById(rootView, id);
      if (upperLayout == null) {
        break missingId;
      }

      id = R.id.wrong;
      TextView wrong = ViewBindings.findChildViewById(rootView, id);
      if (wrong == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the root is cast again to fill rootView.
      return new ActivityCompleteBinding((RelativeLayout) rootView, binding_aboutUsToolbar,
          balanceDeducted, buttonLayout, coin, coinLayout, divider, mainLayout, resultLayout,
          resultProgress, right, score, scoreLayout, scrollView, topPanel, tvCoin, tvPlayNext,
          tvScore, tvTtlScore, txtResultTitle, upperLayout, wrong);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never hands out a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
