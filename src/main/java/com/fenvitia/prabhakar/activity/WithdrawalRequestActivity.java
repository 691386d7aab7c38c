/*
 * Shows a wallet balance with a list of withdrawal requests and lets the user file a new request.
 * Both server calls build their fields with params(), which adds action and the session user_id,
 * and go through post() to the one withdrawal URL, whose error listener hides the progress bar and
 * shows a snackbar. The list response also sets min_withdrawal, which the request dialog displays,
 * so the dialog shows 0 until the first list response arrives. A successful request dismisses the
 * dialog and calls getWithdrawalList again, which refreshes the balance and refills the list in
 * place.
 */
package com.fenvitia.prabhakar.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.fenvitia.prabhakar.Constant;
import com.fenvitia.prabhakar.R;
import com.fenvitia.prabhakar.adapter.WithdrawalRequestAdapter;
import com.fenvitia.prabhakar.model.WithdrawalRequestData;
import com.fenvitia.prabhakar.util.AppController;
import com.fenvitia.prabhakar.util.Session;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The wallet balance and the user's withdrawal requests ("WithdrawalRequestList", which also sends
 * wallet_balance and min_withdrawal); "Send Request" opens dialog_withdrawal_request, whose amount
 * goes out as "WithdrawalRequest". A refused amount shows the server's message on the amount field.
 */
public class WithdrawalRequestActivity extends AppCompatActivity implements View.OnClickListener {

    private Context context;
    private View card_back;
    private TextView txt_wallet_balance, txt_send_request, txt_no_transaction;
    private LinearLayout lyt_progress_bar;
    private RecyclerView recyclerView;
    /**
     * Owned by this activity and handed once to the adapter; it is cleared and refilled in place,
     * never replaced, so the adapter keeps seeing the same list.
     */
    private final List<WithdrawalRequestData> arrayList = new ArrayList<>();
    /**
     * Read from the session in onCreate and sent as user_id with every request.
     */
    private String user_id = "";
    /**
     * Last min_withdrawal from the list response; it is 0 before that response arrives or when the
     * key is absent, since optInt returns 0 then.
     */
    private int min_withdrawal = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Constant.SCREEN_SHOT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        if (Constant.SCREEN_ORIENTATION_POTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activty_withdrawal_request);

        context = this;
        user_id = Session.getUserData("user_id", getApplicationContext());

        card_back = findViewById(R.id.toolbar_card_back);
        ((TextView) findViewById(R.id.toolbar_txt_title)).setText(getString(R.string.str_withdrawal_request_lbl_title));
        findViewById(R.id.toolbar_filter).setVisibility(View.GONE);
        findViewById(R.id.toolbar_search).setVisibility(View.GONE);
        findViewById(R.id.shopping_cart).setVisibility(View.GONE);

        txt_wallet_balance = findViewById(R.id.withdrawal_request_txt_wallet_balance);
        txt_send_request = findViewById(R.id.withdrawal_request_txt_send_request);
        txt_no_transaction = findViewById(R.id.withdrawal_request_txt_no_transaction);
        lyt_progress_bar = findViewById(R.id.withdrawal_request_lyt_progress_bar);
        recyclerView = findViewById(R.id.withdrawal_request_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(new WithdrawalRequestAdapter(context, arrayList));

        card_back.setOnClickListener(this);
        txt_send_request.setOnClickListener(this);

        getWithdrawalList();
    }

    @Override
    public void onClick(View view) {
        if (view == card_back) {
            finish();
        }
        if (view == txt_send_request) {
            requestDialog();
        }
    }

