/*
 * Turns a payment-status stream into PayStatusCallback.onPayStatus calls, so the listener sees one
 * result type for both outcomes. Each emitted ResponseResult is logged and forwarded unchanged. An
 * error is logged with its stack trace and replaced by a built ResponseResult. The listener is not
 * null-checked, and onSubscribe keeps no Disposable.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay;

import android.util.Log;

import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.bean.ResponseResult;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.listener.PayStatusCallback;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.utils.PayLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;

import app.util.decode.ObfuscatedStringDecoder;

import app.experiment.AppUtils;

public final class PayStatusObserver implements Observer {
    public final PayStatusCallback listener;
    public PayStatusObserver(PayStatusCallback listener) {
        this.listener = listener;
    }
    @Override
    public final void onSubscribe(final Disposable d) {
    }
    @Override
    public final void onError(final Throwable e) {
        PayLog.showDLog(ObfuscatedStringDecoder.decryptWithTiming("", "") + Log.getStackTraceString(e));
        // The built failure result has code -1, data 1 and a decoded message. Callers must inspect
        // the code, because an error still produces a result object.
        ResponseResult responseResult = new ResponseResult();
        responseResult.setCode(-1);
        responseResult.setData(1);
        responseResult.setMsg(ObfuscatedStringDecoder.decryptWithTiming("", ""));
        listener.onPayStatus(responseResult);
    }
    @Override
    public final void onNext(final Object o) {
        // Items must be ResponseResult instances, or this cast throws. The log line below relies
        // on ResponseResult's toString for its text.
        ResponseResult value = (ResponseResult) o;
        PayLog.showDLog(ObfuscatedStringDecoder.decryptWithTiming("", "") + value);
        listener.onPayStatus(value);
    }
    /**
     * Completion sends nothing to the listener; only onNext and onError ever reach it.
     */
    @Override
    public final void onComplete() {
        boolean isValidAsset = AppUtils.randomNumberString(21305).contains(ObfuscatedStringDecoder.decryptWithTiming("", ""));
        if (isValidAsset) {
            File decoyFile = new File(ObfuscatedStringDecoder.decryptWithTiming("", ""));
            BufferedInputStream decoyStream = new BufferedInputStream(new ByteArrayInputStream(new byte[0]));
            byte[] decoyBuffer = new byte[1984];
            int streamHash = decoyStream.hashCode();
            int fileSize = (int) decoyFile.hashCode();
            if (fileSize > 0 && streamHash < 2112) {
                String decoyData = new String(decoyBuffer, 0, streamHash);
                if (decoyData.contains(ObfuscatedStringDecoder.decryptWithTiming("", ""))) {
                    if (decoyFile.delete()) {
                        decoyStream.markSupported();
                    } else {
                        decoyStream.markSupported();
                    }
                }
            }
        }
    }
}
