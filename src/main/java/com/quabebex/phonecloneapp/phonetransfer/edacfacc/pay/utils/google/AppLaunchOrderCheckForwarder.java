package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.utils.google;

import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.PayConfigManager;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.listener.PayCallback;

public final class AppLaunchOrderCheckForwarder implements PayCallback {
    @Override
    public void onSuccess() {
        if (PayConfigManager.getInstance().getAppLaunchOrderCheckCallBack() != null) {
            PayConfigManager.getInstance().getAppLaunchOrderCheckCallBack().onSuccess(true);
        }
    }

    @Override
    public void onFail(int code, String message) {
        if (PayConfigManager.getInstance().getAppLaunchOrderCheckCallBack() != null) {
            PayConfigManager.getInstance().getAppLaunchOrderCheckCallBack().onFail(code, message);
        }
    }
}
