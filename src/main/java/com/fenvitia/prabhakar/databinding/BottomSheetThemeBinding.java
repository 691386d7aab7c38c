/*
 * Binds the bottom_sheet_theme layout, giving typed access to its title, the radio group with
 * automatic, dark and light choices, and the cancel and change texts. Both inflate overloads end
 * in bind, which looks up seven children by id in a fixed order and throws on the first one
 * absent. The root is not looked up; it is cast and stored twice, as rootView and as
 * bottomSheetThemeLyt. getRoot returns it so a caller can place the whole sheet.
 */
package com.fenvitia.prabhakar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvitia.prabhakar.R;

public final class BottomSheetThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, because bind assigns the root itself here.
   */
  @NonNull
  public final LinearLayout bottomSheetThemeLyt;

  @NonNull
  public final RadioGroup bottomSheetThemeRadioGroup;

  /**
   * The three radio buttons are found by their own ids under the root, so the binding holds them
   * whether or not they sit inside the radio group.
   */
  @NonNull
  public final RadioButton bottomSheetThemeRdoAutomatic;

  @NonNull
  public final RadioButton bottomSheetThemeRdoDark;

  @NonNull
  public final RadioButton bottomSheetThemeRdoLight;

  @NonNull
  public final TextView bottomSheetThemeTxtCancel;

  @NonNull
  public final TextView bottomSheetThemeTxtChange;

  @NonNull
  public final TextView bottomSheetThemeTxtTitle;

  private BottomSheetThemeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetThemeLyt, @NonNull RadioGroup bottomSheetThemeRadioGroup,
      @NonNull RadioButton bottomSheetThemeRdoAutomatic,
      @NonNull RadioButton bottomSheetThemeRdoDark,
      @NonNull RadioButton bottomSheetThemeRdoLight,
      @NonNull TextView bottomSheetThemeTxtCancel,
      @NonNull TextView bottomSheetThemeTxtChange,
      @NonNull TextView bottomSheetThemeTxtTitle) {
    this.rootView = rootView;
    this.bottomSheetThemeLyt = bottomSheetThemeLyt;
    this.bottomSheetThemeRadioGroup = bottomSheetThemeRadioGroup;
    this.bottomSheetThemeRdoAutomatic = bottomSheetThemeRdoAutomatic;
    this.bottomSheetThemeRdoDark = bottomSheetThemeRdoDark;
    this.bottomSheetThemeRdoLight = bottomSheetThemeRdoLight;
    this.bottomSheetThemeTxtCancel = bottomSheetThemeTxtCancel;
    this.bottomSheetThemeTxtChange = bottomSheetThemeTxtChange;
    this.bottomSheetThemeTxtTitle = bottomSheetThemeTxtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left false and done by hand below,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetThemeBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout throws ClassCastException here, before any child is looked
    // up.
    LinearLayout bottomSheetThemeLyt = (LinearLayout) rootView;

    // A missing child view breaks out of the block with its id still set.
    int id;
    // Each lookup stores its id first, so a break leaves the id of the view that was not found.
    missingId: {
      id = R.id.bottom_sheet_theme_radioGroup;
      RadioGroup bottomSheetThemeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetThemeRadioGroup == null) {
        break missingId;
      }

      // The radio group is checked before its buttons, so a missing group is reported even when
      // buttons are missing too.
      id = R.id.bottom_sheet_theme_rdo_automatic;
      RadioButton bottomSheetThemeRdoAutomatic = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetThemeRdoAutomatic == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_theme_rdo_dark;
      RadioButton bottomSheetThemeRdoDark = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetThemeRdoDark == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_theme_rdo_light;
      RadioButton bottomSheetThemeRdoLight = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetThemeRdoLight == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_theme_txt_cancel;
      TextView bottomSheetThemeTxtCancel = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetThemeTxtCancel == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_theme_txt_change;
      TextView bottomSheetThemeTxtChange = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetThemeTxtChange == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_theme_txt_title;
      TextView bottomSheetThemeTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetThemeTxtTitle == null) {
        break missingId;
      }

      return new BottomSheetThemeBinding((LinearLayout) rootView, bottomSheetThemeLyt,
          bottomSheetThemeRadioGroup, bottomSheetThemeRdoAutomatic, bottomSheetThemeRdoDark,
          bottomSheetThemeRdoLight, bottomSheetThemeTxtCancel, bottomSheetThemeTxtChange,
          bottomSheetThemeTxtTitle);
    }
    // Example: with rdo_dark and txt_title both absent, the break happens at rdo_dark, so only
    // that id appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
