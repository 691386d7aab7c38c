/*
 * Shows one standard's header (name, course, image) and a paged list of its dictionaries, and lets
 * the user add one or all of them to the cart. Two independent POST requests to the dictionary
 * endpoint are sent from onCreate: one fills arrayList for the header and one appends pages to
 * arrayListDictionary for the list. Scrolling the outer NestedScrollView to the bottom requests
 * the next page, with itShouldLoadMore preventing overlapping requests. Cart actions go through
 * addToCart, which opens CartActivity on success, while users who are not logged in are sent to
 * LoginActivity instead.
 */
package com.fenvitia.prabhakar.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.fenvitia.prabhakar.Constant;
import com.fenvitia.prabhakar.R;
import com.fenvitia.prabhakar.adapter.MyDictionaryAdapter;
import com.fenvitia.prabhakar.model.DictionaryData;
import com.fenvitia.prabhakar.model.DictionaryStandardData;
import com.fenvitia.prabhakar.util.AppController;
import com.fenvitia.prabhakar.util.BookPurchaseStatus;
import com.fenvitia.prabhakar.util.CustomProgressDialog;
import com.fenvitia.prabhakar.util.Session;
import com.fenvitia.prabhakar.util.Utils;
import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the two adapter callbacks: tapping a row opens the dictionary detail, and the row's
 * button either opens a free dictionary or adds a paid one to the cart.
 */
