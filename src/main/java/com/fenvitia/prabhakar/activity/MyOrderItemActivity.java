/*
 * Shows the details of one order: its summary fields plus a list of its items, loaded from the
 * server. onCreate reads the order id from the launching intent and the user id from the session,
 * then calls getData, which checks connectivity and calls getOrderBookList. The Volley response is
 * parsed by convertBookOrderListData into arrayList and by convertOrderItemListData into
 * arrayListItem. The item list then feeds a MyOrderItemAdapter, and getOrderDetails fills the
 * header from the first summary row. Network failures show an indefinite snackbar whose retry
 * action runs getData again, and onPause dismisses it.
 */
package com.fenvitia.prabhakar.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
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
import com.fenvitia.prabhakar.adapter.MyOrderItemAdapter;
import com.fenvitia.prabhakar.model.MyOrderData;
import com.fenvitia.prabhakar.model.OrderItemData;
import com.fenvitia.prabhakar.util.AppController;
import com.fenvitia.prabhakar.util.Session;
import com.fenvitia.prabhakar.util.Tools;
import com.fenvitia.prabhakar.util.Utils;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click listener for the toolbar back card, and it registers itself as the
 * adapter's item-click listener when the list is built.
 */
public class MyOrderItemActivity extends AppCompatActivity implements MyOrderItemAdapter.CustomRelativeListener3, View.OnClickListener {

    private CardView card_back;
    private TextView toolbar;
    private ImageView img_filter,img_search;

    /**
     * Order summary rows parsed from the "order_data" array; getOrderDetails reads only the
     * element at index 0.
     */
    private List<MyOrderData> arrayList;
    /**
     * Item rows parsed from the "order_item_data" array; the adapter is built on this same list.
     */
    private List<OrderItemData> arrayListItem;
    private Context context;
    private com.fenvitia.prabhakar.adapter.MyOrderItemAdapter adapter;
    private RecyclerView recyclerView;

    private TextView txt_order_id, txt_order_date, txt_delivery_date, txt_payment_id, txt_used_wallet, txt_total_amount, txt_status;

    public Snackbar snackbar;
    /**
     * Filled from the intent extra "order_id" in onCreate and sent as a request parameter;
     * getStringExtra yields null when the extra is absent.
     */
    private String order_id = "";
    private String user_id = "";
    private NestedScrollView nestedScrollView;
    private RelativeLayout lyt_cart;
    private TextView txt_cart_count;
    public ProgressDialog mProgressDialog;

