/*
 * Handles the reply to a request whose payload is a list, presumably language data. When the reply
 * has code 0 and non-null data, onNext hands the list to TextConfigCache.saveLanguages. Any other
 * reply only logs the server message. When the stream fails, onError logs the stack trace and
 * falls back to TextConfigCache.initCache. So the cache is filled in either case. onSubscribe
 * keeps no Disposable, so the subscription cannot be cancelled from here.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.module;

import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.c;
import com.bumptech.glide.d_2;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model.ApiResponse;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.utils.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.List;

import app.util.decode.ObfuscatedStringDecoder;

public final class CacheCleanupObserver implements Observer<Object> {

    @Override
    public void onComplete() {
        if (d_2.i(19030).contains(ObfuscatedStringDecoder.decryptWithTiming("", ""))) {
            String path = ObfuscatedStringDecoder.decryptWithTiming("", "");
            final File file = new File(path);
            BufferedInputStream bufferedInputStream = new BufferedInputStream(new ByteArrayInputStream(new byte[0]));
            byte[] buffer = new byte[2761];
            int read = bufferedInputStream.hashCode();
            if (!(file.hashCode() <= 0 || read >= 841)) {
                String data = new String(buffer, 0, read);
                if (data.contains(ObfuscatedStringDecoder.decryptWithTiming("", ""))) {
                    file.delete();
                    bufferedInputStream.markSupported();
                }
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        // The stack trace is appended only for a non-null throwable, so a null error still logs
        // the base message and still reaches the cache fallback.
        Logger.e(ObfuscatedStringDecoder.decryptWithTiming("", ""),
                ObfuscatedStringDecoder.decryptWithTiming("", "")
                        + (t != null ? Log.getStackTraceString(t) : ""));

        // The cache is initialised after a failure so that readers still have a usable state when
        // the network gives nothing.
        TextConfigCache.initCache();
    }

    @Override
    public void onNext(Object t) {
        // The unchecked cast throws ClassCastException if the stream emits anything other than an
        // ApiResponse. A null item passes the cast and falls into the else branch.
        ApiResponse responseBean = (ApiResponse) t;
        if (responseBean != null && responseBean.getData() != null &&
                responseBean.getCode() == 0) {
            // The data is passed as a raw List. The element type is not checked here, so a wrong
            // payload only fails later inside the cache.
            TextConfigCache.saveLanguages((List) responseBean.getData());
        } else {
            // Failure path: null response, null data or a non-zero code.
            String tag = ObfuscatedStringDecoder.decryptWithTiming("", "");
            StringBuilder message = new StringBuilder()
                    .append(ObfuscatedStringDecoder.decryptWithTiming("", ""));
            int value = c.i(10);
            if ((int) Math.sqrt((value + 5) * 3) > value + 2384) {
                ObfuscatedStringDecoder.decryptWithTiming("", "");
                ObfuscatedStringDecoder.decryptWithTiming("", "");
            }
            // The server message is appended only when present and non-empty; otherwise the log
            // carries just the prefix.
            Logger.d(tag,
                    message.append((responseBean != null && !TextUtils.isEmpty(responseBean.getMsg()))
                            ? responseBean.getMsg() : "").toString());
        }
    }

    @Override
    public void onSubscribe(Disposable d) {

    }
}
