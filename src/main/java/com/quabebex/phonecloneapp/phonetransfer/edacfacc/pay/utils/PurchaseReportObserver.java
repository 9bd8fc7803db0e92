/*
 * Observes the response to a purchase report sent for a PayManager. Any delivered response,
 * whatever its contents, marks the current order's Google order info as reported and forces a
 * config refresh using the manager's own refresh callback. An error is logged and reported as a
 * pay failure with code -1.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.utils;

import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.PaySdk;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.bean.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.util.decode.ObfuscatedStringDecoder;

public final class PurchaseReportObserver implements Observer<BaseResponse> {

    public final PayManager payManager;

    public PurchaseReportObserver(PayManager payManager) {
        this.payManager = payManager;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResponse response) {
        String dLog = ObfuscatedStringDecoder.decode("", "");
        PayLog.showDLog(dLog + response);
        // report success
        payManager.markPurchaseAsReported(PayManager.getCurrentOrder(payManager).getGoogleOrderInfo(),
                ObfuscatedStringDecoder.decode("", ""));
        PaySdk.getInstance().refreshConfig(
                PayManager.getRefreshCallback(payManager),
                true,
                ObfuscatedStringDecoder.decode("", "")

        );

    }

    @Override
    public void onError(Throwable throwable) {
        String desc = PayCommonUtils.getError(throwable);
        String dLog = ObfuscatedStringDecoder.decode("", "");
        PayLog.showDLog(dLog + desc);

        // Report errors carry the fixed code -1 together with a decoded message, not the
        // throwable's own details.
        PayManager.notifyPayFailed(payManager, -1, ObfuscatedStringDecoder.decode("", ""));
    }

    @Override
    public void onComplete() {

    }
}
