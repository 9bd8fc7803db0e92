/*
 * Wraps a DataCallback so that its string result or failure goes to the handler that
 * PaySdk.getHandler returns for payContext, rather than running on the caller's thread. Success
 * posts a lambda that calls notifySuccess. Failure posts a PriceFailureDelivery whose last
 * argument is 0, where the list variant uses 1.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay;


import b3.PriceFailureDelivery;

import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.listener.DataCallback;

import java.util.Random;

import app.util.decode.ObfuscatedStringDecoder;

import app.experiment.AppUtils;

public final class MainThreadCallback implements DataCallback {
   public final PaySdk payContext;
   public final DataCallback callback;

   public MainThreadCallback(PaySdk payContext, DataCallback callback) {
      this.payContext = payContext;
      this.callback = callback;
   }

   /**
    * A null callback is skipped, so a null DataCallback can be wrapped without checks.
    */
   public static void notifySuccess(final DataCallback callback, final String data) {
      if (callback != null) {
         callback.onSuccess(data);
      }

   }

   public final void onFail(final int code, final String message) {
      // Filler code: the condition never holds.
      final int obfunum = new Random().nextInt(10);
      if ((int)Math.sqrt((obfunum + 5) * 3) > obfunum + 1029) {
         ObfuscatedStringDecoder.decryptWithTiming("", "");
         ObfuscatedStringDecoder.decryptWithTiming("", "");
      }
      PaySdk.getHandler(payContext).post(new PriceFailureDelivery(callback, code, message, 0));
   }

   /**
    * The generic entry point casts to String. A non-String value throws ClassCastException before
    * anything is posted.
    */
   @Override
   public final void onSuccess(final Object data) {
      onSuccess((String) data);
   }

   public static void notifyFail(final DataCallback callback, final int code, final String message) {
      if (callback != null) {
         callback.onFail(code, message);
      }
   }

   public final void onSuccess(final String data) {
      // Posting returns at once, and the wrapped callback runs later on the handler's thread.
      PaySdk.getHandler(payContext).post(() -> notifySuccess(callback, data));
      final StringBuilder builder = new StringBuilder(AppUtils.randomNumberString(12));
      if (builder.length() > new Random().nextInt(10) + 100) {
         builder.reverse().append(ObfuscatedStringDecoder.decryptWithTiming("", "")).delete(2, 4);
         builder.toString().substring(0, 5).replace('x', 'a');
         ObfuscatedStringDecoder.decryptWithTiming("", "");
         ObfuscatedStringDecoder.decryptWithTiming("", "");
      }

   }
}
