/*
 * Asks for media-read, camera, storage-write and notification permissions when the user taps the
 * allow card. onCreate picks the media-read permission by API level and stores the four names.
 * requestPermission sends them in a fixed order, and onRequestPermissionsResult reads the grant
 * results by that order's indexes. When every result it checks is granted, the screen finishes; a
 * refusal opens a dialog whose button leads to the app's system settings page. If
 * Tools.checkRuntimePermission already reports true, the tap shows a toast and closes the screen.
 */
package com.fenvitia.prabhakar.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;

import com.fenvitia.prabhakar.Constant;
import com.fenvitia.prabhakar.R;
import com.fenvitia.prabhakar.util.Tools;

import es.dmoral.toasty.Toasty;

public class PermissionActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Passed with the request and matched in onRequestPermissionsResult, so results for any other
     * request are ignored.
     */
    private static final int PERMISSION_REQUEST_CODE = 786;

    private CardView card_back;
    private TextView toolbar;
    private ImageView img_filter, img_search;
    private RelativeLayout lyt_cart;
    private TextView txt_cart_count;

    private Context context;

    private CardView card_view_allow_permission;

    /**
     * Filled in onCreate; requestPermission builds its array from these, so they must be set
     * before the card is tapped.
     */
    String readImagePermission = null;
    String writePermission = null;
    String cameraPermission = null;
    String notificationPermission = null;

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
        setContentView(R.layout.activity_permission);

        card_back = (CardView) findViewById(R.id.toolbar_card_back);
        toolbar = findViewById(R.id.toolbar_txt_title);
        img_filter = (ImageView) findViewById(R.id.toolbar_filter);
        img_search = (ImageView) findViewById(R.id.toolbar_search);
        lyt_cart = (RelativeLayout) findViewById(R.id.shopping_cart);
        txt_cart_count = findViewById(R.id.shopping_cart_txt_count);

        toolbar.setText(getString(R.string.str_permission_lbl_title));

        context = this;

        card_view_allow_permission = findViewById(R.id.card_view_allow_permission);

        card_view_allow_permission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A false result starts the system request; otherwise a toast shows and the screen
                // closes.
                if (!Tools.checkRuntimePermission(context)) {
                    requestPermission();
                } else {
                    Toasty.error(getApplication(), "Permission already granted.", Toast.LENGTH_LONG).show();
                    finish();
                }
            }
        });

        // API 33 (TIRAMISU) and above use READ_MEDIA_IMAGES in place of READ_EXTERNAL_STORAGE.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            readImagePermission = Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            readImagePermission = Manifest.permission.READ_EXTERNAL_STORAGE;
        }

        writePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        cameraPermission = Manifest.permission.CAMERA;
        notificationPermission = Manifest.permission.POST_NOTIFICATIONS;

        card_back.setOnClickListener(this);

        cartInit();
    }

    @Override
    public void onClick(View v) {
        if (v == card_back) {
            finish();
        }
    }

    private void cartInit() {
        img_filter.setVisibility(View.GONE);
        img_search.setVisibility(View.VISIBLE);
        lyt_cart.setVisibility(View.VISIBLE);
        txt_cart_count.setText(String.valueOf(Constant.TOTAL_CART_ITEM));
    }

    private void requestPermission() {
        // The array order fixes the result indexes: 0 media read, 1 camera, 2 write, 3
        // notifications.
        ActivityCompat.requestPermissions(this, new String[]{readImagePermission, cameraPermission, writePermission, notificationPermission}, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array means the request was interrupted, so nothing is decided and
        // the screen stays open.
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.length > 0) {

            boolean readImage = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            // Index 1 holds the camera result, per the order in requestPermission.
            boolean readWrite = grantResults[1] == PackageManager.PERMISSION_GRANTED;

            if (!readImage) {
                isDenied();
            } else if (!readWrite) {
                isDenied();
            } else {
                // The write result is required only on API 29 and below; newer versions skip index
                // 2.
                if (Build.VERSION.SDK_INT <= 29) {
                    boolean write = grantResults[2] == PackageManager.PERMISSION_GRANTED;
                    if (!write) {
                        isDenied();
                        return;
                    }
                }
                // The notification result is required from API 33. For example, on API 31 with
                // indexes 0 and 1 granted, the screen finishes without reading 2 or 3.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    boolean notify = grantResults[3] == PackageManager.PERMISSION_GRANTED;
                    if (notify) {
                        finish();
                    } else {
                        isDenied();
                    }
                } else {
                    finish();
                }
            }
        }
    }

    private void isDenied() {
        // The dialog is cancelable and has only a positive button, so dismissing it leaves the
        // user here to tap the card again.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle("Permission necessary");
        builder.setMessage("Now we need your permission to give image/Video/Camera from your device!!!");
        builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                // Opens this app's details page in system settings, where refused permissions can
                // be granted by hand. NEW_TASK starts it in its own task, and NO_HISTORY and
                // EXCLUDE_FROM_RECENTS keep it off the back stack and the recents list.
                intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivity(intent);
            }
        });
        builder.create().show();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar home button acts as back.
        if (item.getItemId() == android.R.id.home) {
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
