/*
 * Loads a member's bank details from the profile endpoint into five edit fields and posts edited
 * values back to the same endpoint. onCreate binds the views, reads the user id from Session,
 * hides the toolbar extras and starts getMemberDetails, whose "MemberDetail" response fills the
 * fields. The update button copies the field text into the static strings, checks the bank name
 * and network, then calls updateProfile, which sends an "UpdateBankDetail" request built from
 * those strings. Both requests go through the AppController queue, show lyt_progress_bar while
 * pending and report results with dialogs or snackbars.
 */
package com.fenvitia.prabhakar.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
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
 * One OnClickListener serves both the back card and the update button, telling them apart by view
 * identity.
 */
public class BankDetailActivity extends AppCompatActivity implements View.OnClickListener {

    private Context context;
    public ProgressDialog mProgressDialog;
    private LinearLayout linearLayout, lyt_progress_bar;
    private ExtendedFloatingActionButton b_update;
    private CardView card_back;
    private TextView toolbar, txt_cart_count;
    private ImageView img_filter, img_search;
    private RelativeLayout lyt_cart;

    public EditText edit_bank_name, edit_holder_name, edit_holder_number,
            edit_bank_branch, edit_ifsc_code;

    /**
     * These static strings hold the latest values taken from the fields or the server, and every
     * instance of this screen shares them. updateProfile's getParams reads them only when the
     * queue builds the body, so onClick must fill them first.
     */
    private static String s_bank_name = "";
    private static String s_holder_name = "";
    private static String s_holder_number = "";
    private static String s_bank_branch = "";
    private static String s_ifsc_code = "";
    /**
     * Set in onCreate and sent as the user_id parameter by both requests.
     */
    private static String user_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When Constant.SCREEN_SHOT is true, FLAG_SECURE blocks screenshots and blanks the window
        // in the recent-apps view.
        if (Constant.SCREEN_SHOT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        if (Constant.SCREEN_ORIENTATION_POTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_bank_detail);

        card_back = findViewById(R.id.toolbar_card_back);
        toolbar = findViewById(R.id.toolbar_txt_title);
        img_filter = findViewById(R.id.toolbar_filter);
        img_search = findViewById(R.id.toolbar_search);
        lyt_cart = findViewById(R.id.shopping_cart);
        txt_cart_count = findViewById(R.id.shopping_cart_txt_count);
        toolbar.setText(getString(R.string.str_update_profile_lbl_bank_detail));

        context = this;

        // Read before getMemberDetails runs, because that request's getParams sends this value.
        user_id = Session.getUserData("user_id", getApplicationContext());

        linearLayout = findViewById(R.id.bank_detail_lyt);
        lyt_progress_bar = findViewById(R.id.bank_detail_lyt_progress_bar);

        edit_bank_name = findViewById(R.id.bank_detail_edit_bank_name);
        edit_holder_name = findViewById(R.id.bank_detail_edit_holder_name);
        edit_holder_number = findViewById(R.id.bank_detail_edit_holder_number);
        edit_bank_branch = findViewById(R.id.bank_detail_edit_bank_branch);
        edit_ifsc_code = findViewById(R.id.bank_detail_edit_ifsc_code);

        b_update = findViewById(R.id.bank_detail_fab_update);

        // Starts hidden. getMemberDetails, called a few lines below, shows it again for the load.
        lyt_progress_bar.setVisibility(View.GONE);

        card_back.setOnClickListener(this);
        b_update.setOnClickListener(this);

        // Called after the EditTexts are bound, because the response handler writes into them.
        getMemberDetails();
        cartInit();
    }

    @Override
    public void onClick(View view) {

        // Two separate checks rather than else-if, so each view can match at most one branch.
        if (view == card_back) {
            this.finish();
        }

        if (view == b_update) {
            s_bank_name = edit_bank_name.getText().toString();
            s_holder_name = edit_holder_name.getText().toString();
            s_holder_number = edit_holder_number.getText().toString();
            s_bank_branch = edit_bank_branch.getText().toString();
            s_ifsc_code = edit_ifsc_code.getText().toString();

            // Only the bank name is required. The other fields may be blank and are sent as empty
            // strings. Example: bank name "" focuses that field, shows the error and sends
            // nothing.
            if (s_bank_name.isEmpty()) {
                edit_bank_name.requestFocus();
                edit_bank_name.setError("Enter Bank Name");
            } else if (!Utils.isNetworkAvailable(this)) {
                Toast.makeText(getApplicationContext(), "No Network Connection", Toast.LENGTH_SHORT).show();
            } else {
                updateProfile();
            }
        }
    }

    private void cartInit() {
        img_filter.setVisibility(View.GONE);
        img_search.setVisibility(View.GONE);
        lyt_cart.setVisibility(View.GONE);
    }

