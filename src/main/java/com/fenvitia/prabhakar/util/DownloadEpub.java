package com.fenvitia.prabhakar.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.fenvitia.prabhakar.Constant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an EPUB into the app's files and hands it to an installed reader.
 */
public class DownloadEpub {

    private final Context context;

    public DownloadEpub(Context context) {
        this.context = context;
    }

    /**
     * fileUrl is a path under Constant.PRODUCT_IMAGE_URL (or a full URL); the copy is named after
     * id. The download runs on a background thread; the result is shown on the main thread.
     */
    public void pathEpub(final String fileUrl, final String id) {
        final File file = new File(context.getFilesDir(), "epub_" + id + ".epub");
        Toast.makeText(context, "Downloading...", Toast.LENGTH_SHORT).show();
        new Thread(() -> {
            final boolean ok = download(fileUrl, file);
            new Handler(Looper.getMainLooper()).post(() -> {
                if (ok) {
                    open(file);
                } else {
                    Toast.makeText(context, Constant.FILE_ERROR, Toast.LENGTH_SHORT).show();
                }
            });
        }).start();
    }

    private void open(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(FileProvider.getUriForFile(context, "com.fenvitia.prabhakar.provider", file), "application/epub+zip");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No app found to open EPUB files", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Copies fileUrl (relative paths go under Constant.PRODUCT_IMAGE_URL, spaces become %20) into
     * file, on the host AppController.rewriteUrl gives. A failed or non-200 answer deletes the part
     * written and returns false.
     */
    public static boolean download(String fileUrl, File file) {
        String url = AppController.rewriteUrl((fileUrl.startsWith("http") ? fileUrl : Constant.PRODUCT_IMAGE_URL + fileUrl).replaceAll(" ", "%20"));
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(60000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            try (InputStream in = connection.getInputStream(); OutputStream os = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    os.write(buffer, 0, n);
                }
            }
            return true;
        } catch (IOException e) {
            file.delete();
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
