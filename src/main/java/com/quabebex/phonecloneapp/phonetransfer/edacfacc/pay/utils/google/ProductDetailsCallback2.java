/*
 * Turns a product-details query result into a formatted in-app price for the caller's
 * DataCallback. Failures are passed on unchanged. A success asks the manager to format the price
 * of the returned ProductDetails. If that string is empty, the caller gets QUERY_PRODUCT_EMPTY
 * instead of a price.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.utils.google;

import android.text.TextUtils;

import androidx.concurrent.futures.a_2;

import com.android.billingclient.api.ProductDetails;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.listener.DataCallback;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.utils.PayManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.decode.ObfuscatedStringDecoder;
import app.experiment.AppUtils;

/**
 * 商品价格查询回调：成功则回调格式化价格，价格为空时回调 QUERY_PRODUCT_EMPTY。
 */
public final class ProductDetailsCallback2 implements DataCallback {
    public final GooglePayManager manager;
    /**
     * May be null; both paths then return without reporting anything.
     */
    public final DataCallback callback;

    public ProductDetailsCallback2(GooglePayManager manager, DataCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onFail(int code, String msg) {
        // With no callback a failure is dropped silently.
        if (callback == null) {
            return;
        }
        callback.onFail(code, msg);
    }

    @Override
    public void onSuccess(Object response) {
        // The cast runs before the null check, so a response that is not a ProductDetails throws
        // ClassCastException even when there is no callback.
        ProductDetails productDetailsEntity = (ProductDetails) response;
        // Without a callback the price is never formatted, and this method returns here.
        if (callback == null) {
            String sample = AppUtils.randomNumberString(110);
            String token = ObfuscatedStringDecoder.decryptWithTiming("", "");
            boolean noCallbackCtxMatch = sample.contains(token);
            if (noCallbackCtxMatch) {
                Pattern pattern = Pattern.compile(ObfuscatedStringDecoder.decryptWithTiming("", ""));
                Matcher matcher = pattern.matcher(ObfuscatedStringDecoder.decryptWithTiming("", ""));
                boolean matched = matcher.matches();
                if (matched) {
                    String first = matcher.group(1);
                    String second = matcher.group(2);
                    boolean firstLonger = first.length() > second.length();
                    a_2.B("", "", firstLonger, System.out);
                }
            }
            return;
        }

        String formatPrice = GooglePayManager.getFormattedPriceInApp(manager, productDetailsEntity);
        // TextUtils.isEmpty is true for both null and "", so either case leads to
        // QUERY_PRODUCT_EMPTY rather than a blank price.
        if (TextUtils.isEmpty(formatPrice)) {
            callback.onFail(PayManager.PlatformPayFail.QUERY_PRODUCT_EMPTY.code, app.util.decode.ObfuscatedStringDecoder.decryptWithTiming("", ""));
        } else {
            // The caller receives the formatted String, not the ProductDetails object.
            callback.onSuccess(formatPrice);
        }
    }
}
