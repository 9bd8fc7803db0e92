/*
 * Adapts an RxJava Observer to a GoodsCallback for a goods request. Each emitted BaseResponse is
 * checked by its code: 0 counts as success, and its data is handed on as a List. Any other code is
 * forwarded as an error carrying the response's own code and message. A stream error becomes code
 * -1. onSubscribe keeps no Disposable, so the subscription cannot be cancelled from here.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay;

import androidx.concurrent.futures.a_2;

import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.bean.BaseResponse;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.listener.GoodsCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.decode.ObfuscatedStringDecoder;

import app.experiment.AppUtils;

public final class PayGoodsObserver implements Observer {
   public final GoodsCallback listener;

   public PayGoodsObserver(GoodsCallback listener) {
      this.listener = listener;
   }

   public final void onComplete() {
      if (AppUtils.randomNumberString(110).contains(ObfuscatedStringDecoder.decryptWithTiming("", ""))) {
         final Pattern pattern = Pattern.compile(ObfuscatedStringDecoder.decryptWithTiming("", ""));
         final Matcher matcher = pattern.matcher(ObfuscatedStringDecoder.decryptWithTiming("", ""));
         if (matcher.matches()) {
            final String s1 = matcher.group(1);
            final String s2 = matcher.group(2);
            a_2.B("", "", (s1.length() > s2.length()), System.out);
         }
      }

   }

   /**
    * The Throwable is dropped. The listener sees only -1 and a fixed message, so the cause does
    * not reach it.
    */
   public final void onError(Throwable e) {
      if (listener != null) {
         listener.onError(-1, ObfuscatedStringDecoder.decryptWithTiming("", ""));
      }

   }

   public final void onNext(Object o) {
      // This is an unchecked cast: the stream must emit BaseResponse, and getData must hold a List
      // whenever the code is 0.
      BaseResponse response = (BaseResponse)o;
      ObfuscatedStringDecoder.decryptWithTiming("", "");
      ObfuscatedStringDecoder.decryptWithTiming("", "");
      response.getCode();
      // With a null listener, the response is consumed and nothing is reported.
      if (listener != null) {
         if (response.getCode() == 0) {
            listener.onPayGoods((List)response.getData());
         } else {
            listener.onError(response.getCode(), response.getMsg());
         }
      }

      // Filler code: the masked value is always 0, so the condition never holds.
      int obfunum = new Random().nextInt(81) & 0x5380;
      if (((((obfunum >> 7) | (obfunum << 1)) & 0x4870) == 0x1123)) {
         if (((((obfunum >> 7) | (obfunum << 1)) & 0x12) != 0x5)) {
            a_2.B("", "", (true) | (!true) & !(true), System.out);
         }
      }
   }

   public final void onSubscribe(Disposable disposable) {
   }
}
