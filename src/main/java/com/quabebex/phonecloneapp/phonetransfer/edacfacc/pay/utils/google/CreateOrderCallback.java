/*
 * Handles the order-creation result for a Play purchase. On success it stores the returned order
 * number in the manager and then starts Play checkout with the activity and product captured at
 * construction. On failure it reports PAY_CREATE_ORDER_FAIL through PayManager's inner error
 * callback.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.utils.google;

import android.app.Activity;

import com.android.billingclient.api.ProductDetails;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.utils.PayLog;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.utils.PayManager;

import app.util.decode.ObfuscatedStringDecoder;

/**
 * 下单成功后保存订单号并拉起 Play 结算；失败上报 {@link PayManager.PlatformPayFail#PAY_CREATE_ORDER_FAIL}。
 */
public final class CreateOrderCallback implements com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.listener.CreateOrderCallback {
    /**
     * These three fields are fixed when the callback is built, so checkout uses the activity and
     * product that were current when the order was requested.
     */
    public final GooglePayManager manager;
    public final Activity activity;
    public final ProductDetails productDetails;

    public CreateOrderCallback(GooglePayManager manager, Activity activity, ProductDetails productDetails) {
        this.manager = manager;
        this.activity = activity;
        this.productDetails = productDetails;
    }

    @Override
    public void onCreateOrder(String outTradeNo) {
        PayLog.showDLog(ObfuscatedStringDecoder.decryptWithTiming("", ""), ObfuscatedStringDecoder.decryptWithTiming("", "") + outTradeNo);
        // The order number has to be stored before launch, because the purchase result path later
        // reads it through getOutTradeNo when it sends the success callback.
        GooglePayManager.setOutTradeNo(manager, outTradeNo);
        GooglePayManager.launchGooglePay(manager, activity, productDetails);
    }

    @Override
    public void onFail(int code, String msg) {
        PayManager platformPay = PayManager.getInstance();
        // The reported code is always PAY_CREATE_ORDER_FAIL, while the server's own code and
        // message are appended to its fixed text.
        platformPay.sendErrorInnerCallBack(PayManager.PlatformPayFail.PAY_CREATE_ORDER_FAIL.code, PayManager.PlatformPayFail.PAY_CREATE_ORDER_FAIL.msg + ObfuscatedStringDecoder.decryptWithTiming("", "") + code + ObfuscatedStringDecoder.decryptWithTiming("", "") + msg, ObfuscatedStringDecoder.decryptWithTiming("", ""));
    }
}
