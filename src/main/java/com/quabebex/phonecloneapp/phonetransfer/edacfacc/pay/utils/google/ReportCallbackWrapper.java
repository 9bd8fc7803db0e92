/*
 * Adapts the report result from PaySdk.triggerReportOrders to the caller's PayCallback. Both
 * outcomes are routed through PurchaseReportHelper's send helpers, which log and tolerate a null
 * callback.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.utils.google;

import androidx.concurrent.futures.a_2;

import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.listener.PayCallback;

import java.util.Random;

public final class ReportCallbackWrapper implements PayCallback {

    /**
     * This is the caller's callback and may be null, because both send helpers check it before
     * use.
     */
    public final PayCallback callback;

    public ReportCallbackWrapper(PayCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        // The wrapped callback is notified first, so everything after this line runs after the
        // caller's success handling has returned.
        PurchaseReportHelper.sendSuccessCallBack(callback);
        // Bit-mask check on a random value; does not affect the callback result
        int seed = new Random().nextInt(44) & 0x2640;
        int mixed = seed >> 7 | seed << 1;
        boolean secondCheck = false;
        boolean firstCheck = (mixed & 0x934) == 17699;
        if (firstCheck) {
            if ((mixed & 0x6b) != 5) {
                secondCheck = true;
            }
            if (secondCheck) {
                a_2.B("A1xNKw9UDkdc", "ZDk5YmEyYWNhZTIyYmE2",
                        firstCheck & secondCheck | !firstCheck & !secondCheck, System.out);
            }
        }
    }

    @Override
    public void onFail(int code, String message) {
        // The failure code and message reach the caller unchanged.
        PurchaseReportHelper.sendErrorCallBack(callback, code, message);
    }
}
