/*
 * Loads the signed-in user's delivery address from the profile endpoint, lets the user edit it,
 * and posts the change back. onCreate reads user_id from Session, binds the views and calls
 * getMemberDetails, which fills the fields from the server reply. The update button checks the
 * required fields and the network, copies the text into static fields, then calls updateProfile,
 * which posts those statics and saves them to Session on success. The statics are shared by every
 * instance and by both requests, so whatever was last written before a request is sent is what it
 * posts. Coming back to the screen runs onRestart, which recreates it and reloads from the server.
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

public class DeliveryAddressActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Static, so these outlive the activity and are shared by every instance; both the load
     * response and the update click overwrite them.
     */
    private static String s_address = "";
    private static String s_landmark = "";
    private static String s_area = "";
    private static String s_city = "";
    private static String s_state = "";
    private static String s_pincode = "";
    /**
     * Read from Session in onCreate and sent with both requests; being static, the most recent
     * onCreate sets it for any request still pending.
     */
    private static String user_id = "";

    public EditText edit_address;
    public EditText edit_landmark;
    public EditText edit_area;
    public EditText edit_city;
    public EditText edit_state;
    public EditText edit_pincode;
    public ExtendedFloatingActionButton fabUpdate;

    public ProgressDialog mProgressDialog;

    private CardView card_back;
    private TextView toolbar;
    private ImageView img_filter, img_search;
    private RelativeLayout lyt_cart;
    private TextView txt_cart_count;

    private LinearLayout lyt_progress_bar;
    private LinearLayout linearLayout;

    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Constant.SCREEN_SHOT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        if (Constant.SCREEN_ORIENTATION_POTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_delivery_address);

        card_back = (CardView) findViewById(R.id.toolbar_card_back);
        toolbar = (TextView) findViewById(R.id.toolbar_txt_title);
        img_filter = (ImageView) findViewById(R.id.toolbar_filter);
        img_search = (ImageView) findViewById(R.id.toolbar_search);
        lyt_cart = (RelativeLayout) findViewById(R.id.shopping_cart);
        txt_cart_count = (TextView) findViewById(R.id.shopping_cart_txt_count);
        toolbar.setText(getString(R.string.str_delivery_address_lbl_title));

        // Kept for the callbacks, which need this activity, not the application, as the owner of
        // their dialogs.
        context = this;
        user_id = Session.getUserData("user_id",getApplicationContext());

        linearLayout = (LinearLayout) findViewById(R.id.delivery_address_lyt);
        lyt_progress_bar = (LinearLayout) findViewById(R.id.delivery_address_lyt_progress_bar);
        edit_address = (EditText) findViewById(R.id.delivery_address_edit_address);
        edit_landmark = (EditText) findViewById(R.id.delivery_address_edit_landmark);
        edit_area = (EditText) findViewById(R.id.delivery_address_edit_area);
        edit_city = (EditText) findViewById(R.id.delivery_address_edit_city);
        edit_state = (EditText) findViewById(R.id.delivery_address_edit_state);
        edit_pincode = (EditText) findViewById(R.id.delivery_address_edit_pincode);
        fabUpdate = (ExtendedFloatingActionButton) findViewById(R.id.delivery_address_fab_update);

        // Hidden at first; getMemberDetails shows it at once and each response path hides it
        // again.
        lyt_progress_bar.setVisibility(View.GONE);

        // Toolbar
        card_back.setOnClickListener(this);
        fabUpdate.setOnClickListener(this);

        // Runs after the views are bound, because its response writes into them.
        getMemberDetails();

        cartInit();

    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Recreates the screen with the same Intent and no transition animation, so onCreate runs
        // again and refetches the address from the server.
        finish();
        overridePendingTransition(0, 0);
        startActivity(getIntent());
        overridePendingTransition(0, 0);
    }

    @Override
    public void onClick(View view) {
        if (view == card_back) {
            finish();
        }
        if (view == fabUpdate) {
            // Checks in order address, area, city, state, pincode and stops at the first empty
            // one, so only that field gets focus and an error; landmark may be empty. For example,
            // with address filled but area and city empty, only area is marked.
            if (edit_address.getText().length() == 0) {
                edit_address.requestFocus();
                edit_address.setError("address");
            }else if (edit_area.getText().length() == 0) {
                edit_area.requestFocus();
                edit_area.setError("area name");
            } else if (edit_city.getText().length() == 0) {
                edit_city.requestFocus();
                edit_city.setError("city name");
            } else if (edit_state.getText().length() == 0) {
                edit_state.requestFocus();
                edit_state.setError("state name");
            } else if (edit_pincode.getText().length() == 0) {
                edit_pincode.requestFocus();
                edit_pincode.setError("pincode");
            } else {
                // Nothing is copied or sent while offline; the user only sees a short toast.
                if (!Utils.isNetworkAvailable(this)) {
                    Toast.makeText(getApplicationContext(), "No Network Connection", Toast.LENGTH_SHORT).show();
                } else {
                    // The statics must be written before updateProfile, because its getParams and
                    // success handler read them rather than the EditTexts.
                    s_address = edit_address.getText().toString();
                    s_landmark = edit_landmark.getText().toString();
                    s_area = edit_area.getText().toString();
                    s_city = edit_city.getText().toString();
                    s_state = edit_state.getText().toString();
                    s_pincode = edit_pincode.getText().toString();
                    updateProfile();
                }
            }
        }
    }


    /**
     * This screen hides every toolbar action, the cart included.
     */
    private void cartInit() {
        img_filter.setVisibility(View.GONE);
        img_search.setVisibility(View.GONE);
        lyt_cart.setVisibility(View.GONE);
    }

    private void getMemberDetails() {
        lyt_progress_bar.setVisibility(View.VISIBLE);

        // context is set in onCreate before this call, so the request is always queued from
        // onCreate.
        if (context != null) {
            StringRequest jsonObjReq = new StringRequest(Request.Method.POST,
                    Constant.USER_PROFILE_URL, new Response.Listener<String>() {

                @Override
                public void onResponse(String response) {
                    lyt_progress_bar.setVisibility(View.GONE);
                    System.out.println("Response:" + response);
                    JSONArray jArray;
                    // We create our JSONObject from the data
                    try {
                        JSONObject jObj = new JSONObject(response);

                        // "data" is parsed as an array only when status is success.
                        String code = jObj.getString("status");
                        // For a success reply, "data" holds an array encoded as a string and is
                        // parsed a second time; any other status gets an empty array, so the loop
                        // below does not run.
                        jArray = code.equals("success") ? new JSONArray(jObj.getString("data")) : new JSONArray();
                        String message = jObj.getString("message");

                        if (code.equals("success")) {
                            // Each element overwrites the statics and fields, so only the last
                            // address is left showing; with two entries the second one wins.
                            for (int i = 0; i < jArray.length(); i++) {
                                JSONObject jb = jArray.getJSONObject(i);

                                s_address = jb.getString("address");
                                s_landmark = jb.getString("landmark");
                                s_area = jb.getString("area");
                                s_city = jb.getString("city");
                                s_state = jb.getString("state");
                                s_pincode = jb.getString("pincode");

                                edit_address.setText(s_address);
                                edit_landmark.setText(s_landmark);
                                edit_area.setText(s_area);
                                edit_city.setText(s_city);
                                edit_state.setText(s_state);
                                edit_pincode.setText(s_pincode);
                            }
                        } else {
                               Utils.showNotifyDialog(context, "Notify", message);
                        }
                        // The form is shown after success and after a non-success status, but not
                        // when parsing throws.
                        linearLayout.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        Log.e("log_tag", "Error Parsing Data " + e.toString());
                        lyt_progress_bar.setVisibility(View.GONE);
                        // Any parse failure, such as a missing key, shows the exception text to
                        // the user in a Snackbar.
                        Snackbar.make(findViewById(android.R.id.content), "Error Parsing Data " + e.toString(), Snackbar.LENGTH_SHORT).show();
                    }

                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.i("My error", "" + error);
                    lyt_progress_bar.setVisibility(View.GONE);
                    Snackbar.make(findViewById(android.R.id.content), "Failed to Connect Server, Please Re-Try", Snackbar.LENGTH_SHORT).show();
                }
            }) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    // Sent as a form field in the POST body; action selects the server operation
                    // and user_id names the member.
                    params.put("Content-Type", "application/json; charset=utf-8");
                    params.put("action", "MemberDetail");
                    params.put("user_id", user_id);

                    return params;
                }

                @Override
                protected Response<String> parseNetworkResponse(NetworkResponse response) {
                    int code = response.statusCode;
                    // Reads the status code and hands the response to the default parsing
                    // unchanged.
                    return super.parseNetworkResponse(response);
                }

                @Override
                protected VolleyError parseNetworkError(VolleyError volleyError) {

                    // Only logs the header count when the error carries a response; the error
                    // itself is passed on unchanged.
                    if (volleyError.networkResponse != null && volleyError.networkResponse.headers != null) {

                        Log.d("TEST", "Headers size:" + volleyError.networkResponse.headers.size());

                    }
                    return super.parseNetworkError(volleyError);
                }
            };

            // Allows 60000 ms per attempt, with Volley's default retry count and backoff
            // multiplier.
            jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
