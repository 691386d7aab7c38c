/*
 * Shows the about-us screen. After applying the window flags set in Constant, it binds the toolbar
 * and detail views and posts an "AboutUs" action to Constant.MAIN_URL through the app-wide Volley
 * queue. A success reply fills the text fields and renders the description as HTML in a WebView,
 * tinted with the theme title colour. A non-success status, a JSON parse error or a network error
 * hides the spinner and shows the not-found text instead. Toolbar taps either close the screen or
 * open search or the cart.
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
import android.widget.LinearLayout;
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
import com.fenvitia.prabhakar.util.Utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AboutUsActivity extends AppCompatActivity implements View.OnClickListener{

    private ImageView img_filter;
    private ImageView img_search;
    private Context context;
    private CardView card_back;
    private TextView toolbar,txt_cart_count;
    private LinearLayout linearLayout;
    private RelativeLayout lyt_cart;
    private ProgressBar progressBar;
    TextView txtVersion,txtCompany,txtEmail,txtWebsite,txtContact, txt_not_found;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps the window out of screenshots and screen recordings whenever the
        // Constant.SCREEN_SHOT switch is on.
        if (Constant.SCREEN_SHOT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        if (Constant.SCREEN_ORIENTATION_POTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // The layout has to be inflated before any findViewById call below, or every lookup
        // returns null.
        setContentView(R.layout.activity_about_us);

        card_back = (CardView) findViewById(R.id.toolbar_card_back);
        toolbar = (TextView) findViewById(R.id.toolbar_txt_title);
        img_filter = (ImageView) findViewById(R.id.toolbar_filter);
        img_search = (ImageView) findViewById(R.id.toolbar_search);
        lyt_cart = findViewById(R.id.shopping_cart);
        txt_cart_count = findViewById(R.id.shopping_cart_txt_count);

        toolbar.setText(getString(R.string.str_about_us_lbl_title));

        // The response callback reuses this context for the colour lookup and the notify dialog.
        context = AboutUsActivity.this;

        linearLayout = findViewById(R.id.about_us_layout);
        progressBar = findViewById(R.id.about_us_progress_bar);
        txt_not_found = findViewById(R.id.about_us_txt_not_found);

        txtVersion = findViewById(R.id.about_us_txt_version);
        txtCompany = findViewById(R.id.about_us_txt_company);
        txtEmail = findViewById(R.id.about_us_txt_email);
        txtWebsite = findViewById(R.id.about_us_txt_website);
        txtContact = findViewById(R.id.about_us_txt_contact);
        webView = findViewById(R.id.about_us_web_view);

        card_back.setOnClickListener(this);
        img_filter.setOnClickListener(this);
        img_search.setOnClickListener(this);
        lyt_cart.setOnClickListener(this);

        // The request is asynchronous, so onCreate returns with the spinner visible, and cartInit
        // fills the toolbar before any reply arrives.
        getAboutUs();
        cartInit();
    }

    @Override
    public void onClick(View view) {

        // Each branch compares the clicked view by identity with a stored field, so only the views
        // registered in onCreate can match.
        if(view == card_back){
            finish();
        }

        if(view == img_search){
            startActivity(new Intent(getApplicationContext() , SearchPopup.class));
        }
        if(view == lyt_cart){
            startActivity(new Intent(getApplicationContext() , CartActivity.class));
        }
    }

    /**
     * The cart badge is set once, here, from the shared Constant.TOTAL_CART_ITEM counter. Later
     * changes to that counter are not reflected while the screen stays open.
     */
    private void cartInit() {
        img_filter.setVisibility(View.GONE);
        img_search.setVisibility(View.VISIBLE);
        lyt_cart.setVisibility(View.VISIBLE);
        txt_cart_count.setText(String.valueOf(Constant.TOTAL_CART_ITEM));
    }

    /**
     * Shows the spinner and queues a POST. Volley delivers both callbacks on the main thread,
     * which is why they can touch views directly.
     */
    public void getAboutUs() {
        progressBar.setVisibility(View.VISIBLE);
        StringRequest jsonRequest = new StringRequest(
                Request.Method.POST,
                Constant.MAIN_URL,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {

                        progressBar.setVisibility(View.GONE);

                        System.out.println("About Res: "+response);

                        try {
                            JSONObject jo = new JSONObject(response);

                            String status = jo.getString("status");
                            // "data" is read as a string and parsed again as an array, and only on
                            // success. Any other status gives an empty array, so the loop below is
                            // skipped.
                            JSONArray data = status.equals("success") ? new JSONArray(jo.getString("data")) : new JSONArray();

                            // "message" is read even on success. If the key is missing, a
                            // JSONException lands in the catch block, which shows not-found.
                            String message = jo.getString("message");

                            if (status.equals("success")) {

                                // Every entry writes to the same views, so with several entries
                                // the last one wins. An empty array leaves the fields untouched
                                // but still hides not-found.
                                for(int j = 0; j < data.length(); j++) {

                                    JSONObject c = data.getJSONObject(j);

                                    String app_email = c.getString("app_email");
                                    String app_version = c.getString("app_version");
                                    String app_author = c.getString("app_author");
                                    String app_contact = c.getString("app_contact");
                                    String app_website = c.getString("app_website");
                                    String app_description = c.getString("app_description");

                                    txtVersion.setText(app_version);
                                    txtEmail.setText(app_email);
                                    txtCompany.setText(app_author);
                                    txtWebsite.setText(app_website);
                                    txtContact.setText(app_contact);

                                    // Set Details in To Web View
                                    webView.getSettings().setDefaultFontSize(13);
                                    // getColor returns an ARGB int, and the mask drops the alpha
                                    // byte before hex formatting. For example, 0xFF336699 becomes
                                    // 0x336699 and then "#336699".
                                    String color = "#" + Integer.toHexString(ContextCompat.getColor(context, R.color.title_theme) & 0xffffff);
                                    // The server's description is inserted into the body as raw
                                    // HTML, wrapped in a style block that sets the text colour and
                                    // line height.
                                    String text = "<html><head>"
                                            + "<style type=\"text/css\">body{font-family: MyFont;color: " + color + ";line-height:1.6}"
                                            + "</style></head>"
                                            + "<body>"
                                            + app_description
                                            + "</body></html>";
                                    // With a null base URL, relative links or images inside the
                                    // description have no base to resolve against.
                                    webView.loadDataWithBaseURL( null, text, "text/html;charset=UTF-8", "utf-8", null );

                                    webView.setBackgroundColor(Color.TRANSPARENT);
                                }
                                txt_not_found.setVisibility(View.GONE);
                            } else {
                                // A non-success status shows the server's own message in a dialog.
                                Utils.showNotifyDialog(context , "Notify" , message);

                                txt_not_found.setVisibility(View.VISIBLE);
                            }

                            // The content layout appears after both success and non-success
                            // replies, but stays hidden after a parse or network error.
                            linearLayout.setVisibility(View.VISIBLE);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressBar.setVisibility(View.GONE);
                            txt_not_found.setVisibility(View.VISIBLE);
                        }

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure leaves the layout hidden, so only the not-found text is
                // visible.
                progressBar.setVisibility(View.GONE);
                txt_not_found.setVisibility(View.VISIBLE);
            }
        }) {

            // These entries are sent as form parameters in the POST body, and "action" selects the
            // server operation.
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("action", "AboutUs");

                return params;
            }
        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonRequest);

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * The toolbar home button behaves like the system back button.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
