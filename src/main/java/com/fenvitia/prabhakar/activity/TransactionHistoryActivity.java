/*
 * Shows the signed-in user's transaction history as a list that grows as the user scrolls, with
 * rows fetched page by page through Volley POST requests. onCreate wires the views and asks for
 * the first page, and a scroll listener asks for later pages when the list is scrolled to its end.
 * Each response appends rows to arrayList, which is the list's only store, and sets
 * pagination_index to the new row count, which the next request sends as "page". A null adapter
 * marks the first load and picks the full-screen progress bar; itShouldLoadMore blocks overlapping
 * requests and stops paging once an empty page arrives.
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
import com.fenvitia.prabhakar.adapter.TransactionHistoryAdapter;
import com.fenvitia.prabhakar.model.TransactionHistoryData;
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

public class TransactionHistoryActivity extends AppCompatActivity implements View.OnClickListener,
        TransactionHistoryAdapter.CustomRelativeListener3, TransactionHistoryAdapter.CustomRelativeListener4 {

    private CustomProgressDialog customProgressDialog;
    private Context context;

    private CardView card_back;
    private ImageView img_filter, img_search;
    private RelativeLayout lyt_cart;
    private TextView toolbar, txt_cart_count;
    Menu menu;

    /**
     * Holds every row loaded so far; later pages are appended here, and it is cleared only on a
     * load made while no adapter is set.
     */
    private List<TransactionHistoryData> arrayList;
    private TransactionHistoryAdapter adapter;
    private LinearLayout lyt_progress_bar;
    NestedScrollView nestedScrollView;
    private RecyclerView recyclerView;
    private boolean isLogin;
    /**
     * Sent as the "page" parameter; after each response that holds rows it equals the number of
     * rows loaded, so after a first page of 10 rows the next request sends "10".
     */
    private int pagination_index = 0;
    /**
     * Gate for paging: cleared when a fetch is scheduled, set again by each response or error, and
     * cleared for good once a later page comes back empty.
     */
    private boolean itShouldLoadMore = true;
    ProgressBar progressBarLoadMore;
    TextView txt_no_transaction;
    private String user_id = null;
    ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window out of screenshots and out of the recent-apps preview.
        if (Constant.SCREEN_SHOT) {
            //Prevent for screen Shot....
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        if (Constant.SCREEN_ORIENTATION_POTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activty_transaction_history);

        card_back = findViewById(R.id.toolbar_card_back);
        toolbar = findViewById(R.id.toolbar_txt_title);

        img_filter = findViewById(R.id.toolbar_filter);
        img_search = findViewById(R.id.toolbar_search);
        lyt_cart = findViewById(R.id.shopping_cart);

        txt_cart_count = findViewById(R.id.shopping_cart_txt_count);

        toolbar.setText("Transaction History");

        context = this;
        customProgressDialog = new CustomProgressDialog(this);
        arrayList = new ArrayList<>();
        pagination_index = 0;

        lyt_progress_bar = findViewById(R.id.transaction_history_lyt_progress_bar);
        nestedScrollView = findViewById(R.id.transaction_history_scrollView);
        recyclerView = findViewById(R.id.transaction_history_recycler_view);

        progressBarLoadMore = findViewById(R.id.transaction_history_progress_load_more);

        txt_no_transaction = findViewById(R.id.transaction_history_txt_no_transaction);
        txt_no_transaction.setVisibility(View.GONE);

        // The list sits inside a NestedScrollView, so nested scrolling is turned off and the outer
        // view does all the scrolling; paging is therefore driven by the outer view's scroll
        // events.
        recyclerView.setHasFixedSize(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);

        card_back.setOnClickListener(this);
        img_filter.setOnClickListener(this);
        img_search.setOnClickListener(this);
        lyt_cart.setOnClickListener(this);

        // user_id is sent only when isLogin is true; otherwise getParams sends an empty user_id.
        user_id = Session.getUserData("user_id", context);
        isLogin = Session.isLogin(getApplicationContext());

        // Without a network the first page is never requested, and the page shows a notice instead
        // of the list.
        if (Utils.isNetworkAvailable(TransactionHistoryActivity.this)) {
            getTransactionList();
        } else {
            Drawable img_info = getResources().getDrawable(R.drawable.ic_info);
            int color = context.getResources().getColor(R.color.red);
            customProgressDialog.showNotifyWithImage(img_info, color, "Network Error", "No Internet Connection");
        }

        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (v.getChildAt(v.getChildCount() - 1) != null) {
                    // Fires only when scrolling down and the bottom of the content is reached:
                    // with content 3000 px tall and a view 1200 px tall, scrollY must be at least
                    // 1800.
                    if ((scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight())) && scrollY > oldScrollY) {
                        int visibleItemCount = layoutManager.getChildCount();
                        int totalItemCount = layoutManager.getItemCount();
                        int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                        System.out.println("Load more: " + itShouldLoadMore);
                        // Checks that the last adapter item is on screen. If the first visible
                        // item is 5, 5 children are visible and there are 10 items in total, 5 + 5
                        // >= 10 passes.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            if (itShouldLoadMore == true) {
                                // Cleared before the delayed call so that further scroll events
                                // during the one-second wait and the request do not queue
                                // duplicate fetches.
                                itShouldLoadMore = false;
                                // Pagination
                                final Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        getTransactionList();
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

    /**
     * Coming back to this screen finishes it and starts it again from the same intent, with no
     * transition animations. The list is then rebuilt from the first page.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        this.finish();
        this.overridePendingTransition(0, 0);
        startActivity(getIntent());
        this.overridePendingTransition(0, 0);
    }

    @Override
    public void onClick(View view) {
        // Only the back card does anything here; cartInit hides the other toolbar controls that
        // share this listener.
        if (view.getId() == R.id.toolbar_card_back) {
            finish();
        }
    }

    private void cartInit() {
        img_filter.setVisibility(View.GONE);
        img_search.setVisibility(View.GONE);
        lyt_cart.setVisibility(View.GONE);
    }

    /**
     * Requests one page and merges the reply into arrayList. While adapter is null the call acts
     * as a first load: it empties the list and shows the full-screen progress bar, otherwise it
     * shows the small load-more bar under the list.
     */
    private void getTransactionList() {
        if (adapter == null) {
            arrayList.clear();
            lyt_progress_bar.setVisibility(View.VISIBLE);
        } else {
            progressBarLoadMore.setVisibility(View.VISIBLE);
        }

        StringRequest jsonArrayRequest = new StringRequest(Request.Method.POST,
                Constant.WITHDRAWAL_REQUEST_URL,
                new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                if (adapter == null) {
                    lyt_progress_bar.setVisibility(View.GONE);
                } else {
                    progressBarLoadMore.setVisibility(View.GONE);
                }
                System.out.println("Transaction Res: " + response);
                // Reset before parsing, so a reply that fails to parse still lets the next scroll
                // try again.
                itShouldLoadMore = true;
                try {

                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.getString("status");
                    String message = jsonObject.getString("message");

                    // On a status other than "success" the server message becomes the text of the
                    // empty-list notice. Nothing is added to the list.
                    if (status.equals("success")) {
                        convertDictionaryListData(jsonObject.getString("data"));
                    } else {
                        txt_no_transaction.setText(message);
                    }
                    // "data" is parsed again to test for an empty page. If it is missing or is not
                    // an array, the JSONException goes to the catch below.
                    JSONArray jsonArray = new JSONArray(jsonObject.getString("data"));
                    if (jsonArray.length() == 0) {
                        // An empty page after rows have already been shown ends paging. An empty
                        // first reply leaves adapter null, so the flag stays set.
                        if (adapter != null) {
                            itShouldLoadMore = false;
                        }
                    }
                    // A new adapter is built over the whole accumulated list after each reply that
                    // holds rows.
                    if (arrayList.size() > 0) {
                        pagination_index = arrayList.size();
                        adapter = new TransactionHistoryAdapter(context, arrayList);
                        adapter.setCustomRelativeListner3(TransactionHistoryActivity.this);
                        adapter.setCustomRelativeListner4(TransactionHistoryActivity.this);
                        recyclerView.setAdapter(adapter);

                        txt_no_transaction.setVisibility(View.GONE);
                    } else {
                        txt_no_transaction.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    Log.e("log_tag", "Error Parsing Data " + e.toString());
                    lyt_progress_bar.setVisibility(View.GONE);
                    if (arrayList.size() == 0) {
                        txt_no_transaction.setVisibility(View.VISIBLE);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.i("My error", "" + error);
                lyt_progress_bar.setVisibility(View.GONE);
                progressBarLoadMore.setVisibility(View.GONE);
                itShouldLoadMore = true;
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                String pageIndex = String.valueOf(pagination_index);
                Map<String, String> jsonParams = new HashMap<>();
                jsonParams.put("Content-Type", "application/json; charset=utf-8");
                jsonParams.put("action", "TransactionHistoryList");
                jsonParams.put("page", pageIndex);
                if (isLogin) {
                    jsonParams.put("user_id", user_id);
                } else {
                    jsonParams.put("user_id", "");
                }
                return jsonParams;
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                int statusCode = response.statusCode;
                return super.parseNetworkResponse(response);
            }

            @Override
            protected VolleyError parseNetworkError(VolleyError volleyError) {
                if (volleyError.networkResponse != null && volleyError.networkResponse.headers
                        != null) {
                    Log.d("TEST", "Headers size:" + volleyError.networkResponse.headers.size());
                }
                return super.parseNetworkError(volleyError);
            }
        };

        // Timeout of 60000 ms, one retry and a backoff multiplier of 1.0, so a retry keeps the
        // same 60 s timeout.
        jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        // The shared queue's cache is emptied before each request is queued.
        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(jsonArrayRequest);
    }

    /**
     * Appends one TransactionHistoryData per element of the JSON array and clears nothing first.
     * fund_id and both balances are read with getInt, so a value that is not numeric throws
     * JSONException and stops the loop part-way, keeping the rows already added.
     */
    private void convertDictionaryListData(String data) throws JSONException {
        JSONArray jsonArray = new JSONArray(data);
        for (int index = 0; index < jsonArray.length(); index++) {
            JSONObject jsonObject = jsonArray.getJSONObject(index);
            int fund_id = jsonObject.getInt("fund_id");
            String date = jsonObject.getString("date");
            int opening_balance = jsonObject.getInt("opening_balance");
            int closing_balance = jsonObject.getInt("closing_balance");
            String amount = jsonObject.getString("amount");
            String message = jsonObject.getString("message");
            String status = jsonObject.getString("status");
            arrayList.add(new TransactionHistoryData(fund_id, date, opening_balance, closing_balance, amount, message, status));
        }

    }

    @Override
    public void onRelativeClickListner3(int pos, String type) {

        TransactionHistoryData transactionHistoryData = arrayList.get(pos);
    }

    @Override
    public void onRelativeClickListner4(int pos, String type) {

        TransactionHistoryData transactionHistoryData = arrayList.get(pos);

    }

    /**
     * The dialog is created once and reused. It cannot be cancelled, so only hideProgressDialog
     * closes it.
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
        // Dismisses the dialog only while it is showing, so calling this before any show, or
        // calling it twice, does nothing.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_menu, menu);
        // The inflated menu is kept in a field, and onResume's invalidateOptionsMenu makes this
        // method run again each time the screen resumes.
        this.menu = menu;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                // The home action returns to MainActivity with default extras.
                // FLAG_ACTIVITY_CLEAR_TOP clears activities above an existing MainActivity, and
                // this screen then finishes itself.
                Intent intent = new Intent(TransactionHistoryActivity.this, MainActivity.class);
                intent.putExtra(Constant.FROM, "default");
                intent.putExtra(Constant.ID, "");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        invalidateOptionsMenu();
    }
}
