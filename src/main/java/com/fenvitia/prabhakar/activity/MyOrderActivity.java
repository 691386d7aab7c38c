/*
 * Shows the signed-in user's book orders as a paged list and turns a chosen order into a PDF
 * invoice that is saved and then shared. onCreate reads the user's details from Session and calls
 * getData, which sends the POST in getMyOrderList. Each successful page is appended to arrayList,
 * and the next page is requested when the scroll view reaches its bottom. The adapter reports two
 * taps back here. One opens MyOrderItemActivity; the other copies the order into the i_ fields
 * and, once permission is in place, fetches its items through getOrderBookList. Those items go to
 * AsyncMakePdf, which reads the i_ fields and the user fields to lay out the invoice.
 */
package com.fenvitia.prabhakar.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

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
import com.fenvitia.prabhakar.adapter.MyOrderAdapter;
import com.fenvitia.prabhakar.model.InvoiceData;
import com.fenvitia.prabhakar.model.MyOrderData;
import com.fenvitia.prabhakar.util.AppController;
import com.fenvitia.prabhakar.util.CustomProgressDialog;
import com.fenvitia.prabhakar.util.HeaderFooter;
import com.fenvitia.prabhakar.util.Session;
import com.fenvitia.prabhakar.util.Tools;
import com.fenvitia.prabhakar.util.Utils;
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
import java.io.IOException;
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
 * Acts as its own click listener for the toolbar back card and as both adapter callbacks. Each
 * adapter built in getMyOrderList is handed this activity for both callbacks before it is attached
 * to the list.
 */
public class MyOrderActivity  extends AppCompatActivity implements View.OnClickListener , MyOrderAdapter.CustomRelativeListener3, MyOrderAdapter.CustomRelativeListener4 {

    /**
     * Held in a field so onPause can dismiss the indefinite no-internet bar.
     */
    public Snackbar snackbar;
    /**
     * progressBar covers the first load and loadProgressBar covers later pages; which one is used
     * depends on whether adapter is still null.
     */
    public ProgressBar progressBar, loadProgressBar;
    public TextView empty_msg;
    public AlertDialog alertDialog;

    private RecyclerView recyclerView;
    private NestedScrollView nestedScrollView;
    /**
     * Gate for endless scrolling. It is cleared when a page load is scheduled and set again when
     * any response or error arrives. It stays false once a later page comes back empty, which ends
     * paging.
     */
    private boolean itShouldLoadMore = true;
    /**
     * Sent as the page parameter. After each non-empty result it becomes the number of orders
     * held, so the value sent is a count of loaded orders: with 10 orders loaded, the next request
     * sends page 10.
     */
    private int pagination_index = 0;

    /**
     * Every order loaded so far, in response order. It is cleared only before a load made while
     * adapter is null, and the positions passed to the tap callbacks index into it directly.
     */
    private List<MyOrderData> arrayList;
    /**
     * Replaced with a new list for each invoice request, filled by convertOrderBookListData, then
     * passed to AsyncMakePdf.
     */
    private List<InvoiceData> invoiceDataList;
    /**
     * Null until the first non-empty page arrives. Its nullness decides which progress bar shows
     * and whether arrayList is reset before a load.
     */
    private MyOrderAdapter adapter;

    private CardView card_back;
    private TextView toolbar;

    private RelativeLayout lyt_cart;
    private TextView txt_cart_count;
    private ImageView img_filter, img_search;

    private Context context;
    private CustomProgressDialog customProgressDialog;

    /**
     * Read once in onCreate. user_id is sent with both requests, and the rest are printed in the
     * invoice's user block.
     */
    private  String user_id = "";
    private  String user_name = "";
    private  String user_mobile = "";
    private  String user_email = "";
    private  String user_address = "";

    /**
     * Invoice state for the last tapped order, written by onRelativeClickListner3 on the main
     * thread and read by AsyncMakePdf in the background. Every tap replaces the starting values 50
     * and 40 with the order's own charge and discount. i_sub_total and i_total are recomputed for
     * each invoice.
     */
    String i_order_id = "";
    String i_order_date = "";
    String i_payment_id = "";
    String i_status = "";
    int i_sub_total = 0;
    int i_delivery_charge = 50;
    int i_discount = 40;
    int i_total = 0;

