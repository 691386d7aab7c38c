/*
 * Runs the cart screen: it loads the user's cart and wallet balance from the server, totals the
 * items with delivery charge, promo discount and wallet use, and places the order. getData fires
 * two POST requests together, member details and cart list, and the cart response selects the
 * item-type radio button and calls getTotalSummery to rebuild total_amount from the item list.
 * Promo validation and the wallet checkbox then change total_amount in place, so the amount fields
 * act as shared state that callbacks update. Checkout runs orderConfirmDialog, then either
 * orderPlaced directly when the wallet covers everything, or createOrderId, startPayment and
 * onPaymentSuccess before orderPlaced.
 */
package com.fenvitia.prabhakar.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.fenvitia.prabhakar.adapter.BookCartAdapter;
import com.fenvitia.prabhakar.model.CartData;
import com.fenvitia.prabhakar.util.AppController;
import com.fenvitia.prabhakar.util.Session;
import com.fenvitia.prabhakar.util.Utils;
import com.google.android.material.snackbar.Snackbar;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the adapter's two row listeners (open details, delete), the click handler for the
 * toolbar, promo and order views, and the receiver of the payment result from the checkout opened
 * in startPayment.
 */
public class CartActivity extends AppCompatActivity implements BookCartAdapter.CustomRelativeListener3, BookCartAdapter.CustomRelativeListener4, View.OnClickListener, PaymentResultWithDataListener  {

    private static final String TAG = CartActivity.class.getSimpleName();
    private View parent_view;
    private Context context;
    public ProgressDialog mProgressDialog;
    public AlertDialog alertDialog;
    public ProgressBar progressBar;
    public Snackbar snackbar;

    private CardView card_back;
    private TextView toolbar;
    private ImageView img_filter;
    private ImageView img_search;
    private RelativeLayout lyt_cart;
    private TextView txt_cart_count;
    private RecyclerView recyclerView;
    private BookCartAdapter adapter;
    private List<CartData> arrayList;
    private NestedScrollView nestedScrollView;
    private RadioGroup radioGroup_item_type;
    private RadioButton rdo_item_type_ebook, rdo_item_type_audio_book, rdo_item_type_print_book, rdo_item_type_dictionary;
    /**
     * Stays false until the first cart-list response has set the initial radio selection, so that
     * programmatic setChecked call does not reset the promo or start another fetch; once true,
     * each user change of item type refetches.
     */
    private boolean radio_clickable = false;

    private CardView card_promo_code;
    private ImageView img_promo_refresh;
    private Button b_promo_apply;
    private ProgressBar promo_progress;
    private EditText edit_promo_code;
    private TextView txt_promo_alert;
    /**
     * True after the server accepts a promo code; it is cleared by the refresh icon and by
     * changing the item type.
     */
    boolean isPromoApplied;
    /**
     * promo_from and pCode come from the server's promo response and go into the order request;
     * appliedPromoCode is the text the user typed, kept only to reject applying the same code
     * twice.
     */
    private String promo_from = "", pCode = "", appliedPromoCode = "";
    /**
     * Rupees taken off by the accepted promo; getTotalSummery subtracts it again whenever pCode is
     * non-empty.
     */
    private int pCodeDiscount = 0;
    private CardView card_wallet_pay;
    private CheckBox ck_wallet_balance;
    private TextView txt_wallet_balance, txt_used_wallet_balance;

    private TextView txt_delivery_address_title;
    private CardView card_delivery_address;
    private TextView txt_delivery_address, txt_change_address;
    private TextView txt_sub_total, txt_delivery_charge, txt_saved_amount, txt_total_payment;
    private LinearLayout lyt_delivery_charge, lyt_saved_amount;

    private Button b_order_now;
    private String user_id = "", user_name = "", user_email = "", user_mobile = "";
    private String s_address = "", s_landmark = "", s_area = "", s_city = "", s_state = "", s_pincode = "";
    private String delivery_address = "";
    /**
     * Static, so these values are shared by every instance of this activity and keep their values
     * after it finishes; getTotalSummery rewrites all three.
     */
    private static int delivery_charge, min_free_delivery_amount, sub_total;
    private String item_type = "", order_action = "";
    /**
     * Names of the cart items, rebuilt on each cart parse and joined into the payment description
     * in startPayment.
     */
    ArrayList<String> order_items = new ArrayList<>();

    /**
     * Either "online" or "wallet"; useWalletBalance picks "wallet" only when the balance covers
     * the whole total, and orderConfirmDialog uses this to skip the online payment.
     */
    private String payment_method = "online";
    private String payment_id = "";
    private int wallet_balance = 0;
    /**
     * Rupees taken from the wallet for the current total; walletUncheck adds it back to
     * total_amount, so it must match what useWalletBalance subtracted.
     */
    private long used_balance = 0;
    /**
     * String mirror of the wallet checkbox tag, sent as-is in the order request and checked by
     * getTotalSummery to reapply the wallet after a recompute.
     */
    private String is_wallet_used = "false";
    /**
     * Amount still to pay after delivery, promo and wallet; static like the totals above, and sent
     * in rupees to the promo and order requests and as paise to createOrderId.
     */
    private static long total_amount;
    private String rupee_symbol = "";

