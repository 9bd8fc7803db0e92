package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay;

import androidx.camera.core.impl.utils.a_2;

import b3.b_2;

import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.listener.DataCallback;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.List;

import app.util.decode.ObfuscatedStringDecoder;

import app.experiment.AppUtils;

public final class MainThreadListCallback implements DataCallback {
   public final PayHelper payContext;
   public final DataCallback callback;

   public MainThreadListCallback(PayHelper payContext, DataCallback callback) {
      this.payContext = payContext;
      this.callback = callback;
   }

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
      PayHelper.getHandler(payContext).post(new b_2(callback, code, message, 1));
   }

   @Override
   public final void onSuccess(final Object data) {
      onSuccess((List) data);
   }

   public final void onSuccess(final List data) {
      PayHelper.getHandler(payContext).post(new a_2(callback, data, 12));
   }

   public static void notifyFail(final DataCallback callback, final int code, final String message) {
      if (callback != null) {
         callback.onFail(code, message);
      }
   }
}
