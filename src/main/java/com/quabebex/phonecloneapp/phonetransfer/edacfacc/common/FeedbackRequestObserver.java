/*
 * Relays one feedback request's outcome from an RxJava stream to a CodedCallback and logs it under
 * FeedbackManager.TAG. A response with code 0 becomes onSuccess. A non-zero code becomes onError
 * with the server's code and message. A thrown error becomes onError with -1. Every path clears
 * the owning manager's isRequest flag after the callback returns.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.common;

import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.inteface.CodedCallback;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model.ApiResponse;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.utils.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.util.decode.ObfuscatedStringDecoder;

public final class FeedbackRequestObserver implements Observer {
    /**
     * This observer writes isRequest on this manager, so the observer must be built with the same
     * manager that set the flag.
     */
    public final FeedbackManager requestManager;
    public final CodedCallback callback;

    public FeedbackRequestObserver(FeedbackManager requestManager, CodedCallback callback) {
        this.requestManager = requestManager;
        this.callback = callback;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable e) {
        Logger.i(FeedbackManager.TAG, e.getMessage());
        this.callback.onError(-1, e.getMessage());
        // The flag is cleared only after the callback returns. If onError throws, isRequest stays
        // true.
        this.requestManager.isRequest = false;
    }

    @Override
    public final void onNext(Object o) {
        ApiResponse result = (ApiResponse) o;
        // 0 is the only success code. For example, a code of 3 goes to onError(3, msg) with the
        // server's message.
        if (result.getCode() != 0) {
            Logger.i(FeedbackManager.TAG, result.getMsg());
            this.callback.onError(result.getCode(), result.getMsg());
        } else {
            Logger.i(FeedbackManager.TAG, ObfuscatedStringDecoder.decrypt("", ""));
            this.callback.onSuccess(result);
        }
        // This runs on both branches, so the flag is reset whether the reply was a success or an
        // error code.
        this.requestManager.isRequest = false;
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }
}
