/*
 * Shows a two-column grid of dictionaries loaded page by page from a server, with the list kind
 * chosen by the "from" intent extra. onCreate reads the extras, maps "from" to a request action
 * and starts the first load through getData. getDictionaryList posts the Volley request, and its
 * response handler appends parsed items to arrayList, rebuilds the adapter and records the next
 * page offset. Scrolling to the bottom of the NestedScrollView triggers the next request, and the
 * itShouldLoadMore flag keeps more than one page load from being queued at a time. Tapping an item
 * opens its detail screen, and the toolbar's cart icon opens the cart.
 */
package com.fenvitia.prabhakar.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.fenvitia.prabhakar.adapter.DictionaryAdapter;
import com.fenvitia.prabhakar.model.DictionaryData;
import com.fenvitia.prabhakar.util.AppController;
import com.fenvitia.prabhakar.util.Session;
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
 * Acts as the adapter's item-click listener, and as the click handler for its own toolbar views.
 */
public class DictionaryActivity extends AppCompatActivity implements View.OnClickListener, DictionaryAdapter.CustomRelativeListener3 {

    /*used for toolbar*/
    private CardView card_back;
    private TextView toolbar, txt_cart_count;
    public TextView empty_msg;
    private ImageView img_filter, img_search;
    private RelativeLayout lyt_cart;

    private RecyclerView recyclerView;
    public ProgressBar progressBar, progressBarLoadMore;
    public ProgressDialog mProgressDialog;
    private Context context;
    private NestedScrollView nestedScrollView;

    private DictionaryAdapter adapter;
    private List<DictionaryData> arrayList;

