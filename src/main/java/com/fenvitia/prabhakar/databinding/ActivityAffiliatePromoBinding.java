/*
 * Wraps the views of the affiliate promo layout, rooted at a LinearLayout, in one object of typed
 * references. inflate builds the tree from R.layout.activity_affiliate_promo and passes its root
 * to bind. bind looks up ten children by ID in a fixed order, turns the toolbar child into a
 * nested ToolbarLayoutBinding, and only then constructs the binding. A missing child stops bind
 * with an exception naming that ID, so no partly filled binding is returned.
 */
package com.fenvitia.prabhakar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvitia.prabhakar.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ActivityAffiliatePromoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind supplies it by casting its argument to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton affiliatePromoBSharePromo;

  @NonNull
  public final ExtendedFloatingActionButton affiliatePromoBUpdatePromo;

  @NonNull
  public final EditText affiliatePromoEditDiscount;

  @NonNull
  public final EditText affiliatePromoEditPromoCode;

  @NonNull
  public final EditText affiliatePromoEditPromoExpire;

  /**
   * Holds the ToolbarLayoutBinding that bind creates from the toolbar view, rather than the view
   * itself.
   */
  @NonNull
  public final ToolbarLayoutBinding affiliatePromoToolbar;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPromoExpire;

  /**
   * Private; only bind calls it, after every lookup has returned a non-null view.
   */
  private ActivityAffiliatePromoBinding(@NonNull LinearLayout rootView,
      @NonNull ExtendedFloatingActionButton affiliatePromoBSharePromo,
      @NonNull ExtendedFloatingActionButton affiliatePromoBUpdatePromo,
      @NonNull EditText affiliatePromoEditDiscount, @NonNull EditText affiliatePromoEditPromoCode,
      @NonNull EditText affiliatePromoEditPromoExpire,
      @NonNull ToolbarLayoutBinding affiliatePromoToolbar, @NonNull ImageView imgTop,
      @NonNull TextView tvDiscount, @NonNull TextView tvPhone, @NonNull TextView tvPromoExpire) {
    this.rootView = rootView;
    this.affiliatePromoBSharePromo = affiliatePromoBSharePromo;
    this.affiliatePromoBUpdatePromo = affiliatePromoBUpdatePromo;
    this.affiliatePromoEditDiscount = affiliatePromoEditDiscount;
    this.affiliatePromoEditPromoCode = affiliatePromoEditPromoCode;
    this.affiliatePromoEditPromoExpire = affiliatePromoEditPromoExpire;
    this.affiliatePromoToolbar = affiliatePromoToolbar;
    this.imgTop = imgTop;
    this.tvDiscount = tvDiscount;
    this.tvPhone = tvPhone;
    this.tvPromoExpire = tvPromoExpire;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAffiliatePromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; getRoot() must be added to a hierarchy by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAffiliatePromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachment happens through addView below only when
    // requested, and the parent, if given, still shapes the layout parameters.
    View root = inflater.inflate(R.layout.activity_affiliate_promo, parent, false);
    // A true flag with a null parent fails at addView, so callers asking for attachment must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAffiliatePromoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view whose lookup returned null.
    int id;
    missingId: {
      id = R.id.affiliate_promo_b_share_promo;
      ExtendedFloatingActionButton affiliatePromoBSharePromo = ViewBindings.findChildViewById(rootView, id);
      if (affiliatePromoBSharePromo == null) {
        break missingId;
      }

      id = R.id.affiliate_promo_b_update_promo;
      ExtendedFloatingActionButton affiliatePromoBUpdatePromo = ViewBindings.findChildViewById(rootView, id);
      if (affiliatePromoBUpdatePromo == null) {
        break missingId;
      }

      id = R.id.affiliate_promo_edit_discount;
      EditText affiliatePromoEditDiscount = ViewBindings.findChildViewById(rootView, id);
      if (affiliatePromoEditDiscount == null) {
        break missingId;
      }

      id = R.id.affiliate_promo_edit_promo_code;
      EditText affiliatePromoEditPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (affiliatePromoEditPromoCode == null) {
        break missingId;
      }

      id = R.id.affiliate_promo_edit_promo_expire;
      EditText affiliatePromoEditPromoExpire = ViewBindings.findChildViewById(rootView, id);
      if (affiliatePromoEditPromoExpire == null) {
        break missingId;
      }

      id = R.id.affiliate_promo_toolbar;
      // Fetched as a plain View and handed to ToolbarLayoutBinding.bind; exceptions from that call
      // are not caught here, and the lookups after it run only if it returns.
      View affiliatePromoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (affiliatePromoToolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_affiliatePromoToolbar = ToolbarLayoutBinding.bind(affiliatePromoToolbar);

      id = R.id.imgTop;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPromoExpire;
      TextView tvPromoExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoExpire == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast requires the root to be a LinearLayout
      // and throws ClassCastException otherwise.
      return new ActivityAffiliatePromoBinding((LinearLayout) rootView, affiliatePromoBSharePromo,
          affiliatePromoBUpdatePromo, affiliatePromoEditDiscount, affiliatePromoEditPromoCode,
          affiliatePromoEditPromoExpire, binding_affiliatePromoToolbar, imgTop, tvDiscount, tvPhone,
          tvPromoExpire);
    }
    // Example: with the first nine views present and tvPromoExpire absent, id still equals
    // R.id.tvPromoExpire at the break, so the message reports that ID's resource name; only the
    // first absent view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
