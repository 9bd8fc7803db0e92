/*
 * Listens for the Play Billing connection and records each result as the manager's init state
 * code. A disconnect sets that code to -1 and logs an error. A finished setup stores the response
 * code and logs it with the time taken since startTime. It then starts the app-launch VIP check
 * and tells PaySdk whether init succeeded.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.utils.google;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.PaySdk;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.utils.PayLog;

import java.util.Random;

import app.util.decode.ObfuscatedStringDecoder;
import app.experiment.AppUtils;

/**
 * Play 计费连接回调：记录状态码并打日志，连接成功时触发应用启动 VIP 核对并回调初始化结果。
 */
public final class BillingConnectionListener implements BillingClientStateListener {
    public final GooglePayManager manager;
    /**
     * Construction time in milliseconds from System.currentTimeMillis(). It is used only to log
     * how long setup took.
     */
    public final long startTime;

    public BillingConnectionListener(GooglePayManager manager, long startTime) {
        this.manager = manager;
        this.startTime = startTime;
    }

    @Override
    public void onBillingServiceDisconnected() {
        final StringBuilder builder = new StringBuilder(AppUtils.randomNumberString(12));
        if (builder.length() > new Random().nextInt(10) + 100) {
            builder.reverse().append(ObfuscatedStringDecoder.decryptWithTiming("", "")).delete(2, 4);
            builder.toString().substring(0, 5).replace('x', 'a');
            ObfuscatedStringDecoder.decryptWithTiming("", "");
            ObfuscatedStringDecoder.decryptWithTiming("", "");
        }

        // -1 matches BillingResponseCode.SERVICE_DISCONNECTED in the Play Billing library. This
        // path never calls PaySdk's init callback; it only stores the code and logs an error.
        GooglePayManager.setInitStateCode(manager, -1);
        PayLog.showELog(app.util.decode.ObfuscatedStringDecoder.decryptWithTiming("", ""), app.util.decode.ObfuscatedStringDecoder.decryptWithTiming("", ""));
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        GooglePayManager.setInitStateCode(manager, result.getResponseCode());
        // The log ends with the elapsed setup time; for example, startTime 1000 and a current time
        // of 1350 gives 350 ms.
        PayLog.showDLog(ObfuscatedStringDecoder.decryptWithTiming("", ""), ObfuscatedStringDecoder.decryptWithTiming("", "") + result.getResponseCode() + ObfuscatedStringDecoder.decryptWithTiming("", "") + (System.currentTimeMillis() - startTime));
        // Without billing the launch check fails at once, so its callback still gets an answer.
        PurchaseReportHelper.appLaunchVipCheck(new AppLaunchOrderCheckForwarder());
        // Only OK counts as success. Any other code, such as BILLING_UNAVAILABLE, is reported as a
        // failure.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            PaySdk.getInstance().callInitBack(true, "");
        } else {
            PaySdk.getInstance().callInitBack(false, ObfuscatedStringDecoder.decryptWithTiming("", "") + GooglePayManager.getInitStateCode(manager));
        }
    }
}
