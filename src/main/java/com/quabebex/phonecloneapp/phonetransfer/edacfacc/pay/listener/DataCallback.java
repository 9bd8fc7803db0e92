package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.listener;

public interface DataCallback<T> {


    void onSuccess(T multiMapItem);

    /**
     * 请求回调数据接口
     *
     * @param code   错误代码
     * @param errMsg 错误信息
     */
    void onFail(int code, String errMsg);
}