    @Override
    public void  onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE stops screenshots and screen recording of this window while the constant is
        // on.
        if (Constant.SCREEN_SHOT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        if (Constant.SCREEN_ORIENTATION_POTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_book_cart);

        card_back = findViewById(R.id.toolbar_card_back);
        toolbar = findViewById(R.id.toolbar_txt_title);
        img_filter = findViewById(R.id.toolbar_filter);
        img_search = findViewById(R.id.toolbar_search);
        lyt_cart = findViewById(R.id.shopping_cart);
        txt_cart_count = findViewById(R.id.shopping_cart_txt_count);
        toolbar.setText("Cart Item List");

        parent_view = findViewById(android.R.id.content);
        context=this;
        rupee_symbol = getString(R.string.rupee_symbol);
        isPromoApplied = false;
        appliedPromoCode = "";
        promo_from = "";
        pCode = "";
        item_type = "";
        pCodeDiscount = 0;
        payment_id = "";
        arrayList = new ArrayList<CartData>();
        // The caller may pass the preferred item type; it decides which radio button the cart
        // response checks and is sent with the cart-list request.
        if (getIntent().getExtras() != null) {
            item_type = getIntent().getStringExtra("item_type");
        }
        // Starting value only; getMemberDetails overwrites it with the balance the server returns.
        wallet_balance = Constant.WALLET_BALANCE;
        user_name = Session.getUserData("name",context);
        s_address = Session.getUserData("address",context);
        s_landmark = Session.getUserData("landmark",context);
        s_area = Session.getUserData("area",context);
        s_city = Session.getUserData("city",context);
        s_state = Session.getUserData("state",context);
        s_pincode = Session.getUserData("pincode",context);
        progressBar = (ProgressBar) findViewById(R.id.book_cart_progressBar);
        nestedScrollView = findViewById(R.id.book_cart_scroll_view);
        radioGroup_item_type = findViewById(R.id.book_cart_radioGroup);
        rdo_item_type_ebook = findViewById(R.id.book_cart_rdo_item_type_ebook);
        rdo_item_type_audio_book = findViewById(R.id.book_cart_rdo_item_type_audio_book);
        rdo_item_type_print_book = findViewById(R.id.book_cart_rdo_item_type_print_book);
        rdo_item_type_dictionary = findViewById(R.id.book_cart_rdo_item_type_dictionary);

        card_promo_code = findViewById(R.id.cart_card_promo_code);
        img_promo_refresh = findViewById(R.id.cart_img_promo_refresh);
        b_promo_apply = findViewById(R.id.cart_b_promo_apply);
        promo_progress = findViewById(R.id.cart_promo_progress);
        edit_promo_code = findViewById(R.id.cart_edit_promo_code);
        txt_promo_alert = findViewById(R.id.cart_txt_promo_alert);

        card_wallet_pay = findViewById(R.id.book_cart_card_wallet);
        ck_wallet_balance = findViewById(R.id.book_cart_ck_wallet_balance);
        txt_wallet_balance = findViewById(R.id.book_cart_txt_wallet_balance);
        txt_used_wallet_balance = findViewById(R.id.book_cart_txt_used_wallet_balance);
        // The tag holds the wallet state ("false" or "true") that the click listener below reads.
        ck_wallet_balance.setTag("false");

        txt_delivery_address = findViewById(R.id.book_cart_txt_delivery_address);
        txt_change_address = findViewById(R.id.book_cart_txt_change_address);
        txt_sub_total = findViewById(R.id.book_cart_txt_sub_total);
        lyt_delivery_charge = findViewById(R.id.book_cart_lyt_delivery_charge);
        txt_delivery_charge = findViewById(R.id.book_cart_txt_delivery_charge);
        lyt_saved_amount = findViewById(R.id.book_cart_lyt_saved_amount);
        txt_saved_amount = findViewById(R.id.book_cart_txt_saved_amount);
        txt_total_payment = findViewById(R.id.book_cart_txt_total_payment);

        txt_delivery_address_title = findViewById(R.id.book_cart_txt_delivery_address_title);
        card_delivery_address = findViewById(R.id.book_cart_card_delivery_address);
        b_order_now = findViewById(R.id.book_cart_b_order_now);

        recyclerView = (RecyclerView) findViewById(R.id.book_cart_recycler_view);
        // Nested scrolling is off so the list scrolls as part of the surrounding NestedScrollView
        // instead of on its own.
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);

        card_back.setOnClickListener(this);
        b_order_now.setOnClickListener(this);
        txt_change_address.setOnClickListener(this);
        img_promo_refresh.setOnClickListener(this);
        b_promo_apply.setOnClickListener(this);

