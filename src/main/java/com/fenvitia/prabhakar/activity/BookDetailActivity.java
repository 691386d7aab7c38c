/*
 * Loads one book by the "book_id" intent extra, shows its prices, samples and purchase state, and
 * turns taps into cart, rating, favorite, comment and invoice actions. onCreate binds views and
 * listeners and, when a network is available, calls getDetailPage. That method parses the JSON
 * reply into arrayList and hands it to setBookDetail, which copies the first entry's prices,
 * book_type and order fields into activity fields and sets visibility from them. Click handlers
 * later read those fields, so cart choices, sample opening and invoices depend on setBookDetail
 * having run. Cart requests pass through checkForCart into addToCart with book_buy_type as shared
 * state, and the favorite toggle flips isFavorite before AddOrRemoveBookFavorite reads it. Invoice
 * export copies either the e-book or the audio order set into the i_ fields, then AsyncMakePdf
 * writes an A4 PDF on a background thread and shares it if the file exists.
 */
package com.fenvitia.prabhakar.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.fenvitia.prabhakar.Constant;
import com.fenvitia.prabhakar.R;
import com.fenvitia.prabhakar.model.BookChapterData;
import com.fenvitia.prabhakar.model.BookData;
import com.fenvitia.prabhakar.model.InvoiceData;
import com.fenvitia.prabhakar.util.AppController;
import com.fenvitia.prabhakar.util.BookPurchaseStatus;
import com.fenvitia.prabhakar.util.CustomProgressDialog;
import com.fenvitia.prabhakar.util.DownloadEpub;
import com.fenvitia.prabhakar.util.HeaderFooter;
import com.fenvitia.prabhakar.util.Session;
import com.fenvitia.prabhakar.util.Tools;
import com.fenvitia.prabhakar.util.Utils;
import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.itextpdf.text.Annotation;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import es.dmoral.toasty.Toasty;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementing View.OnClickListener lets onCreate register this activity on every clickable view,
 * so one onClick dispatches all taps by view id.
 */
public class BookDetailActivity extends AppCompatActivity implements View.OnClickListener{
    private Context context;
    /**
     * Plain blocking dialog shared by every request started from this screen. showProgressDialog
     * creates it on first use and then reuses it, so overlapping requests share one instance and
     * the first reply to arrive hides it.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Drives the full-screen notices used here: the offline and server-error messages after
     * loading, and the loading overlay that AsyncMakePdf opens before exporting and closes
     * afterwards.
     */
    private CustomProgressDialog customProgressDialog;
    private BookPurchaseStatus cuCoursePurchaseStatus;
    private ProgressBar mProgressBar;
    private RelativeLayout lyt_main, lyt_cart;
    private ImageView img_filter, img_search;
    /**
     * Read only by onOptionsItemSelected to choose between going back and restarting MainActivity.
     * This class does not assign it, so the home item takes the back branch unless the field is
     * set from outside.
     */
    boolean iswhichscreen;
    private CardView card_back;
    private TextView toolbar, txt_cart_count;
    private LinearLayout lyt_not_found;
    private ScrollView mScrollView;
    LinearLayout lyt_author_name, lyt_university, lyt_year_semester, lyt_e_book_price, lyt_physical_book_price,
            lyt_audio_book_price, lyt_invoice, lyt_about_author, lyt_description, lyt_fav,
            lyt_add_cart;
    private LinearLayout lyt_ebook_buy_date, lyt_ebook_expiry_date, lyt_audio_book_buy_date, lyt_audio_book_expiry_date;
    ImageView img_book_image, img_fav, img_send_comment;
    CardView card_ebook_sample, card_audio_book_sample, card_read_ebook, card_read_audio_book;
    TextView txt_book_name, txt_duration, txt_school_collage, txt_course_year, txt_pages,
            txt_e_book_price, txt_physical_book_price, txt_e_book_discount_price, txt_physical_book_discount_price,
            txt_e_book_discount_percent, txt_physical_book_discount_percent, txt_total_rate,
            txt_audio_book_price, txt_audio_book_discount_price, txt_audio_book_discount_percent, txt_author_name,
            txt_ebook_buy_date, txt_ebook_expiry_date, txt_audio_book_buy_date, txt_audio_book_expiry_date;
    private TextView  txt_about_author, txt_about_author_read_more, txt_description, txt_description_read_more;
    RatingBar ratingBar;

    TextView b_buy_e_book, b_buy_physical_book, b_buy_audio_book;
    EditText edit_comment;
    Menu menu_2;
    /**
     * Captured once in onCreate. Rating, comment and cart paths ask Session.isLogin again at tap
     * time, while setBookDetail, the favorite toggle, both choosers and the detail request use
     * this copy. onRestart recreates the activity, which refreshes it after the login screen
     * returns.
     */
    private boolean isLogin;
    /**
     * Built in onCreate with this activity as context; openEBookSample hands it epub sample paths
     * together with book_id.
     */
    private DownloadEpub downloadEpub;

    /**
     * Filled by the detail response parser; setBookDetail reads only index 0. The list is appended
     * to and never cleared, which holds up because getDetailPage runs once per activity instance
     * and onRestart starts a fresh instance.
     */
    List<BookData> arrayList = new ArrayList<>();
    /**
     * book_id comes from the intent in onCreate and goes with every request here that names a
     * book. setBookDetail fills the s_ values. Until then the sample paths stay empty, so their
     * length checks fail and the sample actions show "File Not Found". user_id starts as null and
     * stays null when the session has none, and sendContactEnquiry turns that into "0".
     */
    private String book_id = "", book_buy_type = "", s_book_name = "", s_book_image = "", s_ebook_sample_url = "",
            s_audio_book_sample_url = "", s_audio_duration = "", s_author_name = "", s_about_author = "",
            user_id = null, user_name = "", user_email = "", user_mobile = "", user_address = "", stock_status = "", book_type = "";
    /**
     * Whole-number amounts copied from the first BookData entry. The plain price is shown struck
     * through and the discount price is the selling price; generateInvoice bills the discount
     * price of the chosen format.
     */
    private int s_duration = 0, kindle_price = 0, print_price = 0, kindle_discount_price = 0, print_discount_price = 0,
            audio_price = 0, audio_discount_price = 0;

    /**
     * Flipped by addBookFavourite before the request is built, because the request's getParams
     * reads it to send AddFavorites or RemoveFavorites; revertFavorite flips it back on failure.
     */
    boolean isFavorite = false;
    /**
     * Invoice working set. generateInvoice overwrites these from the e-book or audio order fields
     * just before AsyncMakePdf runs; AsyncMakePdf reads them on its background thread for the file
     * name and the buy section.
     */
    String current_rate_avg = "", i_order_id = "", i_buy_date = "", i_expiry_date = "", i_payment_id = "", i_status = "";
    /**
     * i_discount starts at 40, but generateInvoice replaces it for both choices the invoice dialog
     * can send. i_sub_total and i_total are computed inside AsyncMakePdf, and the subtotal is
     * reset there before summing.
     */
    int i_sub_total = 0, i_discount = 40, i_total = 0;
    /**
     * Rebuilt with exactly one item on every generateInvoice call and passed as the single
     * argument of AsyncMakePdf.execute.
     */
    private List<InvoiceData> invoiceDataList;

    /**
     * E-book purchase state, taken from the response's unprefixed order keys through BookData.
     * setBookDetail, showCartSelectDialog and showInvoiceSelectDialog all treat a non-empty
     * e_book_expiry_date as "already bought".
     */
    private String e_book_order_id = "", e_book_buy_date = "", e_book_expiry_date = "", e_book_payment_id = "", e_book_status = "", e_book_order_type = "";
    private int e_book_discount = 0;
    /**
     * Set directly in the parse loop from "is_expired"; when true, the purchased e-book is offered
     * for renewal instead of reading.
     */
    private boolean e_book_is_expired = false;

    /**
     * Audio purchase state, assigned directly inside the parse loop rather than through BookData.
     * A non-empty audio_book_expiry_date marks a bought audio book, and audio_book_is_expired
     * chooses renewal over listening.
     */
    private String audio_book_order_id = "", audio_book_buy_date = "", audio_book_expiry_date = "", audio_book_payment_id = "", audio_book_status = "", audio_book_order_type = "";
    private int audio_book_discount = 0;
    private boolean audio_book_is_expired = false;

