/*
 * Forwards a stream of BaseResponse items to a ResponseCallback, passing each item to onSuccess
 * and any error to onError. The listener is checked for null, so a null callback silently drops
 * both results and errors. Subscription and completion are ignored.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay;

import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.bean.BaseResponse;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.listener.ResponseCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class SuccessObserver implements Observer {
    public final ResponseCallback listener;
    public SuccessObserver(ResponseCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onSubscribe(final Disposable d) {

    }
    @Override
    public final void onError(final Throwable e) {
        if (listener != null) {
            listener.onError(e);
        }
    }
    @Override
    public final void onNext(final Object o) {
        // The cast happens before the null check, so an item of another type throws even when no
        // listener is set.
        BaseResponse value = (BaseResponse) o;
        if (listener != null) {
            listener.onSuccess(value);
        }
    }
    @Override
    public final void onComplete() {

    }
}
