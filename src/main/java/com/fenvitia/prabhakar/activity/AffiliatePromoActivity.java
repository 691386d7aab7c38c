/*
 * Shows and edits the signed-in user's promo code, discount and expiry against
 * Constant.USER_PROFILE_URL. onCreate reads user_id from Session, wires the three clicks and calls
 * getPromoDetail, which fills the three fields from the first record in the response's data array.
 * The update and share buttons both take the trimmed code from its field and refuse an empty one.
 * Update posts the three field values as they stand, and share builds a text from the code and the
 * discount field. Both requests go through the shared AppController queue, and their results
 * arrive in Volley callbacks.
 */
package com.fenvitia.prabhakar.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.fenvitia.prabhakar.Constant;
import com.fenvitia.prabhakar.R;
import com.fenvitia.prabhakar.util.AppController;
import com.fenvitia.prabhakar.util.Session;
import com.fenvitia.prabhakar.util.Utils;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The affiliate's own promo code with its discount (percent) and expiry (yyyy-MM-dd): loaded with
 * "MemberDetail", saved with "UpdatePromoCode" (the cart's promo check then accepts the code), and
 * shared as a /promo/ link.
 */
public class AffiliatePromoActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The activity itself, kept so the anonymous Volley listeners can open dialogs with it.
     */
    private Context context;
    private View card_back;
    private EditText edit_promo_code, edit_discount, edit_promo_expire;
    private ExtendedFloatingActionButton b_update, b_share;
    /**
     * Read once in onCreate and sent by both requests, so a change of login while this screen is
     * open is not picked up.
     */
    private String user_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With Constant.SCREEN_SHOT set, FLAG_SECURE blocks screenshots of this window and hides
        // it in the recent-apps preview.
        if (Constant.SCREEN_SHOT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        if (Constant.SCREEN_ORIENTATION_POTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_affiliate_promo);

        context = this;
        user_id = Session.getUserData("user_id", getApplicationContext());

        card_back = findViewById(R.id.toolbar_card_back);
        ((TextView) findViewById(R.id.toolbar_txt_title)).setText(getString(R.string.str_affiliate_promo_lbl_title));
        // The shared toolbar layout carries filter, search and cart controls that this screen does
        // not use, so they are hidden.
        findViewById(R.id.toolbar_filter).setVisibility(View.GONE);
        findViewById(R.id.toolbar_search).setVisibility(View.GONE);
        findViewById(R.id.shopping_cart).setVisibility(View.GONE);

        edit_promo_code = findViewById(R.id.affiliate_promo_edit_promo_code);
        edit_discount = findViewById(R.id.affiliate_promo_edit_discount);
        edit_promo_expire = findViewById(R.id.affiliate_promo_edit_promo_expire);
        b_update = findViewById(R.id.affiliate_promo_b_update_promo);
        b_share = findViewById(R.id.affiliate_promo_b_share_promo);

        card_back.setOnClickListener(this);
        b_update.setOnClickListener(this);
        b_share.setOnClickListener(this);

        // Until this response arrives the fields show the layout's defaults, and an update pressed
        // before then sends those values.
        getPromoDetail();
    }

    @Override
    public void onClick(View view) {
        // finish() does not return, so the checks below still run; they do nothing for the back
        // card because it matches neither button.
        if (view == card_back) {
            finish();
        }
        String promo_code = edit_promo_code.getText().toString().trim();
        // An empty code blocks both actions: the field gets focus and an error, and no request or
        // share happens. A code of "  " trims to "" and is refused the same way.
        if ((view == b_update || view == b_share) && promo_code.isEmpty()) {
            edit_promo_code.requestFocus();
            edit_promo_code.setError("Enter Promo Code");
        } else if (view == b_update) {
            updatePromo(promo_code);
        } else if (view == b_share) {
            // The discount is used as typed, without checks. With code SAVE10 and discount 10 the
            // link is Constant.WEBSITE_URL followed directly by "promo/SAVE10", with no separator
            // added.
            Utils.ShareInfo(view, this, "Use promo code " + promo_code + " to get " + edit_discount.getText().toString().trim()
                    + "% off at " + Constant.APP_NAME + "\n" + Constant.WEBSITE_URL + "promo/" + promo_code);
        }
    }

    /**
     * Fetches the member record with action MemberDetail and fills the three fields from the first
     * user in data.
     */
    private void getPromoDetail() {
        StringRequest request = new StringRequest(Request.Method.POST, Constant.USER_PROFILE_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    // optString with a "[]" default makes a response without data parse as an
                    // empty array instead of throwing, so it reaches the message branch.
                    JSONArray data = new JSONArray(json.optString("data", "[]"));
                    // The fields are filled only when the status is success and at least one
                    // record exists. A success with an empty array shows the server message
                    // instead, and a missing message throws into the catch below.
                    if (json.getString("status").equals("success") && data.length() > 0) {
                        JSONObject user = data.getJSONObject(0);
                        // optString gives "" for a missing key, so an absent promo clears the
                        // field instead of failing.
                        edit_promo_code.setText(user.optString("promo_code"));
                        edit_discount.setText(user.optString("promo_discount"));
                        edit_promo_expire.setText(user.optString("promo_expiry"));
                    } else {
                        Utils.showNotifyDialog(context, "Notify", json.getString("message"));
                    }
                } catch (Exception e) {
                    // Malformed JSON or a missing status is only logged, and the fields keep what
                    // they showed.
                    Log.e("log_tag", "Error Parsing Data " + e.toString());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or HTTP failure shows Constant.SERVER_ERROR briefly and leaves the
                // fields unchanged.
                Snackbar.make(findViewById(android.R.id.content), Constant.SERVER_ERROR, Snackbar.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley sends this map as form fields in the POST body.
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("action", "MemberDetail");
                params.put("user_id", user_id);
                return params;
            }
        };
        AppController.getInstance().addToRequestQueue(request);
    }

    /**
     * Saves the given code together with the current discount and expiry text using action
     * UpdatePromoCode, then shows the server's message in a dialog.
     */
    private void updatePromo(final String promo_code) {
        StringRequest request = new StringRequest(Request.Method.POST, Constant.USER_PROFILE_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    // Any status other than "success" is shown as a warning. The fields are not
                    // reloaded in either case, so they keep what the user typed.
                    boolean success = json.getString("status").equals("success");
                    new SweetAlertDialog(context, success ? SweetAlertDialog.SUCCESS_TYPE : SweetAlertDialog.WARNING_TYPE)
                            .setTitleText(success ? "Success" : "Notify")
                            .setContentText(json.getString("message"))
                            .show();
                } catch (Exception e) {
                    Log.e("log_tag", "Error Parsing Data " + e.toString());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Snackbar.make(findViewById(android.R.id.content), Constant.SERVER_ERROR, Snackbar.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // getParams runs when Volley builds the body, so discount and expiry are read at
                // send time, while promo_code was captured when the button was pressed.
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("action", "UpdatePromoCode");
                params.put("user_id", user_id);
                params.put("promo_code", promo_code);
                params.put("promo_discount", edit_discount.getText().toString().trim());
                params.put("promo_expiry", edit_promo_expire.getText().toString().trim());
                return params;
            }
        };
        AppController.getInstance().addToRequestQueue(request);
    }
}
