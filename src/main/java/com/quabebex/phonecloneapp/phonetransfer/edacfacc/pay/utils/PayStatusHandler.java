/*
 * Handles the answer to a payment status query for the current order of the PayManager reached
 * through productFlow.host. A status whose data equals 1 marks that order's Google order info as
 * reported and forces a config refresh, whose outcome OrderRefreshCallback handles. A null status
 * or any other value goes to the host's failure handling.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.utils;

import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.PaySdk;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.bean.ResponseResult;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.listener.PayStatusCallback;

import app.util.decode.ObfuscatedStringDecoder;

public final class PayStatusHandler implements PayStatusCallback {

    public final PayStatusQueryTask productFlow;

    public PayStatusHandler(PayStatusQueryTask productFlow) {
        this.productFlow = productFlow;
    }

    @Override
    public void onPayStatus(ResponseResult status) {
        String dLog = ObfuscatedStringDecoder.decode("", "");
        String dLog1 = ObfuscatedStringDecoder.decode("", "");
        PayLog.showDLog(dLog + PayManager.getOrderLabel(productFlow.host) + dLog1 + status);
        // Only data equal to 1 counts as paid; for example, 0, 2 or a null status all take the
        // failure branch.
        if (status != null && status.getData() == 1) {
            // report success
            productFlow.host.markPurchaseAsReported(PayManager.getCurrentOrder(productFlow.host).getGoogleOrderInfo(),
                    ObfuscatedStringDecoder.decode("", ""));
            PaySdk.getInstance().refreshConfig(
                    new OrderRefreshCallback(this),
                    true,
                    ObfuscatedStringDecoder.decode("", "")

            );


        } else {
            // failed
            PayManager.handlePayStatusFailed(productFlow.host);
        }
    }
}
