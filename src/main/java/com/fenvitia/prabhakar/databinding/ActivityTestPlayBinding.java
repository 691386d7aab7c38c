/*
 * Wraps the views of the activity_test_play layout in one object whose public final fields hold
 * typed references, so callers reach each widget without doing their own id lookups. The inflate
 * overloads build the view tree from R.layout.activity_test_play and hand its root to bind. bind
 * searches that root for every required id in a fixed order, then either constructs the binding
 * with all references or throws, naming the first id it could not find. The root must be a
 * RelativeLayout and is returned both by getRoot() and as playLayout. Nothing in the class changes
 * a field after construction.
 */
package com.fenvitia.prabhakar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.fenvitia.prabhakar.util.AudienceProgress;
import com.fenvitia.prabhakar.util.CircleTimer;
import com.fenvitia.prabhakar.util.TouchImageView;

/**
 * The constructor is private, so bind is the only way to get an instance. Any binding that exists
 * therefore has every field set to a view found under its root.
 */
public final class ActivityTestPlayBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to RelativeLayout. getRoot returns it, and it is the same
   * object as playLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout aLayout;

  @NonNull
  public final ImageView audiencePoll;

  @NonNull
  public final RelativeLayout bLayout;

  @NonNull
  public final RelativeLayout bottomPanel;

  /**
   * btnOpt1 to btnOpt5 are looked up as TextView, so any TextView subclass, including Button,
   * satisfies the lookup. A view of another type under one of these ids makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final TextView btnOpt1;

  @NonNull
  public final TextView btnOpt2;

  @NonNull
  public final TextView btnOpt3;

  @NonNull
  public final TextView btnOpt4;

  @NonNull
  public final TextView btnOpt5;

  /**
   * Unlike the btnOpt fields, btnTry must be a Button or a subclass of it.
   */
  @NonNull
  public final Button btnTry;

  @NonNull
  public final RelativeLayout cLayout;

  @NonNull
  public final RelativeLayout checkLayout;

  /**
   * CircleTimer, TouchImageView and AudienceProgress come from the app's util package. bind only
   * requires that a view of the matching class exists under each of their ids.
   */
  @NonNull
  public final CircleTimer circleTimer;

  @NonNull
  public final TextView coinCount;

  @NonNull
  public final RelativeLayout dLayout;

  /**
   * Typed as plain View, so any widget carrying R.id.divider satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout eLayout;

  @NonNull
  public final ImageView fiftyFifty;

  @NonNull
  public final ImageView imgCoin;

  @NonNull
  public final ImageView imgMic;

  /**
   * imgProgress, progressBar, rightProgress and wrongProgress are all plain ProgressBar lookups.
   * Only their ids tell them apart, so exchanging ids in the layout would still bind without error
   * but put the wrong view in each field.
   */
  @NonNull
  public final ProgressBar imgProgress;

  @NonNull
  public final TouchImageView imgQuestion;

  @NonNull
  public final ImageView imgScore;

  @NonNull
  public final ImageView imgZoom;

  @NonNull
  public final RelativeLayout innerLayout;

  @NonNull
  public final RelativeLayout layoutAnsware;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ScrollView mainScroll;

  @NonNull
  public final TextView optionA;

  @NonNull
  public final TextView optionB;

  @NonNull
  public final TextView optionC;

  @NonNull
  public final TextView optionD;

  @NonNull
  public final TextView optionE;

  /**
   * Not found by a child lookup: bind assigns the root view itself here. As a result playLayout
   * and getRoot() return the same RelativeLayout, and no null check applies to this field.
   */
  @NonNull
  public final RelativeLayout playLayout;

  @NonNull
  public final AudienceProgress progressA;

  @NonNull
  public final AudienceProgress progressB;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AudienceProgress progressC;

  @NonNull
  public final AudienceProgress progressD;

  @NonNull
  public final AudienceProgress progressE;

  @NonNull
  public final ScrollView queScroll;

  @NonNull
  public final ImageView resetTimer;

  @NonNull
  public final ProgressBar rightProgress;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final ImageView skipQuation;

  @NonNull
  public final RelativeLayout topLyt;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvNoConnection;

  @NonNull
  public final TextView txtFalseQuestion;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtQuestion1;

  @NonNull
  public final TextView txtScore;

  @NonNull
  public final TextView txtTrueQuestion;

  @NonNull
  public final ProgressBar wrongProgress;

  /**
   * Only stores each reference. All checking happens in bind before this runs. Many parameters
   * share a type, such as RelativeLayout, TextView or ImageView, so two arguments swapped at the
   * call in bind would still compile and silently bind the wrong views.
   */
  private ActivityTestPlayBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout aLayout,
      @NonNull ImageView audiencePoll, @NonNull RelativeLayout bLayout,
      @NonNull RelativeLayout bottomPanel, @NonNull TextView btnOpt1, @NonNull TextView btnOpt2,
      @NonNull TextView btnOpt3, @NonNull TextView btnOpt4, @NonNull TextView btnOpt5,
      @NonNull Button btnTry, @NonNull RelativeLayout cLayout, @NonNull RelativeLayout checkLayout,
      @NonNull CircleTimer circleTimer, @NonNull TextView coinCount,
      @NonNull RelativeLayout dLayout, @NonNull View divider, @NonNull RelativeLayout eLayout,
      @NonNull ImageView fiftyFifty, @NonNull ImageView imgCoin, @NonNull ImageView imgMic,
      @NonNull ProgressBar imgProgress, @NonNull TouchImageView imgQuestion,
      @NonNull ImageView imgScore, @NonNull ImageView imgZoom,
      @NonNull RelativeLayout innerLayout, @NonNull RelativeLayout layoutAnsware,
      @NonNull RelativeLayout mainLayout, @NonNull ScrollView mainScroll,
      @NonNull TextView optionA, @NonNull TextView optionB, @NonNull TextView optionC,
      @NonNull TextView optionD, @NonNull TextView optionE, @NonNull RelativeLayout playLayout,
      @NonNull AudienceProgress progressA, @NonNull AudienceProgress progressB,
      @NonNull ProgressBar progressBar, @NonNull AudienceProgress progressC,
      @NonNull AudienceProgress progressD, @NonNull AudienceProgress progressE,
      @NonNull ScrollView queScroll, @NonNull ImageView resetTimer,
      @NonNull ProgressBar rightProgress, @NonNull LinearLayout scoreLayout,
      @NonNull ImageView skipQuation, @NonNull RelativeLayout topLyt, @NonNull TextView tvIndex,
      @NonNull TextView tvNoConnection, @NonNull TextView txtFalseQuestion,
      @NonNull TextView txtQuestion, @NonNull TextView txtQuestion1, @NonNull TextView txtScore,
      @NonNull TextView txtTrueQuestion, @NonNull ProgressBar wrongProgress) {
    // Fields are assigned as given, with nothing wrapped, so the binding refers to the same view
    // objects that live in the inflated tree.
    this.rootView = rootView;
    this.aLayout = aLayout;
    this.audiencePoll = audiencePoll;
    this.bLayout = bLayout;
    this.bottomPanel = bottomPanel;
    this.btnOpt1 = btnOpt1;
    this.btnOpt2 = btnOpt2;
    this.btnOpt3 = btnOpt3;
    this.btnOpt4 = btnOpt4;
    this.btnOpt5 = btnOpt5;
    this.btnTry = btnTry;
    this.cLayout = cLayout;
    this.checkLayout = checkLayout;
    this.circleTimer = circleTimer;
    this.coinCount = coinCount;
    this.dLayout = dLayout;
    this.divider = divider;
    this.eLayout = eLayout;
    this.fiftyFifty = fiftyFifty;
    this.imgCoin = imgCoin;
    this.imgMic = imgMic;
    this.imgProgress = imgProgress;
    this.imgQuestion = imgQuestion;
    this.imgScore = imgScore;
    this.imgZoom = imgZoom;
    this.innerLayout = innerLayout;
    this.layoutAnsware = layoutAnsware;
    this.mainLayout = mainLayout;
    this.mainScroll = mainScroll;
    this.optionA = optionA;
    this.optionB = optionB;
    this.optionC = optionC;
    this.optionD = optionD;
    this.optionE = optionE;
    this.playLayout = playLayout;
    this.progressA = progressA;
    this.progressB = progressB;
    this.progressBar = progressBar;
    this.progressC = progressC;
    this.progressD = progressD;
    this.progressE = progressE;
    this.queScroll = queScroll;
    this.resetTimer = resetTimer;
    this.rightProgress = rightProgress;
    this.scoreLayout = scoreLayout;
    this.skipQuation = skipQuation;
    this.topLyt = topLyt;
    this.tvIndex = tvIndex;
    this.tvNoConnection = tvNoConnection;
    this.txtFalseQuestion = txtFalseQuestion;
    this.txtQuestion = txtQuestion;
    this.txtQuestion1 = txtQuestion1;
    this.txtScore = txtScore;
    this.txtTrueQuestion = txtTrueQuestion;
    this.wrongProgress = wrongProgress;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use the root as a
   * RelativeLayout without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The inflater then has no container to build LayoutParams for the root
   * from, so the root's layout_ attributes are not applied at this point.
   */
  @NonNull
  public static ActivityTestPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the addView call below would
   * otherwise throw NullPointerException.
   */
  @NonNull
  public static ActivityTestPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching. With a non-null parent, the inflater still
    // builds the root's LayoutParams from that parent. It also returns the inflated layout root
    // rather than the parent, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_test_play, parent, false);
    if (attachToParent) {
      // Adding the view after inflation ends in the same tree as letting the inflater attach it,
      // while root keeps pointing at the inflated layout.
      parent.addView(root);
    }
    // If bind throws because an id is absent, the root may already have been added to parent by
    // the step above.
    return bind(root);
  }

  /**
   * The view must contain every id listed below. It must also be a RelativeLayout: a ViewGroup of
   * another type passes the child lookups and then fails with ClassCastException at the playLayout
   * cast.
   */
  @NonNull
  public static ActivityTestPlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block used as a forward jump. Each failed lookup breaks out to the shared throw
    // after the block, and only full success reaches the return inside it.
    missingId: {
      // id is reassigned before every lookup, so after a break it still holds the id that was not
      // found. That value goes into the error message.
      id = R.id.a_layout;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast to the declared local type on assignment, which is where a wrong view type would
      // throw.
      RelativeLayout aLayout = ViewBindings.findChildViewById(rootView, id);
      // Every later lookup repeats this null check, so the first missing id in the sequence ends
      // the search and views after it are never looked up.
      if (aLayout == null) {
        break missingId;
      }

      id = R.id.audience_poll;
      ImageView audiencePoll = ViewBindings.findChildViewById(rootView, id);
      if (audiencePoll == null) {
        break missingId;
      }

      id = R.id.b_layout;
      RelativeLayout bLayout = ViewBindings.findChildViewById(rootView, id);
      if (bLayout == null) {
        break missingId;
      }

      id = R.id.bottom_panel;
      RelativeLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.btnOpt1;
      TextView btnOpt1 = ViewBindings.findChildViewById(rootView, id);
      if (btnOpt1 == null) {
        break missingId;
      }

      id = R.id.btnOpt2;
      TextView btnOpt2 = ViewBindings.findChildViewById(rootView, id);
      if (btnOpt2 == null) {
        break missingId;
      }

      id = R.id.btnOpt3;
      TextView btnOpt3 = ViewBindings.findChildViewById(rootView, id);
      if (btnOpt3 == null) {
        break missingId;
      }

      id = R.id.btnOpt4;
      TextView btnOpt4 = ViewBindings.findChildViewById(rootView, id);
      if (btnOpt4 == null) {
        break missingId;
      }

      id = R.id.btnOpt5;
      TextView btnOpt5 = ViewBindings.findChildViewById(rootView, id);
      if (btnOpt5 == null) {
        break missingId;
      }

      id = R.id.btnTry;
      Button btnTry = ViewBindings.findChildViewById(rootView, id);
      if (btnTry == null) {
        break missingId;
      }

      id = R.id.c_layout;
      RelativeLayout cLayout = ViewBindings.findChildViewById(rootView, id);
      if (cLayout == null) {
        break missingId;
      }

      id = R.id.checkLayout;
      RelativeLayout checkLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout == null) {
        break missingId;
      }

      id = R.id.circleTimer;
      CircleTimer circleTimer = ViewBindings.findChildViewById(rootView, id);
      if (circleTimer == null) {
        break missingId;
      }

      id = R.id.coin_count;
      TextView coinCount = ViewBindings.findChildViewById(rootView, id);
      if (coinCount == null) {
        break missingId;
      }

      id = R.id.d_layout;
      RelativeLayout dLayout = ViewBindings.findChildViewById(rootView, id);
      if (dLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.e_layout;
      RelativeLayout eLayout = ViewBindings.findChildViewById(rootView, id);
      if (eLayout == null) {
        break missingId;
      }

      id = R.id.fifty_fifty;
      ImageView fiftyFifty = ViewBindings.findChildViewById(rootView, id);
      if (fiftyFifty == null) {
        break missingId;
      }

      id = R.id.imgCoin;
      ImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin == null) {
        break missingId;
      }

      id = R.id.imgMic;
      ImageView imgMic = ViewBindings.findChildViewById(rootView, id);
      if (imgMic == null) {
        break missingId;
      }

      id = R.id.imgProgress;
      ProgressBar imgProgress = ViewBindings.findChildViewById(rootView, id);
      if (imgProgress == null) {
        break missingId;
      }

      id = R.id.imgQuestion;
      TouchImageView imgQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestion == null) {
        break missingId;
      }

      id = R.id.imgScore;
      ImageView imgScore = ViewBindings.findChildViewById(rootView, id);
      if (imgScore == null) {
        break missingId;
      }

      id = R.id.imgZoom;
      ImageView imgZoom = ViewBindings.findChildViewById(rootView, id);
      if (imgZoom == null) {
        break missingId;
      }

      id = R.id.innerLayout;
      RelativeLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.layout_answare;
      RelativeLayout layoutAnsware = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnsware == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mainScroll;
      ScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.option_a;
      TextView optionA = ViewBindings.findChildViewById(rootView, id);
      if (optionA == null) {
        break missingId;
      }

      id = R.id.option_b;
      TextView optionB = ViewBindings.findChildViewById(rootView, id);
      if (optionB == null) {
        break missingId;
      }

      id = R.id.option_c;
      TextView optionC = ViewBindings.findChildViewById(rootView, id);
      if (optionC == null) {
        break missingId;
      }

      id = R.id.option_d;
      TextView optionD = ViewBindings.findChildViewById(rootView, id);
      if (optionD == null) {
        break missingId;
      }

      id = R.id.option_e;
      TextView optionE = ViewBindings.findChildViewById(rootView, id);
      if (optionE == null) {
        break missingId;
      }

      // The root's own id is not searched for, because findChildViewById looks only below the
      // root. This cast is the only check on the root's type.
      RelativeLayout playLayout = (RelativeLayout) rootView;

      // progressBar is checked between progress_B and progress_C. If both progress_C and
      // progressBar are missing, the exception therefore names progressBar, the one reached first.
      id = R.id.progress_A;
      AudienceProgress progressA = ViewBindings.findChildViewById(rootView, id);
      if (progressA == null) {
        break missingId;
      }

      id = R.id.progress_B;
      AudienceProgress progressB = ViewBindings.findChildViewById(rootView, id);
      if (progressB == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_C;
      AudienceProgress progressC = ViewBindings.findChildViewById(rootView, id);
      if (progressC == null) {
        break missingId;
      }

      id = R.id.progress_D;
      AudienceProgress progressD = ViewBindings.findChildViewById(rootView, id);
      if (progressD == null) {
        break missingId;
      }

      id = R.id.progress_E;
      AudienceProgress progressE = ViewBindings.findChildViewById(rootView, id);
      if (progressE == null) {
        break missingId;
      }

      id = R.id.queScroll;
      ScrollView queScroll = ViewBindings.findChildViewById(rootView, id);
      if (queScroll == null) {
        break missingId;
      }

      id = R.id.reset_timer;
      ImageView resetTimer = ViewBindings.findChildViewById(rootView, id);
      if (resetTimer == null) {
        break missingId;
      }

      id = R.id.rightProgress;
      ProgressBar rightProgress = ViewBindings.findChildViewById(rootView, id);
      if (rightProgress == null) {
        break missingId;
      }

      id = R.id.score_layout;
      LinearLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.skip_quation;
      ImageView skipQuation = ViewBindings.findChildViewById(rootView, id);
      if (skipQuation == null) {
        break missingId;
      }

      id = R.id.topLyt;
      RelativeLayout topLyt = ViewBindings.findChildViewById(rootView, id);
      if (topLyt == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvNoConnection;
      TextView tvNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (tvNoConnection == null) {
        break missingId;
      }

      id = R.id.txtFalseQuestion;
      TextView txtFalseQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtFalseQuestion == null) {
        break missingId;
      }

      id = R.id.txtQuestion;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.txtQuestion1;
      TextView txtQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion1 == null) {
        break missingId;
      }

      id = R.id.txtScore;
      TextView txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      id = R.id.txtTrueQuestion;
      TextView txtTrueQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtTrueQuestion == null) {
        break missingId;
      }

      id = R.id.wrongProgress;
      ProgressBar wrongProgress = ViewBindings.findChildViewById(rootView, id);
      if (wrongProgress == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and playLayout refer to one
      // object. The argument order must follow the constructor's parameters exactly.
      return new ActivityTestPlayBinding((RelativeLayout) rootView, aLayout, audiencePoll, bLayout,
          bottomPanel, btnOpt1, btnOpt2, btnOpt3, btnOpt4, btnOpt5, btnTry, cLayout, checkLayout,
          circleTimer, coinCount, dLayout, divider, eLayout, fiftyFifty, imgCoin, imgMic,
          imgProgress, imgQuestion, imgScore, imgZoom, innerLayout, layoutAnsware, mainLayout,
          mainScroll, optionA, optionB, optionC, optionD, optionE, playLayout, progressA, progressB,
          progressBar, progressC, progressD, progressE, queScroll, resetTimer, rightProgress,
          scoreLayout, skipQuation, topLyt, tvIndex, tvNoConnection, txtFalseQuestion, txtQuestion,
          txtQuestion1, txtScore, txtTrueQuestion, wrongProgress);
    }
    // Reached only through a break. getResourceName turns the numeric id into its name in the form
    // package:id/entry; for example, a missing coin_count view yields a name ending in
    // id/coin_count.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces here as a NullPointerException whose message names the missing view,
    // instead of later as an unexplained null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
