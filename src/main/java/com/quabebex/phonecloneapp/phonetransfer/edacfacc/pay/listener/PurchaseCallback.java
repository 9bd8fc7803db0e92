/*
 * An abstract class rather than an interface, so onGetGooglePayPurchase can keep an empty default
 * body; subclasses must implement onSuccess and onFail, and may override it to receive the Billing
 * Purchase.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.listener;

import com.android.billingclient.api.Purchase;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.bean.OrderIds;

public abstract class PurchaseCallback {

    /**
     * 支付成功回调，返回该笔支付本地订单号和支付平台订单号列表。
     */
    public abstract void onSuccess(OrderIds payOrderId);

    /**
     * 请求回调数据接口
     *
     * @param code   错误代码
     * @param errMsg 错误信息
     */
    public abstract void onFail(int code, String errMsg);

    /*
     * 获取谷歌平台的原始订单信息
     *
     * @param purchase
     */
    public  void onGetGooglePayPurchase(Purchase purchase){

    };

}
