/*
 * Shows a contact form prefilled from the stored session user, checks it, and posts it to the
 * server as an enquiry. onCreate binds the views, fills name, email and phone from Session, and
 * routes back, cart and submit clicks through one handler. Submit runs validateForm, shows a
 * blocking progress dialog and queues a Volley POST. Both the response and the error callbacks
 * dismiss that dialog before showing a result dialog. The user_id read in setUserData is kept in a
 * field and read later, when the request builds its parameters.
 */
package com.fenvitia.prabhakar.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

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

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactUsActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Set by setUserData from the session; when it is null the request sends "0" instead.
     */
    private String user_id = null;

    private ExtendedFloatingActionButton b_submit;

    public EditText edtName;
    public EditText edtEmail;
    public EditText edtPhone;
    public EditText edtMessage;
    public RelativeLayout layout_2;

    public ProgressDialog mProgressDialog;

    private CardView card_back;
    private TextView toolbar;
    private ImageView img_filter, img_search;
    private RelativeLayout lyt_cart;
    private TextView txt_cart_count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the Constant flag is on, FLAG_SECURE keeps this window out of screenshots and
        // non-secure displays.
        if (Constant.SCREEN_SHOT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        if (Constant.SCREEN_ORIENTATION_POTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_contact_us);
        layout_2 = (RelativeLayout) findViewById(R.id.layout);
        card_back = (CardView) findViewById(R.id.toolbar_card_back);
        toolbar = (TextView) findViewById(R.id.toolbar_txt_title);
        img_filter = (ImageView) findViewById(R.id.toolbar_filter);
        img_search = (ImageView) findViewById(R.id.toolbar_search);
        lyt_cart = (RelativeLayout) findViewById(R.id.shopping_cart);
        txt_cart_count = (TextView) findViewById(R.id.shopping_cart_txt_count);
        toolbar.setText(getString(R.string.str_contact_us_title));

        edtName = (EditText) findViewById(R.id.contact_us_edit_name);
        edtEmail = (EditText) findViewById(R.id.contact_us_edit_email);
        edtPhone = (EditText) findViewById(R.id.contact_us_edit_phone);
        edtMessage = (EditText) findViewById(R.id.contact_us_edit_message);

        b_submit = (ExtendedFloatingActionButton) findViewById(R.id.contact_us_fab_submit);

        // Must run after the EditText lookups above, because it writes into those fields.
        setUserData();

        // Toolbar
        card_back.setOnClickListener(this);
        lyt_cart.setOnClickListener(this);
        b_submit.setOnClickListener(this);

        cartInit();
    }

    @Override
    public void onClick(View view) {
        // One listener serves all three views and tells them apart by identity, so at most one
        // branch runs per click.
        if (view == card_back) {
            finish();
        }
        if (view == lyt_cart) {
            Intent i = new Intent(getApplicationContext(), CartActivity.class);
            startActivity(i);
        }
        if (view == b_submit) {
            ContactUs();
        }
    }

    private void cartInit() {
        // The toolbar layout is shared: this screen hides filter and search but shows the cart
        // icon, whose click opens CartActivity.
        img_filter.setVisibility(View.GONE);
        img_search.setVisibility(View.GONE);
        lyt_cart.setVisibility(View.VISIBLE);
    }

    private void setUserData() {
        user_id = Session.getUserData("user_id", this);
        String s_name = Session.getUserData("name", this);
        String s_email = Session.getUserData("email", this);
        String s_mobile = Session.getUserData("mobile", this);

        edtName.setText(s_name);
        edtEmail.setText(s_email);
        edtPhone.setText(s_mobile);
    }

    public void ContactUs() {
        // Invalid input returns here, so no progress dialog appears and no request is sent; the
        // field errors set by validateForm show what is missing.
        if (!validateForm()) {
            return;
        }
        showProgressDialog();
        sendContactEnquiry(edtName.getText().toString(), edtEmail.getText().toString(), edtPhone.getText().toString(), edtMessage.getText().toString());
    }


    /**
     * Checks the name, phone and message boxes; the local named email holds the name text. Every
     * check runs rather than stopping at the first, so all empty fields are marked at once, and
     * filled fields get their error cleared. Input is trimmed first, so "   " counts as empty.
     */
    private boolean validateForm() {
        boolean valid = true;
        String email = edtName.getText().toString().trim();
        String mobile = edtPhone.getText().toString().trim();
        String msg = edtMessage.getText().toString().trim();

        if (TextUtils.isEmpty(email)) {
            edtName.setError("Required.");
            valid = false;
        }else {
            edtName.setError(null);
        }

        if (TextUtils.isEmpty(mobile)) {
            edtPhone.setError("Phone Required");
            valid = false;
        } else {
            edtPhone.setError(null);
        }

        if (TextUtils.isEmpty(msg)) {
            edtMessage.setError("Required.");
            valid = false;
        } else {
            edtMessage.setError(null);
        }

        return valid;
    }

    /**
     * The arguments are final captures, so getParams, which Volley calls when it sends, posts the
     * text as it was at submit time.
     */
    public void sendContactEnquiry(final String name, final String email, final String phone, final String message) {
        StringRequest jsonObjReq = new StringRequest(Request.Method.POST,
                Constant.MAIN_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Dismissed before the result dialog opens so the two do not stack; the error path
                // does the same.
                hideProgressDialog();
                try {
                    JSONObject object = new JSONObject(response);
                    String status = object.getString("status");
                    String msg = object.getString("message");

                    // Both outcomes show the server's own message; only a reply that is not JSON,
                    // or that lacks status or message, falls through to the fixed text below.
                    if (status.equals("success")) {
                        Utils.showNotifyDialog(ContactUsActivity.this, "Notify", msg);
                    } else {
                           Utils.showNotifyDialog(ContactUsActivity.this, "Notify", msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Utils.showNotifyDialog(ContactUsActivity.this, "Notify", "Unable to send your enquiry. Please try again.");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideProgressDialog();
                Utils.showNotifyDialog(ContactUsActivity.this, "Notify", "Unable to send your enquiry. Please try again.");
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                // These entries become the form-encoded POST body; action selects the server
                // operation and course is always sent as "-".
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("action", "EnquiryUs");
                params.put("name", name);
                params.put("email", email);
                params.put("mobile", phone);
                params.put("course", "-");
                params.put("message", message);
                // A missing session id is sent as "0" rather than leaving the key out.
                if (user_id == null) {
                    params.put("user_id", "0");
                } else {
                    params.put("user_id", user_id);
                }
                return params;
            }
        };

// Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes a still-open progress dialog when the screen stops; a later callback then finds
        // it not showing and does nothing.
        hideProgressDialog();
    }
    public void showProgressDialog() {
        // Created once and reused on later submits, and non-cancelable, so the user cannot dismiss
        // it while the request is in flight.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage("Please wait...");
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
        }

        mProgressDialog.show();
    }

    public void hideProgressDialog() {
        // Does nothing when no dialog was created or it is already closed, so onStop and both
        // callbacks can call it in any order.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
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

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
