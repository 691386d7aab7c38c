/*
 * Shows one PDF with PDFView, either straight from a local path or after downloading the URL on a
 * background thread. The download result is posted back to the main looper, which checks that the
 * activity is still alive before touching views. It then either loads the file or shows
 * Constant.FILE_ERROR.
 */
package com.fenvitia.prabhakar.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvitia.prabhakar.Constant;
import com.fenvitia.prabhakar.R;
import com.fenvitia.prabhakar.util.DownloadEpub;
import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;

/**
 * Opens a chapter PDF. With "open_type" "Online" the "chapter_url" is downloaded to a file in the
 * cache first; otherwise it is the path of a file already on the device.
 */
public class FileOpenActivity extends AppCompatActivity {

    private PDFView pdfView;
    private RelativeLayout lyt_loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Constant.SCREEN_SHOT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        if (Constant.SCREEN_ORIENTATION_POTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_file_open);
        pdfView = findViewById(R.id.file_open_pdfView);
        lyt_loading = findViewById(R.id.file_open_relativeLayout);

        String url = getIntent().getStringExtra("chapter_url");
        // Any open_type other than exactly "Online", including null, treats chapter_url as a local
        // file path.
        if (!"Online".equals(getIntent().getStringExtra("open_type"))) {
            show(new File(url));
            return;
        }
        // The cache file name is built from the URL's hash in hex, so the same URL maps to the
        // same file each time.
        final File file = new File(getCacheDir(), "chapter_" + Integer.toHexString(url.hashCode()) + ".pdf");
        lyt_loading.setVisibility(View.VISIBLE);
        new Thread(() -> {
            // DownloadEpub.download runs off the main thread and reports only success or failure,
            // as a boolean.
            final boolean ok = DownloadEpub.download(url, file);
            new Handler(Looper.getMainLooper()).post(() -> {
                // If the user left during the download, the result is dropped so that no view or
                // Toast is touched on a finished activity.
                if (isFinishing() || isDestroyed()) return;
                lyt_loading.setVisibility(View.GONE);
                if (ok) {
                    show(file);
                } else {
                    Toast.makeText(this, Constant.FILE_ERROR, Toast.LENGTH_SHORT).show();
                }
            });
        }).start();
    }

    private void show(File file) {
        lyt_loading.setVisibility(View.GONE);
        pdfView.fromFile(file).load();
    }
}
