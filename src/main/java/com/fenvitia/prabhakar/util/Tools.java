/*
 * Static helpers the screens share: reading server dates, checking the runtime permissions, making
 * the photo folder, sharing files through the app's FileProvider, a logout confirmation, shrinking
 * and Base64-encoding pictures, and copying a picked document into the cache. The methods keep no
 * state. shareFiles relies on getFileExtension to choose the MIME type.
 */
package com.fenvitia.prabhakar.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.util.Base64;
import android.webkit.MimeTypeMap;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.fenvitia.prabhakar.Constant;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Static helpers for dates, permissions, files and images.
 */
public class Tools {

    public static boolean isConnectionAvailable(Context context) {
        return Utils.isNetworkAvailable(context);
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /** A server date "yyyy-MM-dd[ HH:mm:ss]" as "dd/MMM/yyyy", like the invoices; other text is returned as it is. */
    public static String formatDate1(String date) {
        try {
            // parse(String) reads only from the start of the text and does not need to reach its
            // end, so a trailing time is ignored. The month name comes out in the device's default
            // locale.
            return new SimpleDateFormat("dd/MMM/yyyy", Locale.getDefault())
                    .format(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date));
        } catch (ParseException | NullPointerException e) {
            // Unparseable text comes back unchanged, and a null argument is also returned as it
            // came.
            return date;
        }
    }

    /** The same set PermissionActivity asks for: images, camera, write up to API 29, notifications from API 33. */
    public static boolean checkRuntimePermission(Context context) {
        List<String> permissions = new ArrayList<>();
        // From API 33, images are read with READ_MEDIA_IMAGES, which replaces
        // READ_EXTERNAL_STORAGE for that purpose.
        permissions.add(Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.CAMERA);
        if (Build.VERSION.SDK_INT <= 29) permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (Build.VERSION.SDK_INT >= 33) permissions.add(Manifest.permission.POST_NOTIFICATIONS);
        // The method returns false at the first permission that is not granted. The list always
        // holds at least two entries.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /** Makes the app's folder: public Pictures/main_folder on API 29+ (camera photos), Constant.directory_path below. */
    public static void crateDirectoryPath(Context context) {
        // mkdirs also creates any missing parent folders. A failure is not reported to the caller.
        File dir = Build.VERSION.SDK_INT >= 29 ? new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), Constant.main_folder)
                : new File(Constant.directory_path);
        if (!dir.exists()) dir.mkdirs();
    }

    public static void shareFiles(Context context, String path) {
        // The authority must match the provider declared for the app. getUriForFile throws
        // IllegalArgumentException for a path outside that provider's configured roots.
        Uri uri = FileProvider.getUriForFile(context, "com.fenvitia.prabhakar.provider", new File(path));
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtension(path));
        Intent intent = new Intent(Intent.ACTION_SEND).setType(type == null ? "*/*" : type)
                .putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "Share via"));
    }

    /** On yes, ends the user session and returns to MainActivity as a new task. */
    public static void logoutWarningDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Logout")
                .setMessage("Are you sure you want to logout?")
                .setPositiveButton("Yes", (dialog, which) -> {
                    Session.clearUserSession(activity);
                    // The cart count is cleared so the next screen shows no items left over from
                    // the old user.
                    Constant.TOTAL_CART_ITEM = 0;
                    // CLEAR_TOP removes the screens above an existing MainActivity, so back cannot
                    // return to screens of the logged-out user.
                    Intent intent = new Intent().setClassName(activity, "com.fenvitia.prabhakar.activity.MainActivity")
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                    activity.finish();
                })
                .setNegativeButton("No", null)
                .show();
    }

    public static Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        int width = image.getWidth(), height = image.getHeight();
        // The longer side becomes maxSize and the other side is scaled in proportion with integer
        // math. For example, 400x300 with maxSize 200 gives 200x150. A square image takes the else
        // branch. A small image is enlarged. Math.max keeps a very thin side from rounding to 0.
        if (width > height) {
            height = Math.max(1, height * maxSize / width);
            width = maxSize;
        } else {
            width = Math.max(1, width * maxSize / height);
            height = maxSize;
        }
        return Bitmap.createScaledBitmap(image, width, height, true);
    }

    public static String imageToString(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG keeps no alpha channel. Base64.DEFAULT also inserts line breaks into the encoded
        // text.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    /** The text after the last dot of the file name, or "". */
    public static String getFileExtension(String path) {
        String name = new File(path).getName();
        // Only the last dot counts: "a.tar.gz" gives "gz", ".hidden" gives "hidden", and a name
        // with no dot gives "".
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    /** Copies a picked document into the cache folder, under its own name, and returns that path. */
    public static String getDocumentFilePath(Context context, Uri uri) {
        // This name is used when the provider reports no display name.
        String name = "image.jpg";
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                // getColumnIndex returns -1 when the provider has no such column.
                if (index >= 0 && cursor.getString(index) != null) name = cursor.getString(index);
            }
        }
        // Taking getName() drops any folder parts from the provider's name, so the copy stays in
        // the cache folder. A later file with the same name overwrites it.
        File file = new File(context.getCacheDir(), new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        } catch (IOException e) {
            e.printStackTrace();
            // The partly written copy is removed, and the caller gets null.
            file.delete();
            return null;
        }
        return file.getAbsolutePath();
    }
}
