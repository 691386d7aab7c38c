/*
 * Holds typed references to the views this class lists from the R.layout.activty_book_detail
 * layout, so screen code can use fields instead of looking each view up by id. Callers either let
 * inflate build the view tree from that layout or pass an existing tree to bind. Both paths end in
 * bind, which looks up each id below the root and hands all the results to the private
 * constructor. The root must be a RelativeLayout because bind casts it to one, and every listed id
 * must be found: the first one missing aborts with a NullPointerException naming that id. The view
 * under toolbar_main is stored as its own ToolbarLayoutBinding rather than as a plain view.
 */
package com.fenvitia.prabhakar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public final class ActivtyBookDetailBinding implements ViewBinding {
  /**
   * The root of the bound tree, kept private and exposed through getRoot; bind fills it by casting
   * the very view it was given, so it is the same object the caller passed in or that inflate
   * created.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * TextView found under book_detail_b_buy_audio_book; like every public view field here it is
   * final, set once in the constructor, and non-null because bind refuses to build an instance
   * when any lookup returns null.
   */
  @NonNull
  public final TextView bookDetailBBuyAudioBook;

  @NonNull
  public final TextView bookDetailBBuyEBook;

  @NonNull
  public final TextView bookDetailBBuyPhysicalBook;

  /**
   * RatingBar found under book_detail_book_rating; reading its rating gives the live value of the
   * on-screen widget, since the field holds the view itself.
   */
  @NonNull
  public final RatingBar bookDetailBookRating;

  /**
   * First of four CardViews for the sample and read ids; the field order here matches both the
   * order bind looks them up and the constructor's parameter order.
   */
  @NonNull
  public final CardView bookDetailCardAudioBookSample;

  @NonNull
  public final CardView bookDetailCardEbookSample;

  @NonNull
  public final CardView bookDetailCardReadAudioBook;

  @NonNull
  public final CardView bookDetailCardReadEbook;

  /**
   * The only EditText in this binding, found under book_detail_edit_comment_course; its text is
   * whatever the user has typed into the live view at the moment it is read.
   */
  @NonNull
  public final EditText bookDetailEditCommentCourse;

  /**
   * First of three ImageViews, for the book image, fav and send-comment ids.
   */
  @NonNull
  public final ImageView bookDetailImgBookImage;

  @NonNull
  public final ImageView bookDetailImgFav;

  @NonNull
  public final ImageView bookDetailImgSendComment;

  /**
   * Each book_detail_lyt_ field from here is a LinearLayout except bookDetailLytMain, which is a
   * RelativeLayout; a layout that changes one of these view classes makes bind throw a
   * ClassCastException at that lookup.
   */
  @NonNull
  public final LinearLayout bookDetailLytAboutAuthor;

  @NonNull
  public final LinearLayout bookDetailLytAddCart;

  @NonNull
  public final LinearLayout bookDetailLytAudioBookBuyDate;

  @NonNull
  public final LinearLayout bookDetailLytAudioBookExpiryDate;

  @NonNull
  public final LinearLayout bookDetailLytAudioBookPrice;

  @NonNull
  public final LinearLayout bookDetailLytAuthorName;

  @NonNull
  public final LinearLayout bookDetailLytDescription;

  @NonNull
  public final LinearLayout bookDetailLytEBookPrice;

  @NonNull
  public final LinearLayout bookDetailLytEbookBuyDate;

  @NonNull
  public final LinearLayout bookDetailLytEbookExpiryDate;

  @NonNull
  public final LinearLayout bookDetailLytFav;

  @NonNull
  public final LinearLayout bookDetailLytInvoice;

  /**
   * Distinct from rootView although both are RelativeLayouts: rootView is the view handed to bind,
   * while this one is looked up beneath it by book_detail_lyt_main.
   */
  @NonNull
  public final RelativeLayout bookDetailLytMain;

  @NonNull
  public final LinearLayout bookDetailLytNotFound;

  @NonNull
  public final LinearLayout bookDetailLytPhysicalBookPrice;

  @NonNull
  public final LinearLayout bookDetailLytUniversity;

  @NonNull
  public final LinearLayout bookDetailLytYearSemester;

  /**
   * Found under book_detail_progressBar; the ids mix snake_case and camelCase (progressBar,
   * scrollView, card_viewReview), and each field name follows the id as spelled.
   */
  @NonNull
  public final ProgressBar bookDetailProgressBar;

  /**
   * RelativeLayout found under book_detail_relative_1.
   */
  @NonNull
  public final RelativeLayout bookDetailRelative1;

  /**
   * ScrollView found under book_detail_scrollView.
   */
  @NonNull
  public final ScrollView bookDetailScrollView;

  /**
   * The TextViews from here through bookDetailTxtYearSemester are each found under the
   * book_detail_txt_ id of the matching name.
   */
  @NonNull
  public final TextView bookDetailTxtAboutAuthor;

  @NonNull
  public final TextView bookDetailTxtAboutAuthorReadMore;

  @NonNull
  public final TextView bookDetailTxtAudioBookBuyDate;

  @NonNull
  public final TextView bookDetailTxtAudioBookDiscountPercent;

  @NonNull
  public final TextView bookDetailTxtAudioBookDiscountPrice;

  @NonNull
  public final TextView bookDetailTxtAudioBookExpiryDate;

  @NonNull
  public final TextView bookDetailTxtAudioBookPrice;

  @NonNull
  public final TextView bookDetailTxtAuthorName;

  @NonNull
  public final TextView bookDetailTxtBookName;

  @NonNull
  public final TextView bookDetailTxtDescription;

  @NonNull
  public final TextView bookDetailTxtDescriptionReadMore;

  @NonNull
  public final TextView bookDetailTxtDuration;

  @NonNull
  public final TextView bookDetailTxtEBookDiscountPercent;

  @NonNull
  public final TextView bookDetailTxtEBookDiscountPrice;

  @NonNull
  public final TextView bookDetailTxtEBookPrice;

  @NonNull
  public final TextView bookDetailTxtEbookBuyDate;

  @NonNull
  public final TextView bookDetailTxtEbookExpiryDate;

  @NonNull
  public final TextView bookDetailTxtPhysicalBookDiscountPercent;

  @NonNull
  public final TextView bookDetailTxtPhysicalBookDiscountPrice;

  @NonNull
  public final TextView bookDetailTxtPhysicalBookPrice;

  @NonNull
  public final TextView bookDetailTxtTotalPages;

  @NonNull
  public final TextView bookDetailTxtTotalRate;

  @NonNull
  public final TextView bookDetailTxtUniversity;

  @NonNull
  public final TextView bookDetailTxtYearSemester;

  /**
   * cardView1 to cardView3 come from card_view1 to card_view3, and cardViewReview from
   * card_viewReview.
   */
  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardViewReview;

  /**
   * Found under home_txt_prabhakar_digest; even without the book_detail_ prefix it is required
   * like the others, and its absence fails the whole bind.
   */
  @NonNull
  public final TextView homeTxtPrabhakarDigest;

  /**
   * ImageView found under R.id.imageView.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * TextView found under no_fav.
   */
  @NonNull
  public final TextView noFav;

  /**
   * A nested binding rather than a view: bind finds the view under toolbar_main and passes it to
   * ToolbarLayoutBinding.bind, and callers reach that part of the tree through this object.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarMain;

  /**
   * TextView found under txt_review, the last id bind checks.
   */
  @NonNull
  public final TextView txtReview;

  /**
   * Private, so instances come only from bind (and inflate, through bind), which ensures every
   * argument was found. Many parameters share a type, so swapping two same-typed arguments in the
   * call from bind would still compile but point fields at the wrong views; the call must follow
   * this exact order.
   */
  private ActivtyBookDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bookDetailBBuyAudioBook, @NonNull TextView bookDetailBBuyEBook,
      @NonNull TextView bookDetailBBuyPhysicalBook, @NonNull RatingBar bookDetailBookRating,
      @NonNull CardView bookDetailCardAudioBookSample, @NonNull CardView bookDetailCardEbookSample,
      @NonNull CardView bookDetailCardReadAudioBook, @NonNull CardView bookDetailCardReadEbook,
      @NonNull EditText bookDetailEditCommentCourse, @NonNull ImageView bookDetailImgBookImage,
      @NonNull ImageView bookDetailImgFav, @NonNull ImageView bookDetailImgSendComment,
      @NonNull LinearLayout bookDetailLytAboutAuthor, @NonNull LinearLayout bookDetailLytAddCart,
      @NonNull LinearLayout bookDetailLytAudioBookBuyDate,
      @NonNull LinearLayout bookDetailLytAudioBookExpiryDate,
      @NonNull LinearLayout bookDetailLytAudioBookPrice,
      @NonNull LinearLayout bookDetailLytAuthorName, @NonNull LinearLayout bookDetailLytDescription,
      @NonNull LinearLayout bookDetailLytEBookPrice, @NonNull LinearLayout bookDetailLytEbookBuyDate,
      @NonNull LinearLayout bookDetailLytEbookExpiryDate, @NonNull LinearLayout bookDetailLytFav,
      @NonNull LinearLayout bookDetailLytInvoice, @NonNull RelativeLayout bookDetailLytMain,
      @NonNull LinearLayout bookDetailLytNotFound,
      @NonNull LinearLayout bookDetailLytPhysicalBookPrice,
      @NonNull LinearLayout bookDetailLytUniversity, @NonNull LinearLayout bookDetailLytYearSemester,
      @NonNull ProgressBar bookDetailProgressBar, @NonNull RelativeLayout bookDetailRelative1,
      @NonNull ScrollView bookDetailScrollView, @NonNull TextView bookDetailTxtAboutAuthor,
      @NonNull TextView bookDetailTxtAboutAuthorReadMore,
      @NonNull TextView bookDetailTxtAudioBookBuyDate,
      @NonNull TextView bookDetailTxtAudioBookDiscountPercent,
      @NonNull TextView bookDetailTxtAudioBookDiscountPrice,
      @NonNull TextView bookDetailTxtAudioBookExpiryDate,
      @NonNull TextView bookDetailTxtAudioBookPrice, @NonNull TextView bookDetailTxtAuthorName,
      @NonNull TextView bookDetailTxtBookName, @NonNull TextView bookDetailTxtDescription,
      @NonNull TextView bookDetailTxtDescriptionReadMore, @NonNull TextView bookDetailTxtDuration,
      @NonNull TextView bookDetailTxtEBookDiscountPercent,
      @NonNull TextView bookDetailTxtEBookDiscountPrice, @NonNull TextView bookDetailTxtEBookPrice,
      @NonNull TextView bookDetailTxtEbookBuyDate, @NonNull TextView bookDetailTxtEbookExpiryDate,
      @NonNull TextView bookDetailTxtPhysicalBookDiscountPercent,
      @NonNull TextView bookDetailTxtPhysicalBookDiscountPrice,
      @NonNull TextView bookDetailTxtPhysicalBookPrice, @NonNull TextView bookDetailTxtTotalPages,
      @NonNull TextView bookDetailTxtTotalRate, @NonNull TextView bookDetailTxtUniversity,
      @NonNull TextView bookDetailTxtYearSemester, @NonNull CardView cardView1,
      @NonNull CardView cardView2, @NonNull CardView cardView3, @NonNull CardView cardViewReview,
      @NonNull TextView homeTxtPrabhakarDigest, @NonNull ImageView imageView,
      @NonNull TextView noFav, @NonNull ToolbarLayoutBinding toolbarMain,
      @NonNull TextView txtReview) {
    // Plain assignments with no checks; the non-null promise of the annotations rests entirely on
    // the lookups in bind.
    this.rootView = rootView;
    this.bookDetailBBuyAudioBook = bookDetailBBuyAudioBook;
    this.bookDetailBBuyEBook = bookDetailBBuyEBook;
    this.bookDetailBBuyPhysicalBook = bookDetailBBuyPhysicalBook;
    this.bookDetailBookRating = bookDetailBookRating;
    this.bookDetailCardAudioBookSample = bookDetailCardAudioBookSample;
    this.bookDetailCardEbookSample = bookDetailCardEbookSample;
    this.bookDetailCardReadAudioBook = bookDetailCardReadAudioBook;
    this.bookDetailCardReadEbook = bookDetailCardReadEbook;
    this.bookDetailEditCommentCourse = bookDetailEditCommentCourse;
    this.bookDetailImgBookImage = bookDetailImgBookImage;
    this.bookDetailImgFav = bookDetailImgFav;
    this.bookDetailImgSendComment = bookDetailImgSendComment;
    this.bookDetailLytAboutAuthor = bookDetailLytAboutAuthor;
    this.bookDetailLytAddCart = bookDetailLytAddCart;
    this.bookDetailLytAudioBookBuyDate = bookDetailLytAudioBookBuyDate;
    this.bookDetailLytAudioBookExpiryDate = bookDetailLytAudioBookExpiryDate;
    this.bookDetailLytAudioBookPrice = bookDetailLytAudioBookPrice;
    this.bookDetailLytAuthorName = bookDetailLytAuthorName;
    this.bookDetailLytDescription = bookDetailLytDescription;
    this.bookDetailLytEBookPrice = bookDetailLytEBookPrice;
    this.bookDetailLytEbookBuyDate = bookDetailLytEbookBuyDate;
    this.bookDetailLytEbookExpiryDate = bookDetailLytEbookExpiryDate;
    this.bookDetailLytFav = bookDetailLytFav;
    this.bookDetailLytInvoice = bookDetailLytInvoice;
    this.bookDetailLytMain = bookDetailLytMain;
    this.bookDetailLytNotFound = bookDetailLytNotFound;
    this.bookDetailLytPhysicalBookPrice = bookDetailLytPhysicalBookPrice;
    this.bookDetailLytUniversity = bookDetailLytUniversity;
    this.bookDetailLytYearSemester = bookDetailLytYearSemester;
    this.bookDetailProgressBar = bookDetailProgressBar;
    this.bookDetailRelative1 = bookDetailRelative1;
    this.bookDetailScrollView = bookDetailScrollView;
    this.bookDetailTxtAboutAuthor = bookDetailTxtAboutAuthor;
    this.bookDetailTxtAboutAuthorReadMore = bookDetailTxtAboutAuthorReadMore;
    this.bookDetailTxtAudioBookBuyDate = bookDetailTxtAudioBookBuyDate;
    this.bookDetailTxtAudioBookDiscountPercent = bookDetailTxtAudioBookDiscountPercent;
    this.bookDetailTxtAudioBookDiscountPrice = bookDetailTxtAudioBookDiscountPrice;
    this.bookDetailTxtAudioBookExpiryDate = bookDetailTxtAudioBookExpiryDate;
    this.bookDetailTxtAudioBookPrice = bookDetailTxtAudioBookPrice;
    this.bookDetailTxtAuthorName = bookDetailTxtAuthorName;
    this.bookDetailTxtBookName = bookDetailTxtBookName;
    this.bookDetailTxtDescription = bookDetailTxtDescription;
    this.bookDetailTxtDescriptionReadMore = bookDetailTxtDescriptionReadMore;
    this.bookDetailTxtDuration = bookDetailTxtDuration;
    this.bookDetailTxtEBookDiscountPercent = bookDetailTxtEBookDiscountPercent;
    this.bookDetailTxtEBookDiscountPrice = bookDetailTxtEBookDiscountPrice;
    this.bookDetailTxtEBookPrice = bookDetailTxtEBookPrice;
    this.bookDetailTxtEbookBuyDate = bookDetailTxtEbookBuyDate;
    this.bookDetailTxtEbookExpiryDate = bookDetailTxtEbookExpiryDate;
    this.bookDetailTxtPhysicalBookDiscountPercent = bookDetailTxtPhysicalBookDiscountPercent;
    this.bookDetailTxtPhysicalBookDiscountPrice = bookDetailTxtPhysicalBookDiscountPrice;
    this.bookDetailTxtPhysicalBookPrice = bookDetailTxtPhysicalBookPrice;
    this.bookDetailTxtTotalPages = bookDetailTxtTotalPages;
    this.bookDetailTxtTotalRate = bookDetailTxtTotalRate;
    this.bookDetailTxtUniversity = bookDetailTxtUniversity;
    this.bookDetailTxtYearSemester = bookDetailTxtYearSemester;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardViewReview = cardViewReview;
    this.homeTxtPrabhakarDigest = homeTxtPrabhakarDigest;
    this.imageView = imageView;
    this.noFav = noFav;
    this.toolbarMain = toolbarMain;
    this.txtReview = txtReview;
  }

  /**
   * Declares the narrower RelativeLayout return type, which a covariant override of
   * ViewBinding.getRoot allows, so callers need no cast to use the root as a RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere; the caller must place the returned root into a window or view group itself.
   */
  @NonNull
  public static ActivtyBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which keeps the null parent away from
    // the addView call in the three-argument form.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it. When attachToParent is true, parent must be non-null,
   * because parent.addView is called on it directly.
   */
  @NonNull
  public static ActivtyBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while leaving attachment to the step below; with true, LayoutInflater would return
    // the parent instead of the layout's root, and bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.activty_book_detail, parent, false);
    // Attachment happens before bind runs, so if an id is missing the exception is thrown after
    // the root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // All view lookups and the root cast happen in bind, so inflate can fail in the same ways bind
    // does.
    return bind(root);
  }

  /**
   * Builds the binding from an existing tree by checking ids one at a time in a fixed order. A
   * root of a type other than RelativeLayout can pass every lookup and still fail, but only at the
   * final cast, with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivtyBookDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the labeled block to the error below.
    int id;
    // The labeled block gives every failed lookup one shared exit: break jumps past the return to
    // the code after the block, where id still holds the id that just failed.
    missingId: {
      // id is assigned before each lookup, never after, so that after a break it names the view
      // that was not found; any new entry must keep this assign-then-look-up order or the error
      // message would name the wrong view.
      id = R.id.book_detail_b_buy_audio_book;
      // findChildViewById searches the views below rootView and returns null when the id is
      // absent; its result type is inferred from the variable, so a view of another class under
      // this id throws ClassCastException here instead of breaking to the missing-view error.
      TextView bookDetailBBuyAudioBook = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailBBuyAudioBook == null) {
        break missingId;
      }

      id = R.id.book_detail_b_buy_e_book;
      TextView bookDetailBBuyEBook = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailBBuyEBook == null) {
        break missingId;
      }

      id = R.id.book_detail_b_buy_physical_book;
      TextView bookDetailBBuyPhysicalBook = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailBBuyPhysicalBook == null) {
        break missingId;
      }

      id = R.id.book_detail_book_rating;
      RatingBar bookDetailBookRating = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailBookRating == null) {
        break missingId;
      }

      id = R.id.book_detail_card_audio_book_sample;
      CardView bookDetailCardAudioBookSample = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailCardAudioBookSample == null) {
        break missingId;
      }

      id = R.id.book_detail_card_ebook_sample;
      CardView bookDetailCardEbookSample = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailCardEbookSample == null) {
        break missingId;
      }

      id = R.id.book_detail_card_read_audio_book;
      CardView bookDetailCardReadAudioBook = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailCardReadAudioBook == null) {
        break missingId;
      }

      id = R.id.book_detail_card_read_ebook;
      CardView bookDetailCardReadEbook = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailCardReadEbook == null) {
        break missingId;
      }

      id = R.id.book_detail_edit_comment_course;
      EditText bookDetailEditCommentCourse = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailEditCommentCourse == null) {
        break missingId;
      }

      id = R.id.book_detail_img_book_image;
      ImageView bookDetailImgBookImage = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailImgBookImage == null) {
        break missingId;
      }

      id = R.id.book_detail_img_fav;
      ImageView bookDetailImgFav = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailImgFav == null) {
        break missingId;
      }

      id = R.id.book_detail_img_send_comment;
      ImageView bookDetailImgSendComment = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailImgSendComment == null) {
        break missingId;
      }

      id = R.id.book_detail_lyt_about_author;
      LinearLayout bookDetailLytAboutAuthor = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailLytAboutAuthor == null) {
        break missingId;
      }

      id = R.id.book_detail_lyt_add_cart;
      LinearLayout bookDetailLytAddCart = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailLytAddCart == null) {
        break missingId;
      }

      id = R.id.book_detail_lyt_audio_book_buy_date;
      LinearLayout bookDetailLytAudioBookBuyDate = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailLytAudioBookBuyDate == null) {
        break missingId;
      }

      id = R.id.book_detail_lyt_audio_book_expiry_date;
      LinearLayout bookDetailLytAudioBookExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailLytAudioBookExpiryDate == null) {
        break missingId;
      }

      id = R.id.book_detail_lyt_audio_book_price;
      LinearLayout bookDetailLytAudioBookPrice = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailLytAudioBookPrice == null) {
        break missingId;
      }

      id = R.id.book_detail_lyt_author_name;
      LinearLayout bookDetailLytAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailLytAuthorName == null) {
        break missingId;
      }

      id = R.id.book_detail_lyt_description;
      LinearLayout bookDetailLytDescription = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailLytDescription == null) {
        break missingId;
      }

      id = R.id.book_detail_lyt_e_book_price;
      LinearLayout bookDetailLytEBookPrice = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailLytEBookPrice == null) {
        break missingId;
      }

      id = R.id.book_detail_lyt_ebook_buy_date;
      LinearLayout bookDetailLytEbookBuyDate = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailLytEbookBuyDate == null) {
        break missingId;
      }

      id = R.id.book_detail_lyt_ebook_expiry_date;
      LinearLayout bookDetailLytEbookExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailLytEbookExpiryDate == null) {
        break missingId;
      }

      id = R.id.book_detail_lyt_fav;
      LinearLayout bookDetailLytFav = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailLytFav == null) {
        break missingId;
      }

      id = R.id.book_detail_lyt_invoice;
      LinearLayout bookDetailLytInvoice = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailLytInvoice == null) {
        break missingId;
      }

      // Unlike its book_detail_lyt_ neighbours this lookup expects a RelativeLayout, so a
      // LinearLayout under this id fails on the assignment's cast even though the id is found.
      id = R.id.book_detail_lyt_main;
      RelativeLayout bookDetailLytMain = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailLytMain == null) {
        break missingId;
      }

      id = R.id.book_detail_lyt_not_found;
      LinearLayout bookDetailLytNotFound = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailLytNotFound == null) {
        break missingId;
      }

      id = R.id.book_detail_lyt_physical_book_price;
      LinearLayout bookDetailLytPhysicalBookPrice = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailLytPhysicalBookPrice == null) {
        break missingId;
      }

      id = R.id.book_detail_lyt_university;
      LinearLayout bookDetailLytUniversity = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailLytUniversity == null) {
        break missingId;
      }

      id = R.id.book_detail_lyt_year_semester;
      LinearLayout bookDetailLytYearSemester = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailLytYearSemester == null) {
        break missingId;
      }

      // The id is spelled book_detail_progressBar with a camelCase tail; renaming it in the layout
      // without renaming it here would make this lookup the first to fail.
      id = R.id.book_detail_progressBar;
      ProgressBar bookDetailProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailProgressBar == null) {
        break missingId;
      }

      id = R.id.book_detail_relative_1;
      RelativeLayout bookDetailRelative1 = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailRelative1 == null) {
        break missingId;
      }

      id = R.id.book_detail_scrollView;
      ScrollView bookDetailScrollView = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailScrollView == null) {
        break missingId;
      }

      id = R.id.book_detail_txt_about_author;
      TextView bookDetailTxtAboutAuthor = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailTxtAboutAuthor == null) {
        break missingId;
      }

      id = R.id.book_detail_txt_about_author_read_more;
      TextView bookDetailTxtAboutAuthorReadMore = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailTxtAboutAuthorReadMore == null) {
        break missingId;
      }

      id = R.id.book_detail_txt_audio_book_buy_date;
      TextView bookDetailTxtAudioBookBuyDate = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailTxtAudioBookBuyDate == null) {
        break missingId;
      }

      id = R.id.book_detail_txt_audio_book_discount_percent;
      TextView bookDetailTxtAudioBookDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailTxtAudioBookDiscountPercent == null) {
        break missingId;
      }

      id = R.id.book_detail_txt_audio_book_discount_price;
      TextView bookDetailTxtAudioBookDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailTxtAudioBookDiscountPrice == null) {
        break missingId;
      }

      id = R.id.book_detail_txt_audio_book_expiry_date;
      TextView bookDetailTxtAudioBookExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailTxtAudioBookExpiryDate == null) {
        break missingId;
      }

      id = R.id.book_detail_txt_audio_book_price;
      TextView bookDetailTxtAudioBookPrice = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailTxtAudioBookPrice == null) {
        break missingId;
      }

      id = R.id.book_detail_txt_author_name;
      TextView bookDetailTxtAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailTxtAuthorName == null) {
        break missingId;
      }

      id = R.id.book_detail_txt_book_name;
      TextView bookDetailTxtBookName = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailTxtBookName == null) {
        break missingId;
      }

      id = R.id.book_detail_txt_description;
      TextView bookDetailTxtDescription = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailTxtDescription == null) {
        break missingId;
      }

      id = R.id.book_detail_txt_description_read_more;
      TextView bookDetailTxtDescriptionReadMore = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailTxtDescriptionReadMore == null) {
        break missingId;
      }

      id = R.id.book_detail_txt_duration;
      TextView bookDetailTxtDuration = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailTxtDuration == null) {
        break missingId;
      }

      id = R.id.book_detail_txt_e_book_discount_percent;
      TextView bookDetailTxtEBookDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailTxtEBookDiscountPercent == null) {
        break missingId;
      }

      id = R.id.book_detail_txt_e_book_discount_price;
      TextView bookDetailTxtEBookDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailTxtEBookDiscountPrice == null) {
        break missingId;
      }

      id = R.id.book_detail_txt_e_book_price;
      TextView bookDetailTxtEBookPrice = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailTxtEBookPrice == null) {
        break missingId;
      }

      id = R.id.book_detail_txt_ebook_buy_date;
      TextView bookDetailTxtEbookBuyDate = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailTxtEbookBuyDate == null) {
        break missingId;
      }

      id = R.id.book_detail_txt_ebook_expiry_date;
      TextView bookDetailTxtEbookExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailTxtEbookExpiryDate == null) {
        break missingId;
      }

      id = R.id.book_detail_txt_physical_book_discount_percent;
      TextView bookDetailTxtPhysicalBookDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailTxtPhysicalBookDiscountPercent == null) {
        break missingId;
      }

      id = R.id.book_detail_txt_physical_book_discount_price;
      TextView bookDetailTxtPhysicalBookDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailTxtPhysicalBookDiscountPrice == null) {
        break missingId;
      }

      id = R.id.book_detail_txt_physical_book_price;
      TextView bookDetailTxtPhysicalBookPrice = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailTxtPhysicalBookPrice == null) {
        break missingId;
      }

      id = R.id.book_detail_txt_total_pages;
      TextView bookDetailTxtTotalPages = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailTxtTotalPages == null) {
        break missingId;
      }

      id = R.id.book_detail_txt_total_rate;
      TextView bookDetailTxtTotalRate = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailTxtTotalRate == null) {
        break missingId;
      }

      id = R.id.book_detail_txt_university;
      TextView bookDetailTxtUniversity = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailTxtUniversity == null) {
        break missingId;
      }

      id = R.id.book_detail_txt_year_semester;
      TextView bookDetailTxtYearSemester = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailTxtYearSemester == null) {
        break missingId;
      }

      // The card_view ids are checked in numeric order, so if card_view2 and card_view3 are both
      // absent, the error names card_view2.
      id = R.id.card_view1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.card_view2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.card_view3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      // The id is card_viewReview, mixing an underscore with camelCase; the field name
      // cardViewReview is derived from that spelling.
      id = R.id.card_viewReview;
      CardView cardViewReview = ViewBindings.findChildViewById(rootView, id);
      if (cardViewReview == null) {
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

      id = R.id.no_fav;
      TextView noFav = ViewBindings.findChildViewById(rootView, id);
      if (noFav == null) {
        break missingId;
      }

      // Looked up as a plain View because this slot is bound again as its own layout rather than
      // used directly; any view class under toolbar_main passes this step.
      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // Called only after the null check, so ToolbarLayoutBinding.bind always receives a found
      // view; the lookups then resume with txt_review.
      ToolbarLayoutBinding binding_toolbarMain = ToolbarLayoutBinding.bind(toolbarMain);

      id = R.id.txt_review;
      TextView txtReview = ViewBindings.findChildViewById(rootView, id);
      if (txtReview == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so each constructor argument is non-null.
      // The cast is the one place the root's type is enforced: if the layout's root were a
      // LinearLayout, every lookup could pass and this line would still throw ClassCastException.
      return new ActivtyBookDetailBinding((RelativeLayout) rootView, bookDetailBBuyAudioBook,
          bookDetailBBuyEBook, bookDetailBBuyPhysicalBook, bookDetailBookRating,
          bookDetailCardAudioBookSample, bookDetailCardEbookSample, bookDetailCardReadAudioBook,
          bookDetailCardReadEbook, bookDetailEditCommentCourse, bookDetailImgBookImage,
          bookDetailImgFav, bookDetailImgSendComment, bookDetailLytAboutAuthor,
          bookDetailLytAddCart, bookDetailLytAudioBookBuyDate, bookDetailLytAudioBookExpiryDate,
          bookDetailLytAudioBookPrice, bookDetailLytAuthorName, bookDetailLytDescription,
          bookDetailLytEBookPrice, bookDetailLytEbookBuyDate, bookDetailLytEbookExpiryDate,
          bookDetailLytFav, bookDetailLytInvoice, bookDetailLytMain, bookDetailLytNotFound,
          bookDetailLytPhysicalBookPrice, bookDetailLytUniversity, bookDetailLytYearSemester,
          bookDetailProgressBar, bookDetailRelative1, bookDetailScrollView, bookDetailTxtAboutAuthor,
          bookDetailTxtAboutAuthorReadMore, bookDetailTxtAudioBookBuyDate,
          bookDetailTxtAudioBookDiscountPercent, bookDetailTxtAudioBookDiscountPrice,
          bookDetailTxtAudioBookExpiryDate, bookDetailTxtAudioBookPrice, bookDetailTxtAuthorName,
          bookDetailTxtBookName, bookDetailTxtDescription, bookDetailTxtDescriptionReadMore,
          bookDetailTxtDuration, bookDetailTxtEBookDiscountPercent,
          bookDetailTxtEBookDiscountPrice, bookDetailTxtEBookPrice, bookDetailTxtEbookBuyDate,
          bookDetailTxtEbookExpiryDate, bookDetailTxtPhysicalBookDiscountPercent,
          bookDetailTxtPhysicalBookDiscountPrice, bookDetailTxtPhysicalBookPrice,
          bookDetailTxtTotalPages, bookDetailTxtTotalRate, bookDetailTxtUniversity,
          bookDetailTxtYearSemester, cardView1, cardView2, cardView3, cardViewReview,
          homeTxtPrabhakarDigest, imageView, noFav, binding_toolbarMain, txtReview);
    }
    // Runs only after a break. getResourceName returns the full name in package:type/entry form,
    // so if book_detail_lyt_fav were missing the name would end in :id/book_detail_lyt_fav. Only
    // the first missing id in lookup order is reported: with both card_view1 and no_fav absent,
    // the message names card_view1.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning a partly filled binding means no caller ever receives an
    // instance with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
