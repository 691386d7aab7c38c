/*
 * Loads the FAQ list once in onCreate and shows it in an expandable RecyclerView, with toolbar
 * search and cart entries that open SearchPopup and CartActivity. getFaqList posts to
 * Constant.FAQ_URL. On a parsed response it clears faqList, refills it on success and installs a
 * fresh adapter, and the empty text shows when the list ends up empty. Whether an answer is open
 * is held in the row views themselves: onRelativeClickListner3 flips the views the adapter hands
 * it. cartInit shows the count in Constant.TOTAL_CART_ITEM as it stands when the screen is
 * created.
 */
package com.fenvitia.prabhakar.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.fenvitia.prabhakar.Constant;
import com.fenvitia.prabhakar.R;
import com.fenvitia.prabhakar.adapter.FaqAdapter;
import com.fenvitia.prabhakar.model.FaqData;
import com.fenvitia.prabhakar.util.AppController;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Frequently asked questions from Constant.FAQ_URL (action "FaqList"). A tap on a row shows or
 * hides its answer.
 */
public class FaqActivity extends AppCompatActivity implements View.OnClickListener, FaqAdapter.CustomRelativeListener3 {

    private CardView card_back;
    private TextView toolbar, txt_cart_count;
    private ImageView img_filter, img_search;
    private RelativeLayout lyt_cart;
    private Context context;
    private ProgressBar progressBar;
    private RecyclerView recyclerView;
    /**
     * The content layout, made visible once a response has been parsed.
     */
    private LinearLayout linearLayout;
    private TextView txt_not_found;
    /**
     * Cleared and refilled, not replaced; each response still gets a new adapter over it.
     */
    private List<FaqData> faqList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Constant.SCREEN_SHOT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        if (Constant.SCREEN_ORIENTATION_POTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_faq);

        card_back = (CardView) findViewById(R.id.toolbar_card_back);
        toolbar = (TextView) findViewById(R.id.toolbar_txt_title);
        img_filter = (ImageView) findViewById(R.id.toolbar_filter);
        img_search = (ImageView) findViewById(R.id.toolbar_search);
        lyt_cart = findViewById(R.id.shopping_cart);
        txt_cart_count = findViewById(R.id.shopping_cart_txt_count);

        toolbar.setText(getString(R.string.nav_faqs));

        context = FaqActivity.this;

        progressBar = findViewById(R.id.faq_progressBar);
        txt_not_found = findViewById(R.id.faq_txtblanklist);
        linearLayout = findViewById(R.id.notification_layout);
        recyclerView = findViewById(R.id.faq_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // The list sits inside the NestedScrollView, which does the scrolling.
        recyclerView.setNestedScrollingEnabled(false);

        card_back.setOnClickListener(this);
        img_search.setOnClickListener(this);
        lyt_cart.setOnClickListener(this);

        getFaqList();
        // Runs right after the request is queued, before any reply comes back. The cart count is
        // read only here, at creation.
        cartInit();
    }

    @Override
    public void onClick(View view) {
        // Each check is separate, and a view matches at most one of them.
        if (view == card_back) {
            finish();
        }
        if (view == img_search) {
            startActivity(new Intent(getApplicationContext(), SearchPopup.class));
        }
        if (view == lyt_cart) {
            startActivity(new Intent(getApplicationContext(), CartActivity.class));
        }
    }

    private void cartInit() {
        img_filter.setVisibility(View.GONE);
        img_search.setVisibility(View.VISIBLE);
        lyt_cart.setVisibility(View.VISIBLE);
        txt_cart_count.setText(String.valueOf(Constant.TOTAL_CART_ITEM));
    }

    @Override
    public void onRelativeClickListner3(int position, int faqId, View b_toggle, View lyt_expand) {
        // Shows a hidden answer and hides a shown one; the arrow turns with it.
        boolean show = lyt_expand.getVisibility() != View.VISIBLE;
        lyt_expand.setVisibility(show ? View.VISIBLE : View.GONE);
        // The rotation is absolute, so repeated taps alternate between 180 and 0 instead of adding
        // up.
        b_toggle.setRotation(show ? 180f : 0f);
    }

    private void getFaqList() {
        progressBar.setVisibility(View.VISIBLE);
        StringRequest request = new StringRequest(Request.Method.POST, Constant.FAQ_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progressBar.setVisibility(View.GONE);
                try {
                    JSONObject object = new JSONObject(response);
                    String status = object.getString("status");
                    // data is parsed only on success; any other status gets an empty array, so a
                    // failure response without data does not throw.
                    JSONArray array = status.equals("success") ? new JSONArray(object.getString("data")) : new JSONArray();
                    // message is required in every response; without it the catch runs before the
                    // list is touched.
                    String message = object.getString("message");

                    faqList.clear();
                    if (status.equals("success")) {
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject c = array.getJSONObject(i);
                            // Each entry needs an integer id, a question and an answer. A bad
                            // entry throws into the catch, which leaves the entries added so far
                            // in faqList but sets no new adapter.
                            faqList.add(new FaqData(c.getInt("id"), c.getString("question"), c.getString("answer")));
                        }
                    } else {
                        // The server message becomes the empty text, and the visibility check
                        // below shows it because the list stays empty.
                        txt_not_found.setText(message);
                    }
                    FaqAdapter adapter = new FaqAdapter(context, faqList);
                    adapter.setCustomRelativeListner3(FaqActivity.this);
                    recyclerView.setAdapter(adapter);
                    txt_not_found.setVisibility(faqList.isEmpty() ? View.VISIBLE : View.GONE);
                    // The content layout is shown only after a response parses without error.
                    linearLayout.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    Log.e("log_tag", "Error Parsing Data " + e.toString());
                    // On a parse error only the empty text appears, with whatever text it already
                    // held.
                    txt_not_found.setVisibility(View.VISIBLE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressBar.setVisibility(View.GONE);
                // A network failure hides the spinner and briefly shows Constant.SERVER_ERROR; no
                // list is set.
                Snackbar.make(findViewById(android.R.id.content), Constant.SERVER_ERROR, Snackbar.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("action", "FaqList");
                return params;
            }
        };
        AppController.getInstance().addToRequestQueue(request);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Maps the action bar's home button to back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