    /**
     * Sets up the window, views and user data, starts the first load, then attaches the
     * endless-scroll listener. The scroll view stays hidden until the first response is parsed, so
     * the list area appears only once there is something to show.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // block screenshots
        if (Constant.SCREEN_SHOT) {
            // FLAG_SECURE also keeps the window content out of the recent-apps preview.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        // screen orientation
        if (Constant.SCREEN_ORIENTATION_POTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.activity_my_order);

        card_back = (CardView) findViewById(R.id.toolbar_card_back);
        toolbar = (TextView) findViewById(R.id.toolbar_txt_title);

        img_filter = (ImageView) findViewById(R.id.toolbar_filter);
        img_search = (ImageView) findViewById(R.id.toolbar_search);

        lyt_cart = (RelativeLayout) findViewById(R.id.shopping_cart);
        txt_cart_count = (TextView) findViewById(R.id.shopping_cart_txt_count);

        toolbar.setText("My Book Order");

        // Must be set before the Session reads and the layout manager below, which both use it.
        context = this;

        customProgressDialog = new CustomProgressDialog(this);

        // set  value -
        user_id = Session.getUserData("user_id", context);
        user_name = Session.getUserData("name", context);
        user_mobile = Session.getUserData("mobile", context);
        user_email = Session.getUserData("email", context);

        // The parts are joined with a comma before each label, as in the cart. For example, address
        // "A", landmark "B", area "C" and city "D" give "A, Landmark-B, Area-C, City-D".
        user_address = Session.getUserData("address", context) + ", Landmark-" +
                    Session.getUserData("landmark", context) + ", Area-" +
                    Session.getUserData("area", context) + ", City-" +
                    Session.getUserData("city", context);

        // Created before getData, because the response handler appends parsed orders into it.
        arrayList = new ArrayList<MyOrderData>();

        pagination_index = 0;

        empty_msg = (TextView) findViewById(R.id.my_order_txtblanklist);
        progressBar = (ProgressBar) findViewById(R.id.my_order_progressBar);
        loadProgressBar = (ProgressBar) findViewById(R.id.my_order_progressBarload);

        nestedScrollView = (NestedScrollView) findViewById(R.id.my_order_scroll_view);

        recyclerView = (RecyclerView) findViewById(R.id.my_order_recycler_view);
        recyclerView.setHasFixedSize(true);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(true);

        empty_msg.setVisibility(View.GONE);

        nestedScrollView.setVisibility(View.GONE);

        // The first request goes out before the scroll listener is attached. Its response arrives
        // later on the main thread, and that is what makes the scroll view visible.
        getData();

        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Guards a scroll view with no child, where the height check below would have
                // nothing to measure.
                if (v.getChildAt(v.getChildCount() - 1) != null) {
                    // The view is at its bottom when scrollY reaches the child's height minus the
                    // viewport height, for example 2000 - 800 = 1200. The scrollY > oldScrollY
                    // test limits this to downward scrolls, so scrolling up at the bottom does not
                    // trigger a load.
                    if ((scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight())) &&
                            scrollY > oldScrollY) {
                        //code to fetch more data for endless scrolling
                        int visibleItemCount = layoutManager.getChildCount();
                        int totalItemCount = layoutManager.getItemCount();
                        int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                        System.out.println("Load more: " + itShouldLoadMore);

                        // Loads only when the last adapter item is laid out and the gate is open;
                        // for example, 10 laid out from position 0 of 10 gives 10 >= 10. Closing
                        // the gate before the one-second delay stops repeated scroll events from
                        // queueing several requests for the same page.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount && itShouldLoadMore) {
                            itShouldLoadMore = false;
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                 getMyOrderList();
                                }
                            }, 1000);
                        }
                    }
                }
            }
        });


        card_back.setOnClickListener(this);

        cartInit();

    }

    @Override
    public void onClick(View v) {
        if(v==card_back){
            finish();
        }
    }

    /**
     * Hides the toolbar's filter, search and cart controls on this screen.
     */
    private  void cartInit(){
        img_filter.setVisibility(View.GONE);
        img_search.setVisibility(View.GONE);

        lyt_cart.setVisibility(View.GONE);
    }

    /**
     * Entry point for both the first load and the snackbar retry. The main progress bar shows
     * first and is hidden here only when offline; otherwise the response handler hides it.
     */
    private void getData() {

        progressBar.setVisibility(View.VISIBLE);

        if (Utils.isNetworkAvailable(this)) {

            getMyOrderList();

            // Makes Android re-run onPrepareOptionsMenu, which keeps the cart item hidden.
            invalidateOptionsMenu();

        } else {
            setSnackBar();

            progressBar.setVisibility(View.GONE);
        }

    }

    //Setting up snack bar
    public void setSnackBar() {
        // showing snack bar with Internet Connection option
        snackbar = Snackbar
                .make(findViewById(android.R.id.content), getString(R.string.msg_no_internet), Snackbar.LENGTH_INDEFINITE)
                .setAction(getString(R.string.retry), new View.OnClickListener() {
                    // Retry calls getData again, which rechecks the network; if still offline, a
                    // new snackbar is built and shown.
                    @Override
                    public void onClick(View view) {
                        getData();
                    }
                });

        snackbar.setActionTextColor(Color.RED);
        snackbar.show();
    }

