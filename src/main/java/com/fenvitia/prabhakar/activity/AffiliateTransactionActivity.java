/*
 * Shows the current user's affiliate transactions for one item type at a time, book or dictionary,
 * in a list that grows as the user scrolls to the bottom. Each fetch is a Volley POST whose
 * action, item type, offset and user id are read from the activity's fields. Each reply's items
 * are appended to arrayList, and a new adapter is attached over the whole list. Switching the
 * radio group clears the list, resets paging and bumps request_generation. Every pending request
 * and delayed load captures that counter, so replies for the old type are dropped.
 * itShouldLoadMore is cleared when the scroll listener starts a load and set again by that load's
 * reply or error.
 */
package com.fenvitia.prabhakar.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.fenvitia.prabhakar.adapter.AffiliateTransactionAdapter;
import com.fenvitia.prabhakar.model.AffiliateTransactionData;
import com.fenvitia.prabhakar.util.AppController;
import com.fenvitia.prabhakar.util.CustomProgressDialog;
import com.fenvitia.prabhakar.util.Session;
import com.fenvitia.prabhakar.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the toolbar click listener and as both row listeners that AffiliateTransactionAdapter
 * calls back into.
 */
public class AffiliateTransactionActivity extends AppCompatActivity implements View.OnClickListener,
        AffiliateTransactionAdapter.CustomRelativeListener3, AffiliateTransactionAdapter.CustomRelativeListener4 {
    private Context context;

    //Toolbar
    private CardView card_back;
    private ImageView img_filter;
    private RelativeLayout lyt_cart;
    private ImageView img_search;
    private TextView txt_cart_count;
    private TextView toolbar;

    //List & Adapter
    private List<AffiliateTransactionData> arrayList;

    private CustomProgressDialog customProgressDialog;

    /**
     * Created on the first call to showProgressDialog and reused after that.
     */
    ProgressDialog mProgressDialog;
    private AffiliateTransactionAdapter adapter;

    //pagination index
    private int pagination_index = 0;
    /**
     * Gate for the scroll listener. It is false while a scroll-started load is in flight, or after
     * an empty page arrives once a list is already showing.
     */
    private boolean itShouldLoadMore = true;
    /**
     * Counter bumped on every type switch. Requests and delayed loads compare their captured copy
     * with it, so results meant for the previous type are ignored.
     */
    private int request_generation = 0;

    private boolean isLogin;
    private String user_id = null;
    private LinearLayout lyt_progress_bar;

    NestedScrollView nestedScrollView;
    ProgressBar progressBarLoadMore;
    TextView txt_no_transaction;

    private RecyclerView recyclerView;

    private RadioGroup radioGroup;
    private RadioButton rdo_item_type_book, rdo_item_type_dictionary;

    /**
     * Sent as the "item_type" field. On a type switch the value comes from the checked radio
     * button's tag.
     */
    private String item_type = "";
    /**
     * Server action name sent as the "action" field; it follows item_type.
     */
    private String action = "";
    Menu menu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE stops screenshots and screen recording of this window.
        if (Constant.SCREEN_SHOT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        if (Constant.SCREEN_ORIENTATION_POTRAIT) {
            // SCREEN_ORIENTATION_PORTRAIT forces portrait whatever the current device orientation.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.activty_affiliate_transaction);

//        AppBar
        card_back = findViewById(R.id.toolbar_card_back);
        toolbar = findViewById(R.id.toolbar_txt_title);
        img_filter = findViewById(R.id.toolbar_filter);
        img_search = findViewById(R.id.toolbar_search);
        lyt_cart = findViewById(R.id.shopping_cart);
        txt_cart_count = findViewById(R.id.shopping_cart_txt_count);

        toolbar.setText("Affiliate Transaction");

        context = AffiliateTransactionActivity.this;
        customProgressDialog = new CustomProgressDialog(context);

        // Fixed to "book" here, so the first fetch is always the book list.
        item_type = "book";

        arrayList = new ArrayList<>();
        pagination_index = 0;
        lyt_progress_bar = findViewById(R.id.affiliate_transaction_lyt_progress_bar);
        nestedScrollView = findViewById(R.id.affiliate_transaction_scrollView);

        radioGroup = findViewById(R.id.affiliate_transaction_radioGroup);
        rdo_item_type_book = findViewById(R.id.affiliate_transaction_rdo_item_type_book);
        rdo_item_type_dictionary = findViewById(R.id.affiliate_transaction_rdo_item_type_dictionary);

        recyclerView = findViewById(R.id.affiliate_transaction_recycler_view);
        progressBarLoadMore = findViewById(R.id.affiliate_transaction_progress_load_more);
        txt_no_transaction = findViewById(R.id.affiliate_transaction_txt_no_transaction);
        txt_no_transaction.setVisibility(View.GONE);

        recyclerView.setHasFixedSize(true);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);

        card_back.setOnClickListener(this);
        img_filter.setOnClickListener(this);
        img_search.setOnClickListener(this);
        lyt_cart.setOnClickListener(this);

        user_id = Session.getUserData("user_id", context);
        isLogin = Session.isLogin(getApplicationContext());

        // The checked-change listener is attached further down, so these setChecked calls do not
        // trigger it, and startup makes only the one fetch below.
        if (item_type.equals("book")) {
            action = "GetAffiliateTransactionBook";
            rdo_item_type_book.setChecked(true);
        } else {
            action = "GetAffiliateTransactionDictionary";
            rdo_item_type_dictionary.setChecked(true);
        }

        // Connectivity is checked only here; later fetches from a type switch or scrolling go out
        // without a check.
        if (Utils.isNetworkAvailable(AffiliateTransactionActivity.this)) {
            getTransactionList();
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.ic_info);
            int color = context.getResources().getColor(R.color.red);
            customProgressDialog.showNotifyWithImage(drawable, color, "Network Error", "No Internet Connection");
        }

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // This will get the radiobutton that has changed in its check state
                RadioButton checkedRadioButton = radioGroup.findViewById(checkedId);
                // Invalidate any reply or delayed load started for the previous type before a new
                // fetch begins.
                request_generation++;

                if (checkedRadioButton == rdo_item_type_book) {
                    item_type = checkedRadioButton.getTag().toString();
                    action = "GetAffiliateTransactionBook";
                }

                if (checkedRadioButton == rdo_item_type_dictionary) {
                    item_type = checkedRadioButton.getTag().toString();
                    action = "GetAffiliateTransactionDictionary";
                }

                // With no adapter yet, getTransactionList clears arrayList itself.
                // pagination_index is still 0 then, because it is only set together with an
                // adapter.
                if (adapter != null) {
                    pagination_index = 0;
                    itShouldLoadMore = true;
                    arrayList.clear();
                    adapter.notifyDataSetChanged();
                    recyclerView.refreshDrawableState();
                }

                getTransactionList();
            }
        });

        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fires only when scrolling down and the content's bottom edge is in view. For
                // example, content 2400 px tall in a 1600 px viewport triggers at scrollY 800 or
                // more.
                if (v.getChildAt(v.getChildCount() - 1) != null) {
                    if (scrollY >= (v.getChildAt(v.getChildCount() - 1)
                            .getMeasuredHeight() - v.getMeasuredHeight())
                            && scrollY > oldScrollY) {
                        //code to fetch more data for endless scrolling
                        int visibleItemCount = layoutManager.getChildCount();
                        int totalItemCount = layoutManager.getItemCount();
                        int pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();

                        System.out.println("Load more: " + itShouldLoadMore);
                        if (visibleItemCount + pastVisiblesItems >= totalItemCount && itShouldLoadMore) {
                            // Cleared at once so further scroll events during the one-second delay
                            // and the request do not queue more loads.
                            itShouldLoadMore = false;
                            final int scheduled_generation = request_generation;
                            // The fetch runs one second after the bottom is reached, and reads the
                            // paging state at that time rather than at the scroll. A type switch in
                            // that second drops it.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (scheduled_generation == request_generation) {
                                        getTransactionList();
                                    }
                                }
                            }, 1000);
                        }
                    }
                }
            }
        });

        cartInit();
    }

    @Override
    public void onRestart() {
        // Returning to this screen finishes it and starts the same intent again without animation,
        // so the list is rebuilt from page offset 0.
        super.onRestart();
        this.finish();
        this.overridePendingTransition(0, 0);
        this.startActivity(getIntent());
        this.overridePendingTransition(0, 0);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.toolbar_card_back) {
            finish();
        }
    }

    /**
     * Hides the filter, search and cart views, so only the back card is left for onClick to
     * handle.
     */
    private void cartInit() {
        img_filter.setVisibility(View.GONE);
        img_search.setVisibility(View.GONE);
        lyt_cart.setVisibility(View.GONE);
    }

    private void getTransactionList() {

        // A null adapter means no non-empty page has arrived yet. The full-screen spinner shows
        // then; otherwise the small load-more spinner shows under the list.
        if (adapter == null) {
            arrayList.clear();
            lyt_progress_bar.setVisibility(View.VISIBLE);
        } else {
            progressBarLoadMore.setVisibility(View.VISIBLE);
        }

        // Captured so both callbacks can tell whether a type switch happened while this request
        // was in flight.
        final int generation = request_generation;
        StringRequest request = new StringRequest(Request.Method.POST, Constant.AFFILIATE_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // A reply for the type shown before a switch is dropped.
                if (generation != request_generation) {
                    return;
                }

                if (adapter == null) {
                    lyt_progress_bar.setVisibility(View.GONE);
                } else {
                    progressBarLoadMore.setVisibility(View.GONE);
                }

                // Re-arms scroll loading before parsing. An empty page below may clear it again.
                itShouldLoadMore = true;
                String status, message, data;
                JSONArray jsonArray;
                System.out.println("Transaction Res: " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    // getString throws if any of the three keys is missing, which sends control to
                    // the catch below.
                    status = jsonObject.getString("status");
                    message = jsonObject.getString("message");
                    data = jsonObject.getString("data");
                    // "data" is parsed as an array only for a success status; otherwise it is
                    // treated as an empty page.

                    if (status.equals("success")) {

                        // A "data" value that is not a JSON array throws here. This array is used
                        // only for its length; convertDictionaryListData parses the string again.
                        jsonArray = new JSONArray(data);
                        data = jsonObject.getString("data");
                        convertDictionaryListData(data);

                    } else {
                        jsonArray = new JSONArray();
                        txt_no_transaction.setText(message);
                    }

                    // An empty page stops further scroll loads once a list is showing. Before the
                    // first list, the flag stays true.
                    if (jsonArray.length() == 0) {
                        if (adapter != null) {
                            itShouldLoadMore = false;
                        }
                    }

                    if (arrayList.size() > 0) {
                        // The "page" field carries the number of items already held, not a page
                        // number. For example, after 10 items the next request sends page=10, and
                        // after 25 it sends page=25.
                        pagination_index = arrayList.size();
                        // A new adapter is built over the whole list on every non-empty reply,
                        // rather than notifying the old one.
                        adapter = new AffiliateTransactionAdapter(context, arrayList);
                        adapter.setCustomRelativeListner3(AffiliateTransactionActivity.this);
                        adapter.setCustomRelativeListner4(AffiliateTransactionActivity.this);
                        recyclerView.setAdapter(adapter);
                        txt_no_transaction.setVisibility(View.GONE);
                    } else {
                        txt_no_transaction.setVisibility(View.VISIBLE);
                    }

                } catch (Exception e) {
                    // Items appended before a malformed entry stay in arrayList, but no adapter is
                    // built for them until a later successful reply.
                    Log.e("log_tag", "Error Parsing Data " + e.toString());
                    lyt_progress_bar.setVisibility(View.GONE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.i("My error", "" + error);
                // Errors from a request made before a type switch are ignored, like its replies.
                if (generation != request_generation) {
                    return;
                }
                lyt_progress_bar.setVisibility(View.GONE);
                progressBarLoadMore.setVisibility(View.GONE);
                // Re-arming lets the next scroll to the bottom retry the same offset, since
                // pagination_index was not changed.
                itShouldLoadMore = true;
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley calls getParams when it builds the request body, so the offset, action
                // and item type are read at that moment, not when the request was queued.
                String index = String.valueOf(pagination_index);
                Map<String, String> params = new HashMap<>();
                // Volley sends every entry of this map, including this one, as a form field in the
                // POST body, not as an HTTP header.
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("action", action);
                params.put("page", index);
                params.put("item_type", item_type);
                // Logged-out users send an empty user_id rather than leaving the field out.
                if (isLogin) {
                    params.put("user_id", user_id);
                } else {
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
                // Logs the header count of an error response when there is one, then leaves error
                // handling to Volley.
                if (volleyError.networkResponse != null && volleyError.networkResponse.headers != null) {
                    Log.d("TEST", "Headers size:" + volleyError.networkResponse.headers.size());
                }
                return super.parseNetworkError(volleyError);
            }
        };

        // Timeout of 60 s with one retry. A backoff multiplier of 1.0 keeps the retry's timeout at
        // 60 s too.
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        // Empties the whole shared Volley cache before every fetch, not just entries for this URL.
        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(request);
    }

    /**
     * Appends one AffiliateTransactionData per array entry. A missing key or a non-integer
     * affiliate_id or commission throws JSONException, and entries before that one stay appended.
     */
    private void convertDictionaryListData(String data) throws JSONException {
        JSONArray jsonArray = new JSONArray(data);
        JSONObject object;
        for (int k = 0; k < jsonArray.length(); k++) {
            object = jsonArray.getJSONObject(k);

            int affiliate_id = object.getInt("affiliate_id");
            String date = object.getString("date");
            String item_name = object.getString("item_name");
            int commission = object.getInt("commission");
            String amount = object.getString("amount");
            String message = object.getString("message");

            arrayList.add(new AffiliateTransactionData(affiliate_id, date, item_name, commission, amount, message));
        }
    }

    @Override
    public void onRelativeClickListner3(int position, String value) {
        // position must index into arrayList, or get throws IndexOutOfBoundsException.
        AffiliateTransactionData data = arrayList.get(position);
    }

    @Override
    public void onRelativeClickListner4(int position, String value) {
        AffiliateTransactionData data = arrayList.get(position);
    }

    public void showProgressDialog() {
        // The dialog cannot be cancelled by the user, so hideProgressDialog is the only way shown
        // here to close it.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage("Please wait...");
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
        }

        mProgressDialog.show();
    }

    public void hideProgressDialog() {
        // Does nothing if the dialog was never created or is already dismissed.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_menu, menu);
        // Keeps the latest menu, since onResume invalidates it and it may be inflated again.
        this.menu = menu;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Goes to MainActivity with default extras. CLEAR_TOP removes any activities above
                // an existing MainActivity, and this screen finishes.
                Intent intent = new Intent(AffiliateTransactionActivity.this, MainActivity.class);
                intent.putExtra(Constant.FROM, "default");
                intent.putExtra(Constant.ID, "");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forces the options menu to be rebuilt each time the screen comes back to the foreground.
        invalidateOptionsMenu();
    }
}
