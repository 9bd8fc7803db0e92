/*
 * Runnable that passes a failure code and message to the PayManager's purchase callback, if one is
 * set. It then always releases that manager, so the callback still sees the manager before
 * release.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.utils;

import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.listener.PurchaseCallback;

public final class ErrorNotifyTask implements Runnable {
    public final int code;
    public final PayManager payManager;
    public final String msg;

    public ErrorNotifyTask(PayManager payManager, int i, String str) {
        this.payManager = payManager;
        this.code = i;
        this.msg = str;
    }

    @Override
    public final void run() {
        PurchaseCallback c = PayManager.getPurchaseCallback(payManager);
        if (c != null) {
            c.onFail(code, msg);
        }
        PayManager.release(payManager);
    }
}
