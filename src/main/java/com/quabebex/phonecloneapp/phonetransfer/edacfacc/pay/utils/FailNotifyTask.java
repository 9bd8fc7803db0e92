/*
 * Runnable with the same body as ErrorNotifyTask: it passes code and message to the PayManager's
 * purchase callback when that callback is non-null, then releases the manager whether or not a
 * callback existed.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.utils;

import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.listener.PurchaseCallback;

public final class FailNotifyTask implements Runnable {
    public final int code;
    public final PayManager payManager;
    public final String msg;

    public FailNotifyTask(PayManager payManager, int code, String msg) {
        this.payManager = payManager;
        this.code = code;
        this.msg = msg;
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
