/*
 * Shows a paged list of the signed-in user's notifications, fetched by POST from Constant.MAIN_URL
 * through the app's Volley queue. onCreate wires the views and a scroll listener, then
 * getLandScapList loads the first batch at once. Reaching the bottom of the scroll view calls
 * getData after a one-second delay, and getData checks connectivity before fetching the next
 * batch. Each response appends to landscapeArray, moves pagination_index to the list size and
 * rebuilds the adapter, while itShouldLoadMore gates the scroll-triggered fetches. The toolbar's
 * search and cart icons open other screens.
 */
package com.fenvitia.prabhakar.activity;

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
import com.fenvitia.prabhakar.adapter.NotificationAdapter;
import com.fenvitia.prabhakar.model.NotificationListData;
import com.fenvitia.prabhakar.util.AppController;
import com.fenvitia.prabhakar.util.Session;
import com.fenvitia.prabhakar.util.Utils;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements the adapter's CustomRelativeListener3 so it can be registered on each
 * NotificationAdapter that getLandScapList creates.
 */
public class NotificationActivity extends AppCompatActivity implements View.OnClickListener, NotificationAdapter.CustomRelativeListener3 {

    private CardView card_back;
    private TextView toolbar;
    private ImageView img_filter, img_search;
    private RelativeLayout lyt_cart;
    private TextView txt_cart_count;
    /**
     * Static, so every instance of this activity shares it; onCreate overwrites it from the
     * session, and getParams sends "0" while it is null.
     */
    private static String user_id = null;
    private Context context;
    private ProgressBar progressBar, loadProgressBar;
    private RecyclerView recyclerView_landscape;
    /**
     * Holds every notification received since onCreate. It is cleared only before a fetch made
     * while no adapter exists, and each new adapter is built over this same list.
     */
    private List<NotificationListData> landscapeArray;
    private NotificationAdapter landscapeHomeAdapter;
    public Snackbar snackbar;

