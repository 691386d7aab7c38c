/*
 * Shows the detail screen for one dictionary and runs every action offered on it. onCreate binds
 * the views, reads the dictionary id from the intent and the user fields from Session, then posts
 * a DictionaryDetail request whose reply fills arrayList and calls setCourseDetail to render
 * price, validity, chapters, rating and favourite state. Clicks go through onClick. The favourite,
 * rating, comment and cart actions each post their own Volley request through AppController's
 * queue, and most of them show the shared non-cancellable progress dialog. The fields that
 * setCourseDetail fills (name, prices, order id, dates, status) are later read by those request
 * parameters and by AsyncMakePdf, so those actions expect the detail reply to have arrived. The
 * invoice path builds a one-row list, writes a PDF on a background thread and then shares the
 * file.
 */
package com.fenvitia.prabhakar.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.fenvitia.prabhakar.Constant;
import com.fenvitia.prabhakar.R;
import com.fenvitia.prabhakar.model.DictionaryData;
import com.fenvitia.prabhakar.model.InvoiceData;
import com.fenvitia.prabhakar.util.AppController;
import com.fenvitia.prabhakar.util.BookPurchaseStatus;
import com.fenvitia.prabhakar.util.CustomProgressDialog;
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
 * The activity is its own click listener, so every view registered in onCreate is handled by the
 * single onClick, which branches on the view id.
 */