    /**
     * Order matters here. Views, listeners, context and helpers are all set up before
     * getDetailPage can run, because its reply handler calls setBookDetail, which touches all of
     * them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE makes the system block screenshots and screen recording of this window and
        // blank it in the recent-apps view; it is applied only when the Constant switch asks for
        // it.
        if (Constant.SCREEN_SHOT){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        }
        if (Constant.SCREEN_ORIENTATION_POTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activty_book_detail);

        //--------------Tool Bar---------------
        card_back = (CardView)findViewById(R.id.toolbar_card_back);
        // Shared toolbar views; cartInit later hides the filter and search icons and shows the
        // cart with its count.
        toolbar = (TextView)findViewById(R.id.toolbar_txt_title);
        img_filter = (ImageView) findViewById(R.id.toolbar_filter);
        img_search = (ImageView)findViewById(R.id.toolbar_search);
        lyt_cart = (RelativeLayout) findViewById(R.id.shopping_cart);
        txt_cart_count = (TextView) findViewById(R.id.shopping_cart_txt_count);

        toolbar.setText(getString(R.string.str_book_detail_lbl_title));

        //----------------------------

        context = this;
        // context must be set first, since the helpers below and the later request handlers use
        // it.
        customProgressDialog = new CustomProgressDialog(this);
        cuCoursePurchaseStatus = new BookPurchaseStatus(context);
        downloadEpub = new DownloadEpub(context);

        //----------Find View By ID--------------------
        lyt_not_found = (LinearLayout)findViewById(R.id.book_detail_lyt_not_found);
        mProgressBar = (ProgressBar)findViewById(R.id.book_detail_progressBar);
        lyt_main = (RelativeLayout)findViewById(R.id.book_detail_lyt_main);
        mScrollView = (ScrollView) findViewById(R.id.book_detail_scrollView);

        img_book_image = (ImageView)findViewById(R.id.book_detail_img_book_image);
        txt_book_name = (TextView) findViewById(R.id.book_detail_txt_book_name);
        txt_duration = (TextView)findViewById(R.id.book_detail_txt_duration);
        txt_school_collage = (TextView) findViewById(R.id.book_detail_txt_university);
        txt_pages = (TextView) findViewById(R.id.book_detail_txt_total_pages);
        txt_course_year = (TextView) findViewById(R.id.book_detail_txt_year_semester);
        txt_author_name = (TextView) findViewById(R.id.book_detail_txt_author_name);
        txt_about_author = (TextView)findViewById(R.id.book_detail_txt_about_author);
        txt_about_author_read_more = (TextView)findViewById(R.id.book_detail_txt_about_author_read_more);
        txt_description = (TextView)findViewById(R.id.book_detail_txt_description);
        txt_description_read_more = (TextView)findViewById(R.id.book_detail_txt_description_read_more);

        lyt_author_name = (LinearLayout)findViewById(R.id.book_detail_lyt_author_name);
        lyt_university = (LinearLayout)findViewById(R.id.book_detail_lyt_university);
        lyt_year_semester = (LinearLayout)findViewById(R.id.book_detail_lyt_year_semester);
        lyt_e_book_price = (LinearLayout)findViewById(R.id.book_detail_lyt_e_book_price);
        lyt_physical_book_price = (LinearLayout)findViewById(R.id.book_detail_lyt_physical_book_price);
        lyt_audio_book_price = (LinearLayout)findViewById(R.id.book_detail_lyt_audio_book_price);
        lyt_ebook_buy_date = (LinearLayout)findViewById(R.id.book_detail_lyt_ebook_buy_date);
        lyt_ebook_expiry_date = (LinearLayout)findViewById(R.id.book_detail_lyt_ebook_expiry_date);
        lyt_audio_book_buy_date = (LinearLayout)findViewById(R.id.book_detail_lyt_audio_book_buy_date);
        lyt_audio_book_expiry_date = (LinearLayout)findViewById(R.id.book_detail_lyt_audio_book_expiry_date);
        lyt_about_author = (LinearLayout)findViewById(R.id.book_detail_lyt_about_author);
        lyt_invoice = (LinearLayout) findViewById(R.id.book_detail_lyt_invoice);
        lyt_description = (LinearLayout) findViewById(R.id.book_detail_lyt_description);

        txt_e_book_price = (TextView)findViewById(R.id.book_detail_txt_e_book_price);
        txt_physical_book_price = (TextView)findViewById(R.id.book_detail_txt_physical_book_price);
        txt_e_book_discount_price = (TextView) findViewById(R.id.book_detail_txt_e_book_discount_price);
        txt_physical_book_discount_price = (TextView) findViewById(R.id.book_detail_txt_physical_book_discount_price);
        txt_e_book_discount_percent = (TextView) findViewById(R.id.book_detail_txt_e_book_discount_percent);
        txt_physical_book_discount_percent = (TextView) findViewById(R.id.book_detail_txt_physical_book_discount_percent);
        txt_audio_book_price = (TextView)findViewById(R.id.book_detail_txt_audio_book_price);
        txt_audio_book_discount_price = (TextView)findViewById(R.id.book_detail_txt_audio_book_discount_price);
        txt_audio_book_discount_percent = (TextView)findViewById(R.id.book_detail_txt_audio_book_discount_percent);

        txt_ebook_buy_date = (TextView)findViewById(R.id.book_detail_txt_ebook_buy_date);
        txt_ebook_expiry_date = (TextView)findViewById(R.id.book_detail_txt_ebook_expiry_date);
        txt_audio_book_buy_date = (TextView)findViewById(R.id.book_detail_txt_audio_book_buy_date);
        txt_audio_book_expiry_date = (TextView)findViewById(R.id.book_detail_txt_audio_book_expiry_date);

        lyt_fav = (LinearLayout) findViewById(R.id.book_detail_lyt_fav);
        img_fav = (ImageView) findViewById(R.id.book_detail_img_fav);

        ratingBar = (RatingBar)findViewById(R.id.book_detail_book_rating);
        txt_total_rate = (TextView)findViewById(R.id.book_detail_txt_total_rate);

        b_buy_e_book = (TextView) findViewById(R.id.book_detail_b_buy_e_book);
        b_buy_audio_book = (TextView) findViewById(R.id.book_detail_b_buy_audio_book);
        b_buy_physical_book = (TextView) findViewById(R.id.book_detail_b_buy_physical_book);
        lyt_add_cart = (LinearLayout)findViewById(R.id.book_detail_lyt_add_cart);

        card_ebook_sample = (CardView) findViewById(R.id.book_detail_card_ebook_sample);
        card_audio_book_sample = (CardView) findViewById(R.id.book_detail_card_audio_book_sample);
        card_read_ebook = (CardView) findViewById(R.id.book_detail_card_read_ebook);
        card_read_audio_book = (CardView) findViewById(R.id.book_detail_card_read_audio_book);

        edit_comment = (EditText)findViewById(R.id.book_detail_edit_comment_course);
        img_send_comment = (ImageView)findViewById(R.id.book_detail_img_send_comment);

        //------Visibility off-------
        lyt_invoice.setVisibility(View.GONE);
        // Purchase-only parts start hidden. setBookDetail reveals them only for free books, or
        // when a logged-in user's order carries an expiry date.
        lyt_ebook_buy_date.setVisibility(View.GONE);
        lyt_ebook_expiry_date.setVisibility(View.GONE);
        lyt_audio_book_buy_date.setVisibility(View.GONE);
        lyt_audio_book_expiry_date.setVisibility(View.GONE);
        card_read_ebook.setVisibility(View.GONE);
        card_read_audio_book.setVisibility(View.GONE);

        //------ Listener --------
        card_back.setOnClickListener(this);
        // Every listener is this activity, so onClick must handle each of these ids; a view added
        // here without a matching branch does nothing on tap.
        img_filter.setOnClickListener(this);
        img_search.setOnClickListener(this);
        lyt_cart.setOnClickListener(this);
        card_ebook_sample.setOnClickListener(this);
        card_audio_book_sample.setOnClickListener(this);
        card_read_ebook.setOnClickListener(this);
        card_read_audio_book.setOnClickListener(this);

        b_buy_e_book.setOnClickListener(this);
        b_buy_audio_book.setOnClickListener(this);
        b_buy_physical_book.setOnClickListener(this);
        lyt_add_cart.setOnClickListener(this);
        img_send_comment.setOnClickListener(this);

        txt_total_rate.setOnClickListener(this);
        lyt_fav.setOnClickListener(this);
        lyt_invoice.setOnClickListener(this);
        txt_about_author_read_more.setOnClickListener(this);
        txt_description_read_more.setOnClickListener(this);

        //----Get Data From Intent---------
        Intent intent=getIntent();
        // The only input from the caller; the detail, cart, rating and favorite requests all send
        // it as the book's id.
        book_id = intent.getStringExtra("book_id");

        //-----------Get Data From Session---------------
        user_id = Session.getUserData("user_id", context);
        // Profile values are read once here. Name, email and mobile go into the enquiry request,
        // and together with the address they are printed on the invoice.
        user_name = Session.getUserData("name", context);
        user_email = Session.getUserData("email", context);
        user_mobile = Session.getUserData("mobile", context);
        String address = Session.getUserData("address", context);
        String landmark = Session.getUserData("landmark", context);
        String area = Session.getUserData("area", context);
        String city = Session.getUserData("city", context);

        // The parts are joined with labels but no separators. For example, address "A", landmark
        // "L", area "R" and city "C" give "ALandmark-LArea-RCity-C". The invoice is the only place
        // this string is printed.
        user_address = address + "Landmark-" + landmark + "Area-" + area + "City-" + city;
        isLogin = Session.isLogin(getApplicationContext());


        //---------------Check Network Connection---------
        if(Utils.isNetworkAvailable(BookDetailActivity.this))
        {
            // The detail request is sent only when a network is available.
            getDetailPage();
        }
        else
        {
            // Offline: showProgress(true) hides the scroll view behind the spinner, and the notice
            // explains why. Nothing retries, so the page stays empty until the activity is started
            // again, for instance by onRestart.
            showProgress(true);
            Drawable icon=getResources().getDrawable(R.drawable.ic_info);
            int color=context.getResources().getColor(R.color.red);
            String title="Network Error";
            String message="No Internet Connection";
            customProgressDialog.showNotifyWithImage(icon,color,title,message);
        }

        // getRating runs before the bar sees this event, so on ACTION_UP it reads what the earlier
        // DOWN and MOVE events of the same touch left on the bar. Returning the bar's own result
        // keeps normal dragging. The rate dialog then opens preset to that value, or the login
        // screen opens for a guest.
        ratingBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float rating = ratingBar.getRating();
                System.out.println("Rate: " + rating);
                if(event.getAction() == MotionEvent.ACTION_UP)
                {
                    if (!Session.isLogin(getApplicationContext())){
                        LoginPopUp();
                    }else {
                        openRateDialog(rating);
                    }
                }
                return ratingBar.onTouchEvent(event);
            }
        });

        // Done last, after setContentView and the toolbar lookups it depends on.
        cartInit();
    }

    /**
     * Coming back to this screen, for example from the login screen or the cart, finishes it and
     * starts the same intent again. That reloads the book detail, the session fields and isLogin;
     * the zero transitions hide the swap.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        finish();
        overridePendingTransition(0, 0);
        startActivity(getIntent());
        overridePendingTransition(0, 0);
    }

    /**
     * The checks are independent ifs on the view id, and each id appears once, so a tap runs at
     * most one branch.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.toolbar_card_back) {
            finish();
        }
        if (view.getId() == R.id.shopping_cart) {
            Intent intent = new Intent(getApplicationContext(), CartActivity.class);
            startActivity(intent);
        }

        if (view.getId() == R.id.book_detail_lyt_fav){
            addBookFavourite();
        }

        // setBookDetail makes lyt_invoice visible only when an order expiry date exists, so the
        // chooser it opens normally has at least one entry.
        if (view.getId() == R.id.book_detail_lyt_invoice){
            showInvoiceSelectDialog(view);
        }

        if (view.getId() == R.id.book_detail_txt_total_rate){
            if (!Session.isLogin(getApplicationContext())) {
                LoginPopUp();
            }else {
                // Rating from the total-count label starts the dialog at zero stars, unlike a
                // touch on the bar, which passes the touched value.
                openRateDialog(0);
            }
        }

        if (view.getId() == R.id.book_detail_card_read_ebook){
            // Purchased e-book: the chapter screen is told to list the paid pdf chapters of this
            // book and view them online. The audio branch below sends the same extras with "mp3"
            // and "audio".
            Intent intent1 = new Intent(this, BookChapterActivity.class);
            intent1.putExtra("title", s_book_name + " Chapter");
            intent1.putExtra("chapter_type", "Paid");
            intent1.putExtra("file_type", "pdf");
            intent1.putExtra("item_id", book_id);
            intent1.putExtra("item_type", "ebook");
            intent1.putExtra("item_image", s_book_image);
            intent1.putExtra("view_type", "online");
            startActivity(intent1);
        }

        if (view.getId() == R.id.book_detail_card_read_audio_book){
            Intent intent1 = new Intent(this, BookChapterActivity.class);
            intent1.putExtra("title", s_book_name + " Chapter");
            intent1.putExtra("chapter_type", "Paid");
            intent1.putExtra("file_type", "mp3");
            intent1.putExtra("item_id", book_id);
            intent1.putExtra("item_type", "audio");
            intent1.putExtra("item_image", s_book_image);
            intent1.putExtra("view_type", "online");
            startActivity(intent1);
        }

        if (view.getId() == R.id.book_detail_card_audio_book_sample){
            openAudioBookSample();
        }

        if (view.getId() == R.id.book_detail_card_ebook_sample){
            openEBookSample();
        }

        if (view.getId() == R.id.book_detail_img_send_comment){
            sendComment();
        }

        if (view.getId() == R.id.book_detail_lyt_add_cart){
            // PaidPrint and PaidPrintAudio have more than one format to buy, so a chooser picks
            // book_buy_type, while the single-format types map directly. For any other type,
            // book_buy_type keeps its earlier value; setBookDetail hides this row for Free and
            // FreeAudio.
            if (book_type.equals("PaidPrint") || book_type.equals("PaidPrintAudio")){
                showCartSelectDialog(view);
            }else {
                if (book_type.equals("Paid")){
                    book_buy_type = "ebook";
                }
                if (book_type.equals("Print")){
                    book_buy_type = "print";
                }
                if (book_type.equals("PaidAudio")){
                    book_buy_type = "audio";
                }
                // "Multiple" keeps the user on this screen with a toast once the item is added,
                // whereas the buy buttons below pass "Single" and open the cart.
                checkForCart("Multiple");
            }
        }

        if (view.getId() == R.id.book_detail_b_buy_e_book){
            // The format buttons set book_buy_type before checkForCart, because addToCart's
            // getParams reads that field when the request is sent.
            book_buy_type = "ebook";
            checkForCart("Single");
        }

        if (view.getId() == R.id.book_detail_b_buy_audio_book){
            book_buy_type = "audio";
            checkForCart("Single");
        }

        if (view.getId() == R.id.book_detail_b_buy_physical_book){
            book_buy_type = "print";
            checkForCart("Single");
        }

        if (view.getId() == R.id.book_detail_txt_about_author_read_more){
            showReadMoreAbout();
        }

        if (view.getId() == R.id.book_detail_txt_description_read_more){
            showReadMoreDescription();
        }


    }

    //---------------------------Default Method-----------------------------
    private void cartInit() {
        // The toolbar on this screen shows only the cart. The count is whatever
        // Constant.TOTAL_CART_ITEM holds at creation, and addToCart asks Utils.getCartItemCount to
        // refresh it after a "Multiple" add.
        img_filter.setVisibility(View.GONE);
        img_search.setVisibility(View.GONE);
        lyt_cart.setVisibility(View.VISIBLE);
        txt_cart_count.setText(String.valueOf(Constant.TOTAL_CART_ITEM));
    }

    private void openEBookSample() {
        // Paths of one character or less count as missing. The extension is the text after the
        // last dot of the file name, so "samples/intro.pdf" gives "pdf", and a name with no dot
        // yields the whole name. Matching is case-sensitive, so "PDF" goes to the
        // unsupported-format notice.
        if (s_ebook_sample_url.length() > 1){
            File file = new File(s_ebook_sample_url);
            MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
            String ext = file.getName().substring(file.getName().lastIndexOf(".") + 1);
            System.out.println("Ext: "+ext);
            if (ext.equals("pdf")){
                // pdf samples open online. The path is prefixed with PRODUCT_IMAGE_URL and spaces
                // become %20, so "my sample.pdf" ends as "my%20sample.pdf"; other characters are
                // left as they are.
                String sample = (Constant.PRODUCT_IMAGE_URL + s_ebook_sample_url).replaceAll(" ", "%20");
                Intent intent = new Intent(getApplicationContext(), FileOpenActivity.class);
                intent.putExtra("chapter_url", sample);
                intent.putExtra("open_type", "Online");
                startActivity(intent);
            }else if (ext.equals("epub")){
                // epub samples get the raw relative path, not the prefixed URL, together with
                // book_id.
                downloadEpub.pathEpub(s_ebook_sample_url, book_id);
            }else {
                Utils.showNotifyDialog(context, "Notify", "No File Format Support to Open Chapter");
            }
        }else {
            Snackbar.make(findViewById(android.R.id.content), "File Not Found", Snackbar.LENGTH_SHORT).show();
        }
    }

    private void openAudioBookSample() {
        // Only mp3 samples play, checked with the same last-dot extension rule as the e-book
        // sample.
        if (s_audio_book_sample_url.length() > 1){
            File file = new File(s_audio_book_sample_url);
            MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
            String ext = file.getName().substring(file.getName().lastIndexOf(".") + 1);
            System.out.println("Ext: "+ext);
            if (ext.equals("mp3")){

                // A one-item playlist describes the sample: serial number and id 1, the book name
                // as chapter title, and the duration string from the detail response.
                List<BookChapterData> arrayList = new ArrayList<>();
                BookChapterData data = new BookChapterData();
                data.setSr_no(1);
                data.setId(1);
                data.setChapterName(s_book_name);
                data.setChapterUrl(s_audio_book_sample_url);
                data.setFileType("mp3");
                data.setDuration(s_audio_duration);
                arrayList.add(data);

                // The playlist is handed over through static fields in Constant, not intent
                // extras. clear then addAll replaces any earlier queue so exactly this entry
                // remains, and playPos 0 points at it; all of these are set before the player is
                // started.
                Constant.isOnline = true;
                Constant.isAppOpen = true;
                Constant.arrayList_play.clear();
                Constant.arrayList_play.addAll(arrayList);
                Constant.playPos = 0;
                Constant.playPosImage = s_book_image;

                Intent intent = new Intent(context, MusicPlayerActivity.class);
                startActivity(intent);
            }else {
                Utils.showNotifyDialog(context, "Notify", "No File Format Support to Open Audio");
            }
        }else {
            Snackbar.make(findViewById(android.R.id.content), "File Not Found", Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * The local flag and heart colour flip first because the request reads isFavorite to choose
     * add or remove. A failed request flips them back.
     */
    private void addBookFavourite() {
        // A guest is sent to the login screen, and neither the flag nor the heart colour changes.
        if (isLogin) {
            if (isFavorite) {
                isFavorite = false;
                img_fav.setColorFilter(ContextCompat.getColor(context, R.color.white));
            } else {
                isFavorite = true;
                img_fav.setColorFilter(ContextCompat.getColor(context, R.color.red));
            }
            AddOrRemoveBookFavorite();
        }else {
            LoginPopUp();
        }
    }