    /**
     * Sent as the "page" parameter. After each non-empty response it equals the total number of
     * items held: 0 on the first request, 10 after a first batch of 10, 20 after a second.
     */
    private int pagination_index = 0;
    /**
     * Cleared while a page is being fetched and when an empty page arrives after an adapter
     * exists. A response, an offline check or a network error sets it again, so later scrolls can retry.
     */
    private boolean itShouldLoadMore = true;
    private LinearLayout linearLayout;
    private NestedScrollView nestedScrollView;
    private TextView txt_not_found;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the constant is set, the window is marked secure, so the system blocks screenshots
        // and screen recording of it.
        if (Constant.SCREEN_SHOT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        if (Constant.SCREEN_ORIENTATION_POTRAIT) {
            // PORTRAIT forces the screen into portrait whatever its orientation at launch.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_notification);

        card_back = (CardView) findViewById(R.id.toolbar_card_back);
        toolbar = findViewById(R.id.toolbar_txt_title);
        img_filter = (ImageView) findViewById(R.id.toolbar_filter);
        img_search = (ImageView) findViewById(R.id.toolbar_search);
        lyt_cart = (RelativeLayout) findViewById(R.id.shopping_cart);
        txt_cart_count = findViewById(R.id.shopping_cart_txt_count);

        toolbar.setText(getString(R.string.str_main_lbl_notification));

        context = this;
        // Read once per creation, so it is in place before the first request builds its params.
        user_id = Session.getUserData("user_id", getApplicationContext());

        landscapeArray = new ArrayList<>();
        pagination_index = 0;

        linearLayout = findViewById(R.id.notification_layout);
        nestedScrollView = findViewById(R.id.notification_scroll_view);
        progressBar = findViewById(R.id.notification_progress_bar);
        loadProgressBar = findViewById(R.id.notification_progressBar);
        txt_not_found = findViewById(R.id.notification_txt_not_found);
        recyclerView_landscape = findViewById(R.id.notification_recycler_view);
        recyclerView_landscape.setHasFixedSize(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView_landscape.setLayoutManager(layoutManager);
        recyclerView_landscape.setFocusable(false);
        // With nested scrolling off, the outer NestedScrollView does the scrolling, so its
        // listener, not the RecyclerView, detects the end of the list.
        recyclerView_landscape.setNestedScrollingEnabled(false);

        // Both stay hidden until a response parses; the success path shows linearLayout, and a
        // parse failure or network error leaves it hidden.
        txt_not_found.setVisibility(View.GONE);
        linearLayout.setVisibility(View.GONE);

        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The last child is the scrolled content. The bottom is reached once scrollY
                // covers its height minus the viewport: content of 3000 px in a 1000 px view
                // triggers at scrollY 2000.
                View contentView = view.getChildAt(view.getChildCount() - 1);

                if (contentView != null && scrollY >= (contentView.getMeasuredHeight() - view.getMeasuredHeight())) {
                    // Only downward movement counts, so upward scrolls or repeat callbacks at the
                    // bottom don't fetch.
                    if (scrollY > oldScrollY) {
                        int visibleItemCount = layoutManager.getChildCount();
                        int totalItemCount = layoutManager.getItemCount();
                        int pastVisibleItem = layoutManager.findFirstVisibleItemPosition();
                        System.out.println("Load more: " + itShouldLoadMore);
                        // The last laid-out item must reach the adapter's item count; for example,
                        // 5 visible from position 15 against 20 items passes.
                        if ((visibleItemCount + pastVisibleItem) >= totalItemCount) {
                            if (itShouldLoadMore) {
                                // Cleared before the delay, so further scroll events during the
                                // one-second wait and the request that follows cannot queue
                                // another fetch.
                                itShouldLoadMore = false;
                                // The no-argument Handler posts to the current (main) thread's
                                // looper, delaying the fetch by one second.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        getData();
                                    }
                                }, 1000);
                            }
                        }
                    }
                }
            }
        });

        card_back.setOnClickListener(this);
        img_search.setOnClickListener(this);
        lyt_cart.setOnClickListener(this);

        // The first batch loads directly, without the connectivity check or delay that getData
        // adds.
        getLandScapList();

        cartInit();
    }

    @Override
    public void onClick(View v) {
        // Views are compared by identity; the branches are independent and only the matching one
        // acts.
        if (v == card_back) {
            finish();
        }
        if (v == img_search) {
            Intent intent = new Intent(getApplicationContext(), SearchPopup.class);
            startActivity(intent);
        }
        if (v == lyt_cart) {
            Intent i = new Intent(getApplicationContext(), CartActivity.class);
            startActivity(i);
        }
    }

    private void cartInit() {
        img_filter.setVisibility(View.GONE);
        img_search.setVisibility(View.VISIBLE);
        lyt_cart.setVisibility(View.VISIBLE);
        // The cart count is set once from Constant.TOTAL_CART_ITEM when the screen is created.
        txt_cart_count.setText(String.valueOf(Constant.TOTAL_CART_ITEM));
    }

    private void getData() {
        progressBar.setVisibility(View.VISIBLE);
        // When offline, the request is skipped. The snackbar offers a retry, and the flag is set
        // again so a later bottom scroll can also retry.
        if (Utils.isNetworkAvailable(this)) {
            getLandScapList();
            // Makes the system rebuild the options menu through onCreateOptionsMenu.
            invalidateOptionsMenu();
        } else {
            setSnackBar();
            progressBar.setVisibility(View.GONE);
            itShouldLoadMore = true;
        }
    }

    public void setSnackBar() {
        // LENGTH_INDEFINITE keeps it up until the action is tapped or onPause dismisses it. Each
        // call makes a new snackbar and replaces the field.
        snackbar = Snackbar.make(findViewById(android.R.id.content), getString(R.string.msg_no_internet), Snackbar.LENGTH_INDEFINITE)
                .setAction(getString(R.string.retry), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The retry goes back through getData, so connectivity is checked again
                        // and a fresh snackbar may appear.
                        getData();
                    }
                });
        snackbar.setActionTextColor(Color.RED);
        snackbar.show();
    }

    private void getLandScapList() {
        // A null adapter means the first load: the list is reset and progressBar is used. Later
        // pages show loadProgressBar instead.
        if (landscapeHomeAdapter == null) {
            landscapeArray.clear();
            progressBar.setVisibility(View.VISIBLE);
        } else {
            loadProgressBar.setVisibility(View.VISIBLE);
        }

        if (context != null) {
            // Initialize a new StringRequest
            StringRequest stringRequest = new StringRequest(
                    Request.Method.POST,
                    Constant.MAIN_URL,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // getData shows progressBar for later pages too, so both are hidden.
                            progressBar.setVisibility(View.GONE);
                            loadProgressBar.setVisibility(View.GONE);
                            itShouldLoadMore = true;

                            try {
                                JSONObject object = new JSONObject(response);
                                // "data" is parsed as an array only when status is success; a
                                // reply missing "status" or "message" lands in the catch block.
                                String status = object.getString("status");
                                JSONArray array = status.equals("success") ? new JSONArray(object.getString("data")) : new JSONArray();
                                String message = object.getString("message");

                                if (status.equals("success")) {
                                    // Each entry needs id, title and message. A missing key throws
                                    // into the catch, which skips the rest of this response but
                                    // keeps the entries added before it in the list.
                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject object_data = array.getJSONObject(i);

                                        String id = object_data.getString("id");
                                        String title = object_data.getString("title");
                                        String message_data = object_data.getString("message");

                                        NotificationListData data = new NotificationListData(id, title, message_data);
                                        landscapeArray.add(data);
                                    }
                                    txt_not_found.setVisibility(View.GONE);
                                } else {
                                    txt_not_found.setText(message);
                                    txt_not_found.setVisibility(View.VISIBLE);
                                }
                                // An empty batch after the first load marks the end, so bottom
                                // scrolls stop fetching while the flag stays cleared.
                                if (array.length() == 0 && landscapeHomeAdapter != null) {
                                    itShouldLoadMore = false;
                                }
                                // Runs whenever any items are held, including after a
                                // failed-status reply once earlier pages exist. The adapter is
                                // recreated over the whole list each time, and the not-found text
                                // set from a failure message is hidden again.
                                if (landscapeArray.size() > 0) {
                                    pagination_index = landscapeArray.size();
                                    landscapeHomeAdapter = new NotificationAdapter(context, landscapeArray);
                                    landscapeHomeAdapter.setCustomRelativeListner3(NotificationActivity.this);
                                    recyclerView_landscape.setAdapter(landscapeHomeAdapter);
                                    txt_not_found.setVisibility(View.GONE);
                                } else {
                                    // With no items at all, the not-found text shows the server
                                    // message on failure, or whatever text it last held.
                                    txt_not_found.setVisibility(View.VISIBLE);
                                }
                                linearLayout.setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                                // loadProgressBar was already hidden before the try, so only
                                // progressBar needs hiding here.
                                Log.e("log_tag", "Error Parsing Data " + e.toString());
                                progressBar.setVisibility(View.GONE);
                                txt_not_found.setVisibility(View.VISIBLE);
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Log.i("My error", "" + error);
                            progressBar.setVisibility(View.GONE);
                            loadProgressBar.setVisibility(View.GONE);
                            // Re-enables paging so the next bottom scroll tries again. Both
                            // progressBar and loadProgressBar are hidden here.
                            itShouldLoadMore = true;
                            Snackbar.make(findViewById(android.R.id.content), "Failed to Connect Server, Please Re-Try", Snackbar.LENGTH_SHORT).show();
                        }
                    }
            ) {
                // Parameters sent to the server
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    String page = String.valueOf(pagination_index);
                    Map<String, String> params = new HashMap<>();
                    // Goes out as a form field, not a header, because getParams only fills the
                    // request body.
                    params.put("Content-Type", "application/json; charset=utf-8");
                    params.put("action", "NotificationList");
                    params.put("page", page);
                    // A missing session user is sent as "0".
                    if (user_id == null) {
                        params.put("user_id", "0");
                    } else {
                        params.put("user_id", NotificationActivity.user_id);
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
                    // Logs how many headers an error response carried, then lets Volley build the
                    // error as usual.
                    if (volleyError.networkResponse != null &&
                            volleyError.networkResponse.headers != null) {
                        Log.d("TEST", "Headers size:" +
                                volleyError.networkResponse.headers.size());
                    }
                    return super.parseNetworkError(volleyError);
                }
            };

            // Set the retry policy for this request
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                    60 * 1000, 1, 1.0f
            ));

            // Add the request to RequestQueue
            AppController.getInstance().addToRequestQueue(stringRequest);

        }
    }

    /**
     * Opens the same search screen as the toolbar search icon.
     */
    public void SearchPopUp() {
        Intent intent = new Intent(getApplicationContext(), SearchPopup.class);
        startActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The snackbar is indefinite, so it is dismissed when the screen leaves the foreground;
        // the field is null until setSnackBar first runs.
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar home button acts as back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRelativeClickListner3(int position, String search) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Forces the options menu to be rebuilt each time the screen returns to the foreground.
        invalidateOptionsMenu();
    }
}
