/*
 * Helpers shared by the screens: a network check, a one-button message dialog, the cart-count
 * request, drawing a menu icon with a count badge into a bitmap, turning a JSON array into books,
 * a tap fade and a text share. The cart request stores its result in Constant.TOTAL_CART_ITEM,
 * which the badge drawing can then show. The quiz counters are plain static fields that any screen
 * can read and overwrite; this class never resets them.
 */
package com.fenvitia.prabhakar.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.fenvitia.prabhakar.Constant;
import com.fenvitia.prabhakar.R;
import com.fenvitia.prabhakar.model.BookData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Static helpers shared by the screens, and the counters of the last quiz level played.
 */
public class Utils {

    /**
     * These counters live for as long as the process does, shared by every screen.
     */
    public static int level_score, RequestlevelNo, TotalQuestion, CoreectQuetion, WrongQuation;

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null when no network is active, which counts as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void showNotifyDialog(Context context, String title, String msg) {
        // A screen that finished (as onRestart does) while its request was pending has no window left.
        if (context instanceof Activity && ((Activity) context).isFinishing()) return;
        final Dialog dialog = new Dialog(context);
        // requestWindowFeature must come before setContentView, or Android throws an exception.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_notify_message);
        ((TextView) dialog.findViewById(R.id.dialog_notify_txt_title)).setText(title);
        ((TextView) dialog.findViewById(R.id.dialog_notify_txt_message)).setText(msg);
        dialog.findViewById(R.id.dialog_notify_b_ok).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Asks the server for the logged-in user's cart size (action CartItemCount, answer
     * {status, message, data:[{total_item}]}), stores it in Constant.TOTAL_CART_ITEM and redraws
     * the options menu.
     */
    public static void getCartItemCount(final Activity activity) {
        // Without a login no request is sent, and the stored count is left unchanged.
        if (!Session.isLogin(activity)) return;
        // The id is read once here and captured for getParams, which Volley calls later when it
        // sends the request.
        final String user_id = Session.getUserData(Session.USER_ID, activity);
        StringRequest request = new StringRequest(Request.Method.POST, Constant.CART_BOOK_LIST_URL, response -> {
            try {
                JSONObject object = new JSONObject(response);
                // Any other status is ignored and leaves the count as it was.
                if (object.getString("status").equals("success")) {
                    // Only the first element of data is read. An empty array throws JSONException,
                    // which is caught below.
                    Constant.TOTAL_CART_ITEM = object.getJSONArray("data").getJSONObject(0).getInt("total_item");
                    // Screens without this badge view get null and skip this step.
                    // invalidateOptionsMenu still rebuilds their menu.
                    TextView badge = activity.findViewById(R.id.shopping_cart_txt_count);
                    if (badge != null) badge.setText(String.valueOf(Constant.TOTAL_CART_ITEM));
                    activity.invalidateOptionsMenu();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> Log.i("Cart count", "" + error)) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("action", "CartItemCount");
                params.put("user_id", user_id);
                return params;
            }
        };
        AppController.getInstance().addToRequestQueue(request);
    }

    /** The icon with the count in a badge; the badge is hidden when count is 0. */
    public static Drawable buildCounterDrawable(int count, int drawableRes, Context context) {
        // Inflating with no parent means the root's layout parameters from the XML are not
        // applied.
        View view = LayoutInflater.from(context).inflate(R.layout.counter_menuitem_layout, null);
        view.setBackgroundResource(drawableRes);
        if (count == 0) {
            view.findViewById(R.id.counterValuePanel).setVisibility(View.GONE);
        } else {
            ((TextView) view.findViewById(R.id.count)).setText(String.valueOf(count));
        }
        // UNSPECIFIED lets the view take its natural size. Layout must run before draw, or the
        // children have no positions.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // createBitmap rejects a width or height of 0, hence the minimum of 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getMeasuredWidth()), Math.max(1, view.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    /** Books of a list answer; a missing field is left empty or 0, the purchase fields start empty. */
    public static ArrayList<BookData> GetBookList(JSONArray array) throws JSONException {
        ArrayList<BookData> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.getJSONObject(i);
            // optString gives "" and optInt gives 0 for a missing field, and optInt also gives 0
            // for text that is not a number. A non-object element makes getJSONObject throw, which
            // ends the whole call.
            list.add(new BookData(o.optString("book_id"), o.optString("book_name"), o.optString("book_image"),
                    o.optString("description"), o.optInt("pages"), o.optInt("duration"), o.optInt("kindle_price"),
                    o.optInt("print_price"), o.optInt("kindle_discount_price"), o.optInt("print_discount_price"),
                    o.optInt("audio_price"), o.optInt("audio_discount_price"), o.optString("book_sample_url"),
                    o.optString("audio_sample_url"), o.optString("audio_duration"), o.optString("author_name"),
                    o.optString("about_author"), o.optString("collage_school"), o.optString("course_year"),
                    o.optString("semester"), o.optString("total_rate"), o.optString("rate_avg"),
                    o.optString("stock_status"), o.optString("book_type"), false, 0, "", "", 0, "", "", ""));
        }
        return list;
    }

    /** Click feedback: a short fade. */
    public static void btnClick(View view, Activity activity) {
        // The view fades from 40% to full opacity over 200 ms.
        AlphaAnimation animation = new AlphaAnimation(0.4f, 1f);
        animation.setDuration(200);
        view.startAnimation(animation);
    }

    public static void ShareInfo(View view, Activity activity, String text) {
        // A plain-text share that lets the user pick the target app in a chooser.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
