/*
 * Runnable that wraps the given id and list into an OrderIds and passes it to the PayManager's
 * purchase callback, if one is set. It then releases the manager even when no callback exists.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.utils;

import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.bean.OrderIds;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.listener.PurchaseCallback;

import java.util.List;

public final class SuccessNotifyTask implements Runnable {
    public final String id;
    public final List list;
    public final PayManager payManager;

    public SuccessNotifyTask(PayManager payManager, String id, List goodsIds) {
        this.payManager = payManager;
        this.id = id;
        this.list = goodsIds;
    }

    @Override
    public final void run() {
        PurchaseCallback c = PayManager.getPurchaseCallback(payManager);
        if (c != null) {
            c.onSuccess(new OrderIds(id, list));
        }
        PayManager.release(payManager);
    }
}
