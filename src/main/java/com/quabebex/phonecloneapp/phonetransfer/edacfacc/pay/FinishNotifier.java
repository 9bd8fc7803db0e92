package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay;

import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.listener.FinishCallback;

public final class FinishNotifier implements Runnable {
   public final PayHelper payContext;
   public final boolean success;
   public final String message;

   public FinishNotifier(PayHelper payContext, boolean success, String message) {
      this.payContext = payContext;
      this.success = success;
      this.message = message;
   }

   public final void run() {
      FinishCallback finishCallback = PayHelper.getInitCallBack(payContext);
      if (finishCallback != null) {
         finishCallback.onFinish(success, message);
      }

      PayHelper.clearInitCallBack(payContext);
   }
}
