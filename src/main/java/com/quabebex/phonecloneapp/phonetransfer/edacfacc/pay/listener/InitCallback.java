/*
 * Reports initialization as success, or as a failure code with message.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.listener;

public interface InitCallback {

    void onSuccess();

    void onFail(int code,String errMsg);
}
