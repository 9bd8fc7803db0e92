/*
 * Hands the result of an init step to whatever finish callback the given PaySdk holds, then clears
 * it so a later run delivers nothing.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay;

import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.listener.FinishCallback;

public final class FinishNotifier implements Runnable {
   public final PaySdk payContext;
   public final boolean success;
   public final String message;

   public FinishNotifier(PaySdk payContext, boolean success, String message) {
      this.payContext = payContext;
      this.success = success;
      this.message = message;
   }

   public final void run() {
      FinishCallback finishCallback = PaySdk.getInitCallBack(payContext);
      if (finishCallback != null) {
         finishCallback.onFinish(success, message);
      }

      // This runs even when no callback was set, so each registered callback is notified at most
      // once.
      PaySdk.clearInitCallBack(payContext);
   }
}
