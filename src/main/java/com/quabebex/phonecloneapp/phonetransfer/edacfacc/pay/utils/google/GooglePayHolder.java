/*
 * Holds one eagerly created GooglePayManager, shared through a static field.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.utils.google;

public abstract class GooglePayHolder {

    public static final GooglePayManager instance = new GooglePayManager();

}
