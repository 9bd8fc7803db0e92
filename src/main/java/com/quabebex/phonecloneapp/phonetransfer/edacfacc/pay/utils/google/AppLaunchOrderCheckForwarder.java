/*
 * Passes a PayCallback result on to the app-launch order check callback registered with PaySdk.
 * onSuccess becomes onSuccess(true), and a failure's code and message are forwarded unchanged.
 * With no callback registered, both results are dropped.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.utils.google;

import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.PaySdk;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.listener.PayCallback;

public final class AppLaunchOrderCheckForwarder implements PayCallback {
    @Override
    public void onSuccess() {
        if (PaySdk.getInstance().getAppLaunchOrderCheckCallBack() != null) {
            PaySdk.getInstance().getAppLaunchOrderCheckCallBack().onSuccess(true);
        }
    }

    @Override
    public void onFail(int code, String message) {
        if (PaySdk.getInstance().getAppLaunchOrderCheckCallBack() != null) {
            PaySdk.getInstance().getAppLaunchOrderCheckCallBack().onFail(code, message);
        }
    }
}