    private void getMemberDetails() {
        lyt_progress_bar.setVisibility(View.VISIBLE);
        if (context != null) {

            StringRequest sr = new StringRequest(Request.Method.POST,
                    Constant.USER_PROFILE_URL, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    lyt_progress_bar.setVisibility(View.GONE);
                    System.out.println("Response:" + response);
                    String status_r, message_r;
                    try {
                        JSONObject json = new JSONObject(response);
                        status_r = json.getString("status");
                        // "data" is parsed only on success. getString returns the text of an
                        // embedded array, so new JSONArray works whether the server sends an array
                        // or a string holding one.
                        JSONArray data = status_r.equals("success") ? new JSONArray(json.getString("data")) : new JSONArray();
                        message_r = json.getString("message");
                        if (status_r.equals("success")) {
                            // Each element overwrites the strings and fields, so with three
                            // records the third one is shown. An empty array leaves the fields
                            // unchanged.
                            for (int i = 0; i < data.length(); i++) {
                                JSONObject json_data = data.getJSONObject(i);
                                // getString throws if a key is missing, which jumps to the catch.
                                // Any fields already set in this pass keep their new values.
                                s_bank_name = json_data.getString("bank_name");
                                s_holder_name = json_data.getString("holder_name");
                                s_holder_number = json_data.getString("holder_number");
                                s_bank_branch = json_data.getString("bank_branch");
                                s_ifsc_code = json_data.getString("ifsc_code");

                                edit_bank_name.setText(s_bank_name);
                                edit_holder_name.setText(s_holder_name);
                                edit_holder_number.setText(s_holder_number);
                                edit_bank_branch.setText(s_bank_branch);
                                edit_ifsc_code.setText(s_ifsc_code);
                            }
                        } else {
                            // A non-success status shows the server's message and leaves the
                            // fields empty.
                            Utils.showNotifyDialog(context, "Notify", message_r);
                        }
                    } catch (Exception e) {
                        Log.e("log_tag", "Error Parsing Data " + e.toString());
                        lyt_progress_bar.setVisibility(View.GONE);
                        Snackbar.make(findViewById(android.R.id.content), "Failed to Load Bank Details, Please Re-Try", Snackbar.LENGTH_SHORT).show();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.i("My error", "" + error);
                    lyt_progress_bar.setVisibility(View.GONE);
                }
            }) {

                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("Content-Type", "application/json; charset=utf-8");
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
                    if (volleyError.networkResponse != null && volleyError.networkResponse.headers != null) {
                        Log.d("TEST", "Headers size:" + volleyError.networkResponse.headers.size());
                    }
                    return super.parseNetworkError(volleyError);
                }

            };
            // Timeout of 60000 ms with Volley's default retry count and backoff multiplier. Volley
            // grows the timeout by timeout × multiplier on each retry, so with multiplier 1 a
            // retry waits 120000 ms.
            sr.setRetryPolicy(new DefaultRetryPolicy(60000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            AppController.getInstance().addToRequestQueue(sr);
        }
    }

    /**
     * Relies on onClick having already copied the field text into the static strings. No retry
     * policy is set, so Volley's default timeout applies, unlike the load request.
     */
    private void updateProfile() {
        lyt_progress_bar.setVisibility(View.VISIBLE);
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                Constant.USER_PROFILE_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        lyt_progress_bar.setVisibility(View.GONE);
                        System.out.println("add Bank Res: " + response);
                        String status, message;
                        try {
                            JSONObject json = new JSONObject(response);

                            status = json.getString("status");
                            message = json.getString("message");
                            // The server's message appears in a success dialog or a warning
                            // dialog, depending on the status.
                            if (status.equals("success")) {
                                new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
                                        .setTitleText("Success")
                                        .setContentText(message)
                                        .show();
                            } else {
                                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                                        .setTitleText("Notify")
                                        .setContentText(message)
                                        .show();
                            }
                        } catch (Exception e) {
                            // The response arrived but could not be read, so the update may still
                            // have been applied. That is why the message says the update could not
                            // be confirmed.
                            Log.e("log_tag", "Error Parsing Data " + e.toString());
                            Snackbar.make(findViewById(android.R.id.content), "Unable to Confirm Update, Please Re-Try", Snackbar.LENGTH_SHORT).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        Log.i("My error", "" + volleyError);
                        lyt_progress_bar.setVisibility(View.GONE);
                        // Unlike the load request, an update failure tells the user to retry.
                        Snackbar.make(findViewById(android.R.id.content), "Failed to Connect Server, Please Re-Try", Snackbar.LENGTH_SHORT).show();
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("action", "UpdateBankDetail");
                params.put("user_id", user_id);
                params.put("bank_name", s_bank_name);
                params.put("holder_name", s_holder_name);
                params.put("holder_number", s_holder_number);
                params.put("bank_branch", s_bank_branch);
                params.put("ifsc_code", s_ifsc_code);
                return params;
            }
        };
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home action follows the same path as the system back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The dialog is created on first use and reused afterward. It is indeterminate, and
     * setCancelable(false) means back or an outside tap cannot dismiss it.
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
     * Dismisses only a dialog that exists and is showing, so a call before showProgressDialog or a
     * second call does nothing.
     */
    public void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