    //------Data Get and Set-----------

    private void getDetailPage() {
        // The spinner replaces the scroll view until either listener calls showProgress(false).
        // onCreate sets context before first calling this method, so the null check passes there.
        showProgress(true);
        if (context != null) {
            StringRequest request = new StringRequest(Request.Method.POST, Constant.BOOK_URL, new Response.Listener<String>()
            {
                @Override
                public void onResponse(String response) {
                    System.out.println("Book Detail Res: "+response);
                    showProgress(false);
                    try {
                       // Everything below, including setBookDetail, sits inside this try, so any
                       // parse error or runtime exception is only logged. Because
                       // showProgress(false) has already run, the scroll view then shows whatever
                       // was filled in before the failure.
                       JSONObject jsonObject = new JSONObject(response);
                       // "data" is parsed as an array only when status is success.
                       String status = jsonObject.getString("status");
                       JSONArray jsonArray = status.equals("success") ? new JSONArray(jsonObject.getString("data")) : new JSONArray();
                       String message = jsonObject.getString("message");
                       if (status.equals("success")){
                           // Every key is read with getString, getInt or getBoolean, which throw
                           // when a key is missing or cannot be converted, so one incomplete entry
                           // stops the whole loop. Numeric strings such as "12" still pass getInt.
                           for (int i=0; i < jsonArray.length(); i++)
                           {
                               JSONObject obj_result = jsonArray.getJSONObject(i);
                               String book_id = obj_result.getString("book_id");
                               String book_name = obj_result.getString("book_name");
                               String book_image = obj_result.getString("book_image");

                               String description = obj_result.getString("description");
                               int pages = obj_result.getInt("pages");
                               int duration = obj_result.getInt("duration");
                               int kindle_price = obj_result.getInt("kindle_price");
                               int print_price = obj_result.getInt("print_price");
                               int kindle_discount_price = obj_result.getInt("kindle_discount_price");
                               int print_discount_price = obj_result.getInt("print_discount_price");

                               int audio_price = obj_result.getInt("audio_price");
                               int audio_discount_price = obj_result.getInt("audio_discount_price");

                               String book_sample_url = obj_result.getString("book_sample_url");
                               String audio_sample_url = obj_result.getString("audio_sample_url");
                               String audio_duration = obj_result.getString("audio_duration");

                               String author_name = obj_result.getString("author_name");
                               String about_author = obj_result.getString("about_author");
                               String collage_school = obj_result.getString("collage_school");
                               String course_year = obj_result.getString("course_year");
                               String semester = obj_result.getString("semester");
                               String total_Rate = obj_result.getString("total_rate");
                               String rate_Avg = obj_result.getString("rate_avg");
                               String stock_status = obj_result.getString("stock_status");
                               String book_type = obj_result.getString("book_type");
                               boolean is_favorite = obj_result.getBoolean("is_favorite");

                               int order_id = obj_result.getInt("order_ids");
                               String buyDate = obj_result.getString("buy_date");
                               String expiryDate = obj_result.getString("expiry_date");
                               int promo_discount = obj_result.getInt("promo_discount");
                               String payment_id = obj_result.getString("payment_id");
                               String status1 = obj_result.getString("status");
                               String order_type = obj_result.getString("order_type");

                               // These fields are written straight to the activity rather than
                               // stored in BookData. With several entries they therefore hold the
                               // last entry's values, while setBookDetail takes the other order
                               // fields from entry 0.
                               e_book_is_expired = obj_result.getBoolean("is_expired");

                               // The audio order id arrives as a number and is kept as its decimal
                               // string, matching how setBookDetail stores the e-book order id.
                               audio_book_order_id = String.valueOf(obj_result.getInt("audio_book_order_id"));
                               audio_book_buy_date = obj_result.getString("audio_book_buy_date");
                               audio_book_expiry_date = obj_result.getString("audio_book_expiry_date");
                               audio_book_discount = obj_result.getInt("audio_book_promo_discount");
                               audio_book_payment_id = obj_result.getString("audio_book_payment_id");
                               audio_book_status = obj_result.getString("audio_book_status");
                               audio_book_order_type = obj_result.getString("audio_book_order_type");
                               audio_book_is_expired = obj_result.getBoolean("audio_book_is_expired");

                               // The BookData constructor is positional, so adding or reordering a
                               // field means changing this call and the getters setBookDetail uses
                               // together.
                               arrayList.add(new BookData(book_id, book_name, book_image, description,
                                       pages, duration, kindle_price, print_price,
                                       kindle_discount_price, print_discount_price,
                                       audio_price, audio_discount_price,
                                       book_sample_url, audio_sample_url, audio_duration,
                                       author_name, about_author, collage_school, course_year, semester,
                                       total_Rate, rate_Avg, stock_status, book_type, is_favorite,
                                       order_id, buyDate, expiryDate, promo_discount, payment_id, status1, order_type));

                           }
                           //------------Post executed-----------

                           if (arrayList.size() != 0) {

                               // A success reply with an empty data array skips setBookDetail,
                               // leaving the placeholder layout visible with no notice.
                               setBookDetail();
                           }

                       }else {

                           // Non-success: the server's message is shown in the notice dialog and
                           // no detail is rendered.
                           Drawable icon=getResources().getDrawable(R.drawable.ic_info);
                           int color=context.getResources().getColor(R.color.red);
                           String title="Notify";
                           String message1=message;
                           customProgressDialog.showNotifyWithImage(icon,color,title,message1);

                       }
                    } catch (Exception e) {
                        Log.e("log_tag", "Error Parsing Data " + e.toString());
                    }

                }

            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network failure or timeout: the spinner goes, the empty layout shows, and
                    // the snackbar asks the user to retry. Apart from the retry policy below,
                    // nothing retries on its own.
                    Log.i("My error", "" + error);
                    showProgress(false);
                    Snackbar.make(findViewById(android.R.id.content), "Failed to Connect Server, Please Re-Try", Snackbar.LENGTH_SHORT).show();

                }
            }) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    // Volley sends these as form-encoded body fields, so "Content-Type" travels as
                    // an ordinary field with that name, not as a header. The action field selects
                    // BookDetail on BOOK_URL, which the rating and favorite requests also use with
                    // other actions.
                    Map<String, String> params = new HashMap<>();
                    params.put("Content-Type", "application/json; charset=utf-8");
                    params.put("action", "BookDetail");
                    params.put("book_id", book_id);
                    // A guest sends an empty user_id.
                    if (isLogin){
                        params.put("user_id", user_id);
                    }else {
                        params.put("user_id", "");
                    }
                    return params;
                }

