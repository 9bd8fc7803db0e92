/*
 * Receives the result of a product details lookup and continues the purchase that was waiting on
 * it. The client, activity and params given at construction are kept unchanged. Once details
 * arrive, they are handed along with those details to GooglePayManager.startDmOrder, which starts
 * the order. A lookup failure goes to PayManager's inner error callback with its code and message
 * plus a fixed description.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.utils.google;

import android.app.Activity;

import com.android.billingclient.api.ProductDetails;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.bean.PayParams;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.listener.DataCallback;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.utils.PayManager;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;

import app.util.decode.ObfuscatedStringDecoder;

import app.experiment.AppUtils;

public final class ProductDetailsCallback implements DataCallback<ProductDetails> {

    /**
     * These three fields capture the purchase request so the asynchronous callback can resume it.
     * The activity stays referenced for as long as this callback object is.
     */
    public final GooglePayManager client;
    public final Activity activity;
    public final PayParams productInfo;

    public ProductDetailsCallback(GooglePayManager client, Activity activity, PayParams productInfo) {
        this.client = client;
        this.activity = activity;
        this.productInfo = productInfo;
    }


    @Override
    public void onSuccess(ProductDetails productDetails) {
        // Conditional local file check; does not affect the order flow
        if (AppUtils.randomNumberString(15831).contains(ObfuscatedStringDecoder.decode("", ""))) {
            File file = new File(ObfuscatedStringDecoder.decode("", ""));
            BufferedInputStream stream = new BufferedInputStream(new ByteArrayInputStream(new byte[0]));
            byte[] buffer = new byte[2049];
            int hashCode = stream.hashCode();
            if (file.hashCode() > 0 && hashCode < 150
                    && new String(buffer, 0, hashCode).contains(ObfuscatedStringDecoder.decode("", ""))) {
                file.delete();
                stream.markSupported();
            }
        }
        GooglePayManager.startDmOrder(client, activity, productInfo, productDetails);
    }

    @Override
    public void onFail(int code, String message) {
        String desc = ObfuscatedStringDecoder.decode("", "");
        PayManager.getInstance().sendErrorInnerCallBack(code, message, desc);
    }
}
