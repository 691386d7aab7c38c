// Stand-in for Razorpay's PaymentResultWithDataListener (billing can't be had here): the callbacks
// an activity implements to hear how a checkout ended.
package com.razorpay;

public interface PaymentResultWithDataListener {
    void onPaymentSuccess(String razorpayPaymentId, PaymentData paymentData);

    void onPaymentError(int code, String description, PaymentData paymentData);
}
