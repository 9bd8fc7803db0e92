/*
 * Carries an order's info string, trade number and QR code URL through plain getters and setters.
 * Nothing is validated, so each value stays null until its setter is called.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.bean;

public class PayOrder {
    /**
     * 订单信息
     */
    private String orderInfo;
    /**
     * 订单号
     */
    private String outTradeNo;
    /**
     * 二维码地址
     */
    private String qrCodeUrl;

    public String getOrderInfo() {
        return orderInfo;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }
}