    private void getWithdrawalList() {
        lyt_progress_bar.setVisibility(View.VISIBLE);
        post(params("WithdrawalRequestList"), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                lyt_progress_bar.setVisibility(View.GONE);
                try {
                    JSONObject json = new JSONObject(response);
                    // optInt yields 0 for a missing or non-numeric value, so a balance of 1250
                    // shows as Rs.1250/- and a missing one as Rs.0/-.
                    txt_wallet_balance.setText("Rs." + json.optInt("wallet_balance") + "/-");
                    // Set before the status check, so a non-success response still updates the
                    // minimum shown in the dialog.
                    min_withdrawal = json.optInt("min_withdrawal");
                    // Cleared on every reply, so a reload after a successful request replaces the
                    // rows rather than appending to them.
                    arrayList.clear();
                    if (json.getString("status").equals("success")) {
                        // data is read as a string and parsed again as an array; a row missing any
                        // of the five keys throws and lands in the catch below.
                        JSONArray data = new JSONArray(json.getString("data"));
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject o = data.getJSONObject(i);
                            arrayList.add(new WithdrawalRequestData(o.getInt("withdraw_id"), o.getString("date"),
                                    o.getString("message"), o.getString("status"), o.getInt("amount")));
                        }
                    } else {
                        // On non-success the list stays empty, so this message becomes visible
                        // through the emptiness check below.
                        txt_no_transaction.setText(json.getString("message"));
                    }
                    recyclerView.getAdapter().notifyDataSetChanged();
                    // The empty-state text shows only when no rows were added, whether from a
                    // non-success reply or an empty data array.
                    txt_no_transaction.setVisibility(arrayList.isEmpty() ? View.VISIBLE : View.GONE);
                } catch (Exception e) {
                    Log.e("log_tag", "Error Parsing Data " + e.toString());
                }
            }
        });
    }

    private void requestDialog() {
        View layout = getLayoutInflater().inflate(R.layout.dialog_withdrawal_request, null);
        final AlertDialog dialog = new AlertDialog.Builder(context).setView(layout).create();
        final EditText edit_amount = layout.findViewById(R.id.withdrawal_request_edit_request_amount);
        ((EditText) layout.findViewById(R.id.withdrawal_request_edit_minimum_request_amount)).setText("Rs." + min_withdrawal + "/-");
        View.OnClickListener close = v -> dialog.dismiss();
        layout.findViewById(R.id.withdrawal_request_iv_rate_close).setOnClickListener(close);
        layout.findViewById(R.id.withdrawal_request_b_cancel).setOnClickListener(close);
        layout.findViewById(R.id.withdrawal_request_b_submit).setOnClickListener(v -> {
            // Only emptiness is checked; the trimmed text goes to the server as a string.
            String amount = edit_amount.getText().toString().trim();
            if (amount.isEmpty()) {
                edit_amount.setError("Enter Amount");
                return;
            }
            // Reuses params(), so this request carries the same user_id as the list call, plus the
            // amount added next.
            Map<String, String> params = params("WithdrawalRequest");
            params.put("amount", amount);
            post(params, response -> {
                try {
                    JSONObject json = new JSONObject(response);
                    if (json.getString("status").equals("success")) {
                        // Dismissed only on success; on refusal the dialog stays open with the
                        // server message as the field error, so the user can edit and resend.
                        dialog.dismiss();
                        new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE).setTitleText("Success")
                                .setContentText(json.getString("message")).show();
                        // Reloads so the new request and the changed balance appear.
                        getWithdrawalList();
                    } else {
                        edit_amount.setError(json.getString("message"));
                    }
                } catch (Exception e) {
                    Log.e("log_tag", "Error Parsing Data " + e.toString());
                }
            });
        });
        dialog.show();
    }

    private Map<String, String> params(String action) {
        Map<String, String> params = new HashMap<>();
        params.put("Content-Type", "application/json; charset=utf-8");
        params.put("action", action);
        params.put("user_id", user_id);
        return params;
    }

    private void post(final Map<String, String> params, Response.Listener<String> listener) {
        // Volley delivers both listeners on the main thread; the error branch hides
        // lyt_progress_bar for either call, including the submit call, which does not show it.
        StringRequest request = new StringRequest(Request.Method.POST, Constant.WITHDRAWAL_REQUEST_URL, listener, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                lyt_progress_bar.setVisibility(View.GONE);
                Snackbar.make(findViewById(android.R.id.content), Constant.SERVER_ERROR, Snackbar.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Returns the map built by the caller; for the submit call it includes amount.
                return params;
            }
        };
        // Empties the whole response cache of the shared queue, not only entries for this URL,
        // before every call.
        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(request);
    }
}
