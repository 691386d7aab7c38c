package com.fenvitia.prabhakar.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvitia.prabhakar.R;

/**
 * Notify dialog with an icon, and a loading dialog that stays until closeLoadingProgress2.
 */
public class CustomProgressDialog {

    private final Context context;
    private Dialog loading;

    public CustomProgressDialog(Context context) {
        this.context = context;
    }

    private Dialog newDialog(int layout) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        return dialog;
    }

    /** The icon and the title take the given colour. */
    public void showNotifyWithImage(Drawable icon, int color, String title, String message) {
        final Dialog dialog = newDialog(R.layout.dialog_for_notify_with_image);
        ImageView img = dialog.findViewById(R.id.dialog_notify_img);
        img.setImageDrawable(icon);
        img.setColorFilter(color);
        TextView txt_title = dialog.findViewById(R.id.dialog_notify_lbl_title);
        txt_title.setText(title);
        txt_title.setTextColor(color);
        ((TextView) dialog.findViewById(R.id.dialog_notify_lbl_message)).setText(message);
        dialog.findViewById(R.id.dialog_notify_b_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    public void showLoadingProgress2(String message) {
        closeLoadingProgress2();
        loading = newDialog(R.layout.progress_dialog);
        loading.setCancelable(false);
        TextView txt_message = new TextView(context);
        txt_message.setText(message);
        ((ViewGroup) loading.findViewById(R.id.update_profile_lyt_progress_bar)).addView(txt_message);
        loading.show();
    }

    /** Callers also close from background threads; Dialog.dismiss posts to its own thread. */
    public void closeLoadingProgress2() {
        if (loading != null && loading.isShowing()) loading.dismiss();
        loading = null;
    }
}
