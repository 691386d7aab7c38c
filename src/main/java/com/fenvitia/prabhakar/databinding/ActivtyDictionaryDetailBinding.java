/*
 * Holds a typed reference to every required view of the dictionary detail layout, so an activity
 * can reach them without repeated lookups. An instance comes from inflate, which builds the view
 * tree from R.layout.activty_dictionary_detail and passes it to bind, or from calling bind
 * directly on a tree that is already inflated. bind looks up each required child by id in a fixed
 * order and wraps the nested toolbar in its own ToolbarLayoutBinding. Only when every lookup
 * succeeds does it call the private constructor, so a returned instance never holds a null field.
 * The first id that is not found ends the search and raises a NullPointerException that names that
 * id.
 */
package com.fenvitia.prabhakar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvitia.prabhakar.R;

/**
 * Implements ViewBinding so that getRoot exposes the top RelativeLayout. Every field is final and
 * set once in the constructor, so an instance never changes after bind returns it.
 */
public final class ActivtyDictionaryDetailBinding implements ViewBinding {
  /**
   * The view that was handed to bind, cast to RelativeLayout. getRoot returns this same object, so
   * it is the view to pass to setContentView or to add to a container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardViewReview;

  @NonNull
  public final TextView dictionaryDetailBBuyEDictionary;

  @NonNull
  public final CardView dictionaryDetailCardFreeChapter;

  @NonNull
  public final CardView dictionaryDetailCardPaidChapter;

  @NonNull
  public final RatingBar dictionaryDetailDictionaryRating;

  @NonNull
  public final EditText dictionaryDetailEditCommentCourse;

  @NonNull
  public final ImageView dictionaryDetailImgDictionaryImage;

  @NonNull
  public final ImageView dictionaryDetailImgFav;

  @NonNull
  public final ImageView dictionaryDetailImgInvoice;

  @NonNull
  public final ImageView dictionaryDetailImgSendComment;

  @NonNull
  public final LinearLayout dictionaryDetailLytAddCart;

  @NonNull
  public final LinearLayout dictionaryDetailLytBuyDate;

  @NonNull
  public final LinearLayout dictionaryDetailLytCourseName;

  @NonNull
  public final LinearLayout dictionaryDetailLytDescription;

  @NonNull
  public final LinearLayout dictionaryDetailLytDictionaryPrice;

  @NonNull
  public final LinearLayout dictionaryDetailLytExpiryDate;

  @NonNull
  public final LinearLayout dictionaryDetailLytFav;

  @NonNull
  public final LinearLayout dictionaryDetailLytInvoice;

  /**
   * A RelativeLayout found among the descendants of the root by its own id. It is a separate
   * object from rootView, although both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout dictionaryDetailLytMain;

  @NonNull
  public final LinearLayout dictionaryDetailLytProgressBar;

  @NonNull
  public final LinearLayout dictionaryDetailLytStandardName;

  @NonNull
  public final RelativeLayout dictionaryDetailRelative1;

  @NonNull
  public final ScrollView dictionaryDetailScrollView;

  @NonNull
  public final TextView dictionaryDetailTxtBuyDate;

  @NonNull
  public final TextView dictionaryDetailTxtCourseName;

  @NonNull
  public final TextView dictionaryDetailTxtDescription;

  @NonNull
  public final TextView dictionaryDetailTxtDescriptionReadMore;

  @NonNull
  public final TextView dictionaryDetailTxtDictionaryDiscountPercent;

  @NonNull
  public final TextView dictionaryDetailTxtDictionaryDiscountPrice;

  @NonNull
  public final TextView dictionaryDetailTxtDictionaryName;

  @NonNull
  public final TextView dictionaryDetailTxtDictionaryPrice;

  @NonNull
  public final TextView dictionaryDetailTxtDuration;

  @NonNull
  public final TextView dictionaryDetailTxtExpiryDate;

  @NonNull
  public final TextView dictionaryDetailTxtStandardName;

  @NonNull
  public final TextView dictionaryDetailTxtTotalRate;

  @NonNull
  public final TextView homeTxtPrabhakarDigest;

  @NonNull
  public final ImageView imageView;

  /**
   * Kept as a nested binding rather than a View, so callers reach the toolbar's children through
   * this object's fields. Its root is the view found under R.id.toolbar_main.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarMain;

  @NonNull
  public final TextView txtReview;

  private ActivtyDictionaryDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView1, @NonNull CardView cardView2, @NonNull CardView cardView3,
      @NonNull CardView cardViewReview, @NonNull TextView dictionaryDetailBBuyEDictionary,
      @NonNull CardView dictionaryDetailCardFreeChapter,
      @NonNull CardView dictionaryDetailCardPaidChapter,
      @NonNull RatingBar dictionaryDetailDictionaryRating,
      @NonNull EditText dictionaryDetailEditCommentCourse,
      @NonNull ImageView dictionaryDetailImgDictionaryImage,
      @NonNull ImageView dictionaryDetailImgFav, @NonNull ImageView dictionaryDetailImgInvoice,
      @NonNull ImageView dictionaryDetailImgSendComment,
      @NonNull LinearLayout dictionaryDetailLytAddCart,
      @NonNull LinearLayout dictionaryDetailLytBuyDate,
      @NonNull LinearLayout dictionaryDetailLytCourseName,
      @NonNull LinearLayout dictionaryDetailLytDescription,
      @NonNull LinearLayout dictionaryDetailLytDictionaryPrice,
      @NonNull LinearLayout dictionaryDetailLytExpiryDate,
      @NonNull LinearLayout dictionaryDetailLytFav, @NonNull LinearLayout dictionaryDetailLytInvoice,
      @NonNull RelativeLayout dictionaryDetailLytMain,
      @NonNull LinearLayout dictionaryDetailLytProgressBar,
      @NonNull LinearLayout dictionaryDetailLytStandardName,
      @NonNull RelativeLayout dictionaryDetailRelative1,
      @NonNull ScrollView dictionaryDetailScrollView, @NonNull TextView dictionaryDetailTxtBuyDate,
      @NonNull TextView dictionaryDetailTxtCourseName,
      @NonNull TextView dictionaryDetailTxtDescription,
      @NonNull TextView dictionaryDetailTxtDescriptionReadMore,
      @NonNull TextView dictionaryDetailTxtDictionaryDiscountPercent,
      @NonNull TextView dictionaryDetailTxtDictionaryDiscountPrice,
      @NonNull TextView dictionaryDetailTxtDictionaryName,
      @NonNull TextView dictionaryDetailTxtDictionaryPrice,
      @NonNull TextView dictionaryDetailTxtDuration,
      @NonNull TextView dictionaryDetailTxtExpiryDate,
      @NonNull TextView dictionaryDetailTxtStandardName,
      @NonNull TextView dictionaryDetailTxtTotalRate, @NonNull TextView homeTxtPrabhakarDigest,
      @NonNull ImageView imageView, @NonNull ToolbarLayoutBinding toolbarMain,
      @NonNull TextView txtReview) {
    // Plain assignments with no checks of their own, because the null checks were already made in
    // bind before this point.
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardViewReview = cardViewReview;
    this.dictionaryDetailBBuyEDictionary = dictionaryDetailBBuyEDictionary;
    this.dictionaryDetailCardFreeChapter = dictionaryDetailCardFreeChapter;
    this.dictionaryDetailCardPaidChapter = dictionaryDetailCardPaidChapter;
    this.dictionaryDetailDictionaryRating = dictionaryDetailDictionaryRating;
    this.dictionaryDetailEditCommentCourse = dictionaryDetailEditCommentCourse;
    this.dictionaryDetailImgDictionaryImage = dictionaryDetailImgDictionaryImage;
    this.dictionaryDetailImgFav = dictionaryDetailImgFav;
    this.dictionaryDetailImgInvoice = dictionaryDetailImgInvoice;
    this.dictionaryDetailImgSendComment = dictionaryDetailImgSendComment;
    this.dictionaryDetailLytAddCart = dictionaryDetailLytAddCart;
    this.dictionaryDetailLytBuyDate = dictionaryDetailLytBuyDate;
    this.dictionaryDetailLytCourseName = dictionaryDetailLytCourseName;
    this.dictionaryDetailLytDescription = dictionaryDetailLytDescription;
    this.dictionaryDetailLytDictionaryPrice = dictionaryDetailLytDictionaryPrice;
    this.dictionaryDetailLytExpiryDate = dictionaryDetailLytExpiryDate;
    this.dictionaryDetailLytFav = dictionaryDetailLytFav;
    this.dictionaryDetailLytInvoice = dictionaryDetailLytInvoice;
    this.dictionaryDetailLytMain = dictionaryDetailLytMain;
    this.dictionaryDetailLytProgressBar = dictionaryDetailLytProgressBar;
    this.dictionaryDetailLytStandardName = dictionaryDetailLytStandardName;
    this.dictionaryDetailRelative1 = dictionaryDetailRelative1;
    this.dictionaryDetailScrollView = dictionaryDetailScrollView;
    this.dictionaryDetailTxtBuyDate = dictionaryDetailTxtBuyDate;
    this.dictionaryDetailTxtCourseName = dictionaryDetailTxtCourseName;
    this.dictionaryDetailTxtDescription = dictionaryDetailTxtDescription;
    this.dictionaryDetailTxtDescriptionReadMore = dictionaryDetailTxtDescriptionReadMore;
    this.dictionaryDetailTxtDictionaryDiscountPercent = dictionaryDetailTxtDictionaryDiscountPercent;
    this.dictionaryDetailTxtDictionaryDiscountPrice = dictionaryDetailTxtDictionaryDiscountPrice;
    this.dictionaryDetailTxtDictionaryName = dictionaryDetailTxtDictionaryName;
    this.dictionaryDetailTxtDictionaryPrice = dictionaryDetailTxtDictionaryPrice;
    this.dictionaryDetailTxtDuration = dictionaryDetailTxtDuration;
    this.dictionaryDetailTxtExpiryDate = dictionaryDetailTxtExpiryDate;
    this.dictionaryDetailTxtStandardName = dictionaryDetailTxtStandardName;
    this.dictionaryDetailTxtTotalRate = dictionaryDetailTxtTotalRate;
    this.homeTxtPrabhakarDigest = homeTxtPrabhakarDigest;
    this.imageView = imageView;
    this.toolbarMain = toolbarMain;
    this.txtReview = txtReview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtyDictionaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtyDictionaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true, so that inflate returns the
    // layout's own root rather than the parent. A non-null parent still supplies LayoutParams for
    // that root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activty_dictionary_detail, parent, false);
    // Callers must pass a non-null parent whenever attachToParent is true, because addView is
    // called on it directly with no null check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind starts its search from the inflated root, so it finds the same views whether or not
    // that root has just been added to a parent.
    return bind(root);
  }

  @NonNull
  public static ActivtyDictionaryDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed. The code after the block turns that id into a resource name for the message.
    int id;
    // Every failed lookup jumps out with break missingId, past the constructor call. The success
    // path returns from inside the block, so the code after it runs only on failure and the method
    // never returns null.
    missingId: {
      id = R.id.card_view1;
      // ViewBindings.findChildViewById returns the matching view, already typed as the declared
      // local, or null when no view with that id exists under rootView. Each later block repeats
      // this pattern: set id, look up, break on null.
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.card_view2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first miss. For example, if card_view1 and
      // card_view2 are found but card_view3 is not, id is left as R.id.card_view3, the block is
      // exited, and the error names card_view3. No later id is checked, so only one missing view
      // is reported per failure.
      id = R.id.card_view3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.card_viewReview;
      CardView cardViewReview = ViewBindings.findChildViewById(rootView, id);
      if (cardViewReview == null) {
        break missingId;
      }

      id = R.id.dictionary_detail_b_buy_e_dictionary;
      TextView dictionaryDetailBBuyEDictionary = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryDetailBBuyEDictionary == null) {
        break missingId;
      }

      id = R.id.dictionary_detail_card_free_chapter;
      CardView dictionaryDetailCardFreeChapter = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryDetailCardFreeChapter == null) {
        break missingId;
      }

      id = R.id.dictionary_detail_card_paid_chapter;
      CardView dictionaryDetailCardPaidChapter = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryDetailCardPaidChapter == null) {
        break missingId;
      }

      id = R.id.dictionary_detail_dictionary_rating;
      RatingBar dictionaryDetailDictionaryRating = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryDetailDictionaryRating == null) {
        break missingId;
      }

      id = R.id.dictionary_detail_edit_comment_course;
      EditText dictionaryDetailEditCommentCourse = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryDetailEditCommentCourse == null) {
        break missingId;
      }

      id = R.id.dictionary_detail_img_dictionary_image;
      ImageView dictionaryDetailImgDictionaryImage = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryDetailImgDictionaryImage == null) {
        break missingId;
      }

      id = R.id.dictionary_detail_img_fav;
      ImageView dictionaryDetailImgFav = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryDetailImgFav == null) {
        break missingId;
      }

      id = R.id.dictionary_detail_img_invoice;
      ImageView dictionaryDetailImgInvoice = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryDetailImgInvoice == null) {
        break missingId;
      }

      id = R.id.dictionary_detail_img_send_comment;
      ImageView dictionaryDetailImgSendComment = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryDetailImgSendComment == null) {
        break missingId;
      }

      id = R.id.dictionary_detail_lyt_add_cart;
      LinearLayout dictionaryDetailLytAddCart = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryDetailLytAddCart == null) {
        break missingId;
      }

      id = R.id.dictionary_detail_lyt_buy_date;
      LinearLayout dictionaryDetailLytBuyDate = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryDetailLytBuyDate == null) {
        break missingId;
      }

      id = R.id.dictionary_detail_lyt_course_name;
      LinearLayout dictionaryDetailLytCourseName = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryDetailLytCourseName == null) {
        break missingId;
      }

      id = R.id.dictionary_detail_lyt_description;
      LinearLayout dictionaryDetailLytDescription = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryDetailLytDescription == null) {
        break missingId;
      }

      id = R.id.dictionary_detail_lyt_dictionary_price;
      LinearLayout dictionaryDetailLytDictionaryPrice = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryDetailLytDictionaryPrice == null) {
        break missingId;
      }

      id = R.id.dictionary_detail_lyt_expiry_date;
      LinearLayout dictionaryDetailLytExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryDetailLytExpiryDate == null) {
        break missingId;
      }

      id = R.id.dictionary_detail_lyt_fav;
      LinearLayout dictionaryDetailLytFav = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryDetailLytFav == null) {
        break missingId;
      }

      id = R.id.dictionary_detail_lyt_invoice;
      LinearLayout dictionaryDetailLytInvoice = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryDetailLytInvoice == null) {
        break missingId;
      }

      // Looked up by id like the other children, not taken from rootView. Binding still fails if
      // this id is absent, even though the root itself is a RelativeLayout.
      id = R.id.dictionary_detail_lyt_main;
      RelativeLayout dictionaryDetailLytMain = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryDetailLytMain == null) {
        break missingId;
      }

      id = R.id.dictionary_detail_lyt_progress_bar;
      LinearLayout dictionaryDetailLytProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryDetailLytProgressBar == null) {
        break missingId;
      }

      id = R.id.dictionary_detail_lyt_standard_name;
      LinearLayout dictionaryDetailLytStandardName = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryDetailLytStandardName == null) {
        break missingId;
      }

      id = R.id.dictionary_detail_relative_1;
      RelativeLayout dictionaryDetailRelative1 = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryDetailRelative1 == null) {
        break missingId;
      }

      // The scroll container is required too. If any of these ids is missing from the layout file,
      // bind throws rather than returning a binding with a missing field.
      id = R.id.dictionary_detail_scrollView;
      ScrollView dictionaryDetailScrollView = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryDetailScrollView == null) {
        break missingId;
      }

      id = R.id.dictionary_detail_txt_buy_date;
      TextView dictionaryDetailTxtBuyDate = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryDetailTxtBuyDate == null) {
        break missingId;
      }

      id = R.id.dictionary_detail_txt_course_name;
      TextView dictionaryDetailTxtCourseName = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryDetailTxtCourseName == null) {
        break missingId;
      }

      id = R.id.dictionary_detail_txt_description;
      TextView dictionaryDetailTxtDescription = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryDetailTxtDescription == null) {
        break missingId;
      }

      id = R.id.dictionary_detail_txt_description_read_more;
      TextView dictionaryDetailTxtDescriptionReadMore = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryDetailTxtDescriptionReadMore == null) {
        break missingId;
      }

      id = R.id.dictionary_detail_txt_dictionary_discount_percent;
      TextView dictionaryDetailTxtDictionaryDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryDetailTxtDictionaryDiscountPercent == null) {
        break missingId;
      }

      id = R.id.dictionary_detail_txt_dictionary_discount_price;
      TextView dictionaryDetailTxtDictionaryDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryDetailTxtDictionaryDiscountPrice == null) {
        break missingId;
      }

      id = R.id.dictionary_detail_txt_dictionary_name;
      TextView dictionaryDetailTxtDictionaryName = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryDetailTxtDictionaryName == null) {
        break missingId;
      }

      id = R.id.dictionary_detail_txt_dictionary_price;
      TextView dictionaryDetailTxtDictionaryPrice = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryDetailTxtDictionaryPrice == null) {
        break missingId;
      }

      id = R.id.dictionary_detail_txt_duration;
      TextView dictionaryDetailTxtDuration = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryDetailTxtDuration == null) {
        break missingId;
      }

      id = R.id.dictionary_detail_txt_expiry_date;
      TextView dictionaryDetailTxtExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryDetailTxtExpiryDate == null) {
        break missingId;
      }

      id = R.id.dictionary_detail_txt_standard_name;
      TextView dictionaryDetailTxtStandardName = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryDetailTxtStandardName == null) {
        break missingId;
      }

      id = R.id.dictionary_detail_txt_total_rate;
      TextView dictionaryDetailTxtTotalRate = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryDetailTxtTotalRate == null) {
        break missingId;
      }

      id = R.id.home_txt_prabhakar_digest;
      TextView homeTxtPrabhakarDigest = ViewBindings.findChildViewById(rootView, id);
      if (homeTxtPrabhakarDigest == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      // Fetched as a plain View because this lookup only needs to confirm that the id exists. The
      // typed access to the toolbar's own children is built from it on the next step.
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // The toolbar subtree is resolved by ToolbarLayoutBinding.bind, and the field stores that
      // binding, so callers reach the toolbar's views as toolbarMain's fields.
      ToolbarLayoutBinding binding_toolbarMain = ToolbarLayoutBinding.bind(toolbarMain);

      // Checked after the toolbar binding has been built. The order only decides which id is
      // reported when more than one is missing.
      id = R.id.txt_review;
      TextView txtReview = ViewBindings.findChildViewById(rootView, id);
      if (txtReview == null) {
        break missingId;
      }

      // Reached only when all forty-one required lookups succeeded. The cast of rootView to
      // RelativeLayout happens only here, and the argument order must match the constructor's
      // parameter list one for one.
      return new ActivtyDictionaryDetailBinding((RelativeLayout) rootView, cardView1, cardView2,
          cardView3, cardViewReview, dictionaryDetailBBuyEDictionary,
          dictionaryDetailCardFreeChapter, dictionaryDetailCardPaidChapter,
          dictionaryDetailDictionaryRating, dictionaryDetailEditCommentCourse,
          dictionaryDetailImgDictionaryImage, dictionaryDetailImgFav, dictionaryDetailImgInvoice,
          dictionaryDetailImgSendComment, dictionaryDetailLytAddCart, dictionaryDetailLytBuyDate,
          dictionaryDetailLytCourseName, dictionaryDetailLytDescription,
          dictionaryDetailLytDictionaryPrice, dictionaryDetailLytExpiryDate,
          dictionaryDetailLytFav, dictionaryDetailLytInvoice, dictionaryDetailLytMain,
          dictionaryDetailLytProgressBar, dictionaryDetailLytStandardName,
          dictionaryDetailRelative1, dictionaryDetailScrollView, dictionaryDetailTxtBuyDate,
          dictionaryDetailTxtCourseName, dictionaryDetailTxtDescription,
          dictionaryDetailTxtDescriptionReadMore, dictionaryDetailTxtDictionaryDiscountPercent,
          dictionaryDetailTxtDictionaryDiscountPrice, dictionaryDetailTxtDictionaryName,
          dictionaryDetailTxtDictionaryPrice, dictionaryDetailTxtDuration,
          dictionaryDetailTxtExpiryDate, dictionaryDetailTxtStandardName,
          dictionaryDetailTxtTotalRate, homeTxtPrabhakarDigest, imageView, binding_toolbarMain,
          txtReview);
    }
    // Turns the numeric id back into its resource name, for example
    // "com.fenvitia.prabhakar:id/txt_review", so the message points at the layout entry. The id
    // came from R, so the name lookup resolves for resources built into this app.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the exception always carries the name of the first id that
    // was not found. The resource name is appended to a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
