/*
 * Binds the views of the bottom_sheet_confirm layout to typed final fields: a LinearLayout root
 * holding an image and three text views. inflate builds that layout and hands it to bind, which
 * looks up four child ids in order and throws on the first one absent. The root itself is exposed
 * twice, through getRoot and as bottomSheetConfirmLinear.
 */
package com.fenvitia.prabhakar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvitia.prabhakar.R;

public final class BottomSheetConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bottomSheetConfirmImg;

  /**
   * Same object as the root view, not a separate child; bind takes it from a cast rather than a
   * lookup.
   */
  @NonNull
  public final LinearLayout bottomSheetConfirmLinear;

  @NonNull
  public final TextView bottomSheetConfirmTxtNo;

  @NonNull
  public final TextView bottomSheetConfirmTxtTitle;

  @NonNull
  public final TextView bottomSheetConfirmTxtYes;

  /**
   * Private; bind calls it only after the four lookups succeed.
   */
  private BottomSheetConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bottomSheetConfirmImg, @NonNull LinearLayout bottomSheetConfirmLinear,
      @NonNull TextView bottomSheetConfirmTxtNo, @NonNull TextView bottomSheetConfirmTxtTitle,
      @NonNull TextView bottomSheetConfirmTxtYes) {
    this.rootView = rootView;
    this.bottomSheetConfirmImg = bottomSheetConfirmImg;
    this.bottomSheetConfirmLinear = bottomSheetConfirmLinear;
    this.bottomSheetConfirmTxtNo = bottomSheetConfirmTxtNo;
    this.bottomSheetConfirmTxtTitle = bottomSheetConfirmTxtTitle;
    this.bottomSheetConfirmTxtYes = bottomSheetConfirmTxtYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the return value is the layout root. If attachToParent is
    // true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is stored before each lookup so a break reports the first missing one. For example,
      // if the image is found but the no text view is not, id holds
      // R.id.bottom_sheet_confirm_txt_no.
      id = R.id.bottom_sheet_confirm_img;
      ImageView bottomSheetConfirmImg = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetConfirmImg == null) {
        break missingId;
      }

      // No id check here: the root is cast directly. A root that is not a LinearLayout throws
      // ClassCastException at this point, before the text views are checked.
      LinearLayout bottomSheetConfirmLinear = (LinearLayout) rootView;

      id = R.id.bottom_sheet_confirm_txt_no;
      TextView bottomSheetConfirmTxtNo = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetConfirmTxtNo == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_confirm_txt_title;
      TextView bottomSheetConfirmTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetConfirmTxtTitle == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_confirm_txt_yes;
      TextView bottomSheetConfirmTxtYes = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetConfirmTxtYes == null) {
        break missingId;
      }

      return new BottomSheetConfirmBinding((LinearLayout) rootView, bottomSheetConfirmImg,
          bottomSheetConfirmLinear, bottomSheetConfirmTxtNo, bottomSheetConfirmTxtTitle,
          bottomSheetConfirmTxtYes);
    }
    // Reached only by a break; the resource name of the stored id is added to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
