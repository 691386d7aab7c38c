/*
 * Binds R.layout.activity_my_profile, whose root is a NestedScrollView. It exposes one
 * CircleImageView, seven LinearLayouts and four TextViews found under the root, plus the root
 * again as nestedContent. Instances come only from bind, called either directly or through
 * inflate, which inflates the layout and binds its root. bind looks up the twelve descendants in
 * field order and then casts the root. It constructs the holder only when every lookup succeeds,
 * and otherwise throws a NullPointerException with the resource name of the first absent id.
 */
package com.fenvitia.prabhakar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvitia.prabhakar.R;
import com.fenvitia.prabhakar.util.CircleImageView;

public final class ActivityMyProfileBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; the same view is also public as nestedContent.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A class from the app's util package. The lookup is typed by the assignment, so a view of
   * another class under this id fails with ClassCastException at that assignment.
   */
  @NonNull
  public final CircleImageView myProfileImgUserImage;

  @NonNull
  public final LinearLayout myProfileLytChangeTheme;

  @NonNull
  public final LinearLayout myProfileLytLogout;

  @NonNull
  public final LinearLayout myProfileLytMyDownloadPdf;

  @NonNull
  public final LinearLayout myProfileLytMyOrderBook;

  @NonNull
  public final LinearLayout myProfileLytMyPurchaseCourse;

  @NonNull
  public final LinearLayout myProfileLytUpdateAddress;

  @NonNull
  public final LinearLayout myProfileLytUpdateProfile;

  @NonNull
  public final TextView myProfileTxtEmail;

  @NonNull
  public final TextView myProfileTxtMobile;

  @NonNull
  public final TextView myProfileTxtUserName;

  @NonNull
  public final TextView myProfileTxtWalletBalance;

  /**
   * Same object as rootView; bind fills it by casting the root, not by id lookup.
   */
  @NonNull
  public final NestedScrollView nestedContent;

  /**
   * Only bind calls this, and only with views that passed their null checks. Many parameters share
   * the LinearLayout or TextView type, so an argument out of order would still compile but attach
   * the wrong view to a field.
   */
  private ActivityMyProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull CircleImageView myProfileImgUserImage, @NonNull LinearLayout myProfileLytChangeTheme,
      @NonNull LinearLayout myProfileLytLogout, @NonNull LinearLayout myProfileLytMyDownloadPdf,
      @NonNull LinearLayout myProfileLytMyOrderBook,
      @NonNull LinearLayout myProfileLytMyPurchaseCourse,
      @NonNull LinearLayout myProfileLytUpdateAddress,
      @NonNull LinearLayout myProfileLytUpdateProfile, @NonNull TextView myProfileTxtEmail,
      @NonNull TextView myProfileTxtMobile, @NonNull TextView myProfileTxtUserName,
      @NonNull TextView myProfileTxtWalletBalance, @NonNull NestedScrollView nestedContent) {
    this.rootView = rootView;
    this.myProfileImgUserImage = myProfileImgUserImage;
    this.myProfileLytChangeTheme = myProfileLytChangeTheme;
    this.myProfileLytLogout = myProfileLytLogout;
    this.myProfileLytMyDownloadPdf = myProfileLytMyDownloadPdf;
    this.myProfileLytMyOrderBook = myProfileLytMyOrderBook;
    this.myProfileLytMyPurchaseCourse = myProfileLytMyPurchaseCourse;
    this.myProfileLytUpdateAddress = myProfileLytUpdateAddress;
    this.myProfileLytUpdateProfile = myProfileLytUpdateProfile;
    this.myProfileTxtEmail = myProfileTxtEmail;
    this.myProfileTxtMobile = myProfileTxtMobile;
    this.myProfileTxtUserName = myProfileTxtUserName;
    this.myProfileTxtWalletBalance = myProfileTxtWalletBalance;
    this.nestedContent = nestedContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_profile, parent, false);
    // Attaching is done here rather than by the inflater, so bind always receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup; the order here matches the fields, and the first null ends the block
      // with id set to that lookup's id.
      id = R.id.my_profile_img_user_image;
      CircleImageView myProfileImgUserImage = ViewBindings.findChildViewById(rootView, id);
      if (myProfileImgUserImage == null) {
        break missingId;
      }

      id = R.id.my_profile_lyt_change_theme;
      LinearLayout myProfileLytChangeTheme = ViewBindings.findChildViewById(rootView, id);
      if (myProfileLytChangeTheme == null) {
        break missingId;
      }

      id = R.id.my_profile_lyt_logout;
      LinearLayout myProfileLytLogout = ViewBindings.findChildViewById(rootView, id);
      if (myProfileLytLogout == null) {
        break missingId;
      }

      id = R.id.my_profile_lyt_my_download_pdf;
      LinearLayout myProfileLytMyDownloadPdf = ViewBindings.findChildViewById(rootView, id);
      if (myProfileLytMyDownloadPdf == null) {
        break missingId;
      }

      id = R.id.my_profile_lyt_my_order_book;
      LinearLayout myProfileLytMyOrderBook = ViewBindings.findChildViewById(rootView, id);
      if (myProfileLytMyOrderBook == null) {
        break missingId;
      }

      id = R.id.my_profile_lyt_my_purchase_course;
      LinearLayout myProfileLytMyPurchaseCourse = ViewBindings.findChildViewById(rootView, id);
      if (myProfileLytMyPurchaseCourse == null) {
        break missingId;
      }

      id = R.id.my_profile_lyt_update_address;
      LinearLayout myProfileLytUpdateAddress = ViewBindings.findChildViewById(rootView, id);
      if (myProfileLytUpdateAddress == null) {
        break missingId;
      }

      id = R.id.my_profile_lyt_update_profile;
      LinearLayout myProfileLytUpdateProfile = ViewBindings.findChildViewById(rootView, id);
      if (myProfileLytUpdateProfile == null) {
        break missingId;
      }

      id = R.id.my_profile_txt_email;
      TextView myProfileTxtEmail = ViewBindings.findChildViewById(rootView, id);
      if (myProfileTxtEmail == null) {
        break missingId;
      }

      id = R.id.my_profile_txt_mobile;
      TextView myProfileTxtMobile = ViewBindings.findChildViewById(rootView, id);
      if (myProfileTxtMobile == null) {
        break missingId;
      }

      id = R.id.my_profile_txt_user_name;
      TextView myProfileTxtUserName = ViewBindings.findChildViewById(rootView, id);
      if (myProfileTxtUserName == null) {
        break missingId;
      }

      id = R.id.my_profile_txt_wallet_balance;
      TextView myProfileTxtWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (myProfileTxtWalletBalance == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a NestedScrollView fails here with
      // ClassCastException only after every child was found.
      NestedScrollView nestedContent = (NestedScrollView) rootView;

      // rootView and nestedContent receive the same instance.
      return new ActivityMyProfileBinding((NestedScrollView) rootView, myProfileImgUserImage,
          myProfileLytChangeTheme, myProfileLytLogout, myProfileLytMyDownloadPdf,
          myProfileLytMyOrderBook, myProfileLytMyPurchaseCourse, myProfileLytUpdateAddress,
          myProfileLytUpdateProfile, myProfileTxtEmail, myProfileTxtMobile, myProfileTxtUserName,
          myProfileTxtWalletBalance, nestedContent);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
