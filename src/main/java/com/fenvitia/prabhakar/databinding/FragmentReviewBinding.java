/*
 * Gives typed, final references to the views of the fragment_review layout, so callers can reach
 * them without repeated lookups. inflate builds the view tree from that layout and hands its root
 * to bind; bind can also be called directly on a tree inflated elsewhere. bind resolves each
 * required child by id, then builds the binding through the private constructor or throws a
 * NullPointerException naming the first id it could not find. The root RelativeLayout is what
 * getRoot returns and is also exposed as mainLayout.
 */
package com.fenvitia.prabhakar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvitia.prabhakar.R;
import com.fenvitia.prabhakar.util.TouchImageView;

public final class FragmentReviewBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; bind fills it by casting the view it was
   * given, so it is the same object as mainLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout aLayout;

  @NonNull
  public final RelativeLayout bLayout;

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

  @NonNull
  public final RelativeLayout cLayout;

  @NonNull
  public final RelativeLayout dLayout;

  @NonNull
  public final RelativeLayout eLayout;

  @NonNull
  public final ImageView imgMic;

  /**
   * Declared with the custom TouchImageView type, so the view with id imgQuestion must be that
   * class or a subclass; otherwise bind fails on the assignment with a ClassCastException rather
   * than the missing-view error.
   */
  @NonNull
  public final TouchImageView imgQuestion;

  @NonNull
  public final ImageView imgZoom;

  /**
   * Not looked up by id: bind assigns it the root view itself, so it always refers to the same
   * object as getRoot().
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ScrollView mainScroll;

  @NonNull
  public final RelativeLayout noteLyt;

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

  @NonNull
  public final ScrollView queScroll;

  @NonNull
  public final TextView tvExtraNote;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvQStatus;

  @NonNull
  public final TextView tvSolution;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtQuestion1;

  /**
   * Takes the views positionally, in the same order bind passes them; many parameters share a
   * type, so a reordering here must be matched in bind or views land in the wrong fields without
   * any compile error.
   */
  private FragmentReviewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout aLayout,
      @NonNull RelativeLayout bLayout, @NonNull TextView btnOpt1, @NonNull TextView btnOpt2,
      @NonNull TextView btnOpt3, @NonNull TextView btnOpt4, @NonNull TextView btnOpt5,
      @NonNull RelativeLayout cLayout, @NonNull RelativeLayout dLayout,
      @NonNull RelativeLayout eLayout, @NonNull ImageView imgMic,
      @NonNull TouchImageView imgQuestion, @NonNull ImageView imgZoom,
      @NonNull RelativeLayout mainLayout, @NonNull ScrollView mainScroll,
      @NonNull RelativeLayout noteLyt, @NonNull TextView optionA, @NonNull TextView optionB,
      @NonNull TextView optionC, @NonNull TextView optionD, @NonNull TextView optionE,
      @NonNull ScrollView queScroll, @NonNull TextView tvExtraNote, @NonNull TextView tvIndex,
      @NonNull TextView tvQStatus, @NonNull TextView tvSolution, @NonNull TextView txtQuestion,
      @NonNull TextView txtQuestion1) {
    this.rootView = rootView;
    this.aLayout = aLayout;
    this.bLayout = bLayout;
    this.btnOpt1 = btnOpt1;
    this.btnOpt2 = btnOpt2;
    this.btnOpt3 = btnOpt3;
    this.btnOpt4 = btnOpt4;
    this.btnOpt5 = btnOpt5;
    this.cLayout = cLayout;
    this.dLayout = dLayout;
    this.eLayout = eLayout;
    this.imgMic = imgMic;
    this.imgQuestion = imgQuestion;
    this.imgZoom = imgZoom;
    this.mainLayout = mainLayout;
    this.mainScroll = mainScroll;
    this.noteLyt = noteLyt;
    this.optionA = optionA;
    this.optionB = optionB;
    this.optionC = optionC;
    this.optionD = optionD;
    this.optionE = optionE;
    this.queScroll = queScroll;
    this.tvExtraNote = tvExtraNote;
    this.tvIndex = tvIndex;
    this.tvQStatus = tvQStatus;
    this.tvSolution = tvSolution;
    this.txtQuestion = txtQuestion;
    this.txtQuestion1 = txtQuestion1;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller must then place getRoot() into a view
   * hierarchy itself.
   */
  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns a binding whose root is the newly inflated view, whether or not it was added to
   * parent; attachToParent true needs a non-null parent because addView is called on it directly.
   */
  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false even when attaching: with true, LayoutInflater returns the parent
    // instead of the inflated view, and bind would search the wrong root; passing parent still
    // lets the root's layout attributes be resolved against it.
    View root = inflater.inflate(R.layout.fragment_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing view in the lookup order below, e.g.
   * "Missing required view with ID: com.fenvitia.prabhakar:id/a_layout". If several views are
   * missing, only the earliest is reported.
   */
  @NonNull
  public static FragmentReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A labeled block: when every lookup succeeds, control reaches the return at its end; any null
    // lookup breaks out to the code after it, with id still holding the resource id that failed.
    missingId: {
      id = R.id.a_layout;
      // findChildViewById searches beneath rootView but not rootView itself, and its generic
      // result is cast to the declared type at this assignment.
      RelativeLayout aLayout = ViewBindings.findChildViewById(rootView, id);
      if (aLayout == null) {
        break missingId;
      }

      id = R.id.b_layout;
      RelativeLayout bLayout = ViewBindings.findChildViewById(rootView, id);
      if (bLayout == null) {
        break missingId;
      }

      // Lookups run in field-name order, so when several views are missing the error names the
      // earliest in this sequence: with btnOpt3 and option_a both absent, the block breaks at
      // btnOpt3 and option_a is never checked.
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

      id = R.id.c_layout;
      RelativeLayout cLayout = ViewBindings.findChildViewById(rootView, id);
      if (cLayout == null) {
        break missingId;
      }

      id = R.id.d_layout;
      RelativeLayout dLayout = ViewBindings.findChildViewById(rootView, id);
      if (dLayout == null) {
        break missingId;
      }

      id = R.id.e_layout;
      RelativeLayout eLayout = ViewBindings.findChildViewById(rootView, id);
      if (eLayout == null) {
        break missingId;
      }

      id = R.id.imgMic;
      ImageView imgMic = ViewBindings.findChildViewById(rootView, id);
      if (imgMic == null) {
        break missingId;
      }

      id = R.id.imgQuestion;
      TouchImageView imgQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestion == null) {
        break missingId;
      }

      id = R.id.imgZoom;
      ImageView imgZoom = ViewBindings.findChildViewById(rootView, id);
      if (imgZoom == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, because findChildViewById never matches
      // the root's own id; a root that is not a RelativeLayout throws ClassCastException here,
      // after the twelve lookups above have already passed.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.mainScroll;
      ScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.noteLyt;
      RelativeLayout noteLyt = ViewBindings.findChildViewById(rootView, id);
      if (noteLyt == null) {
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

      id = R.id.queScroll;
      ScrollView queScroll = ViewBindings.findChildViewById(rootView, id);
      if (queScroll == null) {
        break missingId;
      }

      id = R.id.tvExtraNote;
      TextView tvExtraNote = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraNote == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvQStatus;
      TextView tvQStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvQStatus == null) {
        break missingId;
      }

      id = R.id.tvSolution;
      TextView tvSolution = ViewBindings.findChildViewById(rootView, id);
      if (tvSolution == null) {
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

      // Reached only after all 27 lookups returned non-null, so no constructor argument is null.
      return new FragmentReviewBinding((RelativeLayout) rootView, aLayout, bLayout, btnOpt1,
          btnOpt2, btnOpt3, btnOpt4, btnOpt5, cLayout, dLayout, eLayout, imgMic, imgQuestion,
          imgZoom, mainLayout, mainScroll, noteLyt, optionA, optionB, optionC, optionD, optionE,
          queScroll, tvExtraNote, tvIndex, tvQStatus, tvSolution, txtQuestion, txtQuestion1);
    }
    // Reached only through a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
