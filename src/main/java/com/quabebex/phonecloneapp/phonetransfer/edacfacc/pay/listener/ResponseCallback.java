/*
 * Receives a network result wrapped in BaseResponse, or the Throwable that ended the request.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.listener;

import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.bean.BaseResponse;

/**
 * 网络请求回调接口
 *
 */
public interface ResponseCallback<T> {

    void onSuccess(BaseResponse<T> t);

    void onError(Throwable e);

}
