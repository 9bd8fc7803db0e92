/*
 * Handles the result of a remote request that has a locally stored fallback. A successful
 * response, with code 0, is written to SharedPrefs as Gson JSON and handed to the callback. A
 * non-zero code is passed on as an error. When the stream fails, the observer answers with the
 * list FeedbackManager already holds, if it has one, and otherwise reports code -1.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.common;

import com.google.gson.Gson;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.inteface.CodedCallback;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model.ApiResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.util.decode.ObfuscatedStringDecoder;

import app.experiment.SharedPrefs;

public final class CacheFallbackObserver implements Observer {
    /**
     * Receives every outcome. This observer never returns anything to the stream itself.
     */
    public final CodedCallback callback;

    public CacheFallbackObserver(CodedCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(Object o) {
        // The raw Observer type means the item is cast here. Anything other than an ApiResponse
        // throws ClassCastException before either callback runs.
        ApiResponse result = (ApiResponse) o;
        if (result.getCode() == 0) {
            // The store happens before onSuccess, so the stored copy is already in place when the
            // callback runs. Only code-0 responses are stored, so an error reply never overwrites
            // an earlier good copy.
            SharedPrefs.putString(ObfuscatedStringDecoder.decrypt("", ""), new Gson().toJson(result));
            callback.onSuccess(result);
        } else {
            callback.onError(result.getCode(), result.getMsg());
        }
    }

    @Override
    public final void onError(Throwable e) {
        // A transport failure reaches the caller as an error only when FeedbackManager holds no
        // base type list. Otherwise the caller gets the held list as a success.
        if (!FeedbackManager.hasBaseTypeListModel()) {
            callback.onError(-1, e.getMessage());
        }else {
            callback.onSuccess(FeedbackManager.getBaseTypeList());
        }

    }

    @Override
    public final void onComplete() {
    }
}
