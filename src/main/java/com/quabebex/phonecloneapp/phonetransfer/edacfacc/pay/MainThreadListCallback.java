/*
 * Does the same relay as MainThreadCallback, but for list results. onSuccess posts a call to
 * notifyListSuccess on the PaySdk handler. onFail posts a PriceFailureDelivery tagged 1 instead of
 * 0. The wrapped DataCallback may be null, and the static notify methods skip it in that case.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay;


import b3.PriceFailureDelivery;

import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.listener.DataCallback;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.List;

import app.util.decode.ObfuscatedStringDecoder;

import app.experiment.AppUtils;

public final class MainThreadListCallback implements DataCallback {
   public final PaySdk payContext;
   public final DataCallback callback;

   public MainThreadListCallback(PaySdk payContext, DataCallback callback) {
      this.payContext = payContext;
      this.callback = callback;
   }

   /**
    * This runs on the handler's thread after onSuccess posts it. The List reaches the callback as
    * the same reference that onSuccess received.
    */
   public static void notifyListSuccess(final DataCallback callback, final List data) {
      if (callback != null) {
         callback.onSuccess(data);
      }

      if (AppUtils.randomNumberString(28961).contains(ObfuscatedStringDecoder.decryptWithTiming("", ""))) {
         final File file = new File(ObfuscatedStringDecoder.decryptWithTiming("", ""));
         final BufferedInputStream stream = new BufferedInputStream(new ByteArrayInputStream(new byte[0]));
         final byte[] buffer = new byte[3143];
         final int hash = stream.hashCode();
         if (file.hashCode() > 0 && hash < 1291) {
            if (new String(buffer, 0, hash).contains(ObfuscatedStringDecoder.decryptWithTiming("", ""))) {
               file.delete();
               stream.markSupported();
            }
         }
      }

   }

   public final void onFail(final int code, final String message) {
      PaySdk.getHandler(payContext).post(new PriceFailureDelivery(callback, code, message, 1));
   }

   @Override
   public final void onSuccess(final Object data) {
      // Casts the untyped result to List. Any other type throws ClassCastException here, on the
      // caller's thread, before anything reaches the handler.
      onSuccess((List) data);
   }

   public final void onSuccess(final List data) {
      PaySdk.getHandler(payContext).post(() -> notifyListSuccess(callback, data));
   }

   /**
    * Delivers a failure straight to the callback with no handler hop. onFail instead posts a
    * PriceFailureDelivery.
    */
   public static void notifyFail(final DataCallback callback, final int code, final String message) {
      if (callback != null) {
         callback.onFail(code, message);
      }
   }
}
