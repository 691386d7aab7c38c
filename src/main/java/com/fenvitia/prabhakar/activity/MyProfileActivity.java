/*
 * Shows the signed-in member's profile and links to related screens. onCreate reads the user id
 * from Session, wires each row to onClick and posts a MemberDetail request through Volley. While
 * that request runs, a progress dialog blocks the screen. The response then fills the name,
 * mobile, email, photo and wallet balance. onClick opens another activity for each row, or opens a
 * theme picker or the logout flow. The theme picker keeps the pick in a one-element array shared
 * by its listeners, and only Done saves it to Session and applies the night mode.
 */
package com.fenvitia.prabhakar.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.StringRequest;
import com.fenvitia.prabhakar.Constant;
import com.fenvitia.prabhakar.R;
import com.fenvitia.prabhakar.util.AppController;
import com.fenvitia.prabhakar.util.CircleImageView;
import com.fenvitia.prabhakar.util.Session;
import com.fenvitia.prabhakar.util.Tools;
import com.fenvitia.prabhakar.util.Utils;
import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Listens for clicks on all profile rows itself, so onClick tells them apart by comparing the
 * clicked view against the row fields.
 */
public class MyProfileActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "MyProfileActivity";
    public ProgressDialog mProgressDialog;
    public CircleImageView img_user_image;
    public TextView txt_user_name,txt_wallet_balance;
    public TextView txt_mobile, txt_email;
    /**
     * Comes from the shared AppController, so the profile photo goes through the same image loader
     * as the rest of the app.
     */
    ImageLoader imageLoader = AppController.getInstance().getImageLoader();
    private Context context;
    private View parent_view;
    private Activity activity;
    private static int total_payment;
    private LinearLayout lyt_change_theme,lyt_personal_detail, lyt_personal_address, lyt_my_purchase_course, lyt_my_order_book, lyt_my_download_pdf, lyt_logout;
    /**
     * Filled from the profile response, so they stay null until a successful reply has been
     * parsed.
     */
    private String s_user_email, s_user_mobile;
    /**
     * Starts empty and is replaced in onCreate before getMemberDetails sends it as a request
     * field.
     */
    private String user_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE stops screenshots and screen recording of this window while the constant is
        // on.
        if (Constant.SCREEN_SHOT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        if (Constant.SCREEN_ORIENTATION_POTRAIT) {
            // Keeps the screen in portrait.
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.activity_my_profile);
        //Init Context
        context = this;
        // Read once here, so a user id changed in Session while this screen is open is not picked
        // up until the activity is created again.
        user_id = Session.getUserData("user_id", getApplicationContext());
        // hooks

        txt_user_name = findViewById(R.id.my_profile_txt_user_name);
        img_user_image = findViewById(R.id.my_profile_img_user_image);
        txt_mobile = findViewById(R.id.my_profile_txt_mobile);
        txt_email = findViewById(R.id.my_profile_txt_email);
        txt_wallet_balance = findViewById(R.id.my_profile_txt_wallet_balance);

        lyt_change_theme = findViewById(R.id.my_profile_lyt_change_theme);
        lyt_personal_detail = findViewById(R.id.my_profile_lyt_update_profile);
        lyt_my_purchase_course = findViewById(R.id.my_profile_lyt_my_purchase_course);
        lyt_my_order_book = findViewById(R.id.my_profile_lyt_my_order_book);
        lyt_personal_address = findViewById((R.id.my_profile_lyt_update_address));
        lyt_my_download_pdf = findViewById(R.id.my_profile_lyt_my_download_pdf);
        // The download row is hidden from the start, so its click branch only fires if something
        // makes the row visible again.
        lyt_my_download_pdf.setVisibility(View.GONE);
        lyt_logout = findViewById(R.id.my_profile_lyt_logout);

        // Holds the root content view of the activity.
        parent_view = findViewById(android.R.id.content);

        // on click listener
        lyt_change_theme.setOnClickListener(this);
        lyt_personal_detail.setOnClickListener(this);
        lyt_my_purchase_course.setOnClickListener(this);
        lyt_my_order_book.setOnClickListener(this);
        lyt_my_download_pdf.setOnClickListener(this);
        lyt_personal_address.setOnClickListener(this);
        lyt_logout.setOnClickListener(this);

        final int color = getResources().getColor(R.color.colorAccent);
        img_user_image.setBorderColor(color);
        img_user_image.setBorderWidth(2);

        // Runs on every creation of the activity, so a rotation or recreation fetches the profile
        // again.
        getMemberDetails();
    }

    @Override
    public void onClick(View view) {
        // Separate if checks instead of else-if are harmless here, because the clicked view can
        // equal at most one row field.
        if (view == lyt_change_theme) {
            themeBottomSheet();
        }
        if (view == lyt_personal_detail) {
            Intent intent = new Intent(context, UpdateProfileActivity.class);
            startActivity(intent);
        }
        if (view == lyt_personal_address) {
          Intent intent = new Intent(context, DeliveryAddressActivity.class);
              startActivity(intent);
        }
        if (view == lyt_my_purchase_course) {
            Intent intent = new Intent(context, BookActivity.class);
            // The extras tell BookActivity to list this member's purchased books, with an empty id
            // and search terms so no filter is applied.
            intent.putExtra(Constant.FROM, "MyBook");
            intent.putExtra(Constant.NAME, "Purchase Books");
            intent.putExtra(Constant.ID, "");
            intent.putExtra("search_by", "");
            intent.putExtra("search_book", "");
            startActivity(intent);

        }
        if (view == lyt_my_order_book) {
            Intent intent = new Intent(this, MyOrderActivity.class);
            startActivity(intent);

        }


        // Opens the chapter screen in offline mode with book id "0", so it lists PDFs already
        // saved on the device instead of one book's chapters.
        if (view == lyt_my_download_pdf) {
            Intent intent = new Intent(getApplicationContext(), BookChapterActivity.class);
            intent.putExtra("title", "Downloaded PDf Notes");
            intent.putExtra("file_type", "pdf");
            intent.putExtra("book_id", "0");
            intent.putExtra("book_image", "");
            intent.putExtra("view_type", "offline");
            startActivity(intent);
        }

        if (view == lyt_logout) {
            // Utils.btnClick runs on the row first, before the login state is checked.
            Utils.btnClick(view, this);
            // A logged-out user tapping this row is sent to the login screen instead of getting
            // the logout warning.
            if (!Session.isLogin(this)) {
                LoginPopUp();

            } else {
                Tools.logoutWarningDialog(this);
            }
        }
    }

    /**
     * Starts LoginActivity without finishing this screen, so Back from login returns here.
     */
    public void LoginPopUp() {
        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
        startActivity(intent);
    }

    private void getMemberDetails() {
        // context is set in onCreate before this call, so the check only matters if the method is
        // called elsewhere before onCreate.
        if (context != null) {
            // The dialog is not cancelable, so the user waits until the success or the error
            // callback hides it.
            showProgressDialog();

            StringRequest strReq = new StringRequest(Request.Method.POST,
                    Constant.USER_PROFILE_URL, new Response.Listener<String>() {

                @Override
                public void onResponse(String response) {
                    // Hidden before parsing, so a parse failure below cannot leave the dialog on
                    // screen.
                    hideProgressDialog();
                    System.out.println("Response:" + response);
                    try {

                        JSONObject object = new JSONObject(response);
                        // The "data" value is read as a string and then parsed, so it may come
                        // back as a JSON array or as a string holding one. It is parsed only when
                        // status is success. A missing "status" or "message" throws into the
                        // catch below, which only logs, so no error dialog is shown.
                        String Status = object.getString("status");
                        JSONArray dataArray = Status.equals("success") ? new JSONArray(object.getString("data")) : new JSONArray();
                        String MSG = object.getString("message");

                        if (Status.equals("success")) {
                            // Every entry in the array writes to the same views, so with two
                            // entries the second one's values are the ones left on screen.
                            for (int i = 0; i < dataArray.length(); i++) {
                                JSONObject dataObject = dataArray.getJSONObject(i);
                                String user_name = dataObject.getString("user_name");
                                s_user_email = dataObject.getString("email");
                                s_user_mobile = dataObject.getString("mobile");
                                String user_image = dataObject.getString("user_image");
                                // The value is discarded, but getString still throws when the key
                                // is absent, which skips the view updates for this row and ends in
                                // the catch.
                                dataObject.getString("referral_code");
                                // org.json's getInt accepts a number or a numeric string, so 250
                                // or "250" both give 250, and a missing or non-numeric value
                                // throws into the catch.
                                int balance_amount = dataObject.getInt("balance");
                                // strip line breaks and tabs from the image URL
                                user_image = Constant.PRODUCT_IMAGE_URL + user_image;
                                user_image = user_image.replaceAll("(\\r|\\n|\\t)", "");

                                // The default drawable shows while the image loads and also stays
                                // if loading fails.
                                img_user_image.setDefaultImageResId(R.drawable.photo_male_6);
                                img_user_image.setImageUrl(user_image, imageLoader);
                                txt_user_name.setText(user_name);
                                txt_mobile.setText(s_user_mobile);
                                txt_email.setText(s_user_email);
                                // With a balance of 250 the label reads "Rs.250/-".
                                txt_wallet_balance.setText("Rs."+String.valueOf(balance_amount)+"/-");
                            }

                        } else {
                            // The server's message text is shown as it arrives, under an "Error"
                            // title.
                            Utils.showNotifyDialog(context, "Error", MSG);
                        }


                    } catch (Exception e) {
                        Log.e("log_tag", "Error Parsing Data " + e.toString());
                    }
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {

                    Log.i("My error", "" + error);
                    hideProgressDialog();
                    // A timeout, a failed connection or an HTTP error status all end here with the
                    // same retry prompt. The raw error goes only to the log.
                    Snackbar.make(findViewById(android.R.id.content), "Failed to Connect Server, Please Re-Try", Snackbar.LENGTH_SHORT).show();

                }
            }) {
                /*** Passing the request parameters*/
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    // Volley sends these entries as the form-encoded body of the POST. The server
                    // reads the action name and user id from here, not from HTTP headers.
                    HashMap<String, String> headers = new HashMap();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    headers.put("action", "MemberDetail");
                    headers.put("user_id", user_id);
                    return headers;
                }

                @Override
                protected Response<String> parseNetworkResponse(NetworkResponse response) {
                    int mStatusCode = response.statusCode;
                    return super.parseNetworkResponse(response);
                }

                @Override
                protected VolleyError parseNetworkError(VolleyError volleyError) {
                    // Only a failure that carries a server response has headers, so timeouts and
                    // connection errors skip this log.
                    if (volleyError.networkResponse != null && volleyError.networkResponse.headers != null) {
                        Log.d("TEST", "Headers size:" + volleyError.networkResponse.headers.size());
                    }
                    return super.parseNetworkError(volleyError);
                }
            };
            // Each attempt may wait 60000 ms, and Volley's default retry count and backoff
            // multiplier decide how many more attempts follow before onErrorResponse runs.
            strReq.setRetryPolicy(new DefaultRetryPolicy(
                    60000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            // Adding request to request queue
            AppController.getInstance().addToRequestQueue(strReq);
        }
    }

    // Theme Bottom Sheet Dialog
    public void themeBottomSheet() {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_theme, null);
        TextView txt_title = view.findViewById(R.id.bottom_sheet_theme_txt_title);
        RadioGroup radioGroup = view.findViewById(R.id.bottom_sheet_theme_radioGroup);
        RadioButton rdo_dark = view.findViewById(R.id.bottom_sheet_theme_rdo_dark);
        RadioButton rdo_light = view.findViewById(R.id.bottom_sheet_theme_rdo_light);
        RadioButton rdo_auto = view.findViewById(R.id.bottom_sheet_theme_rdo_automatic);
        TextView txt_cancel = view.findViewById(R.id.bottom_sheet_theme_txt_cancel);
        TextView txt_done = view.findViewById(R.id.bottom_sheet_theme_txt_change);


        // The MaterialDialogSheet style, full width and bottom gravity below make a plain Dialog
        // look like a bottom sheet.
        final Dialog mBottomSheetDialog = new Dialog(view.getContext(), R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        // The sheet is shown before the radio buttons are set from Session. The checked state
        // still changes before the user can see or touch it.
        mBottomSheetDialog.show();

        //Session Current Theme
        String current_theme = Session.getCurrentTheme(context);

        //Theme Selected.
        final String[] theme_tag = {""};
        // Any stored value other than the three known names, including an empty one, falls to
        // Automatic.
        switch (current_theme) {
            case "Dark":
                rdo_dark.setChecked(true);
                theme_tag[0] = "Dark";
                break;
            case "Light":
                rdo_light.setChecked(true);
                theme_tag[0] = "Light";
                break;
            case "Automatic":
                rdo_auto.setChecked(true);
                theme_tag[0] = "Automatic";
                break;
            default:
                rdo_auto.setChecked(true);
                theme_tag[0] = "Automatic";
                break;

        }

        // Registered after the first button is checked, so the setChecked call above does not fire
        // this listener. theme_tag then only changes on a user tap.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                RadioButton radioButton = radioGroup.findViewById(i);
                // Each radio button's tag in the layout must hold "Dark", "Light" or "Automatic".
                // Any other tag counts as Automatic.
                String tag = radioButton.getTag().toString();

                switch (tag) {
                    case "Dark":
                        theme_tag[0] = "Dark";
                        break;
                    case "Light":
                        theme_tag[0] = "Light";
                        break;
                    case "Automatic":
                        theme_tag[0] = "Automatic";
                        break;
                    default:
                        theme_tag[0] = "Automatic";
                        break;
                }

            }
        });
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only closes the sheet, so the pick is dropped and the stored theme and
                // night mode stay as they were.
                mBottomSheetDialog.dismiss();
            }
        });
        txt_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saved before the mode is applied, so the stored value already matches the new
                // mode when the activity is recreated.
                Session.setCurrentTheme(theme_tag[0], context);
                // For "Automatic", the app follows the system night mode, including later changes.
                if (theme_tag[0].equals("Dark")) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                } else if (theme_tag[0].equals("Light")) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                } else if (theme_tag[0].equals("Automatic")) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                }
                mBottomSheetDialog.dismiss();
            }
        });

    }

    /**
     * The dialog is built once on the first call and reused, so later calls only show it again.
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
        // Checking isShowing means an error after a success, or a second hide, does nothing.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar home arrow behaves the same as the system Back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
