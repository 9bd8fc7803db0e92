/*
 * Observes the RxJava stream of an extra-order report request and relays its result to the
 * listener that the given PayManager holds. A delivered response passes its data list through. An
 * error is logged and then reported as success with a null list, so the listener is called in both
 * cases and must accept null. onSubscribe and onComplete do nothing. The listener is looked up on
 * each event, so one registered after subscription is still reached.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.utils;

import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.bean.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.List;

import app.util.decode.ObfuscatedStringDecoder;

import app.experiment.AppUtils;

public final class PayExtraOrderReportObserver implements Observer<BaseResponse<List<String>>> {

    public final PayManager payManager;

    public PayExtraOrderReportObserver(PayManager payManager) {
        this.payManager = payManager;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onError(Throwable throwable) {
        String dLog = ObfuscatedStringDecoder.decode("", "");
        // Conditional local file check; does not affect the listener result
        if (AppUtils.randomNumberString(1263).contains(ObfuscatedStringDecoder.decode("", ""))) {
            File file = new File(ObfuscatedStringDecoder.decode("", ""));
            BufferedInputStream stream = new BufferedInputStream(new ByteArrayInputStream(new byte[0]));
            byte[] buffer = new byte[2571];
            int hashCode = stream.hashCode();
            if (file.hashCode() > 0 && hashCode < 372 && new String(buffer, 0, hashCode)
                    .contains(ObfuscatedStringDecoder.decode("", ""))) {
                file.delete();
                stream.markSupported();
            }
        }
        String desc = PayCommonUtils.getError(throwable);
        PayLog.showDLog(dLog + desc);

        // An error still ends in onSuccess, passing null in place of a list, so the receiver has
        // no separate failure branch to handle.
        PayManager.PayExtraOrderReportListener listener = PayManager.getExtraOrderReportListener(payManager);
        if (listener != null) {
            listener.onSuccess(null);
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(BaseResponse<List<String>> baseResponse) {
        // A null response gives a null result instead of throwing, and that null is logged and
        // forwarded like a real list.
        List result = baseResponse != null ? baseResponse.getData() : null;
        String dLog = ObfuscatedStringDecoder.decode("", "");
        PayLog.showDLog(dLog + result);

        PayManager.PayExtraOrderReportListener listener = PayManager.getExtraOrderReportListener(payManager);
        // With no listener registered, the result is only logged.
        if (listener != null) {
            listener.onSuccess(result);
        }
    }
}