    public AlertDialog alertDialog;
    public TextView empty_msg;
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and screen recording of this window while
        // Constant.SCREEN_SHOT is true.
        if (Constant.SCREEN_SHOT) getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // When enabled, the screen is forced to portrait.
        if(Constant.SCREEN_ORIENTATION_POTRAIT) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_order_item);

        card_back = (CardView) findViewById(R.id.toolbar_card_back);
        toolbar = (TextView) findViewById(R.id.toolbar_txt_title);
        img_filter = (ImageView) findViewById(R.id.toolbar_filter);
        img_search = (ImageView) findViewById(R.id.toolbar_search);
        lyt_cart = (RelativeLayout) findViewById(R.id.shopping_cart);
        txt_cart_count = (TextView) findViewById(R.id.shopping_cart_txt_count);
        toolbar.setText("Order Item");

        context = MyOrderItemActivity.this;

        // The session's user id is sent with the order request together with order_id.
        user_id = Session.getUserData("user_id", this);

        order_id = getIntent().getStringExtra("order_id");
        arrayList = new ArrayList<>();
        arrayListItem = new ArrayList<>();

        empty_msg = (TextView) findViewById(R.id.order_item_txtblanklist);
        progressBar = (ProgressBar) findViewById(R.id.order_item_progressBar);
        nestedScrollView = (NestedScrollView) findViewById(R.id.order_item_scroll_view);

        txt_order_id = (TextView) findViewById(R.id.order_item_txt_order_id);
        txt_order_date = (TextView) findViewById(R.id.order_item_txt_order_date);
        txt_delivery_date = (TextView) findViewById(R.id.order_item_txt_delivery_date);
        txt_payment_id = (TextView) findViewById(R.id.order_item_txt_payment_id);
        txt_used_wallet = (TextView) findViewById(R.id.order_item_txt_used_wallet);
        txt_total_amount = (TextView) findViewById(R.id.order_item_txt_total_amount);
        txt_status = (TextView) findViewById(R.id.order_item_txt_status);

        recyclerView = (RecyclerView) findViewById(R.id.order_item_recycler_view);
        // Nested scrolling is turned off below so the list moves with the surrounding
        // NestedScrollView instead of scrolling on its own. Making it unfocusable stops the scroll
        // view from jumping to the list when it appears.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);

        // Both the empty message and the content start hidden. The response handler reveals the
        // content only when items arrive, and shows the empty message otherwise.
        empty_msg.setVisibility(View.GONE);
        nestedScrollView.setVisibility(View.GONE);

        card_back.setOnClickListener(this);
        // getData only enqueues an asynchronous request, so cartInit still runs right away and
        // hides the toolbar icons before any response arrives.
        getData();
        cartInit();
    }

    @Override
    public void onClick(View v) {
        if (v == card_back) {
            finish();
        }
    }

    /**
     * Hides the filter, search and cart controls of the shared toolbar layout, which have no use
     * on this screen.
     */
    private void cartInit() {
        img_filter.setVisibility(View.GONE);
        img_search.setVisibility(View.GONE);
        lyt_cart.setVisibility(View.GONE);
    }


    // Fills the order summary from the first order entry
    private void getOrderDetails() {

        // Precondition: arrayList holds at least one row. If it is empty, get(0) throws, and
        // because this runs inside onResponse's try block, the catch there shows the empty
        // message.
        String symbol = context.getString(R.string.rupee_symbol);

        String txt_order_id = order_id;
        String txt_order_date = arrayList.get(0).getOrderDate();
        String txt_delivery_date = arrayList.get(0).getDateOrderPlaced();
        String txt_payment_id = arrayList.get(0).getPayment_id();

        int txt_used_wallet = arrayList.get(0).getUsed_wallet();
        int txt_total_amount = arrayList.get(0).getOrderPayment();

        String orderStatus = arrayList.get(0).getStatus();


        // Amounts are shown as the rupee symbol string, the integer, then "/-". For example, a
        // used_wallet of 250 becomes symbol + "250/-".
        String str_amt_wallpt = symbol + String.valueOf(txt_used_wallet) + "/-";
        String str_amt_ttl = symbol + String.valueOf(txt_total_amount) + "/-";


        this.txt_order_id.setText(txt_order_id);
        this.txt_order_date.setText(txt_order_date);
        // Only dates longer than five characters go through Tools.formatDate1. An empty or short
        // value leaves the field as the layout set it.
        if (txt_delivery_date.length() > 5) {
            this.txt_delivery_date.setText(Tools.formatDate1(txt_delivery_date));
        }
        this.txt_payment_id.setText(txt_payment_id);

        this.txt_used_wallet.setText(str_amt_wallpt);
        this.txt_total_amount.setText(str_amt_ttl);

        // Known statuses get a fixed label and colour, and "Process" is shown as "In-Processing".
        // Any other status text is shown as received, in the fallback colour.
        if (orderStatus.equals("Received")) {
            this.txt_status.setText("Received");
            this.txt_status.setTextColor(Color.parseColor("#4FB2F1"));
        } else if (orderStatus.equals("Process")) {
            this.txt_status.setText("In-Processing");
            this.txt_status.setTextColor(Color.parseColor("#3cd968"));
        } else if (orderStatus.equals("Cancelled")) {
            txt_status.setText("Cancelled");
            this.txt_status.setTextColor(Color.parseColor("#C62828"));
        } else if (orderStatus.equals("Delivered")) {
            this.txt_status.setText("Delivered");
            this.txt_status.setTextColor(Color.parseColor("#039BE5"));
        } else {
            this.txt_status.setText(orderStatus);
            this.txt_status.setTextColor(Color.parseColor("#EA4235"));
        }
    }

    /**
     * The progress bar is shown first. When offline, it is hidden again and the retry snackbar is
     * shown instead of starting a request.
     */
    private void getData() {
        progressBar.setVisibility(View.VISIBLE);
        if (Utils.isNetworkAvailable(this)) {
            getOrderBookList();
            // Asks the framework to rebuild the options menu through onCreateOptionsMenu.
            invalidateOptionsMenu();
        } else {
            setSnackBar();
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * LENGTH_INDEFINITE keeps the snackbar up until its retry action is tapped or onPause
     * dismisses it. Retry re-enters getData, which checks the network again.
     */
    public void setSnackBar() {
        snackbar = Snackbar
                .make(findViewById(android.R.id.content), getString(R.string.msg_no_internet), Snackbar.LENGTH_INDEFINITE)
                .setAction(getString(R.string.retry), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getData();
                    }
                });
        snackbar.setActionTextColor(Color.RED);
        snackbar.show();
    }


    /**
     * Posts the order request through the app's shared Volley queue. The form parameters come from
     * getParams, and the callbacks run on the main thread, so they can touch views directly.
     */
    private void getOrderBookList() {
        progressBar.setVisibility(View.VISIBLE);
        StringRequest sr = new StringRequest(Request.Method.POST, Constant.PRINT_BOOK_ORDER_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progressBar.setVisibility(View.GONE);
                System.out.println("Book Res: "+response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.getString("status");
                    String message = jsonObject.getString("message");
                    // On "success", the summary array is parsed before the item array. Any other
                    // status shows the server's message in the empty-message view.
                    if (status.equals("success")) {
                        empty_msg.setVisibility(View.GONE);

                        convertBookOrderListData(jsonObject.getString("order_data"));
                        convertOrderItemListData(jsonObject.getString("order_item_data"));
                    } else {
                        empty_msg.setText(message);
                        empty_msg.setVisibility(View.VISIBLE);

                    }

                    // The content is revealed only when at least one item was parsed. With zero
                    // items it stays hidden and the empty message is shown.
                    if (arrayListItem.size() > 0) {

                        adapter = new MyOrderItemAdapter(context, arrayListItem);
                        adapter.setCustomRelativeListner3(MyOrderItemActivity.this);
                        recyclerView.setAdapter(adapter);

                        empty_msg.setVisibility(View.GONE);
                        nestedScrollView.setVisibility(View.VISIBLE);
                    } else {
                        empty_msg.setVisibility(View.VISIBLE);
                    }


                    // This runs on both the success and failure paths. When no summary row was
                    // parsed, it throws into the catch below.
                    getOrderDetails();

                } catch (Exception e) {
                    // This catch handles malformed JSON, missing or non-numeric keys, and an empty
                    // summary list alike, by hiding the progress bar and showing the empty
                    // message.
                    Log.e("log_tag", "Error Parsing Data " + e.toString());
                    progressBar.setVisibility(View.GONE);
                    empty_msg.setVisibility(View.VISIBLE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The progress bar is hidden and the empty message is shown with a retry
                // snackbar; the scroll view stays hidden.
                Log.i("My error", "" + error);
                progressBar.setVisibility(View.GONE);
                empty_msg.setVisibility(View.VISIBLE);
                snackbar = Snackbar
                        .make(findViewById(android.R.id.content), "Unable to load order", Snackbar.LENGTH_INDEFINITE)
                        .setAction(getString(R.string.retry), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                getData();
                            }
                        });
                snackbar.show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=utf-8");
                // The server picks the operation from "action"; "OrderItem" together with order_id
                // and user_id selects one order's data.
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
                // Logs how many headers came back whenever the error carries an HTTP response,
                // then keeps Volley's default error handling.
                if (volleyError.networkResponse != null && volleyError.networkResponse.headers != null) {
                    Log.d("TEST", "Headers size:" + volleyError.networkResponse.headers.size());
                }
                return super.parseNetworkError(volleyError);
            }
        };

        // Sets a 60 s timeout and one retry. With the default backoff multiplier of 1, the retry's
        // timeout grows to 60000 + 60000 × 1 = 120000 ms.
        int socketTimeout = 60 * 1000;
        sr.setRetryPolicy(new DefaultRetryPolicy(socketTimeout, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Clears every cached response in the shared queue before adding the request, so this
        // order is not served from cache.
        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(sr);

    }

    /**
     * Each element becomes one MyOrderData. "date_order_placed" is stored as the delivery date and
     * "wallet_balance" as the used wallet amount. getInt and getString throw on a missing key,
     * which ends the parse in onResponse's catch. The local order_id hides the field of the same
     * name.
     */
    private void convertBookOrderListData(String response) throws JSONException {
        JSONArray jsonArray = new JSONArray(response);
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jo_inside = jsonArray.getJSONObject(i);
            int order_id = jo_inside.getInt("order_id");
            String order_date = jo_inside.getString("order_date");
            String delivery_date = jo_inside.getString("date_order_placed");
            String payment_id = jo_inside.getString("payment_id");
            int order_payment = jo_inside.getInt("order_payment");
            int used_wallet = jo_inside.getInt("wallet_balance");
            int delivery_charge = jo_inside.getInt("delivery_charge");
            String payment_mode = jo_inside.getString("payment_method");
            String status = jo_inside.getString("status");
            String promo_code = jo_inside.getString("promo_code");
            int promo_discount = jo_inside.getInt("promo_discount");


            arrayList.add(new MyOrderData(order_id, order_date, delivery_date, payment_id, order_payment, used_wallet, delivery_charge, payment_mode, status, promo_code, promo_discount));
        }
    }


    /**
     * Each element becomes one OrderItemData, with "item_price" stored as the price. Rows are
     * appended, so repeated successful loads add to the existing list.
     */
    private void convertOrderItemListData(String response) throws JSONException {
        JSONArray jsonArray = new JSONArray(response);
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jo_inside = jsonArray.getJSONObject(i);
            int order_item_id = jo_inside.getInt("order_item_id");
            String item_name = jo_inside.getString("item_name");
            String item_image = jo_inside.getString("item_image");
            int item_quantity = jo_inside.getInt("item_quantity");
            int price = jo_inside.getInt("item_price");


            arrayListItem.add(new OrderItemData(order_item_id, item_name, item_image, item_quantity, price));
        }
    }

    @Override
    public void onRelativeClickListner3(int position, int subPosition) {
        arrayListItem.get(position).getItemId();
    }


    /**
     * The dialog is created once and reused on later calls. It cannot be cancelled, so it stays
     * until hideProgressDialog dismisses it.
     */
    public void showProgressDialog() {
        // Show progress item
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage("Please wait...");
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.show();
    }

    /**
     * Dismisses only a dialog that exists and is showing, so calling it before showProgressDialog
     * or calling it twice does nothing.
     */
    public void hideProgressDialog() {
        // Hide progress item
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the options menu each time the screen returns to the foreground.
        invalidateOptionsMenu();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes any indefinite retry snackbar when the screen leaves the foreground. It is not
        // shown again on resume.
        if (snackbar != null) snackbar.dismiss();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.home_menu, menu);


        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        // The action-bar home button behaves like the system back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