        // Maps the checked button to item_type and order_action; only the print type is sent as
        // "OrderPrint" and shows the delivery charge and address views, the other three use
        // "OrderPaid" and hide them.
        radioGroup_item_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton checkedRadioButton = (RadioButton) radioGroup_item_type.findViewById(checkedId);
                if(checkedRadioButton == rdo_item_type_ebook) {
                    item_type = "ebook";
                    order_action = "OrderPaid";
                    lyt_delivery_charge.setVisibility(View.GONE);
                    txt_delivery_address_title.setVisibility(View.GONE);
                    card_delivery_address.setVisibility(View.GONE);
                }
                if(checkedRadioButton == rdo_item_type_audio_book) {
                    item_type = "audio";
                    order_action = "OrderPaid";
                    lyt_delivery_charge.setVisibility(View.GONE);
                    txt_delivery_address_title.setVisibility(View.GONE);
                    card_delivery_address.setVisibility(View.GONE);
                }
                if(checkedRadioButton == rdo_item_type_print_book) {
                    item_type = "print";
                    order_action = "OrderPrint";
                    lyt_delivery_charge.setVisibility(View.VISIBLE);
                    txt_delivery_address_title.setVisibility(View.VISIBLE);
                    card_delivery_address.setVisibility(View.VISIBLE);
                }
                if(checkedRadioButton == rdo_item_type_dictionary) {
                    item_type = "dictionary";
                    order_action = "OrderPaid";
                    lyt_delivery_charge.setVisibility(View.GONE);
                    txt_delivery_address_title.setVisibility(View.GONE);
                    card_delivery_address.setVisibility(View.GONE);
                }
                // On a user change, drops any applied promo and wallet use before refetching,
                // because the promo was validated against the old item type and total.
                if (radio_clickable) {
                    isPromoApplied = false;
                    appliedPromoCode = "";
                    promo_from = "";
                    pCode = "";
                    pCodeDiscount = 0;
                    txt_saved_amount.setText("0");
                    edit_promo_code.setText("");
                    txt_promo_alert.setVisibility(View.GONE);
                    b_promo_apply.setText("Apply");
                    b_promo_apply.setEnabled(true);
                    // Unchecking first restores total_amount and sets is_wallet_used to "false",
                    // so the recompute after the fetch does not deduct the wallet again.
                    if (is_wallet_used.equals("true")) {walletUncheck();}
                    getData();
                }
            }
        });

        // A click has already toggled the checked state before this runs, so the branch follows
        // the tag and the checked state is then set explicitly.
        ck_wallet_balance.setOnClickListener(v -> {
            if(ck_wallet_balance.getTag().equals("false")){
                ck_wallet_balance.setChecked(true);
                card_wallet_pay.setVisibility(View.VISIBLE);
                useWalletBalance();
                // Shown after useWalletBalance so the label reflects the reduced amount, e.g. 500
                // with a balance of 300 shows 200.
                txt_total_payment.setText(rupee_symbol+String.valueOf(""+total_amount)+".00");
                ck_wallet_balance.setTag("true");
                is_wallet_used = "true";
            }else {
                walletUncheck();
            }
        });

        // setUserData runs before getData so user_id is filled in when the two requests build
        // their parameters.
        cartInit();
        setUserData();
        getData();
        // Replaces the plain address that setUserData stored with a one-line address built from
        // all the saved session fields, shown in the delivery card.
        delivery_address = s_address+", Landmark-"+s_landmark+", Area-"+s_area+", City-"+s_city+", State-"+s_state+" ("+s_pincode+")";
        txt_delivery_address.setText(delivery_address);

        // Prefills the promo field with the code held in Constant; nothing is applied until the
        // user taps Apply.
        edit_promo_code.setText(Constant.PROMO_CODES);

        // Warms up the checkout library early so that opening it in startPayment is quicker.
        Checkout.preload(getApplicationContext());
    }

    @Override
    public void onClick(View view) {
        if(view == card_back){
            finish();
        }
        // Only acts when a promo is applied: re-enables Apply, clears every promo field, and
        // recomputes the totals without the discount.
        if (view == img_promo_refresh) {
            if (isPromoApplied) {
                b_promo_apply.setEnabled(true);
                b_promo_apply.setBackgroundColor(ContextCompat.getColor(context,R.color.colorAccent));
                b_promo_apply.setText("Apply");
                edit_promo_code.setText("");
                isPromoApplied = false;
                appliedPromoCode = "";
                pCode = "";
                pCodeDiscount = 0;
                txt_saved_amount.setText("-"+rupee_symbol+String.valueOf(pCodeDiscount));
                getTotalSummery();
            }
        }
        // Validation order: an empty field shows the inline alert, an empty cart (sub_total 0)
        // shows a dialog, and only then does the server check run.
        if (view == b_promo_apply) {
            String promo_code = edit_promo_code.getText().toString().trim();
            if (promo_code.isEmpty()) {
                txt_promo_alert.setVisibility(View.VISIBLE);
                txt_promo_alert.setText("Enter Promo Code");
            } else if (sub_total == 0) {
                Utils.showNotifyDialog(context,"Notify", "Please add Item into Cart");
            } else {
                // Skips the server call only when the same text is already applied; a different
                // code is sent even while another one is applied.
                if (!(isPromoApplied && promo_code.equals(appliedPromoCode))) {
                    checkPromoCode(promo_code);
                } else {
                    Toast.makeText(getApplicationContext(),"promo code already applied",Toast.LENGTH_SHORT).show();
                }
            }
        }
        // Name and address are read again from the session because the profile and address screens
        // opened from here may have changed them.
        if(view == b_order_now){
            user_name = Session.getUserData("name",context);
            s_address = Session.getUserData("address",context);
            if(!Session.isLogin(this)){
                Intent intent = new Intent(context, LoginActivity.class);
                startActivity(intent);
            }else if (user_name.isEmpty()){
                Toasty.info(getApplication(),"Please Fill Profile",Toast.LENGTH_LONG).show();
                Intent intent4 = new Intent(context, UpdateProfileActivity.class);
                startActivity(intent4);
            }else if (s_address.length()<5 && item_type.equals("print")){
                Toasty.info(getApplication(),"Please Fill Delivery Address",Toast.LENGTH_LONG).show();
                Intent intent5 = new Intent(context, DeliveryAddressActivity.class);
                startActivity(intent5);
            }else if (sub_total == 0) {
                Utils.showNotifyDialog(context,"Notify", "Please add Item into Cart");
            }else if (payment_method.isEmpty()) {
                Utils.showNotifyDialog(context,"Notify", "No Payment Method Used");
            }else {
                orderConfirmDialog();
            }
        }
        if(view == txt_change_address){
            Intent intent5 = new Intent(context, DeliveryAddressActivity.class);
            startActivity(intent5);
        }
    }
    /**
     * Hides the toolbar's filter, search and cart icons, which have no use on the cart screen
     * itself.
     */
    private void cartInit(){
        img_filter.setVisibility(View.GONE);
        img_search.setVisibility(View.GONE);
        lyt_cart.setVisibility(View.GONE);
        txt_cart_count.setText(String.valueOf(Constant.TOTAL_CART_ITEM));
    }
    private void setUserData() {
        user_id = Session.getUserData("user_id",context);
        user_name = Session.getUserData("name",context);
        user_email = Session.getUserData("email",context);
        user_mobile = Session.getUserData("mobile",context);
        delivery_address = Session.getUserData("address",context);
    }
    /**
     * Starts both fetches only when the network is up; otherwise it shows the retry snackbar,
     * whose action calls this method again.
     */
    private void getData() {
        progressBar.setVisibility(View.VISIBLE);
        if (Utils.isNetworkAvailable(this)) {
            getMemberDetails();
            getCartBookList();
            invalidateOptionsMenu();
        } else {
            setSnackBar();
            progressBar.setVisibility(View.GONE);
        }
    }
    /** Pays what the wallet covers of total_amount: all of it ("wallet"), or the balance with the rest online. */
    private void useWalletBalance() {
        // Example: balance 600 and total 500 gives used_balance 500, method "wallet" and total 0;
        // balance 300 gives used_balance 300, method "online" and total 200.
        if (wallet_balance >= total_amount) {
            used_balance = total_amount;
            payment_method = "wallet";
        } else {
            used_balance = wallet_balance;
            payment_method = "online";
        }
        total_amount = total_amount - used_balance;
        txt_used_wallet_balance.setText(String.valueOf(used_balance)+"/-");
    }
    /**
     * Reverses useWalletBalance by adding used_balance back, e.g. 200 + 300 = 500, then resets the
     * checkbox, its tag, the flag and the method to "online".
     */
    public void walletUncheck() {
        total_amount = total_amount + used_balance;
        used_balance = 0;
        txt_used_wallet_balance.setText(String.valueOf(used_balance)+"/-");
        txt_total_payment.setText(rupee_symbol+String.valueOf(""+total_amount)+".00");
        ck_wallet_balance.setChecked(false);
        ck_wallet_balance.setTag("false");
        is_wallet_used = "false";
        payment_method = "online";
    }
    /**
     * Kept in a field so onPause can dismiss it; it stays on screen until dismissed or retried.
     */
    public void setSnackBar() {
        snackbar = Snackbar.make(findViewById(android.R.id.content), getString(R.string.msg_no_internet), Snackbar.LENGTH_INDEFINITE)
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
     * Fetches the wallet balance for user_id and shows or hides the wallet card; this request and
     * the cart list are enqueued together and may answer in either order.
     */
    private void getMemberDetails() {
        if (context != null) {
            showProgressDialog();
            StringRequest strReq = new StringRequest(Request.Method.POST, Constant.USER_PROFILE_URL, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    hideProgressDialog();
                    System.out.println("Member Response:" + response);

                    try {
                        JSONObject jsonObj = new JSONObject(response);
                        String status = jsonObj.getString("status");
                        // Data is parsed only on success; a non-success reply shows the server
                        // message in a dialog.
                        JSONArray resultArray = status.equals("success") ? new JSONArray(jsonObj.getString("data")) : new JSONArray();
                        String msg = jsonObj.getString("message");

                        if (status.equals("success")) {
                            for (int i = 0; i < resultArray.length(); i++) {
                                JSONObject obj = resultArray.getJSONObject(i);
                                // If several entries come back, the last one's balance is kept.
                                wallet_balance = obj.getInt("balance");
                                txt_wallet_balance.setText("Rs."+ String.valueOf(wallet_balance) + "/-");
                            }
                            // getTotalSummery applies the same rule, so whichever of the two
                            // responses arrives last decides whether the wallet card shows.
                            if (wallet_balance == 0 || sub_total == 0) {card_wallet_pay.setVisibility(View.GONE);}
                            else {card_wallet_pay.setVisibility(View.VISIBLE);}
                        } else {
                            Utils.showNotifyDialog(context, "Error", msg);
                        }

                    } catch (Exception e) {
                        Log.e("log_tag", "Error Parsing Data " + e.toString());
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.i("My error", "" + error);
                    hideProgressDialog();
                    Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "Failed to Connect Server, Please Re-Try", Snackbar.LENGTH_SHORT);
                    snackbar.show();

                }
            }) {
                @Override
                protected Map<String, String> getParams()
                        throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    String contentType = "application/json; charset=utf-8";
                    params.put("Content-Type", contentType);
                    params.put("action", "MemberDetail");
                    params.put("user_id", user_id);
                    return params;
                }

                @Override
                protected Response<String> parseNetworkResponse(NetworkResponse response) {
                    int statusCode = response.statusCode;
                    return super.parseNetworkResponse(response);
                }

                @Override
                protected VolleyError parseNetworkError(VolleyError volleyError) {
                    if (volleyError.networkResponse != null && volleyError.networkResponse.headers != null)
                        Log.d("TEST", "Headers size:" + volleyError.networkResponse.headers.size());
                    return super.parseNetworkError(volleyError);
                }
            };
            // 60 seconds per attempt, with Volley's default retry count and backoff.
            int socketTimeout = 60000;
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            strReq.setRetryPolicy(policy);
            AppController.getInstance().addToRequestQueue(strReq);
        }
    }
    /**
     * Loads the cart for user_id and item_type, then selects the item-type button and computes the
     * totals; any parse error only hides the progress bar.
     */
    private void getCartBookList() {
        progressBar.setVisibility(View.VISIBLE);
        StringRequest strReq = new StringRequest(Request.Method.POST, Constant.CART_BOOK_LIST_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progressBar.setVisibility(View.GONE);
                System.out.println("Cart Res: " + response);
                String msg;
                try {
                    JSONObject jsonObj = new JSONObject(response);
                    String status = jsonObj.getString("status");
                    msg = jsonObj.getString("message");
                    if (status.equals("success")) {
                        // Replaces arrayList with a fresh list; the adapter is rebuilt below when
                        // it is non-empty.
                        arrayList = convertCourseListData(jsonObj.getString("data")); // Parsing json
                    } else {
                        // On a non-success reply the old list is emptied in place so the existing
                        // adapter shows an empty cart.
                        if (adapter != null) {
                            arrayList.clear();
                            adapter.notifyDataSetChanged();
                            recyclerView.refreshDrawableState();
                        }
                        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                    }

                    // A new adapter with both row listeners is set on every non-empty response.
                    if (arrayList.size() > 0) {
                        adapter = new BookCartAdapter(context, arrayList, "online");
                        adapter.setCustomRelativeListner3(CartActivity.this);
                        adapter.setCustomRelativeListner4(CartActivity.this);
                        recyclerView.setAdapter(adapter);
                    } else {
                        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                    }

                    // item_type may have been replaced by the parsed items' type; unknown or empty
                    // values fall back to the ebook button with "OrderPaid".
                    if (item_type.equalsIgnoreCase("ebook")) {
                        rdo_item_type_ebook.setChecked(true);
                        order_action = "OrderPaid";
                        lyt_delivery_charge.setVisibility(View.GONE);
                        txt_delivery_address_title.setVisibility(View.GONE);
                        card_delivery_address.setVisibility(View.GONE);
                    } else if (item_type.equalsIgnoreCase("audio")) {
                        rdo_item_type_audio_book.setChecked(true);
                        order_action = "OrderPaid";
                        lyt_delivery_charge.setVisibility(View.GONE);
                        txt_delivery_address_title.setVisibility(View.GONE);
                        card_delivery_address.setVisibility(View.GONE);
                    } else if (item_type.equalsIgnoreCase("print")) {
                        rdo_item_type_print_book.setChecked(true);
                        order_action = "OrderPrint";
                        lyt_delivery_charge.setVisibility(View.VISIBLE);
                        txt_delivery_address_title.setVisibility(View.VISIBLE);
                        card_delivery_address.setVisibility(View.VISIBLE);
                    } else if (item_type.equalsIgnoreCase("dictionary")) {
                        rdo_item_type_dictionary.setChecked(true);
                        order_action = "OrderPaid";
                        lyt_delivery_charge.setVisibility(View.GONE);
                        txt_delivery_address_title.setVisibility(View.GONE);
                        card_delivery_address.setVisibility(View.GONE);
                    } else {
                        rdo_item_type_ebook.setChecked(true);
                        order_action = "OrderPaid";
                        lyt_delivery_charge.setVisibility(View.GONE);
                        txt_delivery_address_title.setVisibility(View.GONE);
                        card_delivery_address.setVisibility(View.GONE);
                    }
                    // Set only after the setChecked calls above, so those calls do not trigger the
                    // refetch in the radio listener.
                    radio_clickable = true;
                    getTotalSummery();

                } catch (Exception e) {
                    Log.e("log_tag", "Error Parsing Data " + e.toString());
                    progressBar.setVisibility(View.GONE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.i("My error", "" + error);
                progressBar.setVisibility(View.GONE);
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                String contentType = "application/json; charset=utf-8";
                params.put("Content-Type", contentType);
                params.put("action", "CartList");
                params.put("user_id", user_id);
                params.put("item_type", item_type);
                return params;
            }

            @Override
            protected com.android.volley.Response<String> parseNetworkResponse(NetworkResponse response) {
                int statusCode = response.statusCode;
                com.android.volley.Response<String> networkResponse = null;
                networkResponse = super.parseNetworkResponse(response);

                return networkResponse;
            }

            @Override
            protected VolleyError parseNetworkError(VolleyError volleyError) {
                if (volleyError.networkResponse != null && volleyError.networkResponse.headers != null)
                    Log.d("TEST", "Headers size:" + volleyError.networkResponse.headers.size());
                return super.parseNetworkError(volleyError);
            }
        };
        int socketTimeout = 60000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        strReq.setRetryPolicy(policy);
        // Clears the shared queue's cache before enqueuing this request.
        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(strReq);
    }
    /**
     * Turns the JSON array into CartData rows and rebuilds order_items; any missing key throws
     * JSONException, which the caller's catch logs.
     */
    private List<CartData> convertCourseListData(String response) throws JSONException {
        List<CartData> items = new ArrayList<>();
        order_items.clear();
        JSONArray resultArray = new JSONArray(response);
        for (int i = 0; i < resultArray.length(); i++) {
            JSONObject obj = resultArray.getJSONObject(i);
            int id = obj.getInt("id");
            String book_id = obj.getString("item_id");
            String book_name = obj.getString("item_name");
            String book_image = obj.getString("item_image");
            int unit_price = obj.getInt("unit_price");
            int book_price = obj.getInt("item_price");
            int book_quantity = obj.getInt("item_quantity");
            // Overwrites the activity's item_type on every row, so after the loop it holds the
            // last row's type; an empty array leaves it unchanged.
            item_type = obj.getString("item_type");
            int weight = obj.getInt("duration");
            order_items.add(book_name);
            items.add(new CartData(id, book_id, book_name,book_image, unit_price, book_price, book_quantity, item_type, weight));
        }
        return items;
    }

    /**
     * Asks the server to remove the book, and only on success drops the row at position and
     * recomputes the totals.
     */
    public void deleteFromCart(int position, String book_id) {
        showProgressDialog();
        StringRequest strReq = new StringRequest(Request.Method.POST, Constant.CART_BOOK_LIST_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                hideProgressDialog();
                System.out.println("Cart Remove:" + response);
                try {
                    JSONObject jsonObj = new JSONObject(response);
                    String status = jsonObj.getString("status");
                    String msg = jsonObj.getString("message");
                    if (status.equals("success")) {
                        // position is the adapter position from the time of the tap, so it must
                        // still match arrayList when the reply arrives.
                        arrayList.remove(position);
                        adapter.notifyDataSetChanged();
                        recyclerView.refreshDrawableState();
                        if (arrayList.size()==0) {
                            Toast.makeText(getApplicationContext(),msg,Toast.LENGTH_LONG).show();
                        }
                        getTotalSummery();
                        Toast.makeText(getApplicationContext(),msg,Toast.LENGTH_SHORT).show();
                    } else {
                        Utils.showNotifyDialog(context,"Notify", msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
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
                Map<String, String> params = new HashMap<String, String>();
                String contentType = "application/json; charset=utf-8";
                params.put("Content-Type", contentType);
                params.put("action", "DeleteCartBook");
                params.put("user_id", user_id);
                params.put("book_id", book_id);
                return params;
            }
        };
        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(strReq);
    }

    /**
     * Sends the code with the current total and item type; the server returns the discounted total
     * and discount, which replace total_amount and pCodeDiscount.
     */
    private void checkPromoCode(final String promo_code) {
        txt_promo_alert.setVisibility(View.GONE);
        // Apply is hidden and a spinner shown while the request runs, which prevents a second tap.
        b_promo_apply.setVisibility(View.INVISIBLE);
        promo_progress.setVisibility(View.VISIBLE);

        StringRequest strReq = new StringRequest(Request.Method.POST, Constant.CART_BOOK_LIST_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                promo_progress.setVisibility(View.GONE);
                System.out.println("Promo Res: " + response);
                String msg;
                try {
                    JSONObject jsonObj = new JSONObject(response);
                    String status = jsonObj.getString("status");
                    msg = jsonObj.getString("message");
                    if (status.equals("success")) {
                        promo_from = jsonObj.getString("promo_from");
                        pCode = jsonObj.getString(Constant.PROMO_CODE);
                        b_promo_apply.setBackgroundColor(ContextCompat.getColor(context,R.color.grey_60));
                        b_promo_apply.setText("Applied");
                        b_promo_apply.setEnabled(false);
                        isPromoApplied = true;
                        appliedPromoCode = edit_promo_code.getText().toString();
                        // The server's figure replaces total_amount rather than the app
                        // subtracting; e.g. a total of 500 with a discount of 50 comes back as
                        // 450.
                        total_amount = jsonObj.getInt("discounted_amount");
                        pCodeDiscount = jsonObj.getInt("discount");
                        txt_total_payment.setText(rupee_symbol+String.valueOf(""+total_amount)+".00");
                        if(pCodeDiscount != 0){
                            lyt_saved_amount.setVisibility(View.VISIBLE);
                            txt_saved_amount.setText("-"+rupee_symbol+String.valueOf(pCodeDiscount)+".00");
                        }else {lyt_saved_amount.setVisibility(View.GONE);}
                        txt_promo_alert.setVisibility(View.VISIBLE);
                        txt_promo_alert.setText(msg);
                        txt_promo_alert.setTextColor(ContextCompat.getColor(context,R.color.green));
                    } else {
                        b_promo_apply.setBackgroundColor(ContextCompat.getColor(context,R.color.colorAccent));
                        b_promo_apply.setText("Apply");
                        b_promo_apply.setEnabled(true);
                        txt_promo_alert.setVisibility(View.VISIBLE);
                        txt_promo_alert.setText(msg);
                        txt_promo_alert.setTextColor(ContextCompat.getColor(context,R.color.red_500));
                    }
                    b_promo_apply.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    Log.e("log_tag", "Error Parsing Data " + e.toString());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.i("My error", "" + error);
                promo_progress.setVisibility(View.GONE);
                Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "Failed to Connect Server, Please Re-Try", Snackbar.LENGTH_SHORT);
                snackbar.show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                String contentType = "application/json; charset=utf-8";
                params.put("Content-Type", contentType);
                params.put("action", "ValidatePromoCode");
                params.put(Constant.USER_ID, user_id);
                params.put(Constant.PROMO_CODE, promo_code);
                // total_amount at this point already includes delivery and any wallet deduction
                // made earlier.
                params.put(Constant.TOTAL, String.valueOf(total_amount));
                params.put("apply_on_book", item_type);
                return params;
            }
        };
        AppController.getInstance().addToRequestQueue(strReq);
    }

    /**
     * Shows a non-cancelable confirm dialog; "Yes Purchase" routes to orderPlaced or to the online
     * payment path depending on payment_method.
     */
    private void orderConfirmDialog() {
        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View dialog_layout = inflater.inflate(R.layout.dialog_alert_confirm, null);
        alertDialog.setView(dialog_layout);
        TextView dialog_title = (TextView) dialog_layout.findViewById(R.id.dialog_confirm_txt_title);
        TextView dialog_description = (TextView) dialog_layout.findViewById(R.id.dialog_confirm_txt_description);
        TextView dialog_btn_skip = (TextView) dialog_layout.findViewById(R.id.dialog_confirm_txt_skip);
        TextView dialog_btn_update = (TextView) dialog_layout.findViewById(R.id.dialog_confirm_txt_update);

        final android.app.AlertDialog alert = alertDialog.create();
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alert.show();
        dialog_title.setText("Purchase Confirm !");
        dialog_description.setText("Are you Sure want to Purchase Item");
        dialog_btn_skip.setText("No");
        dialog_btn_update.setText("Yes Purchase");

        // Not cancelable, so the dialog closes only through one of its two buttons.
        alert.setCancelable(false);
        dialog_btn_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        dialog_btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // order_action is empty until an item-type button has been checked, so no order is
                // sent before then.
                if (order_action.equals("")) {
                    Utils.showNotifyDialog(context,"Notify", "No Order Action Selected");
                } else if (CartActivity.this.payment_method.equals("wallet")) {
                    orderPlaced();
                } else {createOrderId();}
            }
        });
    }
    /**
     * Creates a payment order on the server for total_amount and, when an id comes back, opens
     * checkout through startPayment.
     */
    private void createOrderId() {
        showProgressDialog();
        StringRequest strReq = new StringRequest(Request.Method.POST, Constant.RAZORPAY_REQUEST_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                hideProgressDialog();
                // The response carries payment keys, so it is not printed
                System.out.println("Order Id res received");
                String msg;
                try {
                    JSONObject jsonObj = new JSONObject(response);
                    String status = jsonObj.getString("status");
                    msg = jsonObj.getString("message");
                    if (status.equals("success")) {
                        String Order_id = jsonObj.getString("id");
                        String amount = jsonObj.getString("amount");
                        // Stores the returned key in Constant, where startPayment reads it, so
                        // this must succeed before checkout is opened.
                        Constant.RAZORPAY_API_KEY = jsonObj.getString("razorpay_api_key");
                        // Ids of five characters or fewer are treated as missing and the checkout
                        // is not opened.
                        if (Order_id.length() > 5) {
                            startPayment(Order_id,amount);
                        } else {
                            Toasty.error(getApplication(),"Failed to Get Order Id",Toast.LENGTH_LONG).show();
                        }

                    } else {
                        Snackbar snackbar = Snackbar.make(parent_view, msg, Snackbar.LENGTH_SHORT);
                        snackbar.show();
                    }
                } catch (Exception e) {
                    Log.e("log_tag", "Error Parsing Data " + e.toString());
                    Snackbar snackbar = Snackbar.make(parent_view, "Error Parsing Data " + e.toString(), Snackbar.LENGTH_SHORT);
                    snackbar.show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideProgressDialog();
                Log.i("My error", String.valueOf(error));
                Snackbar snackbar = Snackbar.make(parent_view, "My error: " + error, Snackbar.LENGTH_LONG);
                snackbar.show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Amount in paise
                long amount_paise = total_amount*100;
                Map<String, String> params = new HashMap<String, String>();
                String contentType = "application/json; charset=utf-8";
                params.put("Content-Type", contentType);
                params.put("action", "CreateOrder");
                // With total_amount 450 this sends "45000".
                params.put("amount", String.valueOf(amount_paise));
                return params;
            }
        };
        AppController.getInstance().addToRequestQueue(strReq);
    }
    /**
     * Builds the checkout options from the order id, the amount returned by the server, the user's
     * email and mobile, and the item names, then opens checkout; the result comes back through
     * onPaymentSuccess or onPaymentError.
     */
    public void startPayment(String Order_id, String amount) {
        final Activity activity = this;
        final Checkout co = new Checkout();
        co.setKeyID(Constant.RAZORPAY_API_KEY);
        try {
            JSONObject options = new JSONObject();
            options.put("name", "Example Books");
            // Uses the names collected by convertCourseListData; an empty cart gives an empty list
            // after the prefix.
            String items = String.join(",", order_items);
            options.put("description", "Order Items: "+items);
            options.put("image", "https://www.publisher.example/assets/images/logo_512.png");
            options.put("theme.color", "#007AC8");
            options.put("currency", "INR");
            options.put("order_id", Order_id);
            options.put("amount", amount);
            JSONObject prefill = new JSONObject();
            prefill.put("email", user_email);
            prefill.put("contact", user_mobile);
            options.put("prefill", prefill);
            JSONObject retryObj = new JSONObject();
            retryObj.put("enabled", true);
            // Checkout allows the user up to four attempts before failing.
            retryObj.put("max_count", 4);
            options.put("retry", retryObj);
            co.open(activity, options);
        } catch (Exception e) {
            Toast.makeText(activity, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            Log.e(TAG, "Error in starting Razorpay Checkout", e);
        }
    }
    @Override
    public void onPaymentSuccess(String razorpayPaymentId, PaymentData paymentData) {
        // The payment id is stored before orderPlaced so it is sent in the order request; a null
        // id places no order.
        if (razorpayPaymentId!=null){
            try {
                System.out.println("Payment Id: "+razorpayPaymentId);
                payment_id = razorpayPaymentId;
                orderPlaced();
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "Exception in onPaymentSuccess" + e.getMessage(),Toast.LENGTH_SHORT).show();
                Log.e("Tag", "Exception in onPaymentSuccess", e);
            }
        }
    }
    /**
     * Only reports the failure; no order is sent, and the user can press Order Now again.
     */
    @Override
    public void onPaymentError(int i, String response, PaymentData paymentData) {
        try {
            System.out.println("Payment failed: " + i + " " + response);
            Toast.makeText(getApplicationContext(), "Payment failed: " + i + " " + response, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.e("TAG", "Exception in onPaymentError", e);
        }
    }
    /**
     * Posts the order with the amounts, promo, wallet and payment fields, then on success resets
     * the totals and opens the order-placed screen.
     */
    public void orderPlaced(){
        showProgressDialog();
        StringRequest strReq = new StringRequest(Request.Method.POST, Constant.PRINT_BOOK_ORDER_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                hideProgressDialog();
                System.out.println("Pay Res:" + response);
                try {
                    JSONObject jsonObj = new JSONObject(response);
                    String status = jsonObj.getString("status");
                    String msg = jsonObj.getString("message");
                    if (status.equals("success")) {
                        b_order_now.setVisibility(View.GONE);
                        // Totals are zeroed and used_balance cleared before walletUncheck, so that
                        // call adds nothing back and total_amount stays 0.
                        sub_total = 0;
                        total_amount = 0;
                        if (is_wallet_used.equals("true")) {used_balance = 0;}
                        walletUncheck();
                        Intent intent = new Intent(context, OrderPlacedActivity.class);
                        intent.putExtra(Constant.TYPE_ITEM,item_type);
                        startActivity(intent);
                    } else {
                        Utils.showNotifyDialog(context,"Notify", msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Unable to confirm order, please check your orders", Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideProgressDialog();
                // Retry resends the same fields, including the stored payment id.
                Snackbar.make(parent_view, "Failed to place order, please retry", Snackbar.LENGTH_INDEFINITE)
                        .setAction(getString(R.string.retry), v -> orderPlaced())
                        .show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                String contentType = "application/json; charset=utf-8";
                params.put("Content-Type", contentType);
                // "OrderPrint" for print books, "OrderPaid" for the other types, as set by the
                // radio listener.
                params.put("action", order_action);
                params.put("user_id", user_id);
                params.put("order_payment", String.valueOf(total_amount));
                params.put("payment_method", payment_method);
                params.put("pCodeDiscount", String.valueOf(pCodeDiscount));
                params.put("promo_from", promo_from);
                params.put("pCode", pCode);
                params.put("payment_id", payment_id);
                params.put("delivery_charge", String.valueOf(delivery_charge));
                params.put("item_type", item_type);
                params.put("is_wallet_used", CartActivity.this.is_wallet_used);
                params.put("used_balance", String.valueOf(CartActivity.this.used_balance));
                params.put("wallet_balance", String.valueOf(CartActivity.this.wallet_balance));
                params.put("referred_by", Constant.REFERRED_BY);
                return params;
            }
        };
        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(strReq);
    }

    /**
     * Opens the detail screen for the tapped row's book id.
     */
    @Override
    public void onRelativeClickListner3(int position, String contact){
        String item_id = arrayList.get(position).getBookId();
        Intent intent = new Intent(getApplicationContext(), BookDetailActivity.class);
        intent.putExtra("book_id", item_id);
        startActivity(intent);
    }
    /**
     * Deletes the tapped row from the server cart.
     */
    @Override
    public void onRelativeClickListner4(int position, String contact){
        deleteFromCart(position,arrayList.get(position).getBookId());

    }
    /**
     * Rebuilds total_amount from the cart: subtotal, plus delivery charge for print below the free
     * threshold, minus any promo discount, minus the wallet when in use.
     */
    private void getTotalSummery() {
        // Both settings are stored as strings; a value that is not a whole number makes parseInt
        // throw NumberFormatException.
        delivery_charge= Integer.parseInt(Constant.systemSettings.getDelivery_charge());
        min_free_delivery_amount= Integer.parseInt(Constant.systemSettings.getMin_free_delivery_amount());
        float subTotal = getSubTotal(arrayList);
        sub_total = (int) subTotal;
        // An empty cart clears the discount and delivery charge, so the total is 0.
        if (sub_total==0) {
            pCodeDiscount = 0;
            delivery_charge = 0;
            total_amount = sub_total;
        } else if (item_type.equals("print")) {
            // Example with charge 50 and threshold 500: subtotal 400 gives 450, subtotal 600 gives
            // 600 with free delivery. The inner else is reached only for a negative subtotal.
            if (sub_total > 0) {
                if (sub_total >= min_free_delivery_amount) {
                    delivery_charge = 0;
                    total_amount = sub_total;
                } else {
                    total_amount = sub_total + delivery_charge;
                }
            } else {
                delivery_charge = 0;
                total_amount = sub_total;
            }
        } else {
            delivery_charge = 0;
            total_amount = sub_total;
        }

        if (delivery_charge==0) {txt_delivery_charge.setText("Free");}
        else {txt_delivery_charge.setText(rupee_symbol+String.valueOf(delivery_charge)+".00");}

        // Applies the stored discount again on every recompute, e.g. 450 - 50 = 400.
        if(!pCode.isEmpty()) {
            total_amount = total_amount - pCodeDiscount;
            txt_saved_amount.setText("-"+rupee_symbol+String.valueOf(pCodeDiscount));
        }
        // Wallet use is recalculated on the new total, e.g. a total of 400 with a balance of 300
        // leaves 100 to pay online.
        if (is_wallet_used.equals("true")) {useWalletBalance();}
        txt_sub_total.setText(rupee_symbol+String.valueOf(sub_total)+".00");
        txt_total_payment.setText(rupee_symbol+String.valueOf(total_amount)+".00");
        System.out.println("Wallet: "+wallet_balance);
        System.out.println("sub_total: "+sub_total);
        // The wallet card is hidden when there is no balance or the cart is empty.
        if (wallet_balance == 0 || sub_total == 0) {card_wallet_pay.setVisibility(View.GONE);}
        else {card_wallet_pay.setVisibility(View.VISIBLE);}
    }

    /**
     * Sums quantity times unit price over all rows, e.g. 2 × 150 + 1 × 200 = 500; the caller
     * truncates the float to int.
     */
    private float getSubTotal(List<CartData> orderList) {
        float subTotal = 0;
        for (int i = 0; i < orderList.size(); i++) {
            // Quantity is turned into a float through its string form before it is multiplied by
            // the unit price.
            subTotal = subTotal + (Float.parseFloat(String.valueOf(orderList.get(i).getItemQuantity())) * orderList.get(i).getUnitPrice());
        }
        return subTotal;
    }
    /**
     * Creates one non-cancelable dialog on first use and reuses it, so overlapping requests share
     * it.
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
    /**
     * Does nothing when the dialog was never created or is already closed, so each reply can call
     * it without checking.
     */
    public void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
    /**
     * Asks the system to rebuild the options menu whenever the screen comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        invalidateOptionsMenu();
    }
    /**
     * Dismisses only the no-internet snackbar kept in the field; the other snackbars are local.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (snackbar != null) {snackbar.dismiss();}
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_menu, menu);
        return true;
    }
    /**
     * The home (up) item behaves like the back button.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
