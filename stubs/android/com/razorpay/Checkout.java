// Stand-in for Razorpay's Checkout: billing can't be had here, so every checkout answers unpaid.
// open() posts onPaymentError to the activity (a PaymentResultWithDataListener) on the main looper.
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Checkout {
    public static void preload(Context context) {
    }

    public void setKeyID(String keyId) {
    }

    public void open(Activity activity, JSONObject options) {
        if (!(activity instanceof PaymentResultWithDataListener)) return;
        final PaymentResultWithDataListener listener = (PaymentResultWithDataListener) activity;
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onPaymentError(0, "Payment service not available", new PaymentData()));
    }
}
