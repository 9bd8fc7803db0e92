/*
 * Receives the purchase list from a recovery query. A failure, or a null or empty list, is
 * reported through PurchaseReportHelper.sendErrorCallBack. A non-empty list is logged with its
 * size and payType and then handed to PurchaseReportHelper.reportPurchases.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.utils.google;

import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.listener.DataCallback;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.listener.PayCallback;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.utils.PayLog;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.utils.PayManager;

import java.util.List;

/**
 * 购买恢复查询回调：有购买记录则记日志并交给 reportPurchases，无记录则回调 PURCHASE_RECOVERY_PURCHASE_EMPTY。
 */
public final class PurchaseRecoveryCallback implements DataCallback {
    public final PayCallback callback;
    /**
     * This is not used to make a choice here; it only appears in the log and is passed on to
     * reportPurchases.
     */
    public final int payType;

    public PurchaseRecoveryCallback(int payType, PayCallback callback) {
        this.callback = callback;
        this.payType = payType;
    }

    @Override
    public void onFail(int code, String msg) {
        // The query's own code and message are passed on unchanged.
        PurchaseReportHelper.sendErrorCallBack(callback, code, msg);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(Object response) {
        List list = (List) response;
        // A null list and an empty list both count as nothing to recover, so reportPurchases is
        // never called with an empty list.
        if (list == null || list.isEmpty()) {
            PayManager.PlatformPayFail fail = PayManager.PlatformPayFail.PURCHASE_RECOVERY_PURCHASE_EMPTY;
            PurchaseReportHelper.sendErrorCallBack(callback, fail.code, fail.msg);
            return;
        }
        // For example, two purchases with payType 1 log a size of 2 and a type of 1.
        PayLog.showELog(app.util.decode.ObfuscatedStringDecoder.decryptWithTiming("", ""), app.util.decode.ObfuscatedStringDecoder.decryptWithTiming("", "") + list.size() + app.util.decode.ObfuscatedStringDecoder.decryptWithTiming("", "") + payType);
        PurchaseReportHelper.reportPurchases(callback, list, payType);
    }
}
