/*
 * Fetches one policy text from the server and renders it in a WebView, with the shared toolbar
 * showing search and cart entry points. getPolicy posts action PrivacyPolicy with the intent's
 * type. A success response with a non-empty description is wrapped in a small HTML page coloured
 * with title_theme. A network error, a JSON error, a non-success status, an empty data array or an
 * empty description all make the not-found text visible. cartInit sets toolbar visibility and
 * shows Constant.TOTAL_CART_ITEM as read once at creation.
 */
package com.fenvitia.prabhakar.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.fenvitia.prabhakar.Constant;
import com.fenvitia.prabhakar.R;
import com.fenvitia.prabhakar.util.AppController;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The policy text of the extra "type" (MainActivity sends "privacy"), asked with action
 * "PrivacyPolicy" and shown in the WebView; policy_txt_not_found shows when there is none.
 */
public class PrivacyPolicyActivity extends AppCompatActivity implements View.OnClickListener {

    private Context context;
    private CardView card_back;
    private TextView toolbar, txt_cart_count;
    private ImageView img_filter, img_search;
    private RelativeLayout lyt_cart;
    private ProgressBar progressBar;
    private TextView txt_not_found;
    private WebView webView;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Constant.SCREEN_SHOT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        if (Constant.SCREEN_ORIENTATION_POTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_privacy_policy);

        card_back = (CardView) findViewById(R.id.toolbar_card_back);
        toolbar = (TextView) findViewById(R.id.toolbar_txt_title);
        img_filter = (ImageView) findViewById(R.id.toolbar_filter);
        img_search = (ImageView) findViewById(R.id.toolbar_search);
        lyt_cart = findViewById(R.id.shopping_cart);
        txt_cart_count = findViewById(R.id.shopping_cart_txt_count);

        toolbar.setText(getString(R.string.str_privacy_policy_lbl_title));

        context = PrivacyPolicyActivity.this;
        // The type is read once here; getParams uses it when Volley builds the request body.
        type = getIntent().getStringExtra("type");

        progressBar = findViewById(R.id.policy_progress_bar);
        txt_not_found = findViewById(R.id.policy_txt_not_found);
        webView = findViewById(R.id.policy_web_view);

        card_back.setOnClickListener(this);
        img_search.setOnClickListener(this);
        lyt_cart.setOnClickListener(this);

        getPolicy();
        cartInit();
    }

    @Override
    public void onClick(View view) {
        // The three checks are separate ifs, but the views are distinct, so one click runs at most
        // one branch.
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
        // This is a snapshot of the cart count; it is not refreshed while the screen stays open.
        txt_cart_count.setText(String.valueOf(Constant.TOTAL_CART_ITEM));
    }

    private void getPolicy() {
        // The progress bar stays visible until either listener hides it.
        progressBar.setVisibility(View.VISIBLE);
        StringRequest request = new StringRequest(Request.Method.POST, Constant.MAIN_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progressBar.setVisibility(View.GONE);
                try {
                    JSONObject jo = new JSONObject(response);
                    // As in the other requests, "data" is a JSON array sent as a string, so it is
                    // parsed again. A non-success status yields an empty array.
                    JSONArray data = jo.getString("status").equals("success") ? new JSONArray(jo.getString("data")) : new JSONArray();
                    String description = "";
                    if (jo.getString("status").equals("success") && data.length() > 0) {
                        description = data.getJSONObject(0).getString("description");
                    }
                    // An empty description covers a non-success status, an empty array and a blank
                    // text alike; the WebView is hidden and nothing is loaded.
                    if (description.isEmpty()) {
                        txt_not_found.setVisibility(View.VISIBLE);
                        webView.setVisibility(View.GONE);
                        return;
                    }
                    webView.getSettings().setDefaultFontSize(13);
                    // Masking with 0xffffff drops the alpha byte so the CSS colour is RGB only;
                    // for example, 0xFF336699 becomes "#336699".
                    String color = "#" + Integer.toHexString(ContextCompat.getColor(context, R.color.title_theme) & 0xffffff);
                    // The description is inserted into the body as raw HTML, inside a page that
                    // sets the font family, the text colour and a 1.6 line height.
                    String text = "<html><head>"
                            + "<style type=\"text/css\">body{font-family: MyFont;color: " + color + ";line-height:1.6}"
                            + "</style></head>"
                            + "<body>"
                            + description
                            + "</body></html>";
                    // With loadDataWithBaseURL and a null base URL, the HTML string is taken as
                    // given, with no percent- or base64-encoding step.
                    webView.loadDataWithBaseURL(null, text, "text/html;charset=UTF-8", "utf-8", null);
                    // A transparent background lets the layout's own background show behind the
                    // text.
                    webView.setBackgroundColor(Color.TRANSPARENT);
                    txt_not_found.setVisibility(View.GONE);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // On a JSON error, only the not-found text is made visible.
                    txt_not_found.setVisibility(View.VISIBLE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressBar.setVisibility(View.GONE);
                // Any Volley error, including a timeout, ends in the not-found state.
                txt_not_found.setVisibility(View.VISIBLE);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("action", "PrivacyPolicy");
                params.put("type", type);
                return params;
            }
        };
        AppController.getInstance().addToRequestQueue(request);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up button behaves like Back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
