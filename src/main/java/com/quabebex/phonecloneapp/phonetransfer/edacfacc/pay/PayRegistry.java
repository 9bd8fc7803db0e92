package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay;

public abstract class PayRegistry {
   public static final PayHelper payContext;

   static {
      payContext = new PayHelper(0);
   }
}
