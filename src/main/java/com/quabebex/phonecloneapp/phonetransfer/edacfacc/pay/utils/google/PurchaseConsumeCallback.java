/*
 * Receives the outcome of handling one Play purchase. On success it first dispatches the purchase
 * through the manager. Then it either finishes a recovery check or sends the normal success
 * callback for the current order. On failure it clears the pending pay state and reports the error
 * through PayManager's third-party error callback.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.utils.google;

import com.android.billingclient.api.Purchase;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.listener.PayCallback;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.utils.PayLog;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.utils.PayManager;

/**
 * 购买处理结果回调：成功时分发购买结果，补单时标记核对完成并回调，否则回调成功并重置状态；失败时重置状态并上报错误。
 */
public final class PurchaseConsumeCallback implements PayCallback {
    public final GooglePayManager manager;
    public final Purchase purchase;
    /**
     * True when the purchase is being handled as a recovered purchase rather than a fresh
     * checkout.
     */
    public final boolean isRecovery;

    public PurchaseConsumeCallback(GooglePayManager manager, Purchase purchase, boolean isRecovery) {
        this.manager = manager;
        this.purchase = purchase;
        this.isRecovery = isRecovery;
    }

    @Override
    public void onFail(int code, String msg) {
        // The pending state is cleared before the error goes out, so a new payment can start even
        // if the error handler triggers one.
        GooglePayManager.resetPendingPayState(manager);
        PayManager platformPay = PayManager.getInstance();
        platformPay.sendErrorThirdCallBack(code, msg, app.util.decode.ObfuscatedStringDecoder.decryptWithTiming("", ""));
    }

    @Override
    public void onSuccess() {
        // Dispatch happens in both branches and before either of them runs.
        GooglePayManager.dispatchGooglePaySuccess(manager, purchase);
        if (isRecovery) {
            // Marking the check done comes before the success callback, so anything that reacts to
            // that callback sees the check already finished.
            GooglePayManager.markMainCheckDone(manager);
            PayLog.showDLog(app.util.decode.ObfuscatedStringDecoder.decryptWithTiming("", ""), app.util.decode.ObfuscatedStringDecoder.decryptWithTiming("", "") + GooglePayManager.isExtraReportDone(manager));
            GooglePayManager.fireSuccessCallback(manager, app.util.decode.ObfuscatedStringDecoder.decryptWithTiming("", ""));
        } else {
            PayManager.getInstance().sendSuccessCallBack(GooglePayManager.getOutTradeNo(manager), null);
            GooglePayManager.resetPendingPayState(manager);
        }
    }

}
