/*
 * Runs the affiliate dashboard for the logged-in user. It reads user_id from Session, shows a
 * blocking progress dialog and posts a "MemberDetail" action to the profile URL. The reply
 * supplies referral_code and balance: the referral link is built by appending the code to
 * Constant.MAIN_AFFILIATE_URL and shown beside the wallet balance. The link is kept in
 * s_main_affiliate_link, which the share action later reads. The rows open the transaction,
 * commission, promo and bank screens, and the commission screen receives "book" or "dictionary" in
 * Constant.FROM.
 */
package com.fenvitia.prabhakar.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.fenvitia.prabhakar.Constant;
import com.fenvitia.prabhakar.R;
import com.fenvitia.prabhakar.util.AppController;
import com.fenvitia.prabhakar.util.Session;
import com.fenvitia.prabhakar.util.Utils;
import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AffiliateActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "AffiliateActivity";
    private Context context;

    public TextView txt_main_affiliate_link,txt_share_affiliate_link,txt_wallet_balance;
    private LinearLayout lyt_affiliate_transaction,lyt_book_affiliate_commission,lyt_dictionary_affiliate_commission,lyt_promo_code,lyt_bank_detail;
    private View parent_view;

    /**
     * The dialog is created lazily, once, by showProgressDialog and reused for every later show or
     * hide.
     */
    public ProgressDialog mProgressDialog;

    /**
     * These start empty, so a share tapped before the reply arrives sends only the greeting text
     * with an empty link.
     */
    private String user_id = "", referral_code = "";
    private String s_main_affiliate_link = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Constant.SCREEN_SHOT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        if (Constant.SCREEN_ORIENTATION_POTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.activity_affiliate);

        context = AffiliateActivity.this;
        // The user id is read once at creation and then sent by getParams with every request this
        // screen makes.
        user_id = Session.getUserData("user_id", getApplicationContext());

        txt_main_affiliate_link = findViewById(R.id.affiliate_txt_main_affiliate_link);
        txt_share_affiliate_link = findViewById(R.id.affiliate_txt_share_affiliate_link);
        txt_wallet_balance = findViewById(R.id.affiliate_txt_wallet_balance);
        lyt_affiliate_transaction = findViewById(R.id.affiliate_lyt_affiliate_transaction);
        lyt_book_affiliate_commission = findViewById(R.id.affiliate_lyt_book_affiliate_commission);
        lyt_dictionary_affiliate_commission = findViewById(R.id.affiliate_lyt_dictionary_affiliate_commission);
        lyt_promo_code = findViewById(R.id.affiliate_lyt_promo_code);
        lyt_bank_detail = findViewById(R.id.affiliate_lyt_bank_detail);
        parent_view = findViewById(android.R.id.content);

        txt_share_affiliate_link.setOnClickListener(this);
        lyt_affiliate_transaction.setOnClickListener(this);
        lyt_book_affiliate_commission.setOnClickListener(this);
        lyt_dictionary_affiliate_commission.setOnClickListener(this);
        lyt_promo_code.setOnClickListener(this);
        lyt_bank_detail.setOnClickListener(this);

        // The member request runs on each creation of the activity, and the views stay blank until
        // it returns.
        getMemberDetails();
    }

    @Override
    public void onClick(View view) {

        if(view == txt_share_affiliate_link){
            shareAffiliateLink();
        }
        if(view == lyt_affiliate_transaction){
            startActivity(new Intent(context , AffiliateTransactionActivity.class));
        }
        if(view == lyt_book_affiliate_commission){
            // Both commission rows open the same screen. Only the FROM extra, "book" here and
            // "dictionary" below, tells them apart.
            Intent intent = new Intent(context , AffiliateCommissionActivity.class);
            intent.putExtra(Constant.FROM, "book");
            startActivity(intent);
        }
        if(view == lyt_dictionary_affiliate_commission){
            Intent intent = new Intent(context , AffiliateCommissionActivity.class);
            intent.putExtra(Constant.FROM, "dictionary");
            startActivity(intent);
        }
        if(view == lyt_promo_code){
            startActivity(new Intent(context , AffiliatePromoActivity.class));
        }
        if(view == lyt_bank_detail){
            startActivity(new Intent(context , BankDetailActivity.class));
        }
    }

    // Fetch member details (referral code and wallet balance)
    private void getMemberDetails() {

        // context is assigned in onCreate before this method's only call, so the request is always
        // sent from there.
        if (context != null) {
            // Showing progress dialog
            showProgressDialog();

            StringRequest strReq = new StringRequest(
                    Request.Method.POST,
                    Constant.USER_PROFILE_URL,
                    new Response.Listener<String>() {

                        @Override
                        public void onResponse(String response) {

                            // The dialog is dismissed before parsing, so a malformed reply cannot
                            // leave it stuck on screen.
                            hideProgressDialog();

                            System.out.println("Response:"+response);

                            try {
                                JSONObject jo = new JSONObject(response);

                                String status = jo.getString("status");
                                String message = jo.getString("message");

                                if (status.equals("success")) {

                                    // Each array entry overwrites the link, the code and the
                                    // balance, so the last entry decides what is shown and shared.
                                    JSONArray data_array = new JSONArray(jo.getString("data"));

                                    for(int i = 0; i < data_array.length(); i++){

                                        JSONObject data = data_array.getJSONObject(i);

                                        referral_code = data.getString("referral_code");
                                        String balance = data.getString("balance");

                                        // Create Share Link
                                        s_main_affiliate_link = Constant.MAIN_AFFILIATE_URL+referral_code;
                                        // The code is appended with no separator. For example, the
                                        // code "AB12" produces Constant.MAIN_AFFILIATE_URL
                                        // followed directly by "AB12".
                                        txt_main_affiliate_link.setText(s_main_affiliate_link);

                                        // The balance string is shown as received, for example
                                        // "250" becomes "Rs.250/-", with no numeric parsing.
                                        txt_wallet_balance.setText("Rs."+balance+"/-");
                                    }

                                } else {
                                    // A non-success status shows the server's message and leaves
                                    // the fields unchanged.
                                    Utils.showNotifyDialog(context ,"Error" , message);
                                }

                            } catch (Exception e) {
                                // Any exception, including a missing key, is only logged, so the
                                // user sees no error and the fields keep their previous text.
                                Log.e("log_tag", "Error Parsing Data " + e.toString());
                            }

                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // A network failure dismisses the dialog and offers a short retry hint
                            // in a snackbar.
                            Log.i("My error",""+error);
                            hideProgressDialog();
                            Snackbar.make(findViewById(android.R.id.content), "Failed to Connect Server, Please Re-Try", Snackbar.LENGTH_SHORT)
                                    .show();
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
                    // Parsing is delegated unchanged to the default StringRequest behaviour.
                    int mStatusCode = response.statusCode;
                    return super.parseNetworkResponse(response);
                }

                @Override
                protected VolleyError parseNetworkError(VolleyError volleyError) {

                    // networkResponse is null when there was no HTTP reply at all, such as after a
                    // timeout, so both levels are checked before the header count is logged.
                    if (volleyError.networkResponse != null && volleyError.networkResponse.headers != null) {
                        Log.d("TEST", "Headers size:" + volleyError.networkResponse.headers.size());
                    }

                    return super.parseNetworkError(volleyError);
                }
            };

            // 60 sec socket timeout & 1 max retry
            int socketTimeout = 60000;// 60 seconds
            // DefaultRetryPolicy allows one retry with backoff 1.0. The second attempt's timeout
            // grows by 60000 × 1.0, to 120 s, so the worst case is about 180 s before the error
            // listener runs.
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
            strReq.setRetryPolicy(policy);
            // Adding request to request queue
            AppController.getInstance().addToRequestQueue(strReq);

        }
    }

    /**
     * The link is shared through the system chooser, prefixed by a greeting line. shareBody is
     * reassigned inside the putExtra argument, so the extra holds the combined text.
     */
    private void shareAffiliateLink(){

        String shareBody = s_main_affiliate_link;

        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT,shareBody = "Hi, Buy Books & Digest from - Sample Press" +" " +"\n" + shareBody);

            intent.setType("text/plain");
            // Any failure to start the chooser is printed and otherwise ignored.
            context.startActivity(Intent.createChooser(intent, "Share App Using"));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The dialog is non-cancelable, so the user cannot dismiss it. It stays up until
     * hideProgressDialog runs from one of the response callbacks.
     */
    public void showProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(context);
            mProgressDialog.setMessage("Please wait...");
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
        }

        mProgressDialog.show();
    }

    public void hideProgressDialog() {
        // The isShowing check makes a hide call with no visible dialog do nothing.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar home button behaves like the system back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