                @Override
                protected Response<String> parseNetworkResponse(NetworkResponse response) {
                    int mStatusCode = response.statusCode;

                    return super.parseNetworkResponse(response);
                }

                @Override
                protected VolleyError parseNetworkError(VolleyError volleyError) {
                    // Logs how many headers came with an error response, then passes the error on
                    // unchanged to onErrorResponse.
                    if (volleyError.networkResponse != null && volleyError.networkResponse.headers != null) {
                        Log.d("TEST", "Headers size:" + volleyError.networkResponse.headers.size());
                    }

                    return super.parseNetworkError(volleyError);
                }
            };
            // The first attempt waits 60 s. Volley's defaults are one retry and a backoff
            // multiplier of 1, so the retry waits 60 + 60 × 1 = 120 s, and a silent server can
            // keep the spinner up for about three minutes.
            int socketTimeout = 60000;//60 seconds
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            request.setRetryPolicy(policy);
            // Clears the shared queue's whole response cache, not just entries for this URL,
            // before queueing.
            AppController.getInstance().getRequestQueue().getCache().clear();
            AppController.getInstance().addToRequestQueue(request);
        }
    }

    /**
     * Copies entry 0 into the fields that later click handlers read, fills the text views, then
     * sets visibility by book_type. The copy must come first, because the visibility branches, the
     * cart and invoice choosers and the sample openers all read these fields.
     */
    private void setBookDetail() {
        String rupee = getString(R.string.rupee_symbol);
        s_book_name = arrayList.get(0).getBookName();
        String description = arrayList.get(0).getDescription();
        int pages = arrayList.get(0).getPages();
        s_duration = arrayList.get(0).getDuration();
        kindle_price = arrayList.get(0).getKindle_price();
        print_price = arrayList.get(0).getPrint_price();
        kindle_discount_price = arrayList.get(0).getKindle_discount_price();
        print_discount_price = arrayList.get(0).getPrint_discount_price();
        audio_price = arrayList.get(0).getAudio_price();
        audio_discount_price = arrayList.get(0).getAudio_discount_price();
        String collage_school = arrayList.get(0).getCollage_school();
        String course_year = arrayList.get(0).getCourse_year();
        String semester = arrayList.get(0).getSemester();

        s_ebook_sample_url = arrayList.get(0).getBook_sample_url();
        s_audio_book_sample_url = arrayList.get(0).getAudio_sample_url();
        s_audio_duration = arrayList.get(0).getAudio_duration();

        s_author_name = arrayList.get(0).getAuthor_name();
        s_about_author = arrayList.get(0).getAbout_author();
        String total_rate = arrayList.get(0).getTotal_Rate();

        current_rate_avg = arrayList.get(0).getRate_Avg();
        stock_status = arrayList.get(0).getStock_status();
        book_type = arrayList.get(0).getBook_type();
        isFavorite = arrayList.get(0).isIs_favorite();

        e_book_order_id = String.valueOf(arrayList.get(0).getOrder_id());
        e_book_buy_date = arrayList.get(0).getBuyDate();
        e_book_expiry_date = arrayList.get(0).getExpiryDate();
        e_book_discount = arrayList.get(0).getPromo_discount();
        e_book_payment_id = arrayList.get(0).getPayment_id();
        e_book_status = arrayList.get(0).getStatus();
        e_book_order_type = arrayList.get(0).getOrder_type();

        // The discount percent uses integer arithmetic and truncates. Price 500 with discount
        // price 350 gives (150 × 100) / 500 = 30, and 300 with 199 gives 10100 / 300 = 33. A zero
        // price skips the division and shows 0% off.
        int phy_percent = 0, eBook_percent = 0, audio_percent = 0;
        if (print_price > 0) {
            phy_percent = ((print_price - print_discount_price) * 100) / print_price;
        }
        if (kindle_price > 0) {
            eBook_percent = ((kindle_price - kindle_discount_price) * 100) / kindle_price;
        }
        if (audio_price > 0) {
            audio_percent = ((audio_price - audio_discount_price) * 100) / audio_price;
        }

        txt_book_name.setText(s_book_name);

        txt_school_collage.setText(collage_school);
        txt_pages.setText(String.valueOf(pages));
        txt_course_year.setText(course_year + "-" + semester);
        txt_author_name.setText(s_author_name);

        // The leading space and the "/-" suffix frame the amount. OR-ing STRIKE_THRU_TEXT_FLAG
        // into the current flags keeps any paint flags already set on the view.
        txt_e_book_price.setText(" " + rupee + String.valueOf(kindle_price) + "/-");
        txt_physical_book_price.setText(" " + rupee + String.valueOf(print_price) + "/-");
        txt_audio_book_price.setText(" " + rupee + String.valueOf(audio_price) + "/-");
        txt_e_book_price.setPaintFlags(txt_e_book_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        txt_physical_book_price.setPaintFlags(txt_physical_book_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        txt_audio_book_price.setPaintFlags(txt_audio_book_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        txt_e_book_discount_price.setText(rupee + String.valueOf(kindle_discount_price)+"/-");
        txt_physical_book_discount_price.setText(rupee + String.valueOf(print_discount_price)+"/-");
        txt_audio_book_discount_price.setText(rupee + String.valueOf(audio_discount_price)+"/-");
        txt_e_book_discount_percent.setText(" (" + String.valueOf(eBook_percent) + "% off)");
        txt_physical_book_discount_percent.setText(" (" + String.valueOf(phy_percent) + "% off)");
        txt_audio_book_discount_percent.setText(" (" + String.valueOf(audio_percent) + "% off)");

        // Free types always read "Unlimited". For paid types, a duration above 200 months also
        // reads "Unlimited": 12 shows "12 Month", 240 shows "Unlimited", and exactly 200 still
        // shows "200 Month".
        if (book_type.equals("Free") || book_type.equals("FreeAudio")){
            txt_duration.setText("Unlimited");
        }else {
            if (s_duration > 200) {
                txt_duration.setText("Unlimited");
            } else {
                txt_duration.setText(String.valueOf(s_duration) + " Month");
            }
        }
        
        // The chain below sets visibility per book_type; a type that no branch names leaves every
        // price, buy button and sample as laid out. Free hides all buying and shows both read
        // buttons.
        if (book_type.equals("Free")){
            lyt_e_book_price.setVisibility(View.GONE);
            lyt_physical_book_price.setVisibility(View.GONE);
            lyt_audio_book_price.setVisibility(View.GONE);
            lyt_add_cart.setVisibility(View.GONE);
            b_buy_e_book.setVisibility(View.GONE);
            b_buy_audio_book.setVisibility(View.GONE);
            b_buy_physical_book.setVisibility(View.GONE);
            card_read_ebook.setVisibility(View.VISIBLE);
            card_read_audio_book.setVisibility(View.VISIBLE);
        }else if (book_type.equals("Print")){
            lyt_e_book_price.setVisibility(View.GONE);
            lyt_audio_book_price.setVisibility(View.GONE);
            txt_duration.setVisibility(View.GONE);
            b_buy_e_book.setVisibility(View.GONE);
            b_buy_audio_book.setVisibility(View.GONE);
            card_ebook_sample.setVisibility(View.GONE);
            card_audio_book_sample.setVisibility(View.GONE);
        }else if (book_type.equals("Paid")){
            lyt_physical_book_price.setVisibility(View.GONE);
            lyt_audio_book_price.setVisibility(View.GONE);
            b_buy_audio_book.setVisibility(View.GONE);
            b_buy_physical_book.setVisibility(View.GONE);
            if (isLogin){
                if (e_book_expiry_date.length() > 0){
                    lyt_invoice.setVisibility(View.VISIBLE);
                    txt_ebook_buy_date.setText(Tools.formatDate1(e_book_buy_date));
                    txt_ebook_expiry_date.setText(Tools.formatDate1(e_book_expiry_date));
                    lyt_ebook_buy_date.setVisibility(View.VISIBLE);
                    lyt_ebook_expiry_date.setVisibility(View.VISIBLE);
                    if (e_book_is_expired){
                        lyt_add_cart.setVisibility(View.GONE);
                        b_buy_e_book.setText("Re-new Book");
                    }else {
                        lyt_add_cart.setVisibility(View.GONE);
                        b_buy_e_book.setVisibility(View.GONE);
                        lyt_e_book_price.setVisibility(View.GONE);
                        card_ebook_sample.setVisibility(View.GONE);
                        card_read_ebook.setVisibility(View.VISIBLE);
                        card_read_audio_book.setVisibility(View.VISIBLE);
                    }
                }
            }
        }else if (book_type.equals("PaidPrint")){
            lyt_audio_book_price.setVisibility(View.GONE);
            b_buy_audio_book.setVisibility(View.GONE);
            if (isLogin){
                if (e_book_expiry_date.length() > 0){
                    lyt_invoice.setVisibility(View.VISIBLE);
                    txt_ebook_buy_date.setText(Tools.formatDate1(e_book_buy_date));
                    txt_ebook_expiry_date.setText(Tools.formatDate1(e_book_expiry_date));
                    lyt_ebook_buy_date.setVisibility(View.VISIBLE);
                    lyt_ebook_expiry_date.setVisibility(View.VISIBLE);
                    if (e_book_is_expired){
                        b_buy_e_book.setText("Re-new Book");
                    }else {
                        b_buy_e_book.setVisibility(View.GONE);
                        lyt_e_book_price.setVisibility(View.GONE);
                        card_ebook_sample.setVisibility(View.GONE);
                        card_read_ebook.setVisibility(View.VISIBLE);
                        card_read_audio_book.setVisibility(View.VISIBLE);
                    }
                }
            }
        }else if (book_type.equals("FreeAudio")){
            lyt_e_book_price.setVisibility(View.GONE);
            lyt_physical_book_price.setVisibility(View.GONE);
            lyt_audio_book_price.setVisibility(View.GONE);
            lyt_add_cart.setVisibility(View.GONE);
            b_buy_e_book.setVisibility(View.GONE);
            b_buy_physical_book.setVisibility(View.GONE);
            b_buy_audio_book.setVisibility(View.GONE);
            card_read_ebook.setVisibility(View.VISIBLE);
            card_read_audio_book.setVisibility(View.VISIBLE);
        }else if (book_type.equals("PaidAudio")){
            lyt_e_book_price.setVisibility(View.GONE);
            lyt_physical_book_price.setVisibility(View.GONE);
            b_buy_e_book.setVisibility(View.GONE);
            b_buy_physical_book.setVisibility(View.GONE);
            if (isLogin){
                if (audio_book_expiry_date.length() > 0){
                    lyt_invoice.setVisibility(View.VISIBLE);
                    txt_audio_book_buy_date.setText(Tools.formatDate1(audio_book_buy_date));
                    txt_audio_book_expiry_date.setText(Tools.formatDate1(audio_book_expiry_date));
                    lyt_audio_book_buy_date.setVisibility(View.VISIBLE);
                    lyt_audio_book_expiry_date.setVisibility(View.VISIBLE);
                    if (audio_book_is_expired){
                        lyt_add_cart.setVisibility(View.GONE);
                        b_buy_audio_book.setText("Re-new Book");
                    }else {
                        lyt_add_cart.setVisibility(View.GONE);
                        b_buy_audio_book.setVisibility(View.GONE);
                        lyt_audio_book_price.setVisibility(View.GONE);
                        card_audio_book_sample.setVisibility(View.GONE);
                        card_read_audio_book.setVisibility(View.VISIBLE);
                    }
                }
            }
        }else if (book_type.equals("PaidPrintAudio")){

            // PaidPrintAudio checks the e-book and audio orders independently, so one can be
            // active while the other is still offered. Any purchase hides the add-to-cart row, and
            // the physical controls stay visible.
            if (isLogin){
                if (e_book_expiry_date.length() > 0){
                    lyt_invoice.setVisibility(View.VISIBLE);
                    txt_ebook_buy_date.setText(Tools.formatDate1(e_book_buy_date));
                    txt_ebook_expiry_date.setText(Tools.formatDate1(e_book_expiry_date));
                    lyt_add_cart.setVisibility(View.GONE);
                    lyt_ebook_buy_date.setVisibility(View.VISIBLE);
                    lyt_ebook_expiry_date.setVisibility(View.VISIBLE);
                    if (e_book_is_expired){
                        b_buy_e_book.setText("Re-new Book");
                    }else {
                        lyt_e_book_price.setVisibility(View.GONE);
                        b_buy_e_book.setVisibility(View.GONE);
                        card_ebook_sample.setVisibility(View.GONE);
                        card_read_ebook.setVisibility(View.VISIBLE);
                    }
                }

                if (audio_book_expiry_date.length() > 0){
                    lyt_invoice.setVisibility(View.VISIBLE);
                    txt_audio_book_buy_date.setText(Tools.formatDate1(audio_book_buy_date));
                    txt_audio_book_expiry_date.setText(Tools.formatDate1(audio_book_expiry_date));
                    lyt_add_cart.setVisibility(View.GONE);
                    lyt_audio_book_buy_date.setVisibility(View.VISIBLE);
                    lyt_audio_book_expiry_date.setVisibility(View.VISIBLE);
                    if (audio_book_is_expired){
                        b_buy_audio_book.setText("Re-new Audio Book");
                    }else {
                        lyt_audio_book_price.setVisibility(View.GONE);
                        b_buy_audio_book.setVisibility(View.GONE);
                        card_audio_book_sample.setVisibility(View.GONE);
                        card_read_audio_book.setVisibility(View.VISIBLE);
                    }
                }


            }
        }

        // The text is rendered from HTML with tappable links. getLineCount only means something
        // after layout, so the check is posted to run once the view has been measured;
        // "Readmore..." appears only when the text needs more than five lines.
        if (s_about_author.length() > 0) {
            txt_about_author.setText(HtmlCompat.fromHtml(s_about_author, HtmlCompat.FROM_HTML_MODE_COMPACT));
            txt_about_author.setMovementMethod(LinkMovementMethod.getInstance());
            txt_about_author.setLinkTextColor(context.getResources().getColor(R.color.light_blue_500));
            txt_about_author.post(new Runnable() {

                @Override
                public void run() {
                    if (txt_about_author.getLineCount() > 5){
                        txt_about_author_read_more.setVisibility(View.VISIBLE);
                    }else {
                        txt_about_author_read_more.setVisibility(View.GONE);
                    }
                }
            });
        }

        // The description gets the same HTML, link and posted line-count treatment, with its own
        // Readmore toggle.
        if (description.length() > 0) {
            txt_description.setText(HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_COMPACT));
            txt_description.setMovementMethod(LinkMovementMethod.getInstance());
            txt_description.setLinkTextColor(context.getResources().getColor(R.color.light_blue_500));
            txt_description.post(new Runnable() {

                @Override
                public void run() {
                    if (txt_description.getLineCount() > 5){
                        txt_description_read_more.setVisibility(View.VISIBLE);
                    }else {
                        txt_description_read_more.setVisibility(View.GONE);
                    }
                }
            });
        }

        s_book_image = arrayList.get(0).getBookImage();
        // Carriage returns, line feeds and tabs in the stored path are stripped before loading; a
        // failed load shows the no_book drawable.
        String url = (Constant.PRODUCT_IMAGE_URL + s_book_image).replaceAll("(\\r|\\n|\\t)", "");
        if (!TextUtils.isEmpty(url)) {
            Glide.with(context).load(url).error(R.drawable.no_book).into(img_book_image);
        }

        // rate_avg must parse as a number. Otherwise parseFloat throws, the catch in getDetailPage
        // logs it, and the rest of this method (hiding empty sections and colouring the heart)
        // does not run.
        ratingBar.setRating(Float.parseFloat(current_rate_avg));
        txt_total_rate.setText(total_rate);

        // Sections with empty text are hidden whole, labels included.
        if (s_author_name.length() == 0){
            lyt_author_name.setVisibility(View.GONE);
        }
        if (collage_school.length() == 0){
            lyt_university.setVisibility(View.GONE);
        }
        if (course_year.length() == 0){
            lyt_year_semester.setVisibility(View.GONE);
        }
        if (s_about_author.length() == 0){
            lyt_about_author.setVisibility(View.GONE);
        }

        if (description.length() == 0){
            lyt_description.setVisibility(View.GONE);
        }

        if (s_ebook_sample_url.length() == 0){
            card_ebook_sample.setVisibility(View.GONE);
        }

        if (s_audio_book_sample_url.length() == 0){
            card_audio_book_sample.setVisibility(View.GONE);
        }

        // The heart is red only for a logged-in user whose book is a favorite; guests always see
        // white.
        if (isLogin) {
            if (isFavorite) {
                img_fav.setColorFilter(ContextCompat.getColor(context, R.color.red));
            } else {
                img_fav.setColorFilter(ContextCompat.getColor(context, R.color.white));
            }
        }else {
            img_fav.setColorFilter(ContextCompat.getColor(context, R.color.white));
        }
    }

    /**
     * The login check comes before validation, so a guest is sent to log in even with text
     * entered. An empty comment shows an inline error and sends nothing.
     */
    private void sendComment() {
        String message = edit_comment.getText().toString();
        if (!Session.isLogin(getApplicationContext())) {
            LoginPopUp();
        }else {
            if (message.length() == 0){
                edit_comment.setError("Enter Comment");
            }else {
                showProgressDialog();
                sendContactEnquiry(user_name, user_email, user_mobile, message);
            }
        }

    }

    /**
     * Posts the comment as an EnquiryUs request to MAIN_URL, with the book name in the "course"
     * field. The server message is shown whatever the status, a network error only hides the
     * progress dialog, and the text box is not cleared.
     */
    private void sendContactEnquiry(final String name, final String email, final String mobile,  final String comment) {
        StringRequest request = new StringRequest(Request.Method.POST, Constant.MAIN_URL, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                hideProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.getString("status");
                    String message = jsonObject.getString("message");

                    if (status.equals("success")){
                        Utils.showNotifyDialog(context, "Notify", message);
                    }else {
                        Utils.showNotifyDialog(context, "Notify", message);
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideProgressDialog();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("action", "EnquiryUs");
                params.put("name", name);
                params.put("email", email);
                params.put("mobile", mobile);
                params.put("course", s_book_name);
                params.put("message", comment);
                // A missing user id is sent as "0".
                if (user_id == null){
                    params.put("user_id", "0");
                }else {
                    params.put("user_id", user_id);
                }

                return params;
            }
        };
        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(request);
    }

    private void showCartSelectDialog(View v) {
        // Each digital format is offered unless a logged-in user holds an unexpired order for it,
        // and the physical book is always offered. For example, a logged-in user with an active
        // e-book and no audio order sees "Audio-Book" and "Physical-Book".
        List<String> list = new ArrayList<>();

        if (isLogin){
            if (e_book_expiry_date.length() > 0){
                if (e_book_is_expired){
                    list.add("E-Book");
                }
            }else {
                list.add("E-Book");
            }
        }else {
            list.add("E-Book");
        }

        if (isLogin){
            if (audio_book_expiry_date.length() > 0){
                if (audio_book_is_expired){
                    list.add("Audio-Book");
                }
            }else {
                list.add("Audio-Book");
            }
        }else {
            list.add("Audio-Book");
        }

        list.add("Physical-Book");

        // The click handler matches these labels back by text, so renaming one here means renaming
        // it there too; -1 starts with no item checked.
        final String[] yearStringArray = list.toArray(new String[list.size()]);

        AlertDialog.Builder dialog_list = new AlertDialog.Builder(this);
        dialog_list.setTitle("Select Book into Cart");
        dialog_list.setSingleChoiceItems(yearStringArray, -1, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                String bookType = yearStringArray[which];
                dialog.dismiss();
                if (bookType.equals("E-Book")){
                    book_buy_type = "ebook";
                    checkForCart("Multiple");
                }else if (bookType.equals("Audio-Book")){
                    book_buy_type = "audio";
                    checkForCart("Multiple");
                }else if (bookType.equals("Physical-Book")){
                    book_buy_type = "print";
                    checkForCart("Multiple");
                }else {
                    Utils.showNotifyDialog(context, "Notify", "Wrong Book Selection");
                }
            }
        });
        dialog_list.show();
    }

    private void checkForCart(String cart) {
        // A guest is sent to the login screen, and then onBackPressed closes this screen behind
        // it. Print orders are refused while stock_status is "out_of_stock". E-book and audio
        // share the CartPaid action and are told apart by the order_type field that addToCart
        // sends from book_buy_type.
        if (!Session.isLogin(getApplicationContext())){
            LoginPopUp();
            onBackPressed();
        }else {
            if (book_buy_type.equals("print")) {
                if (stock_status.equals("out_of_stock")) {
                    Utils.showNotifyDialog(context, "Notify", "This Book is Currently Out Of Stock");
                } else {
                    addToCart("CartPrint", cart);
                }
            }else if (book_buy_type.equals("ebook")){
                addToCart("CartPaid", cart);
            }else if (book_buy_type.equals("audio")){
                addToCart("CartPaid", cart);
            }else {
                Utils.showNotifyDialog(context, "Notify", "Wrong Cart Selection");
            }
        }
    }

    public void addToCart(final String action, final String order_type) {
        // The order_type parameter here is the "Single" or "Multiple" flag from the caller, not
        // the request field of the same name, which carries book_buy_type. "success" and "already"
        // both count as in the cart: Single opens the cart screen, while Multiple stays with a
        // toast and a count refresh.
        showProgressDialog();
        StringRequest request = new StringRequest(Request.Method.POST, Constant.CART_BOOK_LIST_URL, new Response.Listener<String>()
        {
            @Override
            public void onResponse(String response) {
                hideProgressDialog();
                System.out.println("Cart:"+response);

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.getString("status");
                    String message = jsonObject.getString("message");

                    if (status.equals("success") || status.equals("already")) {
                        if (order_type.equals("Single")){
                            Intent intent = new Intent(getApplicationContext(), CartActivity.class);
                            startActivity(intent);
                        }else {
                            Toasty.success(context, message, Toast.LENGTH_LONG).show();
                            Utils.getCartItemCount(BookDetailActivity.this);
                        }
                    }else {
                        Utils.showNotifyDialog(context, "Notify", message);
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideProgressDialog();

            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("action", action);
                // getParams runs when Volley builds the request body, so it reads user_id and
                // book_buy_type at send time rather than when addToCart was called.
                params.put("user_id", user_id);
                params.put("book_id", book_id);
                params.put("order_type", book_buy_type);
                return params;
            }
        };
        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(request);
    }

    private void openRateDialog(final float current_rate) {

        // Opens with the given rating preset. Submit needs a non-zero rating and a network, and
        // the value is cast to int, so 3.5 stars is sent as "3". Later and the close icon only
        // dismiss.
        final Dialog dialog_rate = new Dialog(this);
        dialog_rate.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_rate.setContentView(R.layout.dialog_rating_review);
        ImageView iv_rate_close = (ImageView) dialog_rate.findViewById(R.id.iv_rate_close);
        TextView txt_rate = (TextView) dialog_rate.findViewById(R.id.tv_rate);
        final RatingBar dialogRatingBar = (RatingBar) dialog_rate.findViewById(R.id.rb_add);
        Button btnSubmit = (Button) dialog_rate.findViewById(R.id.button_submit_rating);
        Button btnLater = (Button) dialog_rate.findViewById(R.id.button_later_rating);

        dialogRatingBar.setRating(current_rate);

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (dialogRatingBar.getRating() != 0) {
                    dialog_rate.dismiss();
                    if (Utils.isNetworkAvailable(BookDetailActivity.this)) {
                        ratingBook(String.valueOf((int) dialogRatingBar.getRating()));
                    } else {
                        Utils.showNotifyDialog(context, "Notify", "No Internet Connection");
                    }
                } else {
                    Toast.makeText(BookDetailActivity.this, "Select Rating", Toast.LENGTH_SHORT).show();
                }
            }
        });

        btnLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_rate.dismiss();
            }
        });

        iv_rate_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_rate.dismiss();
            }
        });

        // The window background is made transparent, and the animation style is set before show so
        // it applies to the entrance. After show, the dialog is stretched to full width with its
        // height wrapping the content.
        dialog_rate.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog_rate.getWindow().getAttributes().windowAnimations = R.style.CustomAnimations;
        dialog_rate.show();
        dialog_rate.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

    }

    public void ratingBook(final String rating) {
        // Sends a RatingReview for item_type "book" to the same endpoint as the detail request and
        // reports the server message in a Success or Error dialog. The rating bar and count on the
        // page keep their loaded values until the screen reloads.
        showProgressDialog();
        StringRequest request = new StringRequest(Request.Method.POST, Constant.BOOK_URL,
                new Response.Listener<String>()
                {
                    @Override
                    public void onResponse(String response) {
                        hideProgressDialog();

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String status = jsonObject.getString("status");
                            String message = jsonObject.getString("message");
                            if (status.equals("success")) {
                                Utils.showNotifyDialog(context, "Success", message);
                            }else {
                                Utils.showNotifyDialog(context, "Error", message);
                            }
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideProgressDialog();

            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("action", "RatingReview");
                params.put("user_id", user_id);
                params.put("item_id", book_id);
                params.put("item_type", "book");
                params.put("rating", rating);
                return params;
            }
        };
        AppController.getInstance().addToRequestQueue(request);
    }

    private void AddOrRemoveBookFavorite() {
        // The non-cancelable progress dialog stays up until a reply or error, which keeps further
        // taps on the heart from starting a second toggle. A non-success status, an unparsable
        // reply and a network error each call revertFavorite once, so the heart returns to its
        // state before the tap.
        showProgressDialog();
        StringRequest request = new StringRequest(Request.Method.POST, Constant.BOOK_URL,
                new Response.Listener<String>()
                {
                    @Override
                    public void onResponse(String response) {
                        hideProgressDialog();
                        System.out.println("Favorite: "+response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String status = jsonObject.getString("status");
                            String message = jsonObject.getString("message");
                            if (status.equals("success")) {
                                Toasty.success(context, message, Toast.LENGTH_LONG).show();
                            }else {
                                revertFavorite();
                                Toasty.error(context, message, Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            revertFavorite();
                            Log.e("log_tag", "Error Parsing Data " + e.toString());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideProgressDialog();
                revertFavorite();
                Log.i("My error", "" + error);
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("action", "AddRemoveFavorites");
                params.put("item_id", book_id);
                params.put("user_id", user_id);
                params.put("item_type", "book");
                // addBookFavourite has already flipped isFavorite, so true here means the user
                // just asked to add. A white heart tapped turns red and sends AddFavorites; a red
                // one turns white and sends RemoveFavorites.
                if (isFavorite){
                    params.put("item_favorite", "AddFavorites");
                }else {
                    params.put("item_favorite", "RemoveFavorites");
                }
                return params;
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                int mStatusCode = response.statusCode;

                return super.parseNetworkResponse(response);
            }

            @Override
            protected VolleyError parseNetworkError(VolleyError volleyError) {
                if (volleyError.networkResponse != null && volleyError.networkResponse.headers != null) {
                    Log.d("TEST", "Headers size:" + volleyError.networkResponse.headers.size());
                }

                return super.parseNetworkError(volleyError);
            }
        };
        AppController.getInstance().addToRequestQueue(request);
    }

    private void revertFavorite() {
        // Undoes exactly one toggle: flipping again and recolouring from the new value gives red
        // for true and white for false.
        isFavorite = !isFavorite;
        img_fav.setColorFilter(ContextCompat.getColor(context, isFavorite ? R.color.red : R.color.white));
    }

    private void showInvoiceSelectDialog(View v) {
        // Only formats whose order has an expiry date are listed, expired orders included; a guest
        // gets an empty list. The chosen label is matched back by text.
        List<String> list = new ArrayList<>();

        if (isLogin){
            if (e_book_expiry_date.length() > 0){
                list.add("E-Book");
            }
        }

        if (isLogin){
            if (audio_book_expiry_date.length() > 0){
                list.add("Audio-Book");
            }
        }

        final String[] yearStringArray = list.toArray(new String[list.size()]);

        AlertDialog.Builder dialog_list = new AlertDialog.Builder(this);
        dialog_list.setTitle("Generate invoice for");
        dialog_list.setSingleChoiceItems(yearStringArray, -1, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                String bookType = yearStringArray[which];
                dialog.dismiss();
                if (bookType.equals("E-Book")){
                    generateInvoice("ebook");
                }else if (bookType.equals("Audio-Book")){
                    generateInvoice("audio");
                }else {
                    Utils.showNotifyDialog(context, "Info", "Wrong Invoice Selection");
                }
            }
        });
        dialog_list.show();
    }

    private void generateInvoice(String selectBook) {
        // Copies the chosen order set into the i_ fields and builds a one-line item priced at that
        // format's discount price. For an e-book with discount price 350 and promo discount 50,
        // the PDF shows subtotal 350, discount 50 and final total 300. Without storage permission
        // the permission screen opens and nothing is exported, so the user has to choose again.
        int bookPrice = 0;
        if (selectBook.equals("ebook")){
            i_order_id = e_book_order_id;
            i_buy_date = e_book_buy_date;
            i_expiry_date = e_book_expiry_date;
            i_payment_id = e_book_payment_id;
            i_discount = e_book_discount;
            i_status = e_book_status;
            bookPrice = kindle_discount_price;
        }else if (selectBook.equals("audio")){
            i_order_id = audio_book_order_id;
            i_buy_date = audio_book_buy_date;
            i_expiry_date = audio_book_expiry_date;
            i_payment_id = audio_book_payment_id;
            i_discount = audio_book_discount;
            i_status = audio_book_status;
            bookPrice = audio_discount_price;
        }

        invoiceDataList = new ArrayList<>();
        InvoiceData data = new InvoiceData();
        data.setBookId(book_id);
        data.setBookName(s_book_name);
        data.setQuantity(1);
        data.setBookPrice(bookPrice);
        invoiceDataList.add(data);

        // The i_ fields are set above before execute runs, since doInBackground reads them from
        // another thread.
        if (!Tools.checkRuntimePermission(context)) {
            accessPermission();
        }else {
            new AsyncMakePdf().execute(invoiceDataList);
        }
    }

    private void showReadMoreAbout() {
        // The label text is the toggle state. "Readmore..." (in any case) expands to unlimited
        // lines and switches the label to "Readless"; any other text collapses back to five lines.
        if (txt_about_author_read_more.getText().toString().equalsIgnoreCase("Readmore...")) {
            txt_about_author.setMaxLines(Integer.MAX_VALUE);
            txt_about_author_read_more.setText("Readless");
        } else {
            txt_about_author.setMaxLines(5);
            txt_about_author_read_more.setText("Readmore...");
        }
    }

    private void showReadMoreDescription() {
        // Same label-driven toggle as showReadMoreAbout, applied to the description.
        if (txt_description_read_more.getText().toString().equalsIgnoreCase("Readmore...")) {
            txt_description.setMaxLines(Integer.MAX_VALUE);
            txt_description_read_more.setText("Readless");
        } else {
            txt_description.setMaxLines(5);
            txt_description_read_more.setText("Readmore...");
        }
    }

    private void accessPermission() {
        // Opens the permission screen without waiting for a result, so the export is not resumed
        // afterwards.
        Intent intent = new Intent(BookDetailActivity.this, PermissionActivity.class);
        startActivity(intent);
    }

    public void LoginPopUp()
    {
        // Starts the login screen as a new activity. When the user comes back, onRestart reloads
        // this page with the new session.
        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
        startActivity(intent);
    }

    /*---------------------Progress Dailog-----------------------------*/

    public void showProgressDialog() {
        // Created on first use and reused. It cannot be cancelled, so each request's listener must
        // call hideProgressDialog on both success and error.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage("Please wait...");
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
        }

        mProgressDialog.show();
    }

    public void hideProgressDialog() {
        // Dismisses only when showing, so repeated calls are harmless.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /*----------------------------------------------- Progress bar -----------------------------------------------------------------*/
    private void showProgress(boolean state) {
        // true swaps the scroll view for the spinner and hides the not-found layout; false swaps
        // back but leaves the not-found layout hidden.
        if (state) {
            mProgressBar.setVisibility(View.VISIBLE);
            mScrollView.setVisibility(View.GONE);
            lyt_not_found.setVisibility(View.GONE);

        } else {
            mProgressBar.setVisibility(View.GONE);
            mScrollView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu is kept in menu_2. onResume invalidates it, so it is rebuilt each time
        // the screen comes forward.
        getMenuInflater().inflate(R.menu.home_menu, menu);
        menu_2 = menu;
        return true;
    }

    /**
     * Only the home item is handled here; every other item goes to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                if (!iswhichscreen) {
                    super.onBackPressed();
                } else {
                    // When iswhichscreen is set, home restarts MainActivity with the default FROM
                    // and an empty ID. CLEAR_TOP removes the activities above an existing
                    // MainActivity, and this screen finishes.
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra(Constant.FROM, "default");
                    intent.putExtra(Constant.ID, "");
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forces the options menu to be rebuilt whenever the screen returns to the front.
        invalidateOptionsMenu();
    }


    /**
     * onPreExecute shows the loading overlay on the main thread. doInBackground writes the invoice
     * PDF from the item list and the i_ and user fields. onPostExecute judges success by whether
     * the file exists at file_path.
     */
    public class AsyncMakePdf extends AsyncTask<List<InvoiceData>, String, Integer >
    {
        /**
         * Set as soon as the target path is built, before anything is written, so both the failure
         * cleanup and onPostExecute can find the file.
         */
        String file_path = "";
        PdfWriter writer;
        BaseFont bfTimes = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            customProgressDialog.showLoadingProgress2("Exporting file...");
        }

        /**
         * Only lists[0] is read. Tables are added in this order: logo row, user details, buy
         * details, item list, totals. Any exception jumps to the catch, which removes the partial
         * file.
         */
        @Override
        protected Integer doInBackground(List<InvoiceData>... lists)
        {
            Tools.crateDirectoryPath(context);

            // PageSize.A4 is 595 × 842 points, so the 20-point margins leave 555 points of width
            // for the body tables, which size themselves by percentage.
            Document document = new Document(PageSize.A4, 20, 20, 20, 20);
            FileOutputStream outputStream = null;
            try
            {
                // The suffix is two-digit year, month, day, 24-hour hour, minute and second,
                // twelve digits in all. Two exports for the same order in the same second would
                // get the same file name.
                SimpleDateFormat format2 = new SimpleDateFormat("yyMMddHHmmss");
                String date2 = format2.format(new Date());

                // File name is "order_<order id>_<twelve digits>.pdf". i_order_id must already be
                // set by generateInvoice.
                String pdfname = "order_"+ i_order_id +"_"+date2+".pdf";

                // iText accepts creation date, author and creator only before document.open(), so
                // these come first.
                document.addCreationDate();
                document.addAuthor("Sample Press");
                document.addCreator("bookstore.example");

                // Build pdf creation path
                File pdfPath = null;
                // From Android 10 the file goes to the public Downloads folder; older versions use
                // Constant.directory_path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // Android 10 and above
                    pdfPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                } else {
                    pdfPath = new File(Constant.directory_path);
                }
                Log.d("PDFCreator", "PDF Dir: " + pdfPath.getAbsolutePath());
                File file = new File(pdfPath, pdfname);
                file_path = file.getAbsolutePath();
                // The stream creates or overwrites the file. On the success path, document.close()
                // also closes it through the writer.
                outputStream = new FileOutputStream(file.getAbsolutePath());
                writer = PdfWriter.getInstance(document, outputStream);
                // Header
                int mColor = context.getResources().getColor(R.color.colorAccent);
                BaseColor timesColor = new BaseColor(mColor);
                // The font is embedded with IDENTITY_H encoding, which lets the invoice print
                // Unicode text from the user and book fields; every Font below is built on it.
                bfTimes = BaseFont.createFont("assets/myfonts/laila.ttf", BaseFont.IDENTITY_H, true);
                Font bigBold = new Font(bfTimes, 15, Font.BOLD, BaseColor.WHITE);
                Font big = new Font(bfTimes, 30, Font.BOLD, timesColor);
                Font big_black = new Font(bfTimes, 25, Font.BOLD, BaseColor.BLACK);
                Font big_gray = new Font(bfTimes, 20, Font.BOLD, BaseColor.GRAY);
                Font normal = new Font(bfTimes, 12);
                Font normal_black = new Font(bfTimes, 16, Font.NORMAL, BaseColor.BLACK);
                Font bold_black = new Font(bfTimes, 16, Font.BOLD, BaseColor.BLACK);
                Font Colorbold = new Font(bfTimes, 15, Font.BOLD, timesColor);
                Font small = new Font(bfTimes, 12, Font.NORMAL, BaseColor.BLACK);

                // This one-column header table is passed to HeaderFooter and registered as the
                // page event before document.open(), so it is in place from the first page.
                PdfPTable table=new PdfPTable(1);
                table.setTotalWidth(523);

                PdfPCell cell_top_name = new PdfPCell(new Phrase("Sample Press", Colorbold));
                PdfPCell cell_top_rm_email = new PdfPCell(new Phrase("contact@bookstore.example",small));

                // The header date is the server's system date, parsed as year-month-day and
                // reprinted as day/short month name/year in the device locale. A value that does
                // not start with that pattern throws ParseException and aborts the export.
                Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(Constant.systemSettings.getSystem_date());
                SimpleDateFormat requiredFormat = new SimpleDateFormat("dd/MMM/yyyy", Locale.getDefault());
                String date_top=requiredFormat.format(date);
                PdfPCell cell_top_Date=new PdfPCell(new Phrase(date_top));
                cell_top_Date.setHorizontalAlignment(Element.ALIGN_TOP);

                // This second alignment call replaces the first, so the cell ends right-aligned.
                cell_top_Date.setHorizontalAlignment(Element.ALIGN_RIGHT);

                cell_top_name.setBorder(Rectangle.NO_BORDER);
                cell_top_Date.setBorder(Rectangle.NO_BORDER);
                cell_top_rm_email.setBorder(Rectangle.NO_BORDER);

                // An empty cell whose only visible part is a 3-point top border in the accent
                // colour, which draws a coloured rule above the header; the 5-point minimum height
                // keeps it from collapsing.
                PdfPCell cell_line = new PdfPCell(new Phrase(""));
                cell_line.setMinimumHeight(5f);
                cell_line.setUseVariableBorders(true);
                cell_line.setBorder(Rectangle.TOP);
                cell_line.setBorderColorTop(timesColor);
                cell_line.setBorderWidthTop(3);

                table.addCell(cell_line);
                table.addCell(cell_top_name);
                table.addCell(cell_top_rm_email);
                table.addCell(cell_top_Date);

                HeaderFooter event = new HeaderFooter(table);
                writer.setPageEvent(event);

                document.open();

                PdfPCell cell_inv = new PdfPCell(new Phrase("INVOICE",big));
                cell_inv.setHorizontalAlignment(Element.ALIGN_RIGHT);
                cell_inv.setVerticalAlignment(Element.ALIGN_BOTTOM);
                cell_inv.setBorder(Rectangle.NO_BORDER);

                // Column widths 1:3 give the logo a quarter of the row and the INVOICE title three
                // quarters.
                PdfPTable table2=new PdfPTable(2);
                table2.setWidths(new float[]{1, 3});

                // Get the resource as a Bitmap
                Bitmap bitmap = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.ic_launcher)).getBitmap();
                // Convert Bitmap to byte array
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality argument of 100 has no effect; iText re-reads
                // the bytes as an image.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] byteArray = stream.toByteArray();
                // Create an Image object from the byte array
                Image image = Image.getInstance(byteArray);
                // The annotation attached to the image links it to WEBSITE_URL. The true argument
                // of PdfPCell scales the image to the cell width.
                Annotation annotation = new Annotation(0, 0, 0, 0, Constant.WEBSITE_URL);
                image.setAnnotation(annotation);
                PdfPCell cell_logo = new PdfPCell(image, true);
                cell_logo.setBorder(Rectangle.NO_BORDER);
                table2.addCell(cell_logo);
                table2.addCell(cell_inv);
                table2.addCell(cell_top_Date);
                document.add(table2);

                //-----------------USER INFORMATION---------------------
                PdfPTable table3 = new PdfPTable(1);
                table3.setSpacingBefore(50.0f);
                table3.setWidthPercentage(100);

                // User details are the session values read in onCreate, printed one borderless row
                // each.
                String data_user_name = user_name;
                String data_user_mobile = user_mobile;
                String data_user_email = user_email;
                String data_user_address = user_address;

                PdfPCell cell_userInfo = new PdfPCell(new Phrase("USER INFORMATION", big_black));
                PdfPCell cell_person_name = new PdfPCell(new Phrase("Name: "+data_user_name, big_gray));
                PdfPCell cell_mobile = new PdfPCell(new Phrase("Mobile: "+data_user_mobile, big_gray));
                PdfPCell cell_email_id = new PdfPCell(new Phrase("Email: "+data_user_email, big_gray));
                PdfPCell cell_department = new PdfPCell(new Phrase("Address: "+data_user_address, big_gray));

                cell_userInfo.setHorizontalAlignment(Element.ALIGN_LEFT);
                cell_userInfo.setVerticalAlignment(Element.ALIGN_CENTER);
                cell_userInfo.setBorder(Rectangle.NO_BORDER);

                cell_person_name.setVerticalAlignment(Element.ALIGN_LEFT);
                cell_mobile.setVerticalAlignment(Element.ALIGN_LEFT);
                cell_email_id.setHorizontalAlignment(Element.ALIGN_LEFT);
                cell_department.setVerticalAlignment(Element.ALIGN_LEFT);
                cell_person_name.setBorder(Rectangle.NO_BORDER);
                cell_mobile.setBorder(Rectangle.NO_BORDER);
                cell_email_id.setBorder(Rectangle.NO_BORDER);
                cell_department.setBorder(Rectangle.NO_BORDER);

                table3.addCell(cell_userInfo);
                table3.addCell(cell_person_name);
                table3.addCell(cell_mobile);
                table3.addCell(cell_email_id);
                table3.addCell(cell_department);

                document.add(table3);

                //-----------------BUY INFORMATION---------------------
                PdfPTable table4 = new PdfPTable(1);
                table4.setSpacingBefore(40.0f);
                table4.setWidthPercentage(100);

                // Buy and expiry dates must start with year-month-day. DateFormat.parse reads only
                // a leading match, so a trailing time part is ignored, while any other shape
                // throws and the partial file is deleted.
                Date date1 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(i_buy_date);
                SimpleDateFormat requiredFormat_buy = new SimpleDateFormat("dd/MMM/yyyy", Locale.getDefault());
                String date_buy_date=requiredFormat_buy.format(date1);

                Date date3 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(i_expiry_date);
                SimpleDateFormat requiredFormat_expiry = new SimpleDateFormat("dd/MMM/yyyy", Locale.getDefault());
                String date_expiry_date=requiredFormat_expiry.format(date3);

                PdfPCell cell_company_info = new PdfPCell(new Phrase("BUY INFORMATION", big_black));
                PdfPCell cell_buy_date = new PdfPCell(new Phrase("Buy Date: "+date_buy_date, big_gray));
                PdfPCell cell_expiry_date = new PdfPCell(new Phrase("Expiry Date: "+date_expiry_date, big_gray));
                PdfPCell cell_invoice = new PdfPCell(new Phrase("Order Id: "+i_order_id, big_gray));
                PdfPCell cell_gst = new PdfPCell(new Phrase("Status: "+i_status, big_gray));
                PdfPCell cell_cin = new PdfPCell(new Phrase("Payment Id: "+ i_payment_id, big_gray));

                cell_company_info.setHorizontalAlignment(Element.ALIGN_LEFT);
                cell_company_info.setVerticalAlignment(Element.ALIGN_CENTER);
                cell_company_info.setBorder(Rectangle.NO_BORDER);

                cell_buy_date.setVerticalAlignment(Element.ALIGN_LEFT);
                cell_expiry_date.setVerticalAlignment(Element.ALIGN_LEFT);
                cell_invoice.setVerticalAlignment(Element.ALIGN_LEFT);
                cell_gst.setHorizontalAlignment(Element.ALIGN_LEFT);
                cell_cin.setVerticalAlignment(Element.ALIGN_LEFT);
                cell_buy_date.setBorder(Rectangle.NO_BORDER);
                cell_expiry_date.setBorder(Rectangle.NO_BORDER);
                cell_invoice.setBorder(Rectangle.NO_BORDER);
                cell_gst.setBorder(Rectangle.NO_BORDER);
                cell_cin.setBorder(Rectangle.NO_BORDER);

                table4.addCell(cell_company_info);
                table4.addCell(cell_buy_date);
                table4.addCell(cell_expiry_date);
                table4.addCell(cell_invoice);
                table4.addCell(cell_gst);
                table4.addCell(cell_cin);

                document.add(table4);

                //-----------------BOOK LIST---------------------
                PdfPTable table7 = new PdfPTable(5);
                // setHeaderRows(1) repeats the header row on every page, and setSplitRows(false)
                // keeps each item row whole on one page. The table is marked incomplete while rows
                // are added and complete again just before document.add.
                table7.setSpacingBefore(20.0f);
                table7.setWidthPercentage(100);

                table7.setHeaderRows(1);
                table7.setSplitRows(false);
                table7.setComplete(false);

                PdfPCell cell_book_id = new PdfPCell(new Phrase("BOOK ID", bigBold));
                PdfPCell cell_book_name = new PdfPCell(new Phrase("BOOK", bigBold));
                PdfPCell cell_quantity = new PdfPCell(new Phrase("QUANTITY", bigBold));
                PdfPCell cell_price = new PdfPCell(new Phrase("PRICE", bigBold));
                PdfPCell cell_ammount = new PdfPCell(new Phrase("TOTAL", bigBold));

                cell_book_id.setPaddingLeft(15f);
                cell_book_id.setPaddingTop(10f);
                cell_book_id.setPaddingBottom(14f);
                cell_book_id.setVerticalAlignment(Element.ALIGN_MIDDLE);

                cell_book_name.setPaddingLeft(15f);
                cell_book_name.setPaddingTop(10f);
                cell_book_name.setPaddingBottom(14f);
                cell_book_name.setVerticalAlignment(Element.ALIGN_MIDDLE);

                cell_quantity.setPaddingTop(10f);
                cell_quantity.setPaddingBottom(14f);
                cell_quantity.setVerticalAlignment(Element.ALIGN_MIDDLE);

                cell_price.setPaddingTop(10f);
                cell_price.setPaddingBottom(14f);
                cell_price.setVerticalAlignment(Element.ALIGN_MIDDLE);

                cell_ammount.setPaddingTop(10f);
                cell_ammount.setPaddingBottom(14f);
                cell_ammount.setVerticalAlignment(Element.ALIGN_MIDDLE);

                cell_book_id.setBackgroundColor(timesColor);
                cell_book_name.setBackgroundColor(timesColor);
                cell_quantity.setBackgroundColor(timesColor);
                cell_price.setBackgroundColor(timesColor);
                cell_ammount.setBackgroundColor(timesColor);

                cell_book_id.setBorder(Rectangle.NO_BORDER);
                cell_book_name.setBorder(Rectangle.NO_BORDER);
                cell_quantity.setBorder(Rectangle.NO_BORDER);
                cell_price.setBorder(Rectangle.NO_BORDER);
                cell_ammount.setBorder(Rectangle.NO_BORDER);

                table7.addCell(cell_book_id);
                table7.addCell(cell_book_name);
                table7.addCell(cell_quantity);
                table7.addCell(cell_price);
                table7.addCell(cell_ammount);
                // Each invoice sums its own items
                i_sub_total = 0;
                // With the single item that generateInvoice builds, quantity 1 and price 350 give
                // a line total and a subtotal of 350.
                for (int i = 0; i < lists[0].size(); i++)
                {
                    int total = lists[0].get(i).getQuantity() * lists[0].get(i).getBookPrice();

                    i_sub_total = i_sub_total + total;

                    String client1 = String.valueOf(lists[0].get(i).getBookId());
                    String name_client1 = lists[0].get(i).getBookName();
                    String quantity = String.valueOf(lists[0].get(i).getQuantity());
                    String price = String.valueOf(lists[0].get(i).getBookPrice());
                    String ammount = String.valueOf(total);

                    PdfPCell cell_client_1_id = new PdfPCell(new Phrase(client1, normal));
                    PdfPCell cell_client_1_name = new PdfPCell(new Phrase(name_client1, normal));
                    PdfPCell cell_client_1_ph_no = new PdfPCell(new Phrase(quantity, normal));
                    PdfPCell cell_client_1_mobile = new PdfPCell(new Phrase(price, normal));
                    PdfPCell cell_client_1_gstin = new PdfPCell(new Phrase(ammount, normal));

                    cell_client_1_id.setPaddingLeft(15f);
                    cell_client_1_id.setPaddingBottom(8f);
                    cell_client_1_id.setPaddingTop(5f);
                    cell_client_1_id.setVerticalAlignment(Element.ALIGN_MIDDLE);

                    cell_client_1_name.setPaddingBottom(8f);
                    cell_client_1_name.setPaddingTop(5f);
                    cell_client_1_name.setVerticalAlignment(Element.ALIGN_MIDDLE);

                    cell_client_1_ph_no.setPaddingBottom(8f);
                    cell_client_1_ph_no.setPaddingTop(5f);
                    cell_client_1_ph_no.setVerticalAlignment(Element.ALIGN_MIDDLE);

                    cell_client_1_mobile.setPaddingBottom(8f);
                    cell_client_1_mobile.setPaddingTop(5f);
                    cell_client_1_mobile.setVerticalAlignment(Element.ALIGN_MIDDLE);

                    cell_client_1_gstin.setPaddingBottom(8f);
                    cell_client_1_gstin.setPaddingTop(5f);
                    cell_client_1_gstin.setVerticalAlignment(Element.ALIGN_MIDDLE);

                    cell_client_1_id.setBorder(Rectangle.NO_BORDER);
                    cell_client_1_name.setBorder(Rectangle.NO_BORDER);
                    cell_client_1_ph_no.setBorder(Rectangle.NO_BORDER);
                    cell_client_1_mobile.setBorder(Rectangle.NO_BORDER);
                    cell_client_1_gstin.setBorder(Rectangle.NO_BORDER);


                    // Rows alternate white and light grey, starting with white at index 0.
                    if (i%2 == 0) {

                        cell_client_1_id.setBackgroundColor(BaseColor.WHITE);
                        cell_client_1_name.setBackgroundColor(BaseColor.WHITE);
                        cell_client_1_ph_no.setBackgroundColor(BaseColor.WHITE);
                        cell_client_1_mobile.setBackgroundColor(BaseColor.WHITE);
                        cell_client_1_gstin.setBackgroundColor(BaseColor.WHITE);
                    }
                    else {
                        cell_client_1_id.setBackgroundColor(BaseColor.LIGHT_GRAY);
                        cell_client_1_name.setBackgroundColor(BaseColor.LIGHT_GRAY);
                        cell_client_1_ph_no.setBackgroundColor(BaseColor.LIGHT_GRAY);
                        cell_client_1_mobile.setBackgroundColor(BaseColor.LIGHT_GRAY);
                        cell_client_1_gstin.setBackgroundColor(BaseColor.LIGHT_GRAY);
                    }


                    table7.addCell(cell_client_1_id);
                    table7.addCell(cell_client_1_name);
                    table7.addCell(cell_client_1_ph_no);
                    table7.addCell(cell_client_1_mobile);
                    table7.addCell(cell_client_1_gstin);
                }
                table7.setComplete(true);
                document.add(table7);
                //----------------------PAYMENT INFORMATION-------------------------

                PdfPTable table8 = new PdfPTable(1);
                table8.setSpacingBefore(50.0f);
                table8.setWidthPercentage(100);

                // The final total is the subtotal minus the promo discount copied from the order:
                // 350 − 50 = 300. With a zero discount it equals the subtotal.
                i_total = i_sub_total - i_discount;

                String subtotal = String.valueOf(i_sub_total);
                String discount = String.valueOf(i_discount);
                String finalTotal = String.valueOf(i_total);

                PdfPCell sub_total = new PdfPCell(new Phrase("Sub Total: +"+subtotal, big_gray));
                PdfPCell discount_amt = new PdfPCell(new Phrase("Discount: -"+discount, big_gray));
                PdfPCell final_total = new PdfPCell(new Phrase("Final Total: Rs."+finalTotal+"/-", big_black));

                sub_total.setVerticalAlignment(Element.ALIGN_RIGHT);
                sub_total.setHorizontalAlignment(Element.ALIGN_RIGHT);

                discount_amt.setVerticalAlignment(Element.ALIGN_RIGHT);
                discount_amt.setHorizontalAlignment(Element.ALIGN_RIGHT);

                final_total.setVerticalAlignment(Element.ALIGN_RIGHT);
                final_total.setHorizontalAlignment(Element.ALIGN_RIGHT);

                // The final total keeps its default cell border, so it is the only boxed line of
                // this block.
                sub_total.setBorder(Rectangle.NO_BORDER);
                discount_amt.setBorder(Rectangle.NO_BORDER);

                table8.addCell(sub_total);
                table8.addCell(discount_amt);
                table8.addCell(final_total);

                document.add(table8);

                // Closing writes the remaining PDF structure, so the file is complete only after
                // this call.
                document.close();

            } catch (Exception e) {
                // The overlay is closed here as well as in onPostExecute. The stream is closed
                // before the partial file is deleted.
                customProgressDialog.closeLoadingProgress2();
                Log.e("PDF Export Error:", e.toString());
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Exception ignored) {
                    }
                }
                // A document that failed part way is no invoice: removing it makes onPostExecute report the failure.
                new File(file_path).delete();
            }

            // Both paths return 1; onPostExecute ignores the value and checks the file instead.
            return 1;
        }


        /**
         * Runs on the main thread. An existing file means the export finished, so the overlay
         * closes, a success toast shows and Tools.shareFiles gets the path; otherwise the overlay
         * closes with an error toast.
         */
        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
            File file = new File(file_path);

            if (file.exists()) {
                customProgressDialog.closeLoadingProgress2();
                Toasty.success(getApplication(), "Invoice Generate Success", Toast.LENGTH_LONG).show();
                Tools.shareFiles(context, file_path);
            } else {
                customProgressDialog.closeLoadingProgress2();
                Toasty.error(getApplication(), "No Files Exits", Toast.LENGTH_LONG).show();
            }

        }
    }

}
