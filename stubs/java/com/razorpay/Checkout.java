// Stand-in for Razorpay Checkout: no payment is taken; it answers the activity with onPaymentError (cancelled).
package com.razorpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Checkout {

    public static final int PAYMENT_CANCELED = 0;

    public static boolean testPaid;

    public void setKeyID(String keyId) {
    }

    /**
     * Shows no checkout; a posted callback reports success only if testPaid is set, else
     * cancellation.
     */
    public void open(Activity activity, JSONObject options) {
        if (!(activity instanceof PaymentResultListener)) {
            return;
        }
        PaymentResultListener listener = (PaymentResultListener) activity;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (testPaid) {
                listener.onPaymentSuccess("pay_test_" + System.nanoTime());
            } else {
                listener.onPaymentError(PAYMENT_CANCELED, "Payment cancelled");
            }
        });
    }
}