public class DictionaryDetailActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set to this in onCreate before any helper is built; request callbacks and AsyncMakePdf use
     * it for resources, colors, toasts and dialogs.
     */
    Context context;
    /**
     * Sections whose visibility setCourseDetail switches by dictionary type, login and expiry; the
     * invoice, buy date and expiry date rows start hidden in onCreate.
     */
    LinearLayout lyt_progress_bar,
            lyt_dictionary_price,
            lyt_buy_date,
            lyt_expiry_date,
            lyt_description,
            lyt_invoice,
            lyt_fav,
            lyt_about_author,
            lyt_add_cart;
    RelativeLayout lyt_main;
    ImageView img_fav, img_search, img_filter, img_dictionary_image, img_send_comment;
    EditText edit_comment;
    ScrollView mScrollView;
    /**
     * Text views filled by setCourseDetail from row 0 of the detail reply, except txt_cart_count,
     * which cartInit fills from the global cart counter.
     */
    TextView txt_standard_name,
            b_buy_dictionary,
            txt_duration,
            txt_course_name,
            txt_cart_count,
            txt_total_rate,
            txt_buy_date,
            txt_expiry_date,
            txt_dictionary_price,
            txt_dictionary_discount_price,
            txt_dictionary_discount_percent,
            txt_dictionary_name;
    private RelativeLayout lyt_cart;
    CustomProgressDialog customProgressDialog;
    private List<InvoiceData> invoiceDataList;

    /**
     * Read by onOptionsItemSelected: false means the home button acts as a plain back press, true
     * means it clears back to MainActivity.
     */
    boolean iswhichscreen;
    private CardView card_back;
    private TextView toolbar, txt_description, txt_description_read_more;
    RatingBar ratingBar;
    Menu menu;
    CardView card_free_chapter,  card_paid_chapter;
    /**
     * A snapshot of Session.isLogin taken once in onCreate and read by getDetailPage,
     * setCourseDetail and addDictionaryFavourite. sendComment, checkForCart and the rating
     * handlers query Session again on each use. onRestart recreates the activity, so a login made
     * on another screen refreshes the snapshot on return.
     */
    private boolean isLogin;
    private BookPurchaseStatus cuCoursePurchaseStatus;
    /**
     * Rows parsed from the detail reply. setCourseDetail reads only index 0, so any further rows
     * only add their standard and course names.
     */
    List<DictionaryData> arrayList = new ArrayList<>();

    /**
     * dictionary_id comes from the intent extra and is sent with every request. standard_name and
     * course_name are written inside the parse loop. The two s_ fields are set by setCourseDetail.
     */
    private String standard_name = "",
            course_name = "",
            dictionary_id = "",
            s_dictionary_name = "",
            s_dictionary_image = "";
    /**
     * price is the list price that is shown struck through, and discount_price is the selling
     * price; the invoice row bills discount_price. s_duration counts months.
     */
    private int  s_duration = 0, price = 0, discount_price = 0;
    /**
     * Stays null until onCreate reads Session; sendContactEnquiry sends "0" in its place when it
     * is still null.
     */
    private String user_id = null;
    private String user_name = "";
    private String user_email = "";
    private String user_mobile = "";
    private String user_address = "";
    /**
     * Holds "Free" or "Paid" from the reply. setCourseDetail compares it against these exact
     * strings to pick the layout.
     */
    private String dictionary_type = "";
    /**
     * Loaded from the reply and then flipped before each favourite request is sent, so it always
     * reflects the state the server is being asked to store.
     */
    boolean isFavorite = false;
    /**
     * Kept as text from the reply and turned into the bar value by Float.parseFloat in
     * setCourseDetail.
     */
    String current_rate_avg="";
    /**
     * Purchase details copied from row 0 and printed on the invoice. The buy and expiry dates must
     * be in yyyy-MM-dd form, because AsyncMakePdf parses them with that pattern.
     */
    String i_order_id="", i_buy_date = "", i_expiry_date = "", i_payment_id = "",
            i_status = "";
    /**
     * i_discount starts at 40 only until setCourseDetail replaces it with the reply's
     * promo_discount. AsyncMakePdf recomputes i_sub_total and i_total on each export.
     */
    int i_sub_total = 0, i_discount = 40, i_total = 0;
    private boolean is_expired = false;


    /**
     * Created on first use by showProgressDialog and reused by every request after that.
     */
    ProgressDialog mProgressDialog;

    /**
     * The order of steps matters here: the window flags are set before setContentView, the views
     * are bound before listeners are attached, and the user fields are read before getDetailPage,
     * whose getParams uses isLogin and user_id.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps the window out of screenshots and screen recordings while
        // Constant.SCREEN_SHOT is on.
        if (Constant.SCREEN_SHOT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        if (Constant.SCREEN_ORIENTATION_POTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Every findViewById below depends on this layout being set first.
        setContentView(R.layout.activty_dictionary_detail);

        card_back = findViewById(R.id.toolbar_card_back);
        toolbar = findViewById(R.id.toolbar_txt_title);
        img_filter = findViewById(R.id.toolbar_filter);
        img_search = findViewById(R.id.toolbar_search);
        lyt_cart = findViewById(R.id.shopping_cart);
        txt_cart_count = findViewById(R.id.shopping_cart_txt_count);
        toolbar.setText(getString(R.string.str_dictionary_detail_lbl_title));

        // Assigned here because CustomProgressDialog and BookPurchaseStatus are built from it on
        // the next lines.
        context = this;
        customProgressDialog = new CustomProgressDialog(context);
        cuCoursePurchaseStatus = new BookPurchaseStatus(context);

        lyt_progress_bar = findViewById(R.id.dictionary_detail_lyt_progress_bar);
        lyt_main = findViewById(R.id.dictionary_detail_lyt_main);
        mScrollView = findViewById(R.id.dictionary_detail_scrollView);
        img_dictionary_image = findViewById(R.id.dictionary_detail_img_dictionary_image);
        txt_dictionary_name = findViewById(R.id.dictionary_detail_txt_dictionary_name);
        txt_standard_name = findViewById(R.id.dictionary_detail_txt_standard_name);
        txt_course_name = findViewById(R.id.dictionary_detail_txt_course_name);
        txt_duration = findViewById(R.id.dictionary_detail_txt_duration);
        txt_description = findViewById(R.id.dictionary_detail_txt_description);
        txt_description_read_more = findViewById(R.id.dictionary_detail_txt_description_read_more);
        lyt_dictionary_price = findViewById(R.id.dictionary_detail_lyt_dictionary_price);
        lyt_buy_date = findViewById(R.id.dictionary_detail_lyt_buy_date);
        lyt_expiry_date = findViewById(R.id.dictionary_detail_lyt_expiry_date);
        lyt_description = findViewById(R.id.dictionary_detail_lyt_description);
        lyt_invoice = findViewById(R.id.dictionary_detail_lyt_invoice);
        txt_buy_date = findViewById(R.id.dictionary_detail_txt_buy_date);
        txt_expiry_date = findViewById(R.id.dictionary_detail_txt_expiry_date);
        txt_dictionary_price = findViewById(R.id.dictionary_detail_txt_dictionary_price);
        txt_dictionary_discount_price = findViewById(R.id.dictionary_detail_txt_dictionary_discount_price);
        txt_dictionary_discount_percent = findViewById(R.id.dictionary_detail_txt_dictionary_discount_percent);
        lyt_fav = findViewById(R.id.dictionary_detail_lyt_fav);
        img_fav = findViewById(R.id.dictionary_detail_img_fav);
        ratingBar = findViewById(R.id.dictionary_detail_dictionary_rating);
        txt_total_rate = findViewById(R.id.dictionary_detail_txt_total_rate);
        b_buy_dictionary = findViewById(R.id.dictionary_detail_b_buy_e_dictionary);
        lyt_add_cart = findViewById(R.id.dictionary_detail_lyt_add_cart);
        card_free_chapter = findViewById(R.id.dictionary_detail_card_free_chapter);
        card_paid_chapter = findViewById(R.id.dictionary_detail_card_paid_chapter);
        edit_comment = findViewById(R.id.dictionary_detail_edit_comment_course);
        img_send_comment = findViewById(R.id.dictionary_detail_img_send_comment);

        // These parts only apply to a purchased paid dictionary. Hiding them here means
        // setCourseDetail only has to reveal them in that case.
        lyt_invoice.setVisibility(View.GONE);
        lyt_buy_date.setVisibility(View.GONE);
        lyt_expiry_date.setVisibility(View.GONE);
        card_paid_chapter.setVisibility(View.GONE);

        card_back.setOnClickListener(this);
        img_filter.setOnClickListener(this);
        img_search.setOnClickListener(this);
        lyt_cart.setOnClickListener(this);
        b_buy_dictionary.setOnClickListener(this);
        lyt_add_cart.setOnClickListener(this);
        img_send_comment.setOnClickListener(this);
        txt_total_rate.setOnClickListener(this);
        lyt_fav.setOnClickListener(this);
        card_free_chapter.setOnClickListener(this);
        card_paid_chapter.setOnClickListener(this);
        lyt_invoice.setOnClickListener(this);
        txt_description_read_more.setOnClickListener(this);

        /** Get Intent Data */
        dictionary_id = getIntent().getStringExtra("dictionary_id");
        user_id = Session.getUserData("user_id", context);
        user_name = Session.getUserData("name", context);
        user_email = Session.getUserData("email", context);
        user_mobile = Session.getUserData("mobile", context);
        // The address parts are joined with labels and nothing between them. For example, address
        // "12 Hill Rd", landmark "Park", area "East" and city "Pune" give "12 Hill
        // RdLandmark-ParkArea-EastCity-Pune", and this string is printed on the invoice.
        user_address = Session.getUserData("address", context)+"Landmark-"+Session.getUserData("landmark", context)
                +"Area-"+Session.getUserData("area", context)+"City-"+Session.getUserData("city", context);

        isLogin = Session.isLogin(getApplicationContext());

        // Without a network no detail request is sent. The price, name and order fields then keep
        // their empty or zero defaults, and later actions would send or print those defaults.
        if (Utils.isNetworkAvailable(this)) {
            getDetailPage();
        } else {
            Drawable img = getResources().getDrawable(R.drawable.ic_info);
            int color = context.getResources().getColor(R.color.red);
            customProgressDialog.showNotifyWithImage(img, color, "Network Error", "No Internet Connection");
        }

        // rate is read before this event is passed on to the bar. On ACTION_UP it therefore holds
        // the value the earlier touch events left. A guest is sent to login instead of the dialog.
        ratingBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float rate = ratingBar.getRating();
                System.out.println("Rate: " + rate);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (!Session.isLogin(getApplicationContext())) {
                        LoginPopUp();
                    } else {
                        openRateDialog(rate);
                    }
                }
                // The event is still handed to the bar, so the stars follow the finger while the
                // listener also reacts.
                return ratingBar.onTouchEvent(event);
            }
        });

        // Runs last, once the toolbar views have been bound above.
        cartInit();
    }

    /**
     * When the user comes back from any stopped state, for example from login or the cart, the
     * screen finishes and starts itself again from the same intent with no animations. This
     * re-reads the login state and user fields and reloads the detail.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        this.finish();
        this.overridePendingTransition(0, 0);
        this.startActivity(getIntent());
        this.overridePendingTransition(0, 0);
    }
    /**
     * The id checks are independent ifs, but each id matches only one branch, so one tap runs one
     * action.
     */
    @Override
    public void onClick(View view) {
        Intent intent;

        if (view.getId() == R.id.toolbar_card_back) {
            finish();
        }

        if (view.getId() == R.id.shopping_cart) {
            intent = new Intent(getApplicationContext(), CartActivity.class);
            startActivity(intent);
        }

        if (view.getId() == R.id.dictionary_detail_lyt_fav) {
            addDictionaryFavourite();
        }

        if (view.getId() == R.id.dictionary_detail_lyt_invoice) {
            generateInvoice();
        }

        // Tapping the total-rate count opens the rating dialog with zero stars, and submit then
        // requires a star to be picked.
        if (view.getId() == R.id.dictionary_detail_txt_total_rate) {
            if (!Session.isLogin(getApplicationContext())) {
                LoginPopUp();
            } else {
                openRateDialog(0);
            }
        }

        if (view.getId() == R.id.dictionary_detail_img_send_comment) {
            sendComment();
        }

        // "Multiple" keeps the user on this screen and refreshes the cart count; "Single" from the
        // buy button opens CartActivity after the item is added.
        if (view.getId() == R.id.dictionary_detail_lyt_add_cart) {
            checkForCart("Multiple");
        }

        if (view.getId() == R.id.dictionary_detail_b_buy_e_dictionary) {
            checkForCart("Single");
        }

        // Both chapter cards open the same activity and differ only in chapter_type. The title
        // uses s_dictionary_name, which is empty until the detail has loaded.
        if (view.getId() == R.id.dictionary_detail_card_free_chapter) {
            Intent i = new Intent(this, DictionaryChapterActivity.class);
            i.putExtra("title", s_dictionary_name + " Chapter");
            i.putExtra("chapter_type", "Free");
            i.putExtra("item_id", dictionary_id);
            startActivity(i);
        }
        if (view.getId() == R.id.dictionary_detail_card_paid_chapter) {
            Intent i = new Intent(this, DictionaryChapterActivity.class);
            i.putExtra("title", s_dictionary_name + " Chapter");
            i.putExtra("chapter_type", "Paid");
            i.putExtra("item_id", dictionary_id);
            startActivity(i);
        }

        if (view.getId() == R.id.dictionary_detail_txt_description_read_more) {
            showReadMoreDescription();
        }
    }

    /**
     * The toolbar shows only the cart badge on this screen. The count is the global
     * Constant.TOTAL_CART_ITEM read at creation time and is not changed later here.
     */
    private void cartInit() {
        img_filter.setVisibility(View.GONE);
        img_search.setVisibility(View.GONE);
        lyt_cart.setVisibility(View.VISIBLE);

        txt_cart_count.setText(String.valueOf(Constant.TOTAL_CART_ITEM));
    }

    /**
     * The flag and the icon flip before the request is sent. AddOrRemoveDictionaryFavorite reads
     * isFavorite in getParams to choose add or remove, so the toggle must happen first. A failed
     * request flips it back.
     */
    private void addDictionaryFavourite() {
        if (isLogin) {
            if (isFavorite) {
                isFavorite = false;
                img_fav.setColorFilter(ContextCompat.getColor(context, R.color.white));
            } else {
                isFavorite = true;
                img_fav.setColorFilter(ContextCompat.getColor(context, R.color.red));
            }
            AddOrRemoveDictionaryFavorite();
        } else {
            LoginPopUp();
        }
    }

    /**
     * Posts the DictionaryDetail action and keeps the progress bar up until either listener runs.
     * On success it appends the rows to arrayList and renders row 0. A failure status shows the
     * server's message in a dialog, and a network error shows a retry snackbar.
     */
    private void getDetailPage() {
        lyt_progress_bar.setVisibility(View.VISIBLE);
        if (context != null) {
            String mUrl = Constant.DICTIONARY_URL;
            // The URL is Constant.DICTIONARY_URL and the parameters are sent as form fields in the
            // POST body built by getParams.
            StringRequest stringRequest = new StringRequest(Request.Method.POST, mUrl, new Response.Listener<String>() {
                public void onResponse(String response) {
                    System.out.println("Dictionary Detail Res: " + response);
                    lyt_progress_bar.setVisibility(View.GONE);
                    try {
                        JSONObject jObj = new JSONObject(response);
                        // "data" is parsed only after "status" is "success", so a failure reply
                        // without a "data" array still shows its message.
                        String status = jObj.getString("status");
                        String message = jObj.getString("message");
                        if (status.equals("success")) {
                            // "data" is read as text and parsed again as an array. org.json's
                            // getString returns the JSON text of a non-string value, so this works
                            // for an array value.
                            JSONArray jsonArray = new JSONArray(jObj.getString("data"));
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject json = jsonArray.getJSONObject(i);
                                // This local shadows the field of the same name, so the field
                                // keeps the id from the intent.
                                String dictionary_id = json.getString("dictionary_id");
                                String dictionary_name = json.getString("dictionary_name");
                                String dictionary_image = json.getString("dictionary_image");
                                String description = json.getString("description");
                                int duration = json.getInt("duration");
                                int price = json.getInt("price");
                                int discount_price = json.getInt("discount_price");
                                String total_rate = json.getString("total_rate");
                                String rate_avg = json.getString("rate_avg");
                                String dictionary_type = json.getString("dictionary_type");
                                boolean is_favorite = json.getBoolean("is_favorite");
                                // getInt and getBoolean throw when a key is missing or cannot be
                                // converted. That jumps to the catch, skips setCourseDetail and
                                // leaves any rows already parsed in arrayList.
                                int order_id = json.getInt("order_ids");
                                String buy_date = json.getString("buy_date");
                                String expiry_date = json.getString("expiry_date");
                                int promo_discount = json.getInt("promo_discount");
                                String payment_id = json.getString("payment_id");
                                String status1 = json.getString("status");
                                boolean is_expired1 = json.getBoolean("is_expired");
                                // These two are written straight to the fields on each pass, so
                                // with several rows the last row's names are shown next to row 0's
                                // other values.
                                standard_name = json.getString("standard_name");
                                course_name = json.getString("course_name");
                                arrayList.add(new DictionaryData(dictionary_id, dictionary_name, dictionary_image,
                                        description, duration, price, discount_price, total_rate, rate_avg, dictionary_type,
                                        is_favorite, order_id, buy_date, expiry_date, promo_discount, payment_id,
                                        status1,is_expired1));
                            }
                            // An empty data array leaves the screen with its layout defaults,
                            // because nothing is rendered.
                            if (arrayList.size() != 0) {
                                setCourseDetail();
                            }
                        } else {
                            Drawable img = getResources().getDrawable(R.drawable.ic_info);
                            int color = context.getResources().getColor(R.color.red);
                            customProgressDialog.showNotifyWithImage(img, color, "Notify", message);
                        }
                    } catch (Exception e) {
                        Log.e("log_tag", "Error Parsing Data " + e.toString());
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.i("My error", "" + error);
                    // The progress bar is hidden on both paths so it never stays up after the
                    // request ends.
                    lyt_progress_bar.setVisibility(View.GONE);
                    Snackbar.make(findViewById(android.R.id.content), "Failed to Connect Server, Please Re-Try", Snackbar.LENGTH_SHORT).show();
                }
            }) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("Content-Type", "application/json; charset=utf-8");
                    params.put("action", "DictionaryDetail");
                    params.put("dictionary_id", dictionary_id);
                    if(isLogin){
                        params.put("user_id", user_id);
                    } else {
                        params.put("user_id", "");
                    }
                    return params;
                }

                // This override and the next hand back to the StringRequest defaults.
                // parseNetworkError only logs the header count of an error reply before doing so.
                @Override
                protected Response<String> parseNetworkResponse(NetworkResponse response) {
                    int responseStatusCode = response.statusCode;
                    return super.parseNetworkResponse(response);
                }

                @Override
                protected VolleyError parseNetworkError(VolleyError volleyError) {
                    if (volleyError.networkResponse != null &&
                            volleyError.networkResponse.headers != null) {
                        Log.d("TEST", "Headers size:" + volleyError.networkResponse.headers.size());
                    }
                    return super.parseNetworkError(volleyError);
                }
            };
            // Access the RequestQueue through your singleton class.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Clears the cache of the whole shared queue, not only entries for this URL, before
            // this request is enqueued.
            AppController.getInstance().getRequestQueue().getCache().clear();
            AppController.getInstance().addToRequestQueue(stringRequest);
        }
    }

    /**
     * Copies row 0 into the fields that the other actions read, then lays out the screen. It runs
     * only from the detail reply and only when arrayList has at least one row.
     */
    private void setCourseDetail() {
        String RUPEE_SYMBOL = getString(R.string.rupee_symbol);
        s_dictionary_name = arrayList.get(0).getDictionaryName();
        String description = arrayList.get(0).getDescription();
        s_duration = arrayList.get(0).getDuration();
        price = arrayList.get(0).getPrice();
        discount_price = arrayList.get(0).getDiscount_price();
        String total_Rate = arrayList.get(0).getTotal_Rate();
        current_rate_avg = arrayList.get(0).getRate_Avg();
        dictionary_type = arrayList.get(0).getDictionary_type();
        isFavorite = arrayList.get(0).isIs_favorite();
        i_order_id = String.valueOf(arrayList.get(0).getOrder_id());
        i_buy_date = arrayList.get(0).getBuyDate();
        i_expiry_date = arrayList.get(0).getExpiryDate();
        // This overwrites the default of 40; the invoice subtracts this promo discount from the
        // subtotal.
        i_discount = arrayList.get(0).getPromo_discount();
        i_payment_id = arrayList.get(0).getPayment_id();
        i_status = arrayList.get(0).getStatus();
        is_expired = arrayList.get(0).getIs_expired();

        /** Discount Calculation */
        int discount = 0;
        if(price>0){
            // Integer division truncates the percent. Price 500 with discount price 350 gives
            // 150*100/500 = 30; price 499 with 350 gives 14900/499 = 29, not 30. A price of 0
            // skips the division and shows 0%.
            discount = (price - discount_price) * 100 / price;
        }

        txt_dictionary_name.setText(s_dictionary_name);
        txt_standard_name.setText(standard_name);
        txt_course_name.setText(String.valueOf(course_name));
        txt_dictionary_price.setText(" " + RUPEE_SYMBOL + String.valueOf(price) + "/-");
        // OR-ing in the flag keeps the view's existing paint flags and adds the strike-through.
        txt_dictionary_price.setPaintFlags(txt_dictionary_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        txt_dictionary_discount_price.setText(RUPEE_SYMBOL + String.valueOf(discount_price) + "/-");
        txt_dictionary_discount_percent.setText(" (" + String.valueOf(discount) + "% off)");
        // Free dictionaries and durations above 200 months both read "Unlimited"; otherwise the
        // months are shown, for example 12 becomes "12 Month" and 240 becomes "Unlimited".
        if (dictionary_type.equals("Free")) {
            txt_duration.setText("Unlimited");
        } else if(s_duration > 200){
            txt_duration.setText("Unlimited");
        } else {
            txt_duration.setText(String.valueOf(s_duration) + " Month");
        }
        // Free hides every price and buy control. Paid only changes the layout for a logged-in
        // user whose reply has an expiry date. Expired shows renew, price and free chapters; still
        // valid hides buying and shows the paid chapters. Any other case keeps the layout
        // defaults.
        if (dictionary_type.equals("Free")) {
            lyt_dictionary_price.setVisibility(View.GONE);
            lyt_add_cart.setVisibility(View.GONE);
            b_buy_dictionary.setVisibility(View.GONE);
        } else {
            if (dictionary_type.equals("Paid")) {
                if(isLogin){
                    // A non-empty expiry date is taken to mean the user has bought this
                    // dictionary, so the buy date, expiry date and invoice rows appear.
                    if (i_expiry_date.length() > 0) {
                        txt_buy_date.setText(Tools.formatDate1(i_buy_date));
                        txt_expiry_date.setText(Tools.formatDate1(i_expiry_date));
                        lyt_buy_date.setVisibility(View.VISIBLE);
                        lyt_expiry_date.setVisibility(View.VISIBLE);
                        lyt_invoice.setVisibility(View.VISIBLE);
                        card_free_chapter.setVisibility(View.GONE);
                        // An expired purchase goes back to the free chapters and relabels the buy
                        // button for renewal, with the price shown again.
                        if(is_expired) {
                            lyt_add_cart.setVisibility(View.VISIBLE);
                            b_buy_dictionary.setVisibility(View.VISIBLE);
                            card_free_chapter.setVisibility(View.VISIBLE);
                            card_paid_chapter.setVisibility(View.GONE);
                            b_buy_dictionary.setText("Re-new Dictionary");
                            lyt_dictionary_price.setVisibility(View.VISIBLE);
                        } else {
                            lyt_add_cart.setVisibility(View.GONE);
                            b_buy_dictionary.setVisibility(View.GONE);
                            lyt_dictionary_price.setVisibility(View.GONE);
                            card_paid_chapter.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }

        if (description.length() > 0) {
            // The description is HTML; LinkMovementMethod makes its links tappable, and their
            // color is set on the next line.
            txt_description.setText(HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_COMPACT));
            txt_description.setMovementMethod(LinkMovementMethod.getInstance());
            txt_description.setLinkTextColor(context.getResources().getColor(R.color.light_blue_500));
            // The line count is only known after layout, so the check is posted to run once the
            // text view has been measured.
            txt_description.post(new Runnable() {
                @Override
                public void run() {
                    // More than five lines shows the toggle, matching the five-line limit that
                    // showReadMoreDescription restores.
                    if (txt_description.getLineCount() > 5) {
                        txt_description_read_more.setVisibility(View.VISIBLE);
                    } else {
                        txt_description_read_more.setVisibility(View.GONE);
                    }
                }
            });
        }

        s_dictionary_image = arrayList.get(0).getDictionaryImage();

        String imgUrl = Constant.PRODUCT_IMAGE_URL + s_dictionary_image;
        // Carriage returns, line feeds and tabs in the stored image name are stripped from the
        // joined URL before it is loaded.
        String img_url = imgUrl.replaceAll("(\\r|\\n|\\t)", "");

        if (!TextUtils.isEmpty(img_url)) {
            // Glide shows the no_book drawable when the image fails to load.
            Glide.with(context).load(img_url)
                    .error(R.drawable.no_book).into(img_dictionary_image);
        }

        // A rate_avg that is not a number throws here, and the catch in onResponse skips the
        // description hiding and favourite tint that follow.
        ratingBar.setRating(Float.parseFloat(current_rate_avg));
        txt_total_rate.setText(total_Rate);

        // An empty description hides its whole block; a non-empty one was filled above.
        if (description.length() == 0) {
            lyt_description.setVisibility(View.GONE);
        }
        // The heart is red only for a logged-in user whose favourite flag is set; guests always
        // see it white.
        if (isLogin) {
            if (isFavorite) {
                img_fav.setColorFilter(ContextCompat.getColor(context, R.color.red));
            } else {
                img_fav.setColorFilter(ContextCompat.getColor(context, R.color.white));
            }
        } else {
            img_fav.setColorFilter(ContextCompat.getColor(context, R.color.white));
        }
    }

    /**
     * Login is checked before the text, so a guest goes to login even with an empty box. An empty
     * comment only gets a field error and sends nothing.
     */
    private void sendComment() {
        String edt_comment = edit_comment.getText().toString();
        if (!Session.isLogin(getApplicationContext())) {
            LoginPopUp();
        } else {
            if (edt_comment.length() == 0) {
                edit_comment.setError("Enter Comment");
            } else {
                showProgressDialog();
                sendContactEnquiry(user_name, user_email, user_mobile, edt_comment);
            }
        }
    }

    /**
     * Posts the EnquiryUs action to Constant.MAIN_URL with the Session name, email and mobile, and
     * the dictionary name as the course. Both reply statuses show the server's message in a
     * dialog.
     */
    private void sendContactEnquiry(final String name, final String email, final String mobile,
                                    final String message) {
        StringRequest request = new StringRequest(Request.Method.POST, Constant.MAIN_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Hidden first, so a reply that fails to parse still clears the spinner.
                        hideProgressDialog();
                        try {
                            JSONObject jObj = new JSONObject(response);
                            String status = jObj.getString("status");
                            String message = jObj.getString("message");

                            if (status.equals("success")) {
                                Utils.showNotifyDialog(context, "Notify", message);
                            } else {
                                Utils.showNotifyDialog(context, "Notify", message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure only hides the spinner; no message is shown.
                hideProgressDialog();
            }
        }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("action", "EnquiryUs");
                params.put("name", name);
                params.put("email", email);
                params.put("mobile", mobile);
                params.put("course", s_dictionary_name);
                params.put("message", message);
                // A missing user id goes to the server as "0" rather than null.
                if (user_id == null) {
                    params.put("user_id", "0");
                } else {
                    params.put("user_id", user_id);
                }
                return params;
            }
        };
        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(request);
    }

    /**
     * A guest is sent to LoginActivity and this screen is also backed out, so after logging in the
     * user returns to the previous screen rather than here.
     */
    private void checkForCart(String order_type) {
        if (!Session.isLogin(getApplicationContext())) {
            LoginPopUp();
            onBackPressed();
        } else {
            addToCart(order_type);
        }
    }

    /**
     * order_type only decides what happens after the reply; the request always sends the
     * AddCartSingle action with the user and dictionary ids. "already" is treated like "success",
     * so adding twice still opens the cart or shows the toast.
     */
    public void addToCart(String order_type) {
        showProgressDialog();
        String mUrl = Constant.CART_DICTIONARY_LIST_URL;
        StringRequest stringRequest = new StringRequest(Request.Method.POST, mUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                hideProgressDialog();
                System.out.println("Cart:" + response);
                try {
                    JSONObject jObj = new JSONObject(response);
                    String status = jObj.getString("status");
                    String message = jObj.getString("message");
                    if (status.equals("success") || status.equals("already")) {
                        if (order_type.equals("Single")) {
                            Intent intent = new Intent(getApplicationContext(), CartActivity.class);
                            startActivity(intent);
                        } else {
                            Toasty.success(context, message, Toast.LENGTH_LONG).show();
                            // Only the "Multiple" path asks Utils to refresh the cart count,
                            // because "Single" leaves for CartActivity.
                            Utils.getCartItemCount(DictionaryDetailActivity.this);
                        }
                    } else {
                        Utils.showNotifyDialog(context, "Notify", message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            public void onErrorResponse(VolleyError error) {
                hideProgressDialog();
            }
        }) {
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("action", "AddCartSingle");
                params.put("user_id", user_id);
                params.put("dictionary_id", dictionary_id);
                return params;
            }
        };
        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    /**
     * Builds a rating dialog whose own RatingBar shadows the field and is preset to
     * existingRating. Submit needs a non-zero rating and checks the network only at that point.
     */
    private void openRateDialog(float existingRating) {
        final Dialog dialog_rate = new Dialog(DictionaryDetailActivity.this);
        dialog_rate.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_rate.setContentView(R.layout.dialog_rating_review);

        ImageView iv_rate_close = dialog_rate.findViewById(R.id.iv_rate_close);
        TextView tv_rate = dialog_rate.findViewById(R.id.tv_rate);
        final RatingBar ratingBar = dialog_rate.findViewById(R.id.rb_add);
        Button button_submit = dialog_rate.findViewById(R.id.button_submit_rating);
        Button button_later = dialog_rate.findViewById(R.id.button_later_rating);

        ratingBar.setRating(existingRating);

        button_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ratingBar.getRating() != 0) {
                    dialog_rate.dismiss();
                    if (Utils.isNetworkAvailable(DictionaryDetailActivity.this)) {
                        // The rating is truncated to a whole number: 3.5 stars is sent as "3".
                        ratingDictionary(String.valueOf((int) ratingBar.getRating()));
                    } else {
                        Utils.showNotifyDialog(context, "Notify", "No Internet Connection");
                    }
                } else {
                    Toast.makeText(DictionaryDetailActivity.this, "Select Rating", Toast.LENGTH_SHORT).show();
                }
            }
        });

        button_later.setOnClickListener(new View.OnClickListener() {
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

        // The transparent background and the animation are set before show. setLayout comes after
        // show so the full-width size replaces the dialog's default size.
        dialog_rate.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog_rate.getWindow().getAttributes().windowAnimations = R.style.CustomAnimations;
        dialog_rate.show();
        dialog_rate.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Posts the RatingReview action to Constant.BOOK_URL with item_type "dictionary". The reply's
     * message is shown as either a success or an error dialog, and unlike the other requests this
     * one does not clear the cache first.
     */
    public void ratingDictionary(final String rating) {
        showProgressDialog();
        String mUrl = Constant.BOOK_URL;
        StringRequest stringRequest = new StringRequest(Request.Method.POST, mUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                hideProgressDialog();
                try {
                    JSONObject jObj = new JSONObject(response);
                    String status = jObj.getString("status");
                    String message = jObj.getString("message");
                    if (status.equals("success")) {
                        Utils.showNotifyDialog(context, "Success", message);
                    } else {
                        Utils.showNotifyDialog(context, "Error", message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            public void onErrorResponse(VolleyError error) {
                hideProgressDialog();
            }
        }) {
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("action", "RatingReview");
                params.put("user_id",user_id );
                params.put("item_id", dictionary_id);
                params.put("item_type", "dictionary");
                params.put("rating", rating);
                return params;
            }
        };
        // Access the RequestQueue through your singleton class.
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    /**
     * Adds or removes the favourite according to isFavorite, which addDictionaryFavourite has
     * already flipped. On failure the spinner is hidden and the flag and icon are flipped back.
     */
    private void AddOrRemoveDictionaryFavorite(){
        showProgressDialog();
        String mUrl = Constant.BOOK_URL;
        StringRequest stringRequest = new StringRequest(Request.Method.POST, mUrl, new Response.Listener<String>() {
            public void onResponse(String response) {
                hideProgressDialog();
                System.out.println("Favorite: "+response);
                try {
                    JSONObject jObj = new JSONObject(response);
                    String status = jObj.getString("status");
                    String message = jObj.getString("message");
                    // Success keeps the state that was already flipped and only confirms it with a
                    // toast.
                    if (status.equals("success")) {
                        Toasty.success(context, message,Toast.LENGTH_LONG).show();
                    } else {
                        revertFavorite();
                        Toasty.error(context, message, Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    // A reply that cannot be parsed is treated like a failure and undoes the flip.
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
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("action", "AddRemoveFavorites");
                params.put("item_id", dictionary_id);
                params.put("user_id", user_id);
                params.put("item_type", "dictionary");
                // The already-flipped flag decides the action: true asks to add, false asks to
                // remove.
                if (isFavorite) {
                    params.put("item_favorite","AddFavorites");
                } else {
                    params.put("item_favorite","RemoveFavorites");
                }
                return params;
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                int responseStatusCode = response.statusCode;
                return super.parseNetworkResponse(response);
            }

            @Override
            protected VolleyError parseNetworkError(VolleyError volleyError) {
                if (volleyError.networkResponse != null &&
                        volleyError.networkResponse.headers != null) {
                    Log.d("TEST", "Headers size:" + volleyError.networkResponse.headers.size());
                }
                return super.parseNetworkError(volleyError);
            }
        };
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    /**
     * Flips the flag back and retints the heart to match. Only one favourite request runs at a
     * time, because the non-cancellable progress dialog covers the screen while it runs.
     */
    private void revertFavorite() {
        isFavorite = !isFavorite;
        img_fav.setColorFilter(ContextCompat.getColor(context, isFavorite ? R.color.red : R.color.white));
    }

    /**
     * Builds a one-row invoice: quantity 1 at discount_price. Without storage permission it opens
     * PermissionActivity and writes nothing, so the user has to tap the invoice row again.
     */
    private void generateInvoice() {
        List<InvoiceData> invoiceDataList = new ArrayList<>();
        InvoiceData data = new InvoiceData();
        data.setBookId(dictionary_id);
        data.setBookName(s_dictionary_name);
        data.setQuantity(1);
        data.setBookPrice(discount_price);
        invoiceDataList.add(data);
        if (Tools.checkRuntimePermission(context)) {
            new AsyncMakePdf().execute(invoiceDataList);
        } else {
            accessPermission();
        }
    }

    /**
     * onPreExecute shows the export progress on the UI thread, doInBackground writes the PDF and
     * sets file_path, and onPostExecute decides the outcome only from whether that file exists.
     */
    public class AsyncMakePdf extends AsyncTask<List<InvoiceData>, String, Integer> {

        /**
         * Stays "" until the output file is chosen, so an export that fails earlier is seen as
         * having no file.
         */
        String file_path = "";

        PdfWriter writer;

        BaseFont bf = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            customProgressDialog.showLoadingProgress2("Exporting file...");
        }

        @Override
        protected Integer doInBackground(List<InvoiceData>... lists) {

            Tools.crateDirectoryPath(context);

            Document doc = new Document(PageSize.A4, 20, 20, 20, 20);
            FileOutputStream fos = null;

            try {
                // The name is "order_", the order id, "_" and a twelve-digit timestamp to the
                // second, so two exports of the same order within the same second write to the
                // same file.
                String timeStamp = new SimpleDateFormat("yyMMddHHmmss").format(new Date());
                String f_name = "order_"+i_order_id+"_"+timeStamp + ".pdf";

                doc.addCreationDate();
                doc.addAuthor("Bookhouse Press");
                doc.addCreator("bookhouse"+".example");

                File dir;
                // Android 10 (Q) and later write to the public Downloads folder; earlier versions
                // use Constant.directory_path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                    dir = path;
                }else{
                    dir = new File(Constant.directory_path);
                }

                Log.d("PDFCreator", "PDF Dir: " + dir.getAbsolutePath());
                File file = new File(dir, f_name);
                file_path = file.getAbsolutePath();
                fos = new FileOutputStream(file.getAbsolutePath());
                // The writer is bound to the stream before doc.open, which is when iText starts
                // emitting the file.
                writer = PdfWriter.getInstance(doc, fos);
                int color = context.getResources().getColor(R.color.colorAccent);
                BaseColor bl = new BaseColor(color);

                // The font is read from the app's assets with Identity-H encoding and embedded, so
                // Unicode text in names and addresses can be drawn.
                bf = BaseFont.createFont("assets/myfonts/laila.ttf", BaseFont.IDENTITY_H, true);
                Font f = new Font(bf, 15.0f, Font.BOLD, BaseColor.WHITE);
                Font fb = new Font(bf, 30, Font.BOLD, bl);
                Font fb1 = new Font(bf, 25, Font.BOLD, BaseColor.BLACK);
                Font fb3 = new Font(bf, 20, Font.BOLD, BaseColor.GRAY);
                Font fr = new Font(bf, 12);
                Font subFont = new Font(bf, 16, Font.NORMAL, BaseColor.BLACK);
                Font subbFont = new Font(bf, 16, Font.BOLD, BaseColor.BLACK);
                Font fb_footer = new Font(bf, 15, Font.BOLD, bl);
                Font footer_address = new Font(bf, 12, Font.NORMAL, BaseColor.BLACK);

                PdfPCell cell;

                /**header*/

                PdfPTable headerTab = new PdfPTable(1);
                headerTab.setTotalWidth(523f);

                // The header holds a colored rule, the publisher name, a contact line and the
                // date, stacked in one column.
                PdfPCell headerCell_1 = new PdfPCell(new Phrase("Bookhouse Press", fb_footer));

                PdfPCell headerCell_3 = new PdfPCell(new Phrase("contact@bookhouse.example", footer_address));

                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                // The system date must be in yyyy-MM-dd form; a parse failure goes to the catch
                // and the file is removed.
                Date date = dateFormat.parse(Constant.systemSettings.getSystem_date());

                SimpleDateFormat format2 = new SimpleDateFormat("dd/MMM/yyyy", Locale.getDefault());
                String formattedDate = format2.format(date);

                PdfPCell headerCell_4 = new PdfPCell(new Phrase(formattedDate));
                headerCell_4.setHorizontalAlignment(Element.ALIGN_TOP);
                // The later alignment call wins, so the date sits at the right.
                headerCell_4.setHorizontalAlignment(Element.ALIGN_RIGHT);
                headerCell_1.setBorder(PdfPCell.NO_BORDER);
                headerCell_4.setBorder(PdfPCell.NO_BORDER);
                headerCell_3.setBorder(PdfPCell.NO_BORDER);
                PdfPCell headerCell_5 = new PdfPCell(new Phrase(""));

                // A five-point empty cell with only a three-point top border in the accent color
                // draws a rule across the header.
                headerCell_5.setMinimumHeight(5f);
                headerCell_5.setUseVariableBorders(true);
                headerCell_5.setBorder(PdfPCell.TOP);
                headerCell_5.setBorderColorTop(bl);
                headerCell_5.setBorderWidthTop(3f);

                headerTab.addCell(headerCell_5);
                headerTab.addCell(headerCell_1);
                headerTab.addCell(headerCell_3);
                headerTab.addCell(headerCell_4);

                // The page event is registered before doc.open so it also fires for the first
                // page.
                HeaderFooter event = new HeaderFooter(headerTab);
                writer.setPageEvent(event);
                doc.open();

                cell = new PdfPCell(new Phrase("INVOICE", fb));
                cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                cell.setVerticalAlignment(Element.ALIGN_BOTTOM);
                cell.setBorder(PdfPCell.NO_BORDER);


                PdfPTable headerTable = new PdfPTable(2);
                // The logo column takes a quarter of the width and the title column three
                // quarters.
                headerTable.setWidths(new float[]{1, 3});

                Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(R.drawable.ic_launcher)).getBitmap();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // The launcher icon is re-encoded as PNG bytes for iText; PNG is lossless, so the
                // quality argument does not change the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                Image image = Image.getInstance(stream.toByteArray());
                // A link annotation to Constant.WEBSITE_URL makes the logo clickable in the PDF.
                image.setAnnotation(new Annotation(0, 0, 0, 0, Constant.WEBSITE_URL));

                PdfPCell imageCell = new PdfPCell(image, true);
                imageCell.setBorder(0);

                headerTable.addCell(imageCell);
                headerTable.addCell(cell);
                headerTable.addCell(headerCell_4);
                doc.add(headerTable);

                PdfPTable invoiceTab1 = new PdfPTable(1);
                invoiceTab1.setSpacingBefore(50);
                invoiceTab1.setWidthPercentage(100f);

                // Copies the outer user fields into locals for the cells below; they hold what
                // onCreate read from Session.
                String user_name = DictionaryDetailActivity.this.user_name;
                String user_mobile = DictionaryDetailActivity.this.user_mobile;
                String user_email = DictionaryDetailActivity.this.user_email;
                String user_address = DictionaryDetailActivity.this.user_address;
                PdfPCell Cell_3_1 =  new PdfPCell(new Phrase("USER INFORMATION", fb1));
                PdfPCell Cell_3_2 =  new PdfPCell(new Phrase("Name: " + user_name, fb3));
                PdfPCell Cell_3_3 =  new PdfPCell(new Phrase("Mobile: " + user_mobile, fb3));
                PdfPCell Cell_3_4 =  new PdfPCell(new Phrase("Email: " + user_email, fb3));
                PdfPCell Cell_3_5 =  new PdfPCell(new Phrase("Address: " + user_address, fb3));

                Cell_3_1.setHorizontalAlignment (Element.ALIGN_LEFT);
                Cell_3_1.setVerticalAlignment (Element.ALIGN_CENTER);
                Cell_3_1.setBorder(PdfPCell.NO_BORDER);

                Cell_3_2.setVerticalAlignment(Element.ALIGN_LEFT);
                Cell_3_3.setVerticalAlignment(Element.ALIGN_LEFT);
                Cell_3_4.setHorizontalAlignment (Element.ALIGN_LEFT);

                Cell_3_5.setVerticalAlignment(Element.ALIGN_LEFT);

                Cell_3_2.setBorder(PdfPCell.NO_BORDER);
                Cell_3_3.setBorder(PdfPCell.NO_BORDER);
                Cell_3_4.setBorder(PdfPCell.NO_BORDER);
                Cell_3_5.setBorder(PdfPCell.NO_BORDER);

                invoiceTab1.addCell(Cell_3_1);
                invoiceTab1.addCell(Cell_3_2);
                invoiceTab1.addCell(Cell_3_3);
                invoiceTab1.addCell(Cell_3_4);
                invoiceTab1.addCell(Cell_3_5);

                doc.add(invoiceTab1);

                PdfPTable invoiceTab2 = new PdfPTable(1);
                invoiceTab2.setSpacingBefore(40);
                invoiceTab2.setWidthPercentage(100f);

                SimpleDateFormat dateFormat_BuyDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                // An empty or malformed buy or expiry date throws here, the catch removes the
                // file, and the user sees the no-file toast.
                Date date_1 = dateFormat_BuyDate.parse(i_buy_date);
                SimpleDateFormat format3 = new SimpleDateFormat("dd/MMM/yyyy", Locale.getDefault());
                String buy_date = format3.format(date_1);

                SimpleDateFormat dateFormat_ExpiryDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                Date date_2 = dateFormat_ExpiryDate.parse(i_expiry_date);
                SimpleDateFormat format4 = new SimpleDateFormat("dd/MMM/yyyy", Locale.getDefault());
                String expiry_date = format4.format(date_2);

                PdfPCell Cell_2_1 =  new PdfPCell(new Phrase("BUY INFORMATION", fb1));
                PdfPCell Cell_2_2 =  new PdfPCell(new Phrase("Buy Date: " + buy_date, fb3));
                PdfPCell Cell_2_3 =  new PdfPCell(new Phrase("Expiry Date: " + expiry_date, fb3));
                PdfPCell Cell_2_4 =  new PdfPCell(new Phrase("Order Id: " + i_order_id, fb3));
                PdfPCell Cell_2_5 =  new PdfPCell(new Phrase("Status: " + i_status, fb3));
                PdfPCell Cell_2_6 =  new PdfPCell(new Phrase("Payment Id: " + i_payment_id, fb3));

                Cell_2_1.setHorizontalAlignment (Element.ALIGN_LEFT);
                Cell_2_1.setVerticalAlignment (Element.ALIGN_CENTER);
                Cell_2_1.setBorder(PdfPCell.NO_BORDER);

                Cell_2_2.setVerticalAlignment(Element.ALIGN_LEFT);
                Cell_2_3.setVerticalAlignment(Element.ALIGN_LEFT);
                Cell_2_4.setVerticalAlignment(Element.ALIGN_LEFT);

                Cell_2_5.setHorizontalAlignment (Element.ALIGN_LEFT);
                Cell_2_6.setVerticalAlignment (Element.ALIGN_LEFT);

                Cell_2_2.setBorder(PdfPCell.NO_BORDER);
                Cell_2_3.setBorder(PdfPCell.NO_BORDER);
                Cell_2_4.setBorder(PdfPCell.NO_BORDER);
                Cell_2_5.setBorder(PdfPCell.NO_BORDER);
                Cell_2_6.setBorder(PdfPCell.NO_BORDER);

                invoiceTab2.addCell(Cell_2_1);
                invoiceTab2.addCell(Cell_2_2);
                invoiceTab2.addCell(Cell_2_3);
                invoiceTab2.addCell(Cell_2_4);
                invoiceTab2.addCell(Cell_2_5);
                invoiceTab2.addCell(Cell_2_6);

                doc.add(invoiceTab2);

                /**
                 * Invoice Table
                 * */

                PdfPTable InvoiceTab = new PdfPTable(5);
                InvoiceTab.setSpacingBefore(20);
                InvoiceTab.setWidthPercentage(100f);

                // The first row is a header that repeats on each new page, and rows are not split
                // across a page break.
                InvoiceTab.setHeaderRows(1);
                InvoiceTab.setSplitRows(false);
                InvoiceTab.setComplete(false);

                PdfPCell Cell_2_1_1 =  new PdfPCell(new Phrase("DICTIONARY ID", f));
                PdfPCell Cell_2_1_2 =  new PdfPCell(new Phrase("DICTIONARY", f));
                PdfPCell Cell_2_1_3 =  new PdfPCell(new Phrase("QUANTITY", f));
                PdfPCell Cell_2_1_4 =  new PdfPCell(new Phrase("PRICE", f));
                PdfPCell Cell_2_1_5 =  new PdfPCell(new Phrase("TOTAL", f));
                //set padding
                Cell_2_1_1.setPaddingLeft(15);
                Cell_2_1_1.setPaddingTop(10);
                Cell_2_1_1.setPaddingBottom(14);
                Cell_2_1_1.setVerticalAlignment (Element.ALIGN_MIDDLE);
                Cell_2_1_2.setPaddingLeft(15);
                Cell_2_1_2.setPaddingTop(10);
                Cell_2_1_2.setPaddingBottom(14);
                Cell_2_1_2.setVerticalAlignment (Element.ALIGN_MIDDLE);
                Cell_2_1_3.setPaddingTop(10);
                Cell_2_1_3.setPaddingBottom(14);
                Cell_2_1_3.setVerticalAlignment (Element.ALIGN_MIDDLE);
                Cell_2_1_4.setPaddingTop(10);
                Cell_2_1_4.setPaddingBottom(14);
                Cell_2_1_4.setVerticalAlignment (Element.ALIGN_MIDDLE);
                Cell_2_1_5.setPaddingTop(10);
                Cell_2_1_5.setPaddingBottom(14);
                Cell_2_1_5.setVerticalAlignment (Element.ALIGN_MIDDLE);

                Cell_2_1_1.setBackgroundColor(bl);
                Cell_2_1_2.setBackgroundColor(bl);
                Cell_2_1_3.setBackgroundColor(bl);
                Cell_2_1_4.setBackgroundColor(bl);
                Cell_2_1_5.setBackgroundColor(bl);

                Cell_2_1_1.setBorder(PdfPCell.NO_BORDER);
                Cell_2_1_2.setBorder(PdfPCell.NO_BORDER);
                Cell_2_1_3.setBorder(PdfPCell.NO_BORDER);
                Cell_2_1_4.setBorder(PdfPCell.NO_BORDER);
                Cell_2_1_5.setBorder(PdfPCell.NO_BORDER);

                InvoiceTab.addCell(Cell_2_1_1);
                InvoiceTab.addCell(Cell_2_1_2);
                InvoiceTab.addCell(Cell_2_1_3);
                InvoiceTab.addCell(Cell_2_1_4);
                InvoiceTab.addCell(Cell_2_1_5);

                // each invoice starts its subtotal from zero
                i_sub_total = 0;
                // Each row totals quantity times price: 1 x 350 = 350, so a one-row invoice has a
                // subtotal of 350.
                for (int i = 0; i < lists[0].size(); i++) {
                    int total = 0;
                    total = (lists[0].get(i).getQuantity() * lists[0].get(i).getBookPrice());
                    i_sub_total = i_sub_total + total;

                    String bid = String.valueOf(lists[0].get(i).getBookId());
                    String bookName = lists[0].get(i).getBookName();
                    String quantity = String.valueOf(lists[0].get(i).getQuantity());
                    String price = String.valueOf(lists[0].get(i).getBookPrice());
                    String ef_total = String.valueOf(total);

                    PdfPCell BookId =  new PdfPCell(new Phrase(bid, fr));
                    PdfPCell BookName =  new PdfPCell(new Phrase(bookName, fr));
                    PdfPCell Quantity =  new PdfPCell(new Phrase(quantity, fr));
                    PdfPCell Price =  new PdfPCell(new Phrase(price, fr));
                    PdfPCell EF_Total =  new PdfPCell(new Phrase(ef_total, fr));

                    //set padding
                    BookId.setPaddingLeft(15);
                    BookId.setPaddingBottom(8);
                    BookId.setPaddingTop(5);
                    BookId.setVerticalAlignment (Element.ALIGN_MIDDLE);
                    BookName.setPaddingBottom(8);
                    BookName.setPaddingTop(5);
                    BookName.setVerticalAlignment (Element.ALIGN_MIDDLE);
                    Quantity.setPaddingBottom(8);
                    Quantity.setPaddingTop(5);
                    Quantity.setVerticalAlignment (Element.ALIGN_MIDDLE);
                    Price.setPaddingBottom(8);
                    Price.setPaddingTop(5);
                    Price.setVerticalAlignment (Element.ALIGN_MIDDLE);
                    EF_Total.setPaddingBottom(8);
                    EF_Total.setPaddingTop(5);
                    EF_Total.setVerticalAlignment (Element.ALIGN_MIDDLE);

                    BookId.setBorder(PdfPCell.NO_BORDER);
                    BookName.setBorder(PdfPCell.NO_BORDER);
                    Quantity.setBorder(PdfPCell.NO_BORDER);
                    Price.setBorder(PdfPCell.NO_BORDER);
                    EF_Total.setBorder(PdfPCell.NO_BORDER);

                    // Even rows are white and odd rows light gray; the single row from
                    // generateInvoice is white.
                    if (i%2 == 0) {
                        BookId.setBackgroundColor(BaseColor.WHITE);
                        BookName.setBackgroundColor(BaseColor.WHITE);
                        Quantity.setBackgroundColor(BaseColor.WHITE);
                        Price.setBackgroundColor(BaseColor.WHITE);
                        EF_Total.setBackgroundColor(BaseColor.WHITE);
                    } else {
                        BookId.setBackgroundColor(BaseColor.LIGHT_GRAY);
                        BookName.setBackgroundColor(BaseColor.LIGHT_GRAY);
                        Quantity.setBackgroundColor(BaseColor.LIGHT_GRAY);
                        Price.setBackgroundColor(BaseColor.LIGHT_GRAY);
                        EF_Total.setBackgroundColor(BaseColor.LIGHT_GRAY);
                    }

                    InvoiceTab.addCell(BookId);
                    InvoiceTab.addCell(BookName);
                    InvoiceTab.addCell(Quantity);
                    InvoiceTab.addCell(Price);
                    InvoiceTab.addCell(EF_Total);

                }
                // The table is marked complete before it is added, so all its rows are laid out in
                // one pass.
                InvoiceTab.setComplete(true);
                doc.add(InvoiceTab);

                PdfPTable InvoiceTabMoney = new PdfPTable(1);
                InvoiceTabMoney.setSpacingBefore(50);
                InvoiceTabMoney.setWidthPercentage(100f);

                // The total has no floor at zero. A subtotal of 350 with a promo of 40 gives 310,
                // while a promo above the subtotal prints a negative total.
                i_total = i_sub_total - i_discount;

                String sub_rotal = String.valueOf(i_sub_total);
                String discount_ = String.valueOf(i_discount);
                String i_total_ = String.valueOf(i_total);

                // These build lines such as "Sub Total: +350", "Discount: -40" and "Final Total:
                // Rs.310/-".
                PdfPCell Sub_Total =  new PdfPCell(new Phrase("Sub Total: " + "+"+sub_rotal, fb3));
                PdfPCell Discount =  new PdfPCell(new Phrase("Discount: " + "-"+discount_, fb3));
                PdfPCell Final_Total =  new PdfPCell(new Phrase("Final Total: " + "Rs."+i_total_+"/-", fb1));

                Sub_Total.setVerticalAlignment (Element.ALIGN_RIGHT);
                Sub_Total.setHorizontalAlignment (Element.ALIGN_RIGHT);
                Discount.setVerticalAlignment (Element.ALIGN_RIGHT);
                Discount.setHorizontalAlignment (Element.ALIGN_RIGHT);
                Final_Total.setVerticalAlignment (Element.ALIGN_RIGHT);
                Final_Total.setHorizontalAlignment (Element.ALIGN_RIGHT);

                Sub_Total.setBorder(PdfPCell.NO_BORDER);
                Discount.setBorder(PdfPCell.NO_BORDER);

                InvoiceTabMoney.addCell(Sub_Total);
                InvoiceTabMoney.addCell(Discount);
                InvoiceTabMoney.addCell(Final_Total);

                doc.add(InvoiceTabMoney);

                // Closing the document finishes the PDF and, with iText's default, also closes the
                // file stream.
                doc.close();

            } catch (Exception e) {
                customProgressDialog.closeLoadingProgress2();
                Log.e("PDF Export Error:", e.toString());
                // The stream is closed only if it was opened, and an error while closing it is
                // ignored.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (Exception ignored) {
                    }
                }
                // A document that failed part way is no invoice: removing it makes onPostExecute report the failure.
                new File(file_path).delete();
            }
            return 1;
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            // Success is judged only by whether the file exists. doInBackground returns 1 in every
            // case. A failed export's file is removed, and if it failed before file_path was set,
            // the path is "", which does not exist, so the error toast shows.
            File invoice_list = new File(file_path);

            // An existing file is reported as success and handed to Tools.shareFiles; otherwise
            // the error toast shows. The progress is closed on both paths.
            if (invoice_list.exists()) {
                customProgressDialog.closeLoadingProgress2();
                Toasty.success(getApplication(), "Invoice Generate Success", Toast.LENGTH_LONG).show();
                Tools.shareFiles(context, file_path);
            } else {
                customProgressDialog.closeLoadingProgress2();
                Toasty.error(getApplication(), "No Files Exits", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Opens PermissionActivity without finishing this screen; onRestart reloads the detail when
     * the user comes back.
     */
    private void accessPermission() {
        Intent intent = new Intent(getApplicationContext(), PermissionActivity.class);
        startActivity(intent);
    }

    /**
     * Toggles on the link's own label. "Readmore..." (compared ignoring case) expands the text
     * without limit; any other label collapses it to five lines and resets the label.
     */
    private void showReadMoreDescription(){
        if(txt_description_read_more.getText().toString().equalsIgnoreCase("Readmore...")){
            txt_description.setMaxLines(Integer.MAX_VALUE);
            txt_description_read_more.setText("Readless");
        } else {
            txt_description.setMaxLines(5);
            txt_description_read_more.setText("Readmore...");
        }
    }


    /**
     * Starts LoginActivity over this screen. Returning triggers onRestart, which rebuilds the
     * screen with the new login state.
     */
    public void LoginPopUp() {
        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
        startActivity(intent);
    }

    /**
     * Created once and reused. Because it cannot be cancelled, the user cannot start another
     * request until a listener hides it.
     */
    public void showProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage("Please wait...");
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.show();
    }

    public void hideProgressDialog() {
        // Guarded, so calling it when the dialog was never created or is already hidden does
        // nothing.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu paramMenu) {
        getMenuInflater().inflate(R.menu.home_menu, paramMenu);
        // The menu is kept so it can be reached after inflation; onResume forces this inflation to
        // run again.
        this.menu = paramMenu;
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The same iswhichscreen flag chooses between a normal back and clearing the stack
                // down to MainActivity with the "default" FROM extra.
                if (!iswhichscreen) {
                    super.onBackPressed();
                } else {
                    Intent i = new Intent(this, MainActivity.class);
                    i.putExtra(Constant.FROM, "default");
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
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
        // Invalidating the menu makes onCreateOptionsMenu run again each time the screen resumes.
        invalidateOptionsMenu();
    }

}
