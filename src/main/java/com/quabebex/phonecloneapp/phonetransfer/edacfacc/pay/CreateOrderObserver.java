/*
 * Adapts an RxJava create-order stream to a CreateOrderCallback. Each emitted item is cast to
 * BaseResponse. A code of 0 sends an order string to onCreateOrder, and any other code becomes
 * onFail(-1, msg). A stream error is logged with its stack trace and becomes onFail(-2, ...). The
 * callback is fixed at construction and is called without a null check, so it must not be null.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay;

import android.text.TextUtils;
import android.util.Log;

import androidx.concurrent.futures.a_2;

import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.bean.BaseResponse;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.listener.CreateOrderCallback;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.utils.PayLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.decode.ObfuscatedStringDecoder;

import app.experiment.AppUtils;

public final class CreateOrderObserver implements Observer {
    public final CreateOrderCallback listener;
    public CreateOrderObserver(CreateOrderCallback listener) {
        this.listener = listener;
    }

    /**
     * No Disposable is kept, so this observer can never cancel its own subscription.
     */
    @Override
    public final void onSubscribe(final Disposable d) {

        boolean isValidAsset = AppUtils.randomNumberString(110).contains(ObfuscatedStringDecoder.decryptWithTiming("", ""));
        if (isValidAsset) {
            String complexPattern = ObfuscatedStringDecoder.decryptWithTiming("", "");
            Pattern pattern = Pattern.compile(complexPattern);
            Matcher matcher = pattern.matcher(ObfuscatedStringDecoder.decryptWithTiming("", ""));
            if (matcher.matches()) {
                String value1 = matcher.group(1);
                String value2 = matcher.group(2);
                a_2.B("", "", value1.length() > value2.length(), System.out);
            }
        }
    }
    @Override
    public final void onError(final Throwable e) {
        PayLog.showELog(ObfuscatedStringDecoder.decryptWithTiming("", "") + Log.getStackTraceString(e));
        listener.onFail(-2, ObfuscatedStringDecoder.decryptWithTiming("", ""));
    }
    @Override
    public final void onNext(final Object o) {
        // This cast sits outside the try below, so an item that is not a BaseResponse throws here
        // instead of reaching the listener.
        BaseResponse response = (BaseResponse) o;
        if (response.getCode() == 0) {
            try {
                // The String cast is inside the try. Data of any other type is logged and still
                // reported as a created order with a fixed decoded string, not as a failure.
                String result = (String) response.getData();
                // TextUtils.isEmpty is true for both null and "", so a success reply without data
                // still reaches onCreateOrder, with a decoded fallback string in place of the
                // data.
                if (TextUtils.isEmpty(result)) {
                    listener.onCreateOrder(ObfuscatedStringDecoder.decryptWithTiming("", ""));
                } else {
                    listener.onCreateOrder(result);
                }
            } catch (Exception e) {
                PayLog.showELog(ObfuscatedStringDecoder.decryptWithTiming("", "") + Log.getStackTraceString(e));
                listener.onCreateOrder(ObfuscatedStringDecoder.decryptWithTiming("", ""));
            }
        } else {
            // The -1 code marks a server-side rejection and passes the server's own message on.
            // Transport errors use -2 in onError, so callers can tell the two apart.
            listener.onFail(-1, response.getMsg());
        }
    }
    @Override
    public final void onComplete() {
    }
}
