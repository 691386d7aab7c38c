/*
 * Takes a mobile number, checks that it is non-empty and that a network is available, then posts a
 * Login action with the number and a device id. On a success status with at least one user, the
 * first user's fields go to Session and the activity finishes. Any other status shows the server's
 * message in a dialog. The progress layout and the disabled login button bracket the request, from
 * send until either listener runs.
 */
package com.fenvitia.prabhakar.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.fenvitia.prabhakar.Constant;
import com.fenvitia.prabhakar.R;
import com.fenvitia.prabhakar.util.AppController;
import com.fenvitia.prabhakar.util.DeviceUuidFactory;
import com.fenvitia.prabhakar.util.Session;
import com.fenvitia.prabhakar.util.Utils;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Sign-in with a mobile number: the server finds or creates the user and binds the login to this
 * device's id; the user is saved in the session and the screen closes. Skip closes it without a login.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    private EditText edt_mobile;
    private TextView txt_login, txt_skip;
    private LinearLayout lyt_progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Constant.SCREEN_SHOT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        if (Constant.SCREEN_ORIENTATION_POTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_login);

        edt_mobile = findViewById(R.id.edtMobile);
        txt_login = findViewById(R.id.login_txt_login);
        txt_skip = findViewById(R.id.login_txt_skip);
        lyt_progress = findViewById(R.id.linear_progress_login);
        // The progress layout stays hidden until login() starts a request.
        lyt_progress.setVisibility(View.GONE);

        txt_login.setOnClickListener(this);
        txt_skip.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The two checks are separate ifs, but the views are distinct, so at most one branch runs
        // per click.
        if (view == txt_skip) {
            finish();
        }
        if (view == txt_login) {
            String mobile = edt_mobile.getText().toString().trim();
            // Only emptiness is checked here; any other value, such as letters, is sent as typed.
            if (mobile.isEmpty()) {
                edt_mobile.requestFocus();
                edt_mobile.setError("Enter Mobile Number");
            } else if (!Utils.isNetworkAvailable(this)) {
                Toast.makeText(getApplicationContext(), "No Network Connection", Toast.LENGTH_SHORT).show();
            } else {
                login(mobile);
            }
        }
    }

    private void login(final String mobile) {
        // The button stays disabled until the success or error listener runs, which stops a second
        // request from being sent meanwhile.
        lyt_progress.setVisibility(View.VISIBLE);
        txt_login.setEnabled(false);
        StringRequest request = new StringRequest(Request.Method.POST, Constant.USER_PROFILE_URL, response -> {
            lyt_progress.setVisibility(View.GONE);
            txt_login.setEnabled(true);
            try {
                JSONObject object = new JSONObject(response);
                // The "data" field holds a JSON array encoded as a string, so it is parsed a
                // second time. A non-success status yields an empty array, which routes to the
                // message dialog.
                JSONArray data = object.getString("status").equals("success") ? new JSONArray(object.getString("data")) : new JSONArray();
                if (object.getString("status").equals("success") && data.length() > 0) {
                    JSONObject user = data.getJSONObject(0);
                    // All seven fields are required. A missing one makes getString throw, the
                    // catch below only logs it, and the screen stays open with nothing shown.
                    Session.saveUserDetail(getApplicationContext(), user.getString("user_id"), user.getString("user_name"),
                            user.getString("user_image"), user.getString("email"), user.getString("mobile"),
                            user.getString("university"), user.getString("referral_code"));
                    finish();
                } else {
                    Utils.showNotifyDialog(this, "Notify", object.getString("message"));
                }
            } catch (Exception e) {
                // Parse failures are only logged; the button was already re-enabled above, so the
                // user can try again.
                Log.e("log_tag", "Error Parsing Data " + e);
            }
        }, error -> {
            Log.i("My error", "" + error);
            lyt_progress.setVisibility(View.GONE);
            txt_login.setEnabled(true);
            Snackbar.make(findViewById(android.R.id.content), Constant.SERVER_ERROR, Snackbar.LENGTH_SHORT).show();
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Volley form-encodes the getParams map into the POST body, so this entry travels
                // as a body parameter like the others.
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("action", "Login");
                params.put("mobile", mobile);
                // getParams is called when Volley builds the body on its network thread, so the
                // device id is computed then, not when login() is called.
                params.put("device_id", new DeviceUuidFactory(getApplicationContext()).getDeviceUuid());
                return params;
            }
        };
        // Clearing the shared Volley cache before queueing means no cached response can answer
        // this request. It also drops the cached entries of every other screen.
        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(request);
    }
}