    /**
     * Requests the next page of orders. With no adapter yet this counts as a first load, so the
     * list is cleared and the main progress bar is used; otherwise the small load bar shows below
     * the existing rows.
     */
    private void getMyOrderList() {

        if (adapter == null) {
            arrayList.clear();
            progressBar.setVisibility(View.VISIBLE);
        } else {
            loadProgressBar.setVisibility(View.VISIBLE);
        }

        // POST to the order endpoint; Volley runs both handlers below on the main thread, so they
        // can touch the views directly.
        StringRequest strReq = new StringRequest(Request.Method.POST, Constant.PRINT_BOOK_ORDER_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        // Reopened before parsing, so a failed parse or an error status still lets
                        // the next scroll try again.
                        itShouldLoadMore = true;

                        if (adapter == null) {
                            progressBar.setVisibility(View.GONE);
                        } else {
                            loadProgressBar.setVisibility(View.GONE);
                        }

                        System.out.println("Order Res: " + response);

                        try {

                            JSONObject jObj = new JSONObject(response);

                            // status and message are required: if either key is missing, getString
                            // throws into the catch below.
                            String status = jObj.getString("status");
                            String  message = jObj.getString("message");

                            // "data" is parsed as an array only when status is success; any other
                            // status uses an empty array instead.
                            JSONArray jArray = status.equals("success") ? new JSONArray(jObj.getString("data")) : new JSONArray();

                            if (status.equals("success")) {

                                empty_msg.setVisibility(View.GONE);
                                // Parses the same data text again and appends each order to
                                // arrayList.
                                convertCourseListData(jObj.getString("data"));

                            } else {

                                empty_msg.setText(message);
                                empty_msg.setVisibility(View.VISIBLE);

                            }

                            // An empty page after the first ends paging. On a first load adapter
                            // is still null, so the gate stays open and a later scroll can try
                            // again.
                            if (jArray.length() == 0) {
                                if (adapter != null) itShouldLoadMore = false;
                            }

                            // With any orders held, the adapter is rebuilt over the whole list and
                            // both callbacks are reattached. pagination_index moves to the list
                            // size, for example 10 and then 20 after a second page of 10. On a
                            // later page with a non-success status, the rows stay and the message
                            // shown above is hidden again.
                            if (arrayList.size() > 0) {
                                pagination_index = arrayList.size();
                                adapter = new MyOrderAdapter(context, arrayList);
                                adapter.setCustomRelativeListner3(MyOrderActivity.this);
                                adapter.setCustomRelativeListner4(MyOrderActivity.this);
                                recyclerView.setAdapter(adapter);
                                empty_msg.setVisibility(View.GONE);
                            } else {
                                // No orders at all: the empty message stays visible, showing the
                                // server's message when the status was not success.
                                empty_msg.setVisibility(View.VISIBLE);
                            }

                            // Shown after every parsed response, including an empty one, so the
                            // empty message becomes visible.
                            nestedScrollView.setVisibility(View.VISIBLE);

                        } catch (Exception e) {
                            // Covers missing keys and malformed JSON. Orders appended before a bad
                            // entry stay in arrayList, but no adapter is rebuilt for them until a
                            // later successful page.
                            Log.e("log_tag", "Error Parsing Data " + e.toString());
                            progressBar.setVisibility(View.GONE);
                            empty_msg.setVisibility(View.VISIBLE);
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        // Network or server failure: both bars are hidden and the gate is reopened
                        // so scrolling can retry. The empty message and the scroll view are left
                        // as they were.
                        Log.i("My error", "" + error);
                        progressBar.setVisibility(View.GONE);
                        loadProgressBar.setVisibility(View.GONE);
                        itShouldLoadMore = true;
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                // Volley reads this when it builds the body at send time, so page carries
                // pagination_index as it stands then. The map goes out as form fields with action
                // MyOrderList.
                String pag = String.valueOf(pagination_index);

                Map<String, String> params = new HashMap<String, String>();

                params.put("Content-Type", "application/json; charset=utf-8");

                params.put("action", "MyOrderList");
                params.put("page", pag);
                params.put("user_id", user_id);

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
                    Log.d("TEST","Headers size:"+volleyError.networkResponse.headers.size());
                }
                return super.parseNetworkError(volleyError);
            }
        };

        // 60-second socket timeout, with Volley's default retry count and backoff multiplier.
        int socketTimeout = 60000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        strReq.setRetryPolicy(policy);

