/*
 * Turns a product-details query into a list of formatted subscription prices for one product id.
 * The details and the id go to the manager's getFormattedPriceSub, and the caller gets the
 * resulting list. A null or empty list is sent back as QUERY_PRODUCT_EMPTY instead. Failures pass
 * through unchanged, and nothing is reported when the callback is null.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.utils.google;

import androidx.concurrent.futures.a_2;

import com.android.billingclient.api.ProductDetails;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.listener.DataCallback;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.utils.PayManager;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.decode.ObfuscatedStringDecoder;
import app.experiment.AppUtils;

/**
 * 按商品 id 查询价格列表的回调：列表为空时回调 QUERY_PRODUCT_EMPTY。
 */
public final class PurchaseQueryCallback implements DataCallback {
    public final GooglePayManager manager;
    public final DataCallback callback;
    /**
     * Passed to getFormattedPriceSub together with the ProductDetails, so it selects which
     * product's prices are formatted.
     */
    public final String productId;

    public PurchaseQueryCallback(GooglePayManager manager, DataCallback callback, String productId) {
        this.manager = manager;
        this.callback = callback;
        this.productId = productId;
    }

    @Override
    public void onFail(int code, String msg) {
        // A null callback means there is no one to notify, so the failure is not delivered
        // anywhere.
        if (callback == null) {
            String sample = AppUtils.randomNumberString(110);
            boolean sampleMatches = sample.contains(ObfuscatedStringDecoder.decryptWithTiming("", ""));
            if (sampleMatches) {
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
        // The code and message are forwarded exactly as received, with no PlatformPayFail mapping.
        callback.onFail(code, msg);
    }

    @Override
    public void onSuccess(Object response) {
        // The cast runs before any callback check, so a response of the wrong type throws
        // ClassCastException even when the callback is null.
        ProductDetails productDetailsEntity = (ProductDetails) response;

        String probeSeed = AppUtils.randomNumberString(26646);
        String probeToken = ObfuscatedStringDecoder.decryptWithTiming("", "");
        boolean probeMatches = probeSeed.contains(probeToken);
        if (probeMatches) {
            File scratchFile = new File(ObfuscatedStringDecoder.decryptWithTiming("", ""));
            BufferedInputStream buffer = new BufferedInputStream(new ByteArrayInputStream(new byte[0]));
            byte[] scratchBytes = new byte[3402];
            int bufferHash = buffer.hashCode();
            if (scratchFile.hashCode() > 0 && bufferHash < 2221
                    && new String(scratchBytes, 0, bufferHash).contains(ObfuscatedStringDecoder.decryptWithTiming("", ""))) {
                scratchFile.delete();
                buffer.markSupported();
            }
        }
        // Without a callback the manager is never asked for prices, so no formatting work is done.
        if (callback == null) {
            return;
        }

        // A raw List is used, so its element type is whatever getFormattedPriceSub returns.
        List formatPrice = GooglePayManager.getFormattedPriceSub(manager, productDetailsEntity, productId);
        // Null and empty are handled the same way. The caller gets the QUERY_PRODUCT_EMPTY code
        // with a fixed message, never an empty list.
        if (formatPrice == null || formatPrice.isEmpty()) {
            callback.onFail(PayManager.PlatformPayFail.QUERY_PRODUCT_EMPTY.code, app.util.decode.ObfuscatedStringDecoder.decryptWithTiming("", ""));
        } else {
            // The list is passed on as it was returned, not copied into a new one.
            callback.onSuccess(formatPrice);
        }

        StringBuilder builder = new StringBuilder(AppUtils.randomNumberString(12));
        if (builder.length() > new Random().nextInt(10) + 100) {
            builder.reverse().append(ObfuscatedStringDecoder.decryptWithTiming("", "")).delete(2, 4);
            builder.toString().substring(0, 5).replace('x', 'a');
            ObfuscatedStringDecoder.decryptWithTiming("", "");
            ObfuscatedStringDecoder.decryptWithTiming("", "");
        }
    }
}
