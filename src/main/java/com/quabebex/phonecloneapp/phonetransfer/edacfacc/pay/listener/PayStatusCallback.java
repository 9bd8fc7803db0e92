/*
 * Receives the raw ResponseResult of a pay status query, the same unwrapped type
 * PayApiService.getUserPayStatus returns.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.listener;

import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.bean.ResponseResult;

/**
 * 判断用户支付状态回调
 *
 */
public interface PayStatusCallback {

    void onPayStatus(ResponseResult result);

}
