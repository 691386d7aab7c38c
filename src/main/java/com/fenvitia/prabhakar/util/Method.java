package com.fenvitia.prabhakar.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;

/**
 * Screen size and chapter downloads for the list screens.
 */
public class Method {

    /**
     * True while no chapter download runs; callers start a new one only then.
     */
    public static boolean isDownload = true;

    private final Context context;

    public Method(Context context) {
        this.context = context;
    }

    public int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Downloads chapter id of book item_id from url (a full URL or a path under the image base)
     * into the app's files as downloads/<item_id>_<id>.<type>, on a background thread, and tells
     * the user by title when done. image, the chapter's picture, is not needed for the file.
     */
    public void download(final String title, String image, final String url, String type, String id, String item_id) {
        File dir = new File(context.getFilesDir(), "downloads");
        dir.mkdirs();
        final File file = new File(dir, item_id + "_" + id + "." + type);
        isDownload = false;
        Toast.makeText(context, "Downloading " + title, Toast.LENGTH_SHORT).show();
        new Thread(() -> {
            final boolean ok = DownloadEpub.download(url, file);
            new Handler(Looper.getMainLooper()).post(() -> {
                isDownload = true;
                Toast.makeText(context, ok ? title + " Downloaded" : "Download Failed: " + title, Toast.LENGTH_SHORT).show();
            });
        }).start();
    }
}
