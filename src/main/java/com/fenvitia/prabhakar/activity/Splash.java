/*
 * Shows a full-screen splash, works out where the launch came from using the deep-link path or
 * intent extras, and then, after a fixed delay, asks the server for settings. The server's answer
 * chooses one of three outcomes: an update prompt, a blocked-account notice, or storing the
 * settings and moving to the intro or main screen. The fields from and from_id are set in onCreate
 * and read by startApp, so the source label and id reach the next screen as extras. user_id and
 * isLogin are read later by the request parameters. The delayed runnable is kept on the handler
 * field so that onDestroy can cancel it.
 */
package com.fenvitia.prabhakar.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.fenvitia.prabhakar.BuildConfig;
import com.fenvitia.prabhakar.Constant;
import com.fenvitia.prabhakar.R;
import com.fenvitia.prabhakar.model.SystemSettings;
import com.fenvitia.prabhakar.util.AppController;
import com.fenvitia.prabhakar.util.DeviceUuidFactory;
import com.fenvitia.prabhakar.util.Session;
import com.fenvitia.prabhakar.util.Utils;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public class Splash extends AppCompatActivity {

    private TextView txt_app_name;
    private ProgressBar mProgress;
    /**
     * Delay in milliseconds before the settings request is sent, so 3000 means three seconds of
     * splash.
     */
    private static int SPLASH_TIME_OUT = 3000;
    private boolean isLogin;
    private Context context;
    private View parent_view;
    /**
     * Default to "Default" and "-" in onCreate unless a deep link or an extra overrides them, and
     * are forwarded unchanged by startApp.
     */
    private String from="" , from_id="";
    /**
     * Read from the session in onCreate, but only sent to the server when isLogin is true.
     */
    private String user_id = null;
    DeviceUuidFactory deviceUuidFactory;
    /**
     * Compared with the server's device_id in checkUpdate to decide whether a logged-in session is
     * dropped.
     */
    private String current_device_id = "";
    /**
     * Held as a field so onDestroy can remove the pending splash runnable.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        if (Constant.SCREEN_SHOT){
            //disable screenshot
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        if (Constant.SCREEN_ORIENTATION_POTRAIT) {
            //lock portrait orientation
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.activity_splash);
        parent_view = findViewById(android.R.id.content);
        context = this;
        deviceUuidFactory = new DeviceUuidFactory(context);
        user_id = Session.getUserData("user_id", context);
        isLogin = Session.isLogin(getApplicationContext());
        from = "Default";
        from_id = "-";
        // Cleared on every launch so a referral code from an earlier launch in the same process is
        // not carried forward; only the deep-link branches below set it again.
        Constant.REFERRED_BY = "";
        current_device_id = deviceUuidFactory.getDeviceUuid();

        txt_app_name = findViewById(R.id.splash_screen_txt_app_name);

        mProgress = findViewById(R.id.splash_screen_progress_bar);

        Uri data = getIntent().getData();
        // The leading slash makes the first element empty, so "/item/book/42/XY" splits into ["",
        // "item", "book", "42", "XY"] and the key sits at index 1. Missing or non-hierarchical
        // data gives an empty array, which skips the switch.
        String[] path = data != null && data.isHierarchical() && data.getPath() != null ? data.getPath().split("/") : new String[0];
        if (path.length > 1) {
            Toast.makeText(this, path[1], Toast.LENGTH_LONG).show();
            String from_key =  path[1];
            switch (from_key) {
                case "item":
                    // A missing type segment becomes "", which matches neither check, so from
                    // stays "Default".
                    String from_key_item = path.length > 2 ? path[2] : "";
                    if (from_key_item.equalsIgnoreCase("book")) {
                        from = "Book";
                    } if (from_key_item.equalsIgnoreCase("dictionary")) {
                        from = "Dictionary";
                    }

                    // Tracing "/item/dictionary/7/XY" gives from "Dictionary", from_id "7" and
                    // REFERRED_BY "XY". Shorter paths keep the earlier values.
                    if (path.length > 3) {
                        from_id = path[3];
                    }
                    if (path.length > 4) {
                        Constant.REFERRED_BY = path[4];
                    }

                    Toast.makeText(this, "Item Type: " + from + "/" +from_id + "/" + Constant.REFERRED_BY, Toast.LENGTH_LONG).show();
                    break;

                case "promo":
                    // from becomes the literal key "promo" and from_id is emptied. PROMO_CODES
                    // changes only when a third segment exists; otherwise it keeps whatever value
                    // it already held.
                    from = path[1];
                    from_id = "";
                    if (path.length > 2) {
                        Constant.PROMO_CODES = path[2];
                    }
                    Toast.makeText(this, "Promo Code:" + Constant.PROMO_CODES, Toast.LENGTH_LONG).show();
                    break;

                case "refer":
                    from = path[1];
                    from_id = "";

                    if (path.length > 2) {
                        // The referral code is both stored for later screens and put on the
                        // clipboard as plain text.
                        Constant.REFERRED_BY = path[2];
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("label", Constant.REFERRED_BY);
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(this, "Refer Code Copied", Toast.LENGTH_LONG).show();
                    }
                    break;
            }
        }

        // Extras are consulted only while from is still "Default", which also covers an "item"
        // link with an unknown type. If the FROM extra is absent, getString returns null and the
        // label becomes "Default-0". from_id is never read from extras here.
        if (getIntent().getExtras()!=null && from.equals("Default")){
            from = getIntent().getExtras().getString(Constant.FROM);
            if (from==null){
                from = "Default-0";
                from_id = "-";
            }
        }

        // Runs once after SPLASH_TIME_OUT. Without a network only a snackbar appears, with no
        // retry, and the activity stays on the splash screen.
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run() {
                if (Utils.isNetworkAvailable(Splash.this)) {
                    System.out.println("Setting Version: " + BuildConfig.VERSION_CODE);
                    // The version code is sent as app_version in the GetSetting request.
                    getSetting(BuildConfig.VERSION_CODE);
                } else {
                    Snackbar.make(parent_view, "Network Connection Fail.", Snackbar.LENGTH_SHORT).show();
                }
            }
        }, SPLASH_TIME_OUT);

    }

    @Override
    protected void onDestroy() {
        // Dropping every pending message stops the runnable from firing after the activity is
        // gone, for example when the user backs out during the three seconds.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Sends a form POST. On status "success" the "data" string is passed to checkUpdate; otherwise
     * the server's message is shown. A Volley error shows a snackbar whose retry sends the request
     * again.
     */
    private void getSetting(final Integer app_version) {
        StringRequest strRequest = new StringRequest(Request.Method.POST, Constant.MAIN_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        System.out.println("Setting res: " + response);
                        try {
                            JSONObject object = new JSONObject(response);
                            // Both status and message are required even on success; a missing key
                            // throws and is reported by the catch as a parse error.
                            String status = object.getString("status");
                            String message = object.getString("message");
                            if (status.equals("success")) {
                                // checkUpdate re-parses this value with new JSONObject, so it must
                                // be JSON object text.
                                String data = object.getString("data");

                                checkUpdate(data);
                            } else {
                                Snackbar.make(parent_view, message, Snackbar.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Log.e("log_tag", "Error Parsing Data " + e.toString());
                            Snackbar.make(parent_view, "Error Parsing Data " + e.toString(), Snackbar.LENGTH_SHORT).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.i("My error", "" + error);
                        // The snackbar stays until acted on, and each retry tap sends a new
                        // request with the same app_version, with no limit on attempts.
                        Snackbar.make(parent_view, "Failed to Connect Server, Please Re-Try", Snackbar.LENGTH_INDEFINITE)
                                .setAction(getString(R.string.retry), v -> getSetting(app_version))
                                .show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("action", "GetSetting");
                params.put("app_version", String.valueOf(app_version));
                if (isLogin) {
                    params.put("user_id", user_id);
                }else{
                    params.put("user_id", "");
                }
                return params;
            }
        };
        // A 60000 ms timeout with one retry means at most two attempts before the error listener
        // runs.
        strRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(strRequest);
    }

    private void checkUpdate(String result) {
        try {
            JSONObject object = new JSONObject(result);

            // All six keys are read before any branch, so a single missing key jumps to the catch.
            // No dialog or navigation follows, and the splash stays on screen.
            String need_update = object.getString("need_update");
            String title_update = object.getString("title_update");
            String feature_update = object.getString("feature_update");
            String verify = object.getString("verify");
            String device_id = object.getString("device_id");
            Constant.WALLET_BALANCE = object.getInt("wallet_balance");

            // The match is exact and case-sensitive. The update prompt takes precedence, so a
            // blocked account that also needs an update sees only the update dialog.
            if (need_update.equals("Yes")){
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(Splash.this);
                LayoutInflater inflater = (LayoutInflater)Splash.this.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
                View dialog_view = inflater.inflate(R.layout.dialog_alert_confirm, null);
                builder.setView(dialog_view);

                TextView txt_title = (TextView) dialog_view.findViewById(R.id.dialog_confirm_txt_title);
                TextView txt_description = (TextView) dialog_view.findViewById(R.id.dialog_confirm_txt_description);
                TextView txt_action_skip = (TextView) dialog_view.findViewById(R.id.dialog_confirm_txt_skip);
                TextView txt_action_confirm = (TextView) dialog_view.findViewById(R.id.dialog_confirm_txt_update);

                final androidx.appcompat.app.AlertDialog alertDialog = builder.create();
                Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                alertDialog.show();
                txt_title.setText(title_update);
                txt_description.setText(feature_update);
                txt_action_skip.setText("Skip");
                txt_action_confirm.setText("Update");

                // Together with the buttons, this means the dialog can only be left by choosing
                // Skip or Update; back does not dismiss it.
                alertDialog.setCancelable(false);

                txt_action_skip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                        // Skip closes the splash without entering the app.
                        finish();
                    }
                });

                txt_action_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                        final String appPackageName = getApplication().getPackageName();
                        try {
                            // The market scheme is tried first. If no activity handles it,
                            // ActivityNotFoundException triggers the web-store URL instead.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                        } catch (android.content.ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                        }
                        finish();
                    }
                });

            } else {
                // Only the exact value "blocked" stops the user; any other value continues into
                // the app.
                if (verify.equals("blocked")){
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
                    LayoutInflater inflater = (LayoutInflater) this.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
                    View dialog_view = inflater.inflate(R.layout.dialog_notify_message, null);
                    builder.setView(dialog_view);

                    TextView txt_title = (TextView) dialog_view.findViewById(R.id.dialog_notify_txt_title);
                    TextView txt_message = (TextView) dialog_view.findViewById(R.id.dialog_notify_txt_message);
                    TextView txt_ok = (TextView) dialog_view.findViewById(R.id.dialog_notify_b_ok);

                    final androidx.appcompat.app.AlertDialog alertDialog = builder.create();
                    alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    alertDialog.show();
                    txt_title.setText("Account De-Activate");
                    txt_message.setText("Your Account De-Activate by Admin. \n For Further Action Please Contact the Admin.");
                    txt_ok.setText("Contact Now");

                    alertDialog.setCancelable(false);


                    txt_ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();

                            // Leaves the splash for the contact screen and finishes it, so back
                            // does not return here.
                            Intent i = new Intent(context, ContactUsActivity.class);
                            startActivity(i);
                            finish();
                        }
                    });

                } else {
                    if (Session.isLogin(getApplicationContext())){
                        // A logged-in session whose stored device differs from the server's is
                        // cleared, so the user continues logged out. For example, a server value
                        // "A" against a local "B" clears it.
                        if (!device_id.equals(current_device_id)) {
                            Session.clearUserSession(this);
                        }
                    }

                    // The whole data object, not just the fields read above, is mapped by Gson and
                    // kept statically for later screens.
                    Constant.systemSettings = new Gson().fromJson(object.toString(), SystemSettings.class);

                    startApp();
                }

            }

        }catch (Exception e){
            Log.e("log_tag", "Error Parsing Data "+e.toString());
            Snackbar.make(parent_view, "Error Parsing Data "+e.toString(), Snackbar.LENGTH_SHORT).show();
        }
    }

    private void startApp() {
        if (Session.isFirstTimeLaunch(this)){
            // The flag is cleared before the intro starts, so every later launch goes straight to
            // MainActivity.
            Session.setFirstTimeLaunch(this, false);

            Intent i = new Intent(this, IntroActivity.class);
            i.putExtra(Constant.FROM, from);
            i.putExtra(Constant.ID, from_id);
            // The new task and clear-top flags, together with finish, keep the splash out of the
            // back stack.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(i);
            finish();

        } else {
            // Both branches pass the same source label and id, so the deep-link target is handled
            // by whichever screen opens.
            Intent i = new Intent(this, MainActivity.class);
            i.putExtra(Constant.FROM, from);
            i.putExtra(Constant.ID, from_id);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(i);
            finish();



        }
    }


}
