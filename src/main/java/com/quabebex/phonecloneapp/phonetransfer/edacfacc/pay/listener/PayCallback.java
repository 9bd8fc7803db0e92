package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.listener;

/**
 * 操作结果回调：刷新配置、恢复购买、订单上报
 */
public interface PayCallback {
    void onSuccess();

    /**
     * @param code   错误代码
     * @param errMsg 错误信息
     */
    void onFail(int code, String errMsg);
}
