// Stand-in for Razorpay's PaymentData (billing can't be had here): the result object handed to
// PaymentResultWithDataListener; the app reads none of its members.
package com.razorpay;

public class PaymentData {
}
