/*
 * Holds one PaySdk built with 0, created when this class first loads.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay;

public abstract class PayRegistry {
   public static final PaySdk payContext;

   static {
      payContext = new PaySdk(0);
   }
}
