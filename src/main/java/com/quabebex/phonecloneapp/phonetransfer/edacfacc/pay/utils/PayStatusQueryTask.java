/*
 * Runnable that checks the current order's pay status once. It logs the PayManager's query count
 * and the order id, then calls PaySdk.queryPayStatus with a PayStatusHandler wrapping this task.
 * The manager must hold a non-null current order when this runs.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.utils;

import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.PaySdk;

import app.util.decode.ObfuscatedStringDecoder;

public final class PayStatusQueryTask implements Runnable {
    public final PayManager host;

    public PayStatusQueryTask(PayManager payManager) {
        this.host = payManager;
    }

    @Override
    public final void run() {
        PayLog
                .showDLog(
                        ObfuscatedStringDecoder.decryptWithTiming(
                                "",
                                ""
                        ) + PayManager.getQueryCount(host) + ObfuscatedStringDecoder.decryptWithTiming(
                                "",
                                ""
                        ) + PayManager.getCurrentOrder(host).getOrderId());

        PaySdk.getInstance().queryPayStatus(PayManager.getCurrentOrder(host).getOrderId(), new PayStatusHandler(this));
    }
}