    /**
     * These hold the intent extras and request parameters that getParams reads each time a request
     * is built; user_id is sent only when isLogin is true.
     */
    private String from = "", name = "", id = "", action = "", search_by = "", search_dictionary = "", user_id = null;
    private boolean isLogin;
    /**
     * Offset sent as the "page" parameter, set to the number of items loaded so far after each
     * successful response.
     */
    private int pagination_index = 0;
    /**
     * Cleared when a page load is scheduled and set again when a response or error arrives, so at
     * most one load is pending from scrolling.
     */
    private boolean itShouldLoadMore = true;
    public AlertDialog alertDialog;
    public Snackbar snackbar;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FLAG_SECURE blocks screenshots and hides the window content in the recent-apps preview.
        if (Constant.SCREEN_SHOT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        if (Constant.SCREEN_ORIENTATION_POTRAIT) {
            // PORTRAIT keeps the screen in portrait whatever way the device is held.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_dictionary);

        card_back = findViewById(R.id.toolbar_card_back);
        toolbar = findViewById(R.id.toolbar_txt_title);
        img_filter = findViewById(R.id.toolbar_filter);
        img_search = findViewById(R.id.toolbar_search);
        lyt_cart = findViewById(R.id.shopping_cart);
        txt_cart_count = findViewById(R.id.shopping_cart_txt_count);

        context = this;
        from = getIntent().getStringExtra(Constant.FROM);
        name = getIntent().getStringExtra(Constant.NAME);
        id = getIntent().getStringExtra(Constant.ID);
        search_by = getIntent().getStringExtra("search_by");
        search_dictionary = getIntent().getStringExtra("search_dictionary");

        arrayList = new ArrayList<>();

        user_id = Session.getUserData("user_id", context);
        isLogin = Session.isLogin(getApplicationContext());

        pagination_index = 0;

        empty_msg = findViewById(R.id.dictionary_txtblanklist);
        progressBar = findViewById(R.id.dictionary_progressBar);
        progressBarLoadMore = findViewById(R.id.dictionary_progress_load_more);
        nestedScrollView = findViewById(R.id.dictionary_scroll_view);
        recyclerView = findViewById(R.id.dictionary_recycler_view);
        recyclerView.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setFocusable(false);
        // Nested scrolling is turned off so the outer NestedScrollView does the scrolling, and its
        // scroll listener drives paging.
        recyclerView.setNestedScrollingEnabled(false);

        empty_msg.setVisibility(View.GONE);
        // The scroll view stays hidden until the first response arrives, so only the progress bar
        // shows during the initial load.
        nestedScrollView.setVisibility(View.GONE);

        toolbar.setText(name);
        // The three catalogue kinds share one server action; a "from" value matching no case keeps
        // action at its initial value.
        switch (from) {
            case "All":
                action = "DictionaryList";
                break;
            case "PaidDictionary":
                action = "DictionaryList";
                break;
            case "FreeDictionary":
                action = "DictionaryList";
                break;
            case "MyDictionary":
                action = "MyDictionaryList";
                break;
            case "Favourite":
                action = "FavouriteDictionary";
                break;
        }
        // The first load runs before the scroll listener is attached; any later page comes from
        // that listener.
        getData();

        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // load the next page once the user scrolls down to the bottom
                if (v.getChildAt(v.getChildCount() - 1) != null) {
                    // This is true only when scrolling downward with the bottom edge reached, e.g.
                    // content 3000 px tall in a 1200 px viewport gives a threshold of scrollY
                    // 1800.
                    if ((scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight())) && scrollY > oldScrollY) {
                        int totalItemCount = layoutManager.getChildCount();
                        int pastVisibleItem = layoutManager.getItemCount();
                        int visibleItemCount = layoutManager.findFirstVisibleItemPosition();

                        System.out.println("Load more: " + itShouldLoadMore);
                        // The layout manager's attached-child count plus the first visible
                        // position is compared with the total item count, and the flag must still
                        // be set.
                        if ((totalItemCount + visibleItemCount) >= pastVisibleItem && itShouldLoadMore) {
                            // The flag is cleared before the delayed post so that further scroll
                            // events during the one-second wait do not schedule more requests.
                            itShouldLoadMore = false;
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getDictionaryList();
                                }
                            }, 1000);
                        }
                    }
                }
            }
        });

        card_back.setOnClickListener(this);
        img_filter.setOnClickListener(this);
        img_search.setOnClickListener(this);
        lyt_cart.setOnClickListener(this);
        cartInit();
    }

    @Override
    public void onClick(View view) {
        // Only the back card and the cart layout have branches here; a click on any other
        // registered view does nothing.
        if (view == card_back) {
            finish();
        }
        if (view == lyt_cart) {
            Intent intent = new Intent(getApplicationContext(), CartActivity.class);
            startActivity(intent);
        }
    }

    private void cartInit() {
        img_filter.setVisibility(View.GONE);
        img_search.setVisibility(View.GONE);
        lyt_cart.setVisibility(View.VISIBLE);
        // The badge shows Constant.TOTAL_CART_ITEM as read when this runs from onCreate; nothing
        // in this class refreshes it afterward.
        txt_cart_count.setText(String.valueOf(Constant.TOTAL_CART_ITEM));
    }

    /**
     * When offline, no request is sent; the snackbar's retry action calls back into this method,
     * so the user can retry repeatedly until a connection exists.
     */
    private void getData() {
        if (Utils.isNetworkAvailable(this)) {
            getDictionaryList();
            invalidateOptionsMenu();
        } else {
            setSnackBar();
        }
    }

    public void setSnackBar() {
        // LENGTH_INDEFINITE keeps the message up until retry is pressed or onPause dismisses it.
        snackbar = Snackbar.make(findViewById(android.R.id.content), getString(R.string.msg_no_internet), Snackbar.LENGTH_INDEFINITE)
                .setAction(getString(R.string.retry), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getData();
                    }
                });
        snackbar.setActionTextColor(Color.RED);
        snackbar.show();
    }

    private void getDictionaryList() {
        // A null adapter means no page has shown items yet, so the list is cleared and the
        // full-screen spinner is used; otherwise only the bottom spinner shows and new items are
        // appended.
        if (adapter == null) {
            arrayList.clear();
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBarLoadMore.setVisibility(View.VISIBLE);
        }

        StringRequest stringRequest = new StringRequest(Request.Method.POST, Constant.DICTIONARY_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Loading is re-enabled on every response, then turned off again below if
                        // an empty page arrived after items were already shown.
                        itShouldLoadMore = true;
                        if (adapter == null) {
                            progressBar.setVisibility(View.GONE);
                        } else {
                            progressBarLoadMore.setVisibility(View.GONE);
                        }
                        System.out.println("Dictionary Res: " + response);
                        try {
                            JSONObject j_obj = new JSONObject(response);

                            String status = j_obj.getString("status");
                            String message = j_obj.getString("message");
                            // "data" is parsed as an array only when status is success; any other
                            // status uses an empty array instead.
                            JSONArray jsonArray = status.equals("success") ? new JSONArray(j_obj.getString("data")) : new JSONArray();
                            if (status.equals("success")) {
                                empty_msg.setVisibility(View.GONE);
                                // Items are appended to arrayList; a missing key or wrong type
                                // throws into the catch below, and any items parsed before the
                                // failure stay in the list.
                                convertDictionaryListData(j_obj.getString("data"));
                            } else {
                                empty_msg.setText(message);
                                empty_msg.setVisibility(View.VISIBLE);
                            }
                            // An empty first page leaves the adapter null and the flag set, so a
                            // later scroll can still request again; only an empty page after
                            // earlier items stops paging.
                            if (jsonArray.length() == 0) {
                                if (adapter != null)
                                    itShouldLoadMore = false;
                            }
                            if (arrayList.size() > 0) {
                                // The offset grows by the page size, e.g. 10 items on the first
                                // page sends page "10" next time, and 10 more sends "20".
                                pagination_index = arrayList.size();
                                // A new adapter is built over the whole accumulated list on each
                                // successful page, rather than notifying the existing one of
                                // inserted items.
                                adapter = new DictionaryAdapter(context, arrayList, "online");
                                adapter.setCustomRelativeListner3(DictionaryActivity.this);
                                recyclerView.setAdapter(adapter);
                                empty_msg.setVisibility(View.GONE);
                            } else {
                                empty_msg.setVisibility(View.VISIBLE);
                            }
                            nestedScrollView.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            Log.e("log_tag", "Error Parsing Data " + e.toString());
                            progressBar.setVisibility(View.GONE);
                            empty_msg.setVisibility(View.VISIBLE);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.i("My error", "" + error);
                        // Both spinners are hidden because the same handler serves the first load
                        // and later page loads, and re-enabling the flag lets the next scroll to
                        // the bottom retry.
                        progressBar.setVisibility(View.GONE);
                        progressBarLoadMore.setVisibility(View.GONE);
                        itShouldLoadMore = true;
                    }
                }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley calls getParams when it builds the POST body, so the page value is the
                // offset current at send time.
                String page = String.valueOf(pagination_index);
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("action", action);
                params.put("page", page);
                params.put("id", id);
                params.put("search_by", search_by);
                params.put("search_dictionary", search_dictionary);
                // Guests send an empty user_id instead of the stored session value.
                if (isLogin) {
                    params.put("user_id", user_id);
                } else {
                    params.put("user_id", "");
                }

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

        // The timeout is set to 60 seconds, with Volley's default retry count and backoff
        // multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The shared queue's cache is cleared before each request is added.
        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    /**
     * Every array element must carry all eleven keys read below, with duration, price and
     * discount_price as integers and is_favorite as a boolean, or a JSONException is thrown.
     */
    private void convertDictionaryListData(String data1) throws JSONException {
        JSONArray jsonArray = new JSONArray(data1);
        for (int x = 0; x < jsonArray.length(); x++) {
            JSONObject jsonObject = jsonArray.getJSONObject(x);
            String dictionary_id = jsonObject.getString("dictionary_id");
            String dictionary_name = jsonObject.getString("dictionary_name");
            String dictionary_image = jsonObject.getString("dictionary_image");
            String description = jsonObject.getString("description");
            int duration = jsonObject.getInt("duration");
            int price = jsonObject.getInt("price");
            int discount_price = jsonObject.getInt("discount_price");
            String total_rate = jsonObject.getString("total_rate");
            String rate_avg = jsonObject.getString("rate_avg");
            String dictionary_type = jsonObject.getString("dictionary_type");
            boolean is_favorite = jsonObject.getBoolean("is_favorite");

            // The trailing constructor arguments are fixed defaults, since this list response
            // supplies only the eleven fields above.
            arrayList.add(new DictionaryData(dictionary_id, dictionary_name, dictionary_image, description, duration, price, discount_price, total_rate, rate_avg, dictionary_type, is_favorite,
                    0, "", "", 0, "", "", false));
        }
    }

    @Override
    public void onRelativeClickListner3(int position, String name) {
        // The position indexes arrayList directly, which is the same list handed to the adapter,
        // so the two stay aligned; only the dictionary id is passed on.
        String dictionary_id = arrayList.get(position).getDictionaryId();
        Intent intent = new Intent(getApplicationContext(), DictionaryDetailActivity.class);
        intent.putExtra("dictionary_id", dictionary_id);
        startActivity(intent);
    }

    /**
     * The dialog is created once on first use and reused afterward; setCancelable(false) stops the
     * back button from dismissing it.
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
        // The isShowing check lets this be called even when the dialog was never shown or is
        // already gone.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The pending no-internet snackbar is dismissed on pause; onResume does not show it again,
        // so a new one appears only through another getData call.
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // home_menu is inflated here, and the invalidateOptionsMenu calls in getData and onResume
        // make the framework rebuild the menu through this method.
        getMenuInflater().inflate(R.menu.home_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar menu items
        int id = item.getItemId();

        switch (id) {
            // The toolbar's home button acts like the system back button.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        invalidateOptionsMenu();
    }
}
