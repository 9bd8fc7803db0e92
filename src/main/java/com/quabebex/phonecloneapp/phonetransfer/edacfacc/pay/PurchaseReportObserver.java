/*
 * Handles the server's answer to a report about a batch of purchases; the batch and requestCode
 * are fixed at construction. On a response, it marks those purchases as reported in PayManager
 * under a key made of a prefix string plus requestCode. It then asks the PaySdk to refresh its
 * config with the same PayCallback. On a stream error, it logs the error text and fails the
 * callback with -1 without marking the purchases.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay;

import androidx.concurrent.futures.a_2;

import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.bean.BaseResponse;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.listener.PayCallback;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.utils.PayLog;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.utils.PayManager;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.utils.PayCommonUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Random;

import app.util.decode.ObfuscatedStringDecoder;

public final class PurchaseReportObserver implements Observer {
   public final PaySdk payContext;
   public final ArrayList purchases;
   public final int requestCode;
   public final PayCallback callback;

   public PurchaseReportObserver(PaySdk payContext, ArrayList purchases, int requestCode, PayCallback callback) {
      this.payContext = payContext;
      this.purchases = purchases;
      this.requestCode = requestCode;
      this.callback = callback;
   }

   public final void onComplete() {
   }

   public final void onError(Throwable e) {
      String error = PayCommonUtils.getError(e);
      PayLog.showDLog(ObfuscatedStringDecoder.decryptWithTiming("", "") + error);
      if (callback != null) {
         callback.onFail(-1, ObfuscatedStringDecoder.decryptWithTiming("", ""));
      }
   }

   public final void onNext(Object o) {
      // Any emitted response counts here, whatever its code, because onNext never checks the code
      // before marking the purchases.
      BaseResponse response = (BaseResponse)o;
      PayLog.showDLog(ObfuscatedStringDecoder.decryptWithTiming("", "") + response);
      PayManager.getInstance().markPurchaseAsReported(purchases,ObfuscatedStringDecoder.decryptWithTiming("", "") + requestCode);
      // This runs after marking, so the batch is already recorded as reported even if
      // refreshConfig throws.
      payContext.refreshConfig(callback, false, ObfuscatedStringDecoder.decryptWithTiming("", ""));
   }

   public final void onSubscribe(Disposable disposable) {
      // Filler code: the masked value is always 0, so the condition never holds.
      final int obfunum = new Random().nextInt(8) & 0x6E20;
      if (((((obfunum >> 7) | (obfunum << 1)) & 0x43b4) == 0x2e88)) {
         if (((((obfunum >> 7) | (obfunum << 1)) & 0x56) != 0x5)) {
            a_2.B("", "", (true) | (!true) & !(true), System.out);
         }
      }
   }
}