        //clear cache
        AppController.getInstance().getRequestQueue().getCache().clear();
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(strReq);
    }

    /**
     * Appends one MyOrderData per array entry, in order. A missing key makes getInt or getString
     * throw JSONException, which stops the loop and leaves the earlier entries appended.
     */
    private void convertCourseListData(String response) throws JSONException {

        JSONArray jsonArray = new JSONArray(response);
        for (int i = 0; i < jsonArray.length(); i++) {

            JSONObject object = jsonArray.getJSONObject(i);

            int order_id = object.getInt("order_id");
            String order_date = object.getString("order_date");
            String date_order_placed = object.getString("date_order_placed");
            String payment_id = object.getString("payment_id");
            int order_payment = object.getInt("order_payment");
            int wallet_balance = object.getInt("wallet_balance");
            int delivery_charge = object.getInt("delivery_charge");
            String payment_method = object.getString("payment_method");
            String status = object.getString("status");
            String promo_code = object.getString("promo_code");
            int promo_discount = object.getInt("promo_discount");

            arrayList.add(new MyOrderData(order_id, order_date, date_order_placed, payment_id, order_payment,
                    wallet_balance, delivery_charge, payment_method, status, promo_code, promo_discount));
        }
    }

    /**
     * Invoice tap. The order's fields are copied into the i_ fields first, so they are already in
     * place when AsyncMakePdf runs. position indexes arrayList directly, and id is not read.
     */
    @Override
    public void onRelativeClickListner3(int position, int id) {

        MyOrderData item = arrayList.get(position);
        i_order_id = String.valueOf(item.getOrderId());
        i_order_date = item.getOrderDate();
        i_payment_id = item.getPayment_id();
        i_delivery_charge = item.getDelivery_charge();
        i_discount = item.getPromo_discount();
        i_status = item.getStatus();

        // Without the runtime permission the user is sent to PermissionActivity and no item
        // request goes out on this tap. A later tap repeats the check.
        if (!Tools.checkRuntimePermission(context)) {
            accessPermission();
        } else {

            getOrderBookList(i_order_id);
        }
    }

    /**
     * Detail tap: opens MyOrderItemActivity with the order id as a String extra under "order_id".
     */
    @Override
    public void onRelativeClickListner4(int position, int id) {

        String order_id = String.valueOf(arrayList.get(position).getOrderId());

        Intent i = new Intent(getApplicationContext(), MyOrderItemActivity.class);
        i.putExtra("order_id", order_id);
        startActivity(i);
    }

    /**
     * Fetches the items of one order from the same endpoint with action OrderItem. A fresh
     * invoiceDataList is created before the request, so items from an earlier invoice cannot mix
     * in. On success the items are parsed and the PDF task starts; any other status shows the
     * server message in an error dialog.
     */
    private void getOrderBookList(String order_id) {

        invoiceDataList = new ArrayList<InvoiceData>();

        customProgressDialog.showLoadingProgress2("getting order...");

        StringRequest strReq = new StringRequest(Request.Method.POST, Constant.PRINT_BOOK_ORDER_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        customProgressDialog.closeLoadingProgress2();

                        System.out.println("Book Res: " + response);

                        try {

                            JSONObject jObj = new JSONObject(response);

                            String status = jObj.getString("status");
                            String  message = jObj.getString("message");

                            if (status.equals("success")) {

                                convertOrderBookListData(jObj.getString("order_item_data"));
                                // A new AsyncMakePdf is created for each invoice because an
                                // AsyncTask instance can execute only once.
                                new AsyncMakePdf().execute(invoiceDataList);

                            } else {
                                SweetAlertDialog sDialog = new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE);
                                sDialog.setTitleText("Notify")
                                        .setContentText(message)
                                        .show();
                            }

                        } catch (Exception e) {
                            // Parse failures are only logged, and the loading dialog is already
                            // closed, so the tap ends with no invoice and no message.
                            Log.e("log_tag", "Error Parsing Data " + e.toString());

                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        Log.i("My error", "" + error);
                        customProgressDialog.closeLoadingProgress2();

                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> params = new HashMap<String, String>();

                params.put("Content-Type", "application/json; charset=utf-8");

                params.put("action", "OrderItem");
                params.put("order_id", order_id);
                params.put("user_id", user_id);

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
                    Log.d("TEST","Headers size:"+volleyError.networkResponse.headers.size());
                }
                return super.parseNetworkError(volleyError);
            }
        };

        int socketTimeout = 60000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        strReq.setRetryPolicy(policy);

        //clear cache
        AppController.getInstance().getRequestQueue().getCache().clear();
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(strReq);
    }

    /**
     * Maps each order item to an InvoiceData made of id, name, quantity and price. A missing key
     * throws out of the loop, so a bad entry stops the invoice before the PDF task starts.
     */
    private void convertOrderBookListData(String response) throws JSONException {

        JSONArray jsonArray = new JSONArray(response);
        for (int i = 0; i < jsonArray.length(); i++) {

            JSONObject object = jsonArray.getJSONObject(i);

            String book_id = object.getString("order_item_id");
            String book_name = object.getString("item_name");
            String book_image = object.getString("item_image");
            int quantity = object.getInt("item_quantity");
            int book_price = object.getInt("item_price");


            invoiceDataList.add(new InvoiceData(book_id, book_name, quantity, book_price));
        }
    }

    private void accessPermission() {
        Intent intent = new Intent(this, PermissionActivity.class);
        startActivity(intent);
    }

    /**
     * Builds the invoice PDF off the main thread from the item list passed to execute, reading the
     * activity's i_ and user fields. doInBackground returns 1 on every path. onPostExecute judges
     * success only by whether a file exists at file_path, which is why a failed build deletes its
     * file.
     */
    public class AsyncMakePdf extends AsyncTask<List<InvoiceData>, String, Integer> {

        /**
         * Set once the output file is chosen; onPostExecute checks this path.
         */
        String file_path = "";
        PdfWriter writer;

        BaseFont baseFont = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            customProgressDialog.showLoadingProgress2("Exporting file...");
        }


        @Override
        protected Integer doInBackground(List<InvoiceData>... lists) {

            Tools.crateDirectoryPath(context);

            int margin_val = 20;
            int page_title_size = 30;
            int cell_padding = 14;
            int cell_top_padding = 10;
            int cell_left_padding = 15;
            int background_color = R.color.colorAccent;

            // A4 page with 20-point margins on all four sides.
            Document document = new Document(PageSize.A4, margin_val, margin_val, margin_val, margin_val);
            FileOutputStream outputStream = null;

            try {
                // The timestamp pattern gives 12 digits, two each for year, month, day, hour,
                // minute and second. Order 12 becomes order_12_ followed by those digits, so
                // repeated exports of one order get separate names unless made within the same
                // second.
                SimpleDateFormat sdfs = new SimpleDateFormat("yyMMddHHmmss");
                Date myDate = new Date();
                String date = sdfs.format(myDate);
                String fileName = "order_" + i_order_id + "_" + date + ".pdf";

                document.addCreationDate();
                document.addAuthor("Example Books");
                document.addCreator("books.example");

                File file;
                // From Android 10 the file goes straight into the public Downloads folder; older
                // versions use the directory in Constant.directory_path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                } else {
                    file = new File(Constant.directory_path);
                }

                Log.d("PDFCreator", "PDF Dir: " + file.getAbsolutePath());
                file = new File(file, fileName);

                file_path = file.getAbsolutePath();

                outputStream = new FileOutputStream(file.getAbsolutePath());
                // The writer is bound to the stream before document.open(), which it needs in
                // order to receive the content.
                writer = PdfWriter.getInstance(document, outputStream);

                // The accent color resource is resolved to an ARGB int and reused for the title,
                // the company name, the header band and the top rule.
                int colorCode = ContextCompat.getColor(context, background_color);
                BaseColor color = new BaseColor(colorCode);
                // Identity-H with EMBEDDED puts the font's glyphs in the file, so the text renders
                // in that font on devices that lack it.
                baseFont = BaseFont.createFont("assets/myfonts/laila.ttf", "Identity-H", BaseFont.EMBEDDED);

                Font smallHeaderFont = new Font(baseFont, 15, Font.BOLD, BaseColor.WHITE);
                Font pageTitleFont = new Font(baseFont, page_title_size, Font.BOLD, color);
                Font labelFont = new Font(baseFont, 25, Font.BOLD, BaseColor.BLACK);
                Font labelAddressFont = new Font(baseFont, 20, Font.BOLD, BaseColor.GRAY);

                Font bodyFont = new Font(baseFont, 12);
                Font subtitleFont = new Font(baseFont, 16, Font.NORMAL, BaseColor.BLACK);
                Font bodyFontSemiBold = new Font(baseFont, 16, Font.BOLD, BaseColor.BLACK);

                Font companyTitleFont = new Font(baseFont, 15, Font.BOLD, color);
                Font companyEmailFont = new Font(baseFont, 12, Font.NORMAL, BaseColor.BLACK);

                // This one-column table is not added to the page body; it goes only to
                // HeaderFooter. Its width is fixed at 523 points, while the A4 width of 595 less
                // two 20-point margins leaves 555.
                PdfPTable table = new PdfPTable(1);

                table.setTotalWidth(523);

                PdfPCell c1 = new PdfPCell(new Phrase("Example Books", companyTitleFont));//company name
                PdfPCell c2 = new PdfPCell(new Phrase("contact@books.example", companyEmailFont));//email id


                // The invoice date comes from the server's system settings, not the device clock.
                // It is parsed as year-month-day and printed as day/short month name/year in the
                // device locale. A value in any other form makes parse throw, and the whole export
                // fails.
                final String system_date = Constant.systemSettings.getSystem_date();
                SimpleDateFormat dateFormat =
                        new SimpleDateFormat(
                                "yyyy-MM-dd", Locale.getDefault());
                Date setDate = dateFormat.parse(system_date);

                SimpleDateFormat simpl = new SimpleDateFormat("dd/MMM/yyyy", Locale.getDefault());
                String set_invoice_data = simpl.format(setDate);

                PdfPCell dateCell = new PdfPCell(new Phrase(set_invoice_data));//date
                dateCell.setHorizontalAlignment(Element.ALIGN_TOP);//align date
                dateCell.setHorizontalAlignment(Element.ALIGN_RIGHT);//align date

                c1.setBorder(PdfPCell.NO_BORDER);////hide border from title title
                dateCell.setBorder(PdfPCell.NO_BORDER); //hide border from date
                c2.setBorder(PdfPCell.NO_BORDER); //hide border from date

                // An empty spacer cell whose border mask 1 keeps only the top edge, drawn 3 points
                // thick in the accent color.
                PdfPCell cell10 = new PdfPCell(new Phrase(""));//blank cell is used for the border

                cell10.setMinimumHeight(5);
                cell10.setUseVariableBorders(true);
                cell10.setBorder(1);
                cell10.setBorderColorTop(color);
                cell10.setBorderWidthTop(3);

                table.addCell(cell10);
                table.addCell(c1);
                table.addCell(c2);
                table.addCell(dateCell);

                HeaderFooter event = new HeaderFooter(table);
                // The page event is set before document.open(), so it is in place from the first
                // page on.
                writer.setPageEvent(event);

                // open document
                document.open();

                PdfPCell invoice_table = new PdfPCell(new Phrase("INVOICE", pageTitleFont));//invoice text
                invoice_table.setHorizontalAlignment(Element.ALIGN_RIGHT);
                invoice_table.setVerticalAlignment(Element.ALIGN_BOTTOM);
                invoice_table.setBorder(0);

                // create invoice table now
                PdfPTable table1 = new PdfPTable(2);//invoice table as 2 cell in single row
                // Two columns in a 1:3 width ratio. Cells fill row by row, so the logo and the
                // INVOICE title share the first row and the date starts the second.
                float[] columnWidths = new float[]{1, 3};
                table1.setWidths(columnWidths);

                // The launcher drawable is turned into PNG bytes so iText can build an Image from
                // it.
                Bitmap bitmap = ((BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.ic_launcher)).getBitmap();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                Image image = Image.getInstance(stream.toByteArray());

                // The logo carries a link annotation to Constant.WEBSITE_URL. The true argument to
                // PdfPCell scales the image to fit its cell.
                Annotation annotation = new Annotation(0, 0, 0, 0, Constant.WEBSITE_URL); // Annotation to be added to the chunk
                image.setAnnotation(annotation);
                PdfPCell cell = new PdfPCell(image, true);
                cell.setBorder(0);//image border hide
                table1.addCell(cell);

                table1.addCell(invoice_table);//invoice text

                table1.addCell(dateCell);//date text

                document.add(table1);

                /* This is user information table */
                PdfPTable table2 = new PdfPTable(1);
                // User block: a borderless, full-width single column holding a heading, then the
                // name, mobile, email and the joined address from onCreate, placed 50 points below
                // the title row.
                table2.setSpacingBefore(50);
                table2.setWidthPercentage(100);

                final String setTo = user_name;
                final String setMobile = user_mobile;
                final String setEmail = user_email;
                final String setAddress = user_address;

                PdfPCell toCell = new PdfPCell(new Phrase("USER INFORMATION", labelFont));
                PdfPCell nameCell = new PdfPCell(new Phrase("Name: " + setTo, labelAddressFont));
                PdfPCell mobileCell = new PdfPCell(new Phrase("Mobile: " + setMobile, labelAddressFont));
                PdfPCell emailCell = new PdfPCell(new Phrase("Email: " + setEmail, labelAddressFont));
                PdfPCell addressCell = new PdfPCell(new Phrase("Address: " + setAddress, labelAddressFont));

                toCell.setHorizontalAlignment(Element.ALIGN_LEFT);
                toCell.setVerticalAlignment(Element.ALIGN_CENTER);
                toCell.setBorder(0);

                nameCell.setVerticalAlignment(Element.ALIGN_LEFT);
                mobileCell.setVerticalAlignment(Element.ALIGN_LEFT);
                emailCell.setHorizontalAlignment(Element.ALIGN_LEFT);
                addressCell.setVerticalAlignment(Element.ALIGN_LEFT);

                nameCell.setBorder(0);
                mobileCell.setBorder(0);
                emailCell.setBorder(0);
                addressCell.setBorder(0);

                table2.addCell(toCell);
                table2.addCell(nameCell);
                table2.addCell(mobileCell);
                table2.addCell(emailCell);
                table2.addCell(addressCell);

                document.add(table2);
                /* User information table ends */

                /* This is order information table */
                PdfPTable table3 = new PdfPTable(1);
                // Order block: the same layout, filled with the tapped order's date, id, status
                // and payment id.
                table3.setSpacingBefore(40);
                table3.setWidthPercentage(100);

                final String setOrderDate = i_order_date;
                final String setOrderId = i_order_id;
                final String setStatus = i_status;
                final String setPaymentId = i_payment_id;

                PdfPCell toCell1 = new PdfPCell(new Phrase("ORDER INFORMATION", labelFont));
                PdfPCell nameCell2 = new PdfPCell(new Phrase("Order Date: " + setOrderDate, labelAddressFont));
                PdfPCell mobileCell3 = new PdfPCell(new Phrase("Order Id: " + setOrderId, labelAddressFont));
                PdfPCell emailCell4 = new PdfPCell(new Phrase("Status: " + setStatus, labelAddressFont));
                PdfPCell addressCell5 = new PdfPCell(new Phrase("Payment Id: " + setPaymentId, labelAddressFont));

                toCell1.setHorizontalAlignment(Element.ALIGN_LEFT);
                toCell1.setVerticalAlignment(Element.ALIGN_CENTER);
                toCell1.setBorder(0);

                nameCell2.setVerticalAlignment(Element.ALIGN_LEFT);
                mobileCell3.setVerticalAlignment(Element.ALIGN_LEFT);
                emailCell4.setHorizontalAlignment(Element.ALIGN_LEFT);
                addressCell5.setVerticalAlignment(Element.ALIGN_LEFT);

                nameCell2.setBorder(0);
                mobileCell3.setBorder(0);
                emailCell4.setBorder(0);
                addressCell5.setBorder(0);

                table3.addCell(toCell1);
                table3.addCell(nameCell2);
                table3.addCell(mobileCell3);
                table3.addCell(emailCell4);
                table3.addCell(addressCell5);

                document.add(table3);
                /* Order information table ends */

                /* This is product information table  -- line list */
                PdfPTable table4 = new PdfPTable(5);
                // Line-item table. The first row repeats as the header on each new page, and
                // setSplitRows(false) moves a row that does not fit onto the next page instead of
                // cutting it.
                table4.setSpacingBefore(20);
                table4.setWidthPercentage(100);
                table4.setHeaderRows(1); //set first row as header
                table4.setSplitRows(false);
                table4.setComplete(false);

                PdfPCell book_id = new PdfPCell(new Phrase("BOOK ID", smallHeaderFont));
                PdfPCell book_name = new PdfPCell(new Phrase("BOOK", smallHeaderFont));
                PdfPCell book_qty = new PdfPCell(new Phrase("QUANTITY", smallHeaderFont));
                PdfPCell book_prc = new PdfPCell(new Phrase("PRICE", smallHeaderFont));
                PdfPCell book_total = new PdfPCell(new Phrase("TOTAL", smallHeaderFont));

                //setting paddings for header columns
                book_id.setPaddingLeft(cell_left_padding);
                book_id.setPaddingTop(cell_top_padding);
                book_id.setPaddingBottom(cell_padding);
                book_id.setVerticalAlignment(Element.ALIGN_MIDDLE);

                book_name.setPaddingLeft(cell_left_padding);
                book_name.setPaddingTop(cell_top_padding);
                book_name.setPaddingBottom(cell_padding);
                book_name.setVerticalAlignment(Element.ALIGN_MIDDLE);

                book_qty.setPaddingTop(cell_top_padding);
                book_qty.setPaddingBottom(cell_padding);
                book_qty.setVerticalAlignment(Element.ALIGN_MIDDLE);

                book_prc.setPaddingTop(cell_top_padding);
                book_prc.setPaddingBottom(cell_padding);
                book_prc.setVerticalAlignment(Element.ALIGN_MIDDLE);

                book_total.setPaddingTop(cell_top_padding);
                book_total.setPaddingBottom(cell_padding);
                book_total.setVerticalAlignment(Element.ALIGN_MIDDLE);

                // set background color on header column
                book_id.setBackgroundColor(color);
                book_name.setBackgroundColor(color);
                book_qty.setBackgroundColor(color);
                book_prc.setBackgroundColor(color);
                book_total.setBackgroundColor(color);

                book_id.setBorder(0);
                book_name.setBorder(0);
                book_qty.setBorder(0);
                book_prc.setBorder(0);
                book_total.setBorder(0);

                table4.addCell(book_id);
                table4.addCell(book_name);
                table4.addCell(book_qty);
                table4.addCell(book_prc);
                table4.addCell(book_total);

                // each invoice starts its subtotal from zero
                i_sub_total = 0;

                // Each item adds quantity × price to the subtotal; for example, 2 × 150 = 300 and
                // 1 × 100 = 100 give 400. With no items the table holds only its header and the
                // subtotal stays 0.
                for (int i = 0; i < lists[0].size(); i++) {

                    int inV_total = lists[0].get(i).getQuantity() * lists[0].get(i).getBookPrice();
                    i_sub_total += inV_total;

                    String in_book_id = String.valueOf(lists[0].get(i).getBookId());
                    String in_book_name = lists[0].get(i).getBookName();
                    String in_qty = String.valueOf(lists[0].get(i).getQuantity());
                    String in_price = String.valueOf(lists[0].get(i).getBookPrice());
                    String in_total = String.valueOf(inV_total);

                    PdfPCell cell2 = new PdfPCell(new Phrase(in_book_id, bodyFont));
                    PdfPCell cell3 = new PdfPCell(new Phrase(in_book_name, bodyFont));
                    PdfPCell cell4 = new PdfPCell(new Phrase(in_qty, bodyFont));
                    PdfPCell cell5 = new PdfPCell(new Phrase(in_price, bodyFont));
                    PdfPCell cell6 = new PdfPCell(new Phrase(in_total, bodyFont));

                    cell2.setPaddingLeft(cell_left_padding);
                    cell2.setPaddingBottom(8);
                    cell2.setPaddingTop(5);
                    cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);

                    cell3.setPaddingBottom(8);
                    cell3.setPaddingTop(5);
                    cell3.setVerticalAlignment(Element.ALIGN_MIDDLE);

                    cell4.setPaddingBottom(8);
                    cell4.setPaddingTop(5);
                    cell4.setVerticalAlignment(Element.ALIGN_MIDDLE);

                    cell5.setPaddingBottom(8);
                    cell5.setPaddingTop(5);
                    cell5.setVerticalAlignment(Element.ALIGN_MIDDLE);

                    cell6.setPaddingBottom(8);
                    cell6.setPaddingTop(5);
                    cell6.setVerticalAlignment(Element.ALIGN_MIDDLE);

                    cell2.setBorder(0);
                    cell3.setBorder(0);
                    cell4.setBorder(0);
                    cell5.setBorder(0);
                    cell6.setBorder(0);

                    // Rows alternate white and light gray, starting with white at index 0.
                    if (i % 2 == 0) {
                        cell2.setBackgroundColor(BaseColor.WHITE);
                        cell3.setBackgroundColor(BaseColor.WHITE);
                        cell4.setBackgroundColor(BaseColor.WHITE);
                        cell5.setBackgroundColor(BaseColor.WHITE);
                        cell6.setBackgroundColor(BaseColor.WHITE);
                    } else {
                        cell2.setBackgroundColor(BaseColor.LIGHT_GRAY);
                        cell3.setBackgroundColor(BaseColor.LIGHT_GRAY);
                        cell4.setBackgroundColor(BaseColor.LIGHT_GRAY);
                        cell5.setBackgroundColor(BaseColor.LIGHT_GRAY);
                        cell6.setBackgroundColor(BaseColor.LIGHT_GRAY);
                    }

                    table4.addCell(cell2);
                    table4.addCell(cell3);
                    table4.addCell(cell4);
                    table4.addCell(cell5);
                    table4.addCell(cell6);

                }

                table4.setComplete(true);
                document.add(table4);
                /*  Product table ends */

                /* This is price total table */
                PdfPTable table5 = new PdfPTable(1);
                table5.setSpacingBefore(50);
                table5.setWidthPercentage(100);

                // The final total is the subtotal plus the order's delivery charge minus its promo
                // discount, for example 400 + 50 - 40 = 410. This is int arithmetic, so a discount
                // larger than subtotal plus charge prints a negative total.
                i_total = i_sub_total + i_delivery_charge;
                i_total = i_total - i_discount;

                final String amt = String.valueOf(i_sub_total);
                final String offer_amt = String.valueOf(i_delivery_charge);
                final String offer_amt1 = String.valueOf(i_discount);
                final String total = String.valueOf(i_total);

                // Amounts print as plain integers with sign prefixes; only the final line carries
                // the Rs. label and the larger heading font.
                PdfPCell cell7 = new PdfPCell(new Phrase("Sub Total: +" + amt, labelAddressFont));
                PdfPCell cell8 = new PdfPCell(new Phrase("Delivery Charge: +" + offer_amt, labelAddressFont));
                PdfPCell cell9 = new PdfPCell(new Phrase("Discount: -" + offer_amt1, labelAddressFont));
                PdfPCell cell11 = new PdfPCell(new Phrase("Final Total: Rs." + total + "/-", labelFont));

                cell7.setVerticalAlignment(Element.ALIGN_RIGHT);
                cell7.setHorizontalAlignment(Element.ALIGN_RIGHT);

                cell8.setVerticalAlignment(Element.ALIGN_RIGHT);
                cell8.setHorizontalAlignment(Element.ALIGN_RIGHT);

                cell9.setVerticalAlignment(Element.ALIGN_RIGHT);
                cell9.setHorizontalAlignment(Element.ALIGN_RIGHT);

                cell11.setVerticalAlignment(Element.ALIGN_RIGHT);
                cell11.setHorizontalAlignment(Element.ALIGN_RIGHT);

                // Borders are removed from the first three lines only, so the final-total cell
                // keeps its default border.
                cell7.setBorder(0);
                cell8.setBorder(0);
                cell9.setBorder(0);

                table5.addCell(cell7);
                table5.addCell(cell8);
                table5.addCell(cell9);
                table5.addCell(cell11);

                document.add(table5);
                /* Price total table ends */

                // close the document
                document.close();

            } catch (Exception e) {
                // Any failure lands here, including the date parse and the font and image loads.
                // The stream is closed if it was opened, and the partial file is removed.
                customProgressDialog.closeLoadingProgress2();
                e.printStackTrace();
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException ignored) {
                    }
                }
                // A document that failed part way is no invoice: removing it makes onPostExecute report the failure.
                new File(file_path).delete();
            }
            // Returned after failures too; onPostExecute checks for the file instead of this
            // value.
            return 1;
        }

        /**
         * Runs on the main thread and closes the dialog on both paths. If the file exists, a
         * success toast shows and the path is handed to Tools.shareFiles; otherwise an error toast
         * shows.
         */
        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);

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

    @Override
    public void onResume() {
        // Each return to the foreground re-runs onPrepareOptionsMenu, which hides the cart item
        // again.
        super.onResume();

        invalidateOptionsMenu();
    }

    @Override
    public void onPause() {
        super.onPause();

        // The no-internet bar is indefinite, so it is dismissed here rather than left over the
        // paused screen.
        if (snackbar != null) snackbar.dismiss();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflates the shared home menu; onPrepareOptionsMenu then trims it for this screen.
        getMenuInflater().inflate(R.menu.home_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // The cart entry from the shared menu is hidden here, matching the toolbar cart that
        // cartInit hides.
        MenuItem bedMenuItem = menu.findItem(R.id.shopping_cart);
        bedMenuItem.setVisible(false);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Up navigation behaves like the back button. The cart branch below opens CartActivity
        // whenever that item is shown and tapped.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        if(item.getItemId() == R.id.shopping_cart){

            // cart page here

            Intent cartIntent = new Intent(context, CartActivity.class);
            startActivity(cartIntent);

            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
