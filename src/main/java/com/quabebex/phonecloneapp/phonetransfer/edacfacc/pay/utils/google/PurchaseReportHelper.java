/*
 * Provides static entry points for reporting Google Play purchases to the server and for
 * re-checking owned purchases. reportPurchases sends a list through PaySdk.triggerReportOrders and
 * wraps the caller's callback in ReportCallbackWrapper. appLaunchVipCheck and recoveryPay instead
 * query active purchases through GooglePayManager, using a PurchaseRecoveryCallback tagged with
 * report type 2 or 3. sendSuccessCallBack and sendErrorCallBack log first and then notify a
 * callback only when it is non-null.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.utils.google;

import com.android.billingclient.api.Purchase;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.PaySdk;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.listener.PayCallback;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.utils.PayLog;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.utils.PayManager;

import java.util.List;

import app.util.decode.ObfuscatedStringDecoder;

public class PurchaseReportHelper {

    /**
     * The raw List is passed to reportServer, which treats it as a list of Purchase; reportType is
     * forwarded untouched to PaySdk.
     */
    public static void reportPurchases(PayCallback callBack, List purchases, int reportType) {
        PurchaseReportHelper.reportServer(callBack, purchases, reportType);
    }

    public static void appLaunchVipCheck(PayCallback callback) {
        String dLog = ObfuscatedStringDecoder.decode("", "");
        String dLog1 = ObfuscatedStringDecoder.decode("", "");
        PayLog.showDLog(dLog, dLog1);
        PurchaseReportHelper.runRestoreOrLaunchCheck(2, callback);
    }

    public static void recoveryPay(PayCallback callback) {
        String dLog = ObfuscatedStringDecoder.decode("", "");
        String dLog1 = ObfuscatedStringDecoder.decode("", "");
        PayLog.showDLog(dLog, dLog1);
        PurchaseReportHelper.runRestoreOrLaunchCheck(3, callback);
    }

    private static void reportServer(PayCallback callback, List<Purchase> purchases, int reportType) {
        // A null or empty list is reported as the PURCHASE_RECOVERY_EMPTY_ORIGINAL_JSON failure
        // without any server call.
        if (purchases == null || purchases.isEmpty()) {
            PayManager.PlatformPayFail payFail = PayManager.PlatformPayFail.PURCHASE_RECOVERY_EMPTY_ORIGINAL_JSON;
            PurchaseReportHelper.sendErrorCallBack(callback, payFail.code, payFail.msg);
        } else {
            ReportCallbackWrapper wrapper = new ReportCallbackWrapper(callback);
            PaySdk.getInstance().triggerReportOrders(reportType, purchases, wrapper);
        }
    }

    /**
     * reportType is 2 when called from appLaunchVipCheck and 3 when called from recoveryPay; it is
     * logged and stored in the PurchaseRecoveryCallback.
     */
    private static void runRestoreOrLaunchCheck(int reportType, PayCallback callback) {
        String dLog = ObfuscatedStringDecoder.decode("", "");
        String dLog1 = ObfuscatedStringDecoder.decode("", "");
        PayLog.showDLog(dLog, dLog1 + reportType);
        PurchaseRecoveryCallback wrapper = new PurchaseRecoveryCallback(reportType, callback);
        GooglePayManager.getInstance().queryActivePurchases(wrapper);
    }

    public static void sendErrorCallBack(PayCallback callBack, int code, String msg) {
        String tag = ObfuscatedStringDecoder.decode("", "");
        String s = ObfuscatedStringDecoder.decode("", "");
        PayLog.showELog(tag, s + code + ObfuscatedStringDecoder.decode("", "") + msg);
        // A null callback is allowed, and in that case the failure is only logged.
        if (callBack != null) {
            callBack.onFail(code, msg);
        }
    }

    public static void sendSuccessCallBack(PayCallback callBack) {
        PayLog.showELog(ObfuscatedStringDecoder.decode("", ""), ObfuscatedStringDecoder.decode("", ""));
        if (callBack != null) {
            callBack.onSuccess();
        }
    }

}