public class DictionaryStandardDetailActivity extends AppCompatActivity implements View.OnClickListener,
        MyDictionaryAdapter.CustomRelativeListener3, MyDictionaryAdapter.CustomRelativeListener4{

    ImageView  img_standard_image;

    /**
     * Item offset sent as the "page" parameter; after each non-empty reply it becomes the number
     * of dictionaries held so far.
     */
    private int pagination_index = 0;
    /**
     * Cleared while a page is pending and when a later page comes back empty. Any other reply or a
     * failed request sets it again.
     */
    private boolean itShouldLoadMore = true;
    private CustomProgressDialog customProgressDialog;
    private Context context;
    private RelativeLayout lyt_cart;
    /**
     * Standard detail rows from getDetailPage; setStandardDetail shows only the first one.
     */
    List<DictionaryStandardData> arrayList = new ArrayList<>();
    /**
     * standard_id comes from the launching intent; course_id stays empty until setStandardDetail
     * runs, and it is sent as is by addToCart.
     */
    private String standard_id = "", s_standard_name = "",course_id="",s_course_name="",s_standard_image="";
    TextView txt_standard_name, txt_course;
    private TextView toolbar, txt_no_dictionary;
    LinearLayout lyt_add_cart;
    private RecyclerView recyclerView_dictionary;
    ProgressBar progressBarLoadMore;
    private ImageView img_filter, img_search;
    private LinearLayout lyt_progress_bar;
    private CardView card_back;
    NestedScrollView nestedScrollView;
    /**
     * The same list instance is handed to every adapter built in getDictionaryList, so positions
     * from the adapter callbacks index straight into it.
     */
    private List<DictionaryData> arrayListDictionary;
    private MyDictionaryAdapter adapterDictionary;
    /**
     * Read once here; because onRestart recreates the activity, coming back from LoginActivity
     * reads the session again.
     */
    private boolean isLogin;
    private String user_id = null, user_name = "", user_email = "", user_mobile = "";
    Menu menu_2;
    private BookPurchaseStatus cuCoursePurchaseStatus;
    ProgressDialog mProgressDialog;
    private TextView txt_cart_count;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE stops screenshots and screen recording of this window while the flag is on.
        if (Constant.SCREEN_SHOT)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);


        if (Constant.SCREEN_ORIENTATION_POTRAIT) {
            // SCREEN_ORIENTATION_PORTRAIT forces portrait whatever the device orientation.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.activty_dictionary_standard_detail);

        card_back = findViewById(R.id.toolbar_card_back);
        toolbar = (TextView) findViewById(R.id.toolbar_txt_title);
        img_filter = findViewById(R.id.toolbar_filter);
        img_search = findViewById(R.id.toolbar_search);
        lyt_cart = findViewById(R.id.shopping_cart);
        txt_cart_count = findViewById(R.id.shopping_cart_txt_count);

        toolbar.setText(getString(R.string.str_dictionary_standard_detail_lbl_title));
        context = DictionaryStandardDetailActivity.this;
        customProgressDialog = new CustomProgressDialog(this);
        cuCoursePurchaseStatus = new BookPurchaseStatus(context);
        // A missing extra leaves standard_id null, and that null is put into the request
        // parameters.
        standard_id  = getIntent().getStringExtra(Constant.ID);
        arrayListDictionary = new ArrayList<>();
        pagination_index = 0;

        lyt_progress_bar = findViewById(R.id.dictionary_standard_detail_lyt_progress_bar);
        nestedScrollView = findViewById(R.id.dictionary_standard_detail_scrollView);
        img_standard_image = findViewById(R.id.dictionary_standard_detail_img);
        txt_standard_name = findViewById(R.id.dictionary_standard_detail_txt_standard_name);
        txt_course = findViewById(R.id.dictionary_standard_detail_txt_course_name);
        lyt_add_cart = findViewById(R.id.dictionary_standard_detail_lyt_add_cart);
        recyclerView_dictionary = findViewById(R.id.dictionary_standard_detail_recycler_view);
        progressBarLoadMore = findViewById(R.id.dictionary_standard_detail_progress_load_more);
        txt_no_dictionary = findViewById(R.id.dictionary_standard_detail_txt_no_dictionary);
        txt_no_dictionary.setVisibility(View.GONE);

        recyclerView_dictionary.setHasFixedSize(true);


        final LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView_dictionary.setLayoutManager(layoutManager);

        recyclerView_dictionary.setFocusable(false);
        recyclerView_dictionary.setNestedScrollingEnabled(false);


        card_back.setOnClickListener(this);
        img_filter.setOnClickListener(this);
        img_search.setOnClickListener(this);
        lyt_cart.setOnClickListener(this);
        lyt_add_cart.setOnClickListener(this);


        user_id = Session.getUserData("user_id", context);
        user_name = Session.getUserData("name", context);
        user_email = Session.getUserData("email", context);
        user_mobile = Session.getUserData("mobile", context);
        isLogin = Session.isLogin(getApplicationContext());


        // Both requests are queued together and may finish in either order; neither depends on the
        // other's result.
        if (Utils.isNetworkAvailable(DictionaryStandardDetailActivity.this)) {
            getDetailPage();
            getDictionaryList();
        } else {
            Drawable drawable;
            int color;
            drawable = getResources().getDrawable(R.drawable.ic_info);
            color = context.getResources().getColor(R.color.red);
            customProgressDialog.showNotifyWithImage(drawable, color, "Network Error", "No Internet Connection");
        }


        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // on scroll change we are checking when users scroll as bottom.
                if (v.getChildAt(v.getChildCount() - 1) != null) {
                    // The content child is at the bottom when scrollY reaches its height minus the
                    // viewport height, e.g. 3000 - 1200 = 1800; scrollY > oldScrollY limits this
                    // to downward scrolls.
                    if (scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight()) &&
                            scrollY > oldScrollY) {

                        int visibleItemCount = layoutManager.getChildCount();
                        int totalItemCount = layoutManager.getItemCount();
                        int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                        System.out.println("Load more: " + itShouldLoadMore);
                        // Example: 10 laid-out rows starting at position 0 with 10 items in total
                        // gives 10 + 0 >= 10, so the next page is due.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            if (itShouldLoadMore) {
                                // Cleared before the one-second delay so that further scroll
                                // events during the wait cannot queue more requests.
                                itShouldLoadMore = false;
                                // A Handler created without a looper binds to the current thread's
                                // looper, here the main thread, so the delayed load runs on the UI
                                // thread.
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        getDictionaryList();  //any method that loads items on pagination
                                    }
                                }, 1000);

                            }
                        }
                    }
                }
            }
        });
        cartInit();
    }
    @Override
    public void onRestart() {
        super.onRestart();
        // Finishing and restarting with the same intent, with transitions turned off, reloads the
        // detail, the list and the session data whenever the user comes back to this screen.
        finish();
        overridePendingTransition(0, 0);
        startActivity(getIntent());
        overridePendingTransition(0, 0);
    }
     @Override
    public void onClick(View v) {

        // Separate checks rather than else-if; each view id matches at most one branch.
        if (v.getId() == R.id.toolbar_card_back) {
            finish();
        }
        if(v.getId() == R.id.shopping_cart)
        {
            startActivity(new Intent(getApplicationContext(), CartActivity.class));
        }
        if(v.getId() == R.id.dictionary_standard_detail_lyt_add_cart)
        {
            if (isLogin) {
                // The empty dictionary_id with the multiple action asks the server to add the
                // whole standard to the cart.
                addToCart("AddCartMultiple","");
            }
            else
                LoginPopUp();
        }

    }

    private void cartInit(){
        img_filter.setVisibility(View.GONE);
        img_search.setVisibility(View.GONE);
        lyt_cart.setVisibility(View.VISIBLE);
        // The count is the value of Constant.TOTAL_CART_ITEM when the activity is created; it does
        // not refresh by itself.
        txt_cart_count.setText(String.valueOf(Constant.TOTAL_CART_ITEM));
    }
    private void getDetailPage() {

        lyt_progress_bar.setVisibility(View.VISIBLE);

        if (context != null) {

            StringRequest stringRequest = new StringRequest(Request.Method.POST,
                    Constant.DICTIONARY_URL, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    System.out.println("Standard Detail Res: "+response);
                    lyt_progress_bar.setVisibility(View.GONE);

                    try {
                        JSONObject main = new JSONObject(response);
                        String status = main.getString("status");
                        // "data" is parsed only on success, so a failure reply without an array
                        // does not throw here.
                        JSONArray data_main = status.equals("success") ? new JSONArray(main.getString("data")) : new JSONArray();

                        String message = main.getString("message");

                        if (status.equals("success")) {
                            for (int i = 0; i < data_main.length(); i++) {

                                JSONObject object = data_main.getJSONObject(i);

                                // This local standard_id shadows the field, which keeps the id
                                // from the intent.
                                int standard_id = object.getInt("standard_id");
                                String standard_name = object.getString("standard_name");
                                String standard_image = object.getString("standard_image");
                                int course_id = object.getInt("course_id");
                                // Overwritten on every row, so the course name shown is the last
                                // row's, while the name and image come from the first row.
                                s_course_name = object.getString("course_name");

                                arrayList.add(new DictionaryStandardData(standard_id,
                                        standard_name, standard_image,course_id));
                            }
                            // A successful reply with an empty array leaves the header blank and
                            // shows no message.
                            if (arrayList.size() != 0) {
                                setStandardDetail();
                            }

                        } else {
                            Drawable drawable = null;
                            int color;

                            drawable = getResources().getDrawable(R.drawable.ic_info);
                            color = context.getResources().getColor(R.color.red);
                            customProgressDialog.showNotifyWithImage(drawable, color, "Notify", message);

                        }

                    } catch (Exception e) {
                        // Parse errors, including a missing "message" key, are only logged; the
                        // progress bar was already hidden above.
                        Log.e("log_tag", "Error Parsing Data " + e.toString());
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.i("My error", "" + error);
                    lyt_progress_bar.setVisibility(View.GONE);
                    Snackbar.make(findViewById(android.R.id.content), "Failed to Connect Server, Please Re-Try", Snackbar.LENGTH_SHORT).show();

                }
            }) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {

                    Map<String, String> params = new HashMap<String, String>();
                    params.put("Content-Type", "application/json; charset=utf-8");
                    params.put("action", "StandardDetail");
                    params.put("standard_id", standard_id);

                    // Guests send an empty user_id instead of the stored session value.
                    if (isLogin)
                        params.put("user_id", user_id);
                    else
                        params.put("user_id", "");

                    return params;
                }

                @Override
                protected Response<String> parseNetworkResponse(NetworkResponse response) {
                    int statusCode = response.statusCode;


                    return super.parseNetworkResponse(response);
                }

                @Override
                protected VolleyError parseNetworkError(VolleyError volleyError) {
                    if (volleyError.networkResponse != null && volleyError.networkResponse.headers != null) {
                        // Logs only how many headers came with the error response before handing
                        // the error to Volley's default handling.
                        Log.d("TEST", "Headers size:" + volleyError.networkResponse.headers.size());
                    }
                    return super.parseNetworkError(volleyError);
                }
            };

            // 60 s timeout with one retry and multiplier 1.0: Volley grows the timeout by timeout
            // × 1.0, so the retry waits 120 s, for up to about 180 s in total.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
            // Clears every cached entry in the shared request queue, not only this URL's entries,
            // before queuing the request.
            AppController.getInstance().getRequestQueue().getCache().clear();
            AppController.getInstance().addToRequestQueue(stringRequest);
        }
    }

    private void setStandardDetail() {
        s_standard_name = arrayList.get(0).getStandard_name();
        course_id = String.valueOf(arrayList.get(0).getCourse_id());
        txt_standard_name.setText(s_standard_name);
        txt_course.setText(s_course_name);
        s_standard_image = arrayList.get(0).getStandard_image();

        // Tabs and line breaks are stripped from the joined URL, so a server value that ends in
        // "\n" still gives a usable image address.
        String image_url = Constant.PRODUCT_IMAGE_URL + s_standard_image;
        image_url = image_url.replaceAll("(\\r|\\n|\\t)", "");
        if (!TextUtils.isEmpty(image_url)) {
            // If loading fails, Glide shows the no_item drawable instead of the standard image.
            Glide.with(context)
                    .load(image_url)
                    .error(R.drawable.no_item)
                    .into(img_standard_image);
        }
    }

    private void getDictionaryList() {

        // A null adapter marks the first load: the list is reset and the full-page spinner is
        // shown; later pages show only the small load-more spinner.
        if (adapterDictionary == null) {
            arrayListDictionary.clear();
            lyt_progress_bar.setVisibility(View.VISIBLE);
        } else
            progressBarLoadMore.setVisibility(View.VISIBLE);


        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                Constant.DICTIONARY_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                // Set before parsing, so a reply that fails to parse still leaves pagination
                // enabled.
                itShouldLoadMore = true;
                // Which spinner to hide is chosen by the same null-adapter test used before the
                // request.
                if (adapterDictionary == null)
                    lyt_progress_bar.setVisibility(View.GONE);
                else
                    progressBarLoadMore.setVisibility(View.GONE);

                System.out.println("Dictionary Res: "+response);

                try {
                    JSONObject object = new JSONObject(response);
                    String status = object.getString("status");
                    String message = object.getString("message");
                    // "data" is parsed as an array only when status is success; any other
                    // status uses an empty array instead.
                    JSONArray data_main = status.equals("success") ? new JSONArray(object.getString("data")) : new JSONArray();


                    if (status.equals("success")) {
                        // New items are appended to arrayListDictionary; existing pages are kept.
                        convertDictionaryListData(object.getString("data"));
                    } else {
                        // The server message is placed in the empty-state view; it becomes visible
                        // below only if the list is still empty.
                        txt_no_dictionary.setText(message);
                    }

                    // An empty page after the first stops further loads; on the first load the
                    // adapter is still null, so the flag stays set.
                    if (data_main.length() == 0) {
                        if (adapterDictionary != null)
                            itShouldLoadMore = false;
                    }

                    if (arrayListDictionary.size() > 0) {
                        // Example: after a first page of 10 and a second of 10, the list holds 20,
                        // so the next request sends page=20.
                        pagination_index = arrayListDictionary.size();

                        // A new adapter is built over the whole accumulated list on each non-empty
                        // reply, and both callbacks are wired again each time.
                        adapterDictionary = new MyDictionaryAdapter(context, arrayListDictionary);
                        adapterDictionary.setCustomRelativeListner3(DictionaryStandardDetailActivity.this);
                        adapterDictionary.setCustomRelativeListner4(DictionaryStandardDetailActivity.this);
                        recyclerView_dictionary.setAdapter(adapterDictionary);

                        txt_no_dictionary.setVisibility(View.GONE);
                        lyt_add_cart.setVisibility(View.VISIBLE);
                    } else {
                        txt_no_dictionary.setVisibility(View.VISIBLE);
                        lyt_add_cart.setVisibility(View.GONE);
                    }


                } catch (Exception e) {
                    Log.e("log_tag", "Error Parsing Data " + e.toString());
                    // Only the full-page spinner is hidden here; the load-more spinner was already
                    // hidden before parsing.
                    lyt_progress_bar.setVisibility(View.GONE);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.i("My error", "" + error);
                lyt_progress_bar.setVisibility(View.GONE);
                progressBarLoadMore.setVisibility(View.GONE);
                // Re-enabled so that the next scroll to the bottom retries the same offset.
                itShouldLoadMore = true;

            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Read when Volley builds the body, so it uses pagination_index as it is when the
                // request is sent.
                String page = String.valueOf(pagination_index);

                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("action", "DictionaryList");
                params.put("page", page);
                params.put("id", standard_id);
                // Empty search fields request the unfiltered list for this standard.
                params.put("search_by", "");
                params.put("search_dictionary", "");


                if (isLogin)
                    params.put("user_id", user_id);
                else
                    params.put("user_id", "");


                return params;
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                int statusCode = response.statusCode;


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

        // Same retry and cache handling as getDetailPage.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    /**
     * Turns each element of the "data" array into a DictionaryData and appends it; every listed
     * key is required, and a missing or badly typed one throws JSONException out of the loop.
     */
    private void convertDictionaryListData(String data) throws JSONException {
        JSONArray data_main = new JSONArray(data);

        for (int i = 0; i < data_main.length(); i++) {
            JSONObject object = data_main.getJSONObject(i);

            String dictionary_id = object.getString("dictionary_id");
            String dictionary_name = object.getString("dictionary_name");
            String dictionary_image = object.getString("dictionary_image");
            String description = object.getString("description");
            int duration = object.getInt("duration");
            int price = object.getInt("price");
            int discount_price = object.getInt("discount_price");
            String total_rate = object.getString("total_rate");
            String rate_avg = object.getString("rate_avg");
            String dictionary_type = object.getString("dictionary_type");
            int order_ids = object.getInt("order_ids");
            String buy_date = object.getString("buy_date");
            String expiry_date = object.getString("expiry_date");
            int promo_discount = object.getInt("promo_discount");
            String payment_id = object.getString("payment_id");
            String status = object.getString("status");
            boolean is_expired = object.getBoolean("is_expired");

            // Rows before a failing element stay in the list, but the caller's catch skips
            // building the adapter for that reply.
            arrayListDictionary.add(new DictionaryData(dictionary_id, dictionary_name, dictionary_image, description,
                    duration, price, discount_price, total_rate, rate_avg, dictionary_type, false,order_ids,buy_date,expiry_date, promo_discount,payment_id,status,is_expired));
        }

    }

    /**
     * action picks single or multiple add; dictionary_id is empty for the multiple case and
     * standard_id and course_id identify the standard.
     */
    public void addToCart(final String action, String dictionary_id) {

        // The blocking dialog stays up until either the success or the error listener hides it.
        showProgressDialog();

        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                Constant.CART_DICTIONARY_LIST_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                hideProgressDialog();
                System.out.println("Cart:"+response);
                JSONObject object;
                try {
                    object = new JSONObject(response);
                    String status = object.getString("status");
                    String message = object.getString("message");
                    // "already" means the item was in the cart before, and it is handled like
                    // success by opening the cart.
                    if (status.equals("success")||status.equals("already")) {
                        Intent intent = new Intent(getApplicationContext(), CartActivity.class);
                        startActivity(intent);
                    }else{
                        Utils.showNotifyDialog(context,"Notify",message);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures only close the dialog; the user gets no message.
                hideProgressDialog();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("action", action);
                // Read from the session in onCreate; callers reach this only when isLogin is true.
                params.put("user_id", user_id);
                params.put("dictionary_id", dictionary_id);
                params.put("standard_id", standard_id);
                params.put("course_id", course_id);

                return params;
            }
        };

        // No retry policy is set here, so Volley's default timeout and retry count apply.
        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(stringRequest);


    }

    @Override
    public void onRelativeClickListner3(int postion, String value) {
        // position comes from the adapter, which shares this list, so it names the tapped row.
        String dictionary_id = arrayListDictionary.get(postion).getDictionaryId();
        Intent i = new Intent(getApplicationContext(), DictionaryDetailActivity.class);
        i.putExtra("dictionary_id", dictionary_id);
        startActivity(i);
    }

    @Override
    public void onRelativeClickListner4(int postion, String price) {
        DictionaryData dictionaryData = arrayListDictionary.get(postion);
        String dictionary_id = dictionaryData.getDictionaryId();

        // Free dictionaries open straight away; any other type needs a logged-in user to be added
        // to the cart.
        if (dictionaryData.getDictionary_type().equals("Free")) {
            Intent i = new Intent(getApplicationContext(), DictionaryDetailActivity.class);
            i.putExtra("dictionary_id", dictionary_id);
            startActivity(i);
        }else {
            if (isLogin)
                addToCart("AddCartSingle",dictionary_id);
            else
                LoginPopUp();
        }
    }


    /**
     * Starts LoginActivity without finishing this screen; onRestart then rebuilds it when the user
     * comes back.
     */
    public void LoginPopUp() {
        Intent i = new Intent(getApplicationContext(), LoginActivity.class);
        startActivity(i);
    }

    /**
     * The dialog is created once and reused; it cannot be cancelled by the user, so it remains
     * until hideProgressDialog runs.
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
        // Dismissing only a showing dialog makes extra calls harmless, e.g. when the error
        // listener runs after the dialog was already closed.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.home_menu, menu);

        // Kept in menu_2 after inflating.
        menu_2 = menu;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The home action returns to MainActivity with FROM set to "default"; CLEAR_TOP
            // removes the activities above it, and this one finishes.
            case android.R.id.home:
                Intent i = new Intent(this, MainActivity.class);
                i.putExtra(Constant.FROM, "default");
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Makes Android rebuild the options menu, so onCreateOptionsMenu inflates it again on each
        // resume.
        invalidateOptionsMenu();
    }


}
