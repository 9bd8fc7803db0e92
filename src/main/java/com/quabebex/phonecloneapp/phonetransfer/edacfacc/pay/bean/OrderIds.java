/*
 * Holds one main order id plus a list of extra order ids, and renders both as text. The main id
 * can be replaced later through setOrderId. The extra list is fixed at construction and is never
 * null.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.bean;

import text.MessageBuilder;

import java.util.ArrayList;
import java.util.List;

import app.util.decode.ObfuscatedStringDecoder;

public class OrderIds {
    private String mOrderId;

    /**
     * Starts as an empty list, so a null argument to the constructor still leaves getExtraOrderId
     * returning a usable list.
     */
    private List<String> extraOrderId = new ArrayList<>();

    public OrderIds(String orderId, List<String> extraId) {
        this.mOrderId = orderId;
        if (extraId != null){
            // A non-null list is kept as the same object and is not copied, so later changes the
            // caller makes to it show through here.
            this.extraOrderId = extraId;
        }
    }

    public String getOrderId() {
        return mOrderId;
    }

    public List<String> getExtraOrderId() {
        return extraOrderId;
    }

    public void setOrderId(String orderId) {
        this.mOrderId = orderId;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(ObfuscatedStringDecoder.decryptWithTiming("", ""));
        MessageBuilder.appendQuoted(sb, mOrderId, '\'', "", "");
        // The list is appended with its own toString, so ids "a" and "b" give "[a, b]" just before
        // the closing brace.
        sb.append(extraOrderId).append("}");
        return sb.toString();
    }

}
