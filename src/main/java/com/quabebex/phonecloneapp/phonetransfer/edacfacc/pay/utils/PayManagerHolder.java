/*
 * Holds one shared PayManager, built with argument 0 when this class initializes.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.utils;

public abstract class PayManagerHolder {
    public static final PayManager defaultManager = new PayManager(0);
}
