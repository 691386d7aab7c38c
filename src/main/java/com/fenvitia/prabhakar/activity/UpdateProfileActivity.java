/*
 * Shows the signed-in user's profile, lets them edit it, and posts the changes. On start it queues
 * a MemberDetail request that fills the form, a UniversityList request that fills the picker list,
 * and an asynchronous Firebase token fetch, and all three replies can arrive in any order. A new
 * photo comes from the camera or the gallery; it is compressed, decoded into bitmap_file and shown
 * in the avatar view. The update button checks the form and sends an UpdateProfile request to the
 * same URL as the fetch, then stores the result in Session. The static strings carry values
 * between these steps: fetched "current" values, form values taken at tap time, and the chosen
 * university.
 */
package com.fenvitia.prabhakar.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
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

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;

import cn.pedant.SweetAlert.SweetAlertDialog;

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
import com.fenvitia.prabhakar.util.CompressFile;
import com.fenvitia.prabhakar.util.FileUtils;
import com.fenvitia.prabhakar.util.Session;
import com.fenvitia.prabhakar.util.Tools;
import com.fenvitia.prabhakar.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One onClick serves the back card, the update button, the photo button and the university field,
 * telling them apart by comparing the view reference.
 */
public class UpdateProfileActivity extends AppCompatActivity implements View.OnClickListener {


    private CardView card_back;
    private TextView toolbar;
    private ImageView img_filter, img_search;
    private RelativeLayout lyt_cart;
    private TextView txt_cart_count;