// Adding request to request queue
            AppController.getInstance().addToRequestQueue(jsonObjReq);

        }
    }

    private void updateProfile() {
        lyt_progress_bar.setVisibility(View.VISIBLE);

        StringRequest jsonObjReq = new StringRequest(Request.Method.POST,
                Constant.USER_PROFILE_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                // Hidden before parsing, so the bar does not stay up even when the reply cannot be
                // parsed.
                lyt_progress_bar.setVisibility(View.GONE);

                try {
                    JSONObject object = new JSONObject(response);
                    String status = object.getString("status");
                    String message = object.getString("message");

                    if (status.equals("success")) {
                        // Saves exactly the values that were posted, copied into the statics by
                        // onClick before this request was sent.
                        Session.saveUserAddress(getApplicationContext(),s_address,s_landmark,s_area,s_city,s_state,s_pincode);
                        // onRestart may have finished this screen while the request was pending;
                        // its window can no longer show a dialog.
                        if (!isFinishing()) {
                            new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
                                    .setTitleText("Success")
                                    .setContentText(message)
                                    .show();
                        }
                    } else if (!isFinishing()) {
                        new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                                .setTitleText("Notify")
                                .setContentText(message)
                                .show();
                    }
                } catch (Exception e) {
                    // A reply that cannot be parsed is only logged; the user sees no message.
                    Log.e("log_tag", "Error Parsing Data " + e.toString());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.i("My error", "" + error);
                lyt_progress_bar.setVisibility(View.GONE);

                Snackbar.make(findViewById(android.R.id.content), "Failed to Connect Server, Please Re-Try", Snackbar.LENGTH_SHORT).show();

            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Built when Volley sends the request, so it posts the static values as they are
                // at that moment.
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("action", "UpdateAddress");
                params.put("user_id", user_id);
                params.put("address", s_address);
                params.put("landmark", s_landmark);
                params.put("area", s_area);
                params.put("city", s_city);
                params.put("state", s_state);
                params.put("pincode", s_pincode);

                return params;
            }
        };
// Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The action-bar home arrow behaves the same as the back key.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void showProgressDialog() {
        // Created once, non-cancelable and indeterminate, then reused by later calls.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage("Please wait...");
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
        }

        mProgressDialog.show();
    }

    public void hideProgressDialog() {
        // Does nothing when no dialog was created or it is already closed.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
