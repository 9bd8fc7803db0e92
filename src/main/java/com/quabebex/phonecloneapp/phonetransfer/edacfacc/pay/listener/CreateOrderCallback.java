package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.listener;

/**
 * 创建订单回调
 *
 */
public interface CreateOrderCallback {

    /**
     * 请求回调数据接口
     *
     * @param orderId 服务器返回的订单ID
     */
    void onCreateOrder(String orderId);

    /**
     * 请求回调数据接口
     *
     * @param code   错误代码
     * @param errMsg 错误信息
     */
    void onFail(int code, String errMsg);
}