    private LinearLayout linearLayout;
    public ProgressDialog mProgressDialog;
    /**
     * Static, so the value lives in the class rather than the instance; onCreate reads it from
     * Session before any request's getParams reads it.
     */
    private static String user_id = "";
    public FloatingActionButton fabProfile;
    /**
     * The current_* values come from the MemberDetail reply and the update_* values are read from
     * the form when update is tapped; the update request sends both pairs. Being static, they keep
     * their values across instances in the same process until they are overwritten.
     */
    private static String s_user_name = "", s_user_image = "", s_current_mobile = "", s_update_mobile = "", s_update_email = "", s_current_email = "";
    ImageLoader imageLoader = AppController.getInstance().getImageLoader();
    public EditText edit_user_name, edit_mobile, edit_email,  edtUniversityType;
    public ShapeableImageView img_user_image;
    private ExtendedFloatingActionButton b_update;
    /**
     * Reset to "" in onCreate and filled only when the Firebase token task succeeds, so an update
     * sent before that carries an empty device_token.
     */
    private static String DeviceToken = "";
    SimpleDateFormat sd = new SimpleDateFormat("yyMMddHHmmss");
    /**
     * take_photo_output is the file the camera app writes into, and compressed_file is the
     * compressed copy of it or of the gallery image.
     */
    private File take_photo_output = null;
    private File compressed_file = null;
    /**
     * The decoded image that updateProfile sends. It stays null until a photo is picked, and then
     * the request sends an empty user_image.
     */
    private Bitmap bitmap_file = null;
    private Uri fileUri = null;
    private String filePath = "";
    private String file_extension = "";
    private LinearLayout lyt_progress_bar;
    /**
     * s_university_name is set by the profile fetch or by the picker and sent in the update.
     * s_referral_code is only fetched and then saved to Session after an update.
     */
    private String s_university_name="",s_referral_code="";
    private Context context;
    /**
     * Filled by getUniversityList in reply order and never cleared. It is empty until that reply
     * arrives, so a picker opened earlier shows no entries.
     */
    List<String> list_university = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE stops screenshots and screen recording of this window while
        // Constant.SCREEN_SHOT is true.
        if (Constant.SCREEN_SHOT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        if (Constant.SCREEN_ORIENTATION_POTRAIT) {
            // SCREEN_ORIENTATION_PORTRAIT keeps the screen in portrait whatever orientation the
            // device has when the activity opens.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_update_profile);

        //init views


        card_back = findViewById(R.id.toolbar_card_back);
        toolbar = findViewById(R.id.toolbar_txt_title);
        img_filter = findViewById(R.id.toolbar_filter);
        img_search = findViewById(R.id.toolbar_search);
        lyt_cart = findViewById(R.id.shopping_cart);
        txt_cart_count = findViewById(R.id.shopping_cart_txt_count);

        toolbar.setText(getString(R.string.str_update_profile_lbl_title));
        context = this;

        // This must run before the requests below are queued, because their getParams read
        // user_id.
        user_id = Session.getUserData("user_id", getApplicationContext());
        filePath = "";
        // Clears any token left in the static field by an earlier instance, so only a token
        // fetched for this screen is sent.
        DeviceToken = "";

        linearLayout = findViewById(R.id.update_profile_lyt);
        lyt_progress_bar = findViewById(R.id.update_profile_lyt_progress_bar);
        fabProfile = findViewById(R.id.update_profile_fab_user_image);

        edit_user_name = findViewById(R.id.update_profile_edit_user_name);
        img_user_image = findViewById(R.id.update_profile_img_user_image);

        edit_mobile = findViewById(R.id.update_profile_edit_mobile);
        edit_email = findViewById(R.id.update_profile_edit_email);

        edtUniversityType = findViewById(R.id.update_profile_edit_university);
        // Clickable but not focusable, so a tap fires onClick and opens the picker without the
        // keyboard appearing. The university can therefore only be chosen from the list.
        edtUniversityType.setClickable(true);
        edtUniversityType.setFocusable(false);
        b_update = findViewById(R.id.update_profile_fab_update);

        // Hidden at first; getMemberDetails shows it at once and hides it again in every reply
        // path.
        lyt_progress_bar.setVisibility(View.GONE);

        //listener

        card_back.setOnClickListener(this);
        b_update.setOnClickListener(this);
        fabProfile.setOnClickListener(this);
        edtUniversityType.setOnClickListener(this);

        // The two requests and the token fetch run concurrently. Volley delivers its replies on
        // the main thread, so they can update views directly.
        getMemberDetails();
        getUniversityList();
        setDeviceToken();
        cartInit();
    }

    @Override
    public void onClick(View view) {

        // These are separate checks rather than an else chain, but each registered view matches
        // exactly one of them.
        if (view == card_back){
            finish();
        }

        if (view == edtUniversityType){
            showUniversityDialog(view);
        }

        if (view == b_update) {
            // The form is read at tap time into the static fields that getParams reads later, when
            // the request is built.
            s_user_name = edit_user_name.getText().toString();
            s_update_email = edit_email.getText().toString();
            s_update_mobile = edit_mobile.getText().toString();

            // Only emptiness is checked, in the order name, mobile, email, and only the first
            // empty field gets the error. Formats are not checked.
            if (s_user_name.isEmpty()) {
                edit_user_name.requestFocus();
                edit_user_name.setError("Enter Your Name");
            } else if (s_update_mobile.isEmpty()) {
                edit_mobile.requestFocus();
                edit_mobile.setError("Enter Mobile Number");
            } else if (s_update_email.isEmpty()) {
                edit_email.requestFocus();
                edit_email.setError("Enter Email Id");
            } else {
                // The request is not queued without a network, so no progress bar or server
                // message appears in that case.
                if (!Utils.isNetworkAvailable(this)) {
                    Toast.makeText(getApplicationContext(), "No Network Connection", Toast.LENGTH_SHORT).show();
                } else {
                    updateProfile();
                }
            }
        }

        if (view == fabProfile) {
            checkRuntimePermission();
        }
    }

    /**
     * Hides the toolbar's filter, search and cart views, which this screen does not use.
     */
    private void cartInit() {
        img_filter .setVisibility(View.GONE);
        img_search .setVisibility(View.GONE);
        lyt_cart .setVisibility(View.GONE);
    }

    private void getMemberDetails() {
        lyt_progress_bar.setVisibility(View.VISIBLE);
        // context is assigned in onCreate before this call, so this branch runs whenever the call
        // comes from onCreate.
        if (context != null) {
            final StringRequest stringRequest = new StringRequest(Request.Method.POST, Constant.USER_PROFILE_URL, new Response.Listener<String>() {

                @Override
                public void onResponse(String response) {
                    lyt_progress_bar.setVisibility(View.GONE);
                    System.out.println("Response:" + response);

                    try {
                        JSONObject jsonObjects = new JSONObject(response);
                        // Status is checked before the data field is parsed, so a failure reply
                        // without data still shows the notify dialog.
                        String s_status = jsonObjects.getString("status");
                        String s_message = jsonObjects.getString("message");

                        if (s_status.equals("success")) {
                            JSONArray jsonArray = new JSONArray(jsonObjects.getString("data"));
                            // Each entry overwrites the same fields, so if the array holds several
                            // entries the last one wins. An empty array leaves the form as it was.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);

                                s_user_name = object.getString("user_name");
                                s_user_image = object.getString("user_image");
                                s_current_mobile = object.getString("mobile");
                                s_current_email = object.getString("email");
                                s_university_name = object.getString("university");
                                s_referral_code = object.getString("referral_code");
                                // The image name is appended to the image base URL, and carriage
                                // returns, newlines and tabs are stripped from the result. Glide
                                // shows the placeholder while loading and the error drawable if
                                // the load fails, both cropped to a circle.
                                String url = (Constant.PRODUCT_IMAGE_URL + s_user_image).replaceAll("(\\r|\\n|\\t)", "");
                                if (!TextUtils.isEmpty(url)) {
                                    Glide.with(context)
                                            .load(url)
                                            .placeholder(R.drawable.photo_male_6)
                                            .error(R.drawable.slide_3)
                                            .apply(RequestOptions.circleCropTransform())
                                            .into(img_user_image);
                                }
                                edit_user_name.setText(s_user_name);
                                edit_mobile.setText(s_current_mobile);
                                edit_email.setText(s_current_email);
                                edtUniversityType.setText(s_university_name);
                            }

                        } else {
                            Utils.showNotifyDialog(context, "Notify", s_message);
                        }

                    } catch (Exception e) {
                        Log.e("log_tag", "Error Parsing Data " + e.toString());
                        lyt_progress_bar.setVisibility(View.GONE);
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
                    // The fetch and the update post to the same URL; only the action value,
                    // MemberDetail here and UpdateProfile there, tells the two requests apart.
                    // Content-Type goes into the form body as an ordinary parameter.
                    params.put("Content-Type", "application/json; charset=utf-8");
                    params.put("action", "MemberDetail");
                    params.put("user_id", user_id);
                    return params;
                }

                @Override
                protected Response<String> parseNetworkResponse(NetworkResponse response) {
                    int mStatusCode = response.statusCode;
                    return super.parseNetworkResponse(response);
                }

                @Override
                protected VolleyError parseNetworkError(VolleyError volleyError) {

                    // Logs the header count only when the error carries a response, then falls
                    // back to Volley's default error handling.
                    if (volleyError.networkResponse != null && volleyError.networkResponse.headers != null) {
                        Log.d("TEST", "Headers size:" + volleyError.networkResponse.headers.size());
                    }
                    return super.parseNetworkError(volleyError);
                }
            };

            // Adding request to request queue
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            AppController.getInstance().addToRequestQueue(stringRequest);
        }
    }


    private void updateProfile() {
        // Hidden again in the success listener and the error listener. In the parse-failure path
        // it was already hidden at the top of onResponse.
        lyt_progress_bar.setVisibility(View.VISIBLE);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Constant.USER_PROFILE_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                lyt_progress_bar.setVisibility(View.GONE);
                System.out.println("add Profile Res: " + response);
                try {

                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.getString("status");
                    String message = jsonObject.getString("message");
                    if (status.equals("success")) {
                        // The reply's user_image replaces the fetched one, and Session then stores
                        // the new name, email, mobile and university. s_current_mobile and
                        // s_current_email are not changed here and keep the values from
                        // getMemberDetails.
                        s_user_image = jsonObject.getString("user_image");
                        Session.saveUserDetail(getApplicationContext(), user_id, s_user_name, s_user_image, s_update_email, s_update_mobile,s_university_name,s_referral_code);
                        final SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE);
                        pDialog.setTitleText("Success");
                        pDialog.setContentText(message).show();
                    } else {
                        final SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
                        pDialog.setTitleText("Notify");
                        pDialog.setContentText(message).show();
                    }


                } catch (Exception e) {
                    // A malformed reply shows the same snackbar as a network failure, so the user
                    // cannot tell the two apart.
                    Log.e("log_tag", "Error Parsing Data " + e.toString());
                    Snackbar.make(findViewById(android.R.id.content), "Failed to Connect Server, Please Re-Try", Snackbar.LENGTH_SHORT).show();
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
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("action", "UpdateProfile");
                params.put("user_id", user_id);
                params.put("user_name", s_user_name);
                params.put("current_mobile", s_current_mobile);
                params.put("update_mobile", s_update_mobile);
                params.put("current_email", s_current_email);
                params.put("update_email", s_update_email);
                params.put("university", s_university_name);
                // The resized bitmap replaces bitmap_file, so each later call to getParams resizes
                // the already resized image before turning it into a string.
                if (bitmap_file != null) {
                    bitmap_file = Tools.getResizedBitmap(bitmap_file, 300);
                    String image = Tools.imageToString(bitmap_file);
                    params.put("user_image", image);
                } else {
                    // An empty user_image is sent when no new photo was picked on this screen.
                    params.put("user_image", "");
                }
                params.put("device_token", DeviceToken);
                return params;
            }

        };
        AppController.getInstance().addToRequestQueue(stringRequest);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home (up) item acts like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void checkRuntimePermission() {
        // When the Tools check fails, only PermissionActivity is opened. The photo dialog is not
        // shown afterwards, so the user must tap the photo button again.
        if (!Tools.checkRuntimePermission(context)) {
            accessPermission();
        } else {
            selectPhotoDialog();
        }
    }

    private void accessPermission() {
        startActivity(new Intent(this, PermissionActivity.class));
    }

    public void selectPhotoDialog() {

        // The tapped item is found by comparing its text with these string resources, so the three
        // labels must differ.
        final CharSequence[] items = {getString(R.string.take_photo), getString(R.string.from_library), getString(R.string.from_cancel)};
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {

                // Runs for every item, Cancel included, so the target directory exists before a
                // file path inside it is built.
                Tools.crateDirectoryPath(context);

                if (items[item].equals(getString(R.string.take_photo))) {
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // In this pattern MM is the month, dd the day and HH the 24-hour hour, so the
                    // name is two-digit year, month, day, hour, minute, second. Names repeat only
                    // within the same second.
                    String file_name = "image_" + sd.format(new Date()) + ".jpeg";
                    // On Q and later the photo goes to the public Pictures directory under
                    // Constant.main_folder. Earlier versions use Constant.directory_path.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        final File compress_file_folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + "//" + Constant.main_folder + "/");
                        take_photo_output = new File(compress_file_folder, file_name);
                    } else {
                        final File compress_file_folder = new File(Constant.directory_path);
                        take_photo_output = new File(compress_file_folder, file_name);
                    }
                    // The authority must match a FileProvider declared for the app. The camera app
                    // writes the full-size image to this URI, and the callback reads it back from
                    // take_photo_output.
                    Uri photoURI = FileProvider.getUriForFile(context.getApplicationContext(), "com.fenvitia.prabhakar.provider", take_photo_output);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    // Wrapped in a chooser; the result comes back to launchTakePhotoActivity.
                    launchTakePhotoActivity.launch(Intent.createChooser(takePictureIntent, "Select Picture"));
                } else if (items[item].equals(getString(R.string.from_library))) {

                    try {
                        Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        // A missing picker app is caught below and reported with a toast instead
                        // of crashing.
                        launchGalleryPhotoActivity.launch(Intent.createChooser(pickPhoto, "Select Picture"));
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getApplicationContext(), "Please install a File Manager.", Toast.LENGTH_SHORT).show();
                    }

                } else if (items[item].equals(getString(R.string.from_cancel))) {
                    // Tapping a list item closes the dialog by itself; this call only makes the
                    // Cancel case explicit.
                    dialog.dismiss();
                }
            }
        });

        builder.show();
    }

    /**
     * Registered in a field initializer, so it runs while the activity is being built. This meets
     * the rule that registerForActivityResult is called before the activity is started.
     */
    ActivityResultLauncher<Intent> launchTakePhotoActivity = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override

        public void onActivityResult(ActivityResult result) {

            // Only RESULT_OK is handled. A cancelled capture leaves the earlier photo state and
            // bitmap_file unchanged.
            if (result.getResultCode() == Activity.RESULT_OK) {
                try {

                    final File compress_file_folder;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        compress_file_folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + "//" + Constant.main_folder + "/");
                        // Compresses the captured file into the same folder it was written to,
                        // chosen by the same version check used when the capture was launched.
                        compressed_file = CompressFile.getCompressedImageFile(context, take_photo_output, compress_file_folder.getAbsolutePath());
                    } else {
                        compressed_file = CompressFile.getCompressedImageFile(context, take_photo_output, Constant.directory_path);
                    }

                    // filePath here is the content URI's path, not a filesystem path;
                    // file_extension is taken from it.
                    fileUri = FileProvider.getUriForFile(context.getApplicationContext(), "com.fenvitia.prabhakar.provider", compressed_file);
                    filePath = fileUri.getPath();
                    file_extension = Tools.getFileExtension(filePath);
                    // The compressed file is decoded into memory through its URI. This bitmap is
                    // what the next update sends.
                    bitmap_file = MediaStore.Images.Media.getBitmap(context.getContentResolver(), fileUri);

                    Glide.with(context)
                            .load(bitmap_file)
                            .placeholder(R.drawable.photo_male_6)
                            .error(R.drawable.slide_3)
                            .apply(RequestOptions.circleCropTransform())
                            .into(img_user_image);

                } catch (Exception e) {
                    // On any failure the exception message is shown as a toast. bitmap_file keeps
                    // whatever it held before if the failure came before the decode.
                    e.printStackTrace();
                    Toast.makeText(context.getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    Log.e("Ubm Test", e.getMessage(), e);
                }
            }
        }
    });

    ActivityResultLauncher<Intent> launchGalleryPhotoActivity = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                // Without result data nothing is changed.
                Intent data = result.getData();
                if (data != null) {
                    try {

                        // This local filePath shadows the field, which is why the field is written
                        // through UpdateProfileActivity.this.
                        Uri filePath = data.getData();
                        final File compress_file_folder;

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            compress_file_folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + "//" + Constant.main_folder + "/");
                            // On Q and later the picked URI is turned into a path by
                            // Tools.getDocumentFilePath. Before Q it is resolved by
                            // FileUtils.getPath, and requireNonNull turns a null result into an
                            // exception that the catch reports.
                            UpdateProfileActivity.this.filePath = Tools.getDocumentFilePath(context, filePath);
                            File originalFile = new File(UpdateProfileActivity.this.filePath);
                            file_extension = Tools.getFileExtension(UpdateProfileActivity.this.filePath);
                            compressed_file = CompressFile.getCompressedImageFile(context, originalFile, compress_file_folder.getAbsolutePath());
                        } else {
                            File originalFile = new File(Objects.requireNonNull(FileUtils.getPath(context, filePath)));
                            file_extension = Tools.getFileExtension(originalFile.getAbsolutePath());
                            UpdateProfileActivity.this.filePath = originalFile.getAbsolutePath();
                            compressed_file = CompressFile.getCompressedImageFile(context, originalFile, Constant.directory_path);
                        }
                        System.out.println("Image Path: " + compressed_file.getAbsolutePath());

                        // From here on it matches the camera path: a provider URI for the
                        // compressed file, then a decode into bitmap_file, then a preview.
                        fileUri = FileProvider.getUriForFile(context.getApplicationContext(), "com.fenvitia.prabhakar.provider", compressed_file);
                        bitmap_file = MediaStore.Images.Media.getBitmap(context.getContentResolver(), fileUri);

                        Glide.with(context)
                                .load(bitmap_file)
                                .placeholder(R.drawable.photo_male_6)
                                .error(R.drawable.slide_3)
                                .apply(RequestOptions.circleCropTransform())
                                .into(img_user_image);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context.getApplicationContext(), "Unable to load the selected image", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        }
    });

    /**
     * getToken runs asynchronously, so this method returns before any token exists, and the log
     * line only means the request was made. The try catches only synchronous failures from
     * getInstance or getToken.
     */
    private void setDeviceToken() {
        try {

            final String[] TOKEN = {""};
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(@NonNull Task<String> task) {
                            // A failed task leaves DeviceToken as "".
                            if (task.isSuccessful()) {
                                TOKEN[0] = task.getResult();
                                DeviceToken = task.getResult();
                                Log.e("AppConstants", "onComplete: new Token got");

                            }
                        }
                    });

            System.out.println("DeviceToken ID requested");

        } catch (Exception e) {
            System.out.println("Error:" + e.toString());
        }
    }

    /**
     * Fetches the university names for the picker from COURSE_URL with action UniversityList.
     * Unlike the profile fetch, it shows no progress bar and shows nothing on a network error.
     */
    private void getUniversityList() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Constant.COURSE_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {

                    JSONObject jsonObjects = new JSONObject(response);
                    String s_status = jsonObjects.getString("status");
                    String s_message = jsonObjects.getString("message");
                    if (s_status.equals("success")) {
                        // Each entry's school_collage value is appended as it is, so duplicates in
                        // the reply stay in the list.
                        JSONArray jsonArray = new JSONArray(jsonObjects.getString("data"));
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            // This local variable shadows the field, so loading the list never
                            // changes the selected university.
                            String s_university_name = object.getString("school_collage");
                            list_university.add(s_university_name);
                        }

                    } else {
                        // On a non-success reply the selected university is left as it is.
                        Utils.showNotifyDialog(context, "Notify", s_message);
                    }
                } catch (Exception e) {
                    Log.e("log_tag", "Error Parsing Data " + e.toString());
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.i("My error", "" + error);
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("action", "UniversityList");
                return params;
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                int mStatusCode = response.statusCode;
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

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    private void showUniversityDialog(View view) {
        // Copies the list as it is when the dialog opens; entries that arrive later appear only
        // when the dialog is opened again.
        String[] yearStringArray = list_university.toArray(new String[list_university.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Select University");

        // -1 leaves every entry unchecked, even when a university is already set. The first tap
        // both selects and closes, so no confirm button is needed.
        builder.setSingleChoiceItems(yearStringArray, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The field and the text box are set together, so the update request sends exactly
                // what is shown.
                s_university_name = yearStringArray[which];
                ((EditText) view).setText(yearStringArray[which]);
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Builds the dialog on first use and reuses it afterwards. It cannot be cancelled, so it stays
     * until hideProgressDialog dismisses it.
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

    public void hideProgressDialog() {
        // Dismisses only when the dialog exists and is showing, so calling this before
        // showProgressDialog, or twice, does nothing.
        if (mProgressDialog != null && mProgressDialog.isShowing())
            mProgressDialog.dismiss();
    }

}
