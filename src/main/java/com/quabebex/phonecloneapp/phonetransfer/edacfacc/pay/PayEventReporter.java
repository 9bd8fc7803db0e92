/*
 * Builds analytics events for the payment flow and sends each one through EventTracker.onEvent,
 * using the Context of the PaySdk singleton. Every method fills a fresh EventParams with one entry
 * per argument, keyed by strings computed at call time, and then sends it under an event name
 * computed the same way. Each call therefore depends on PaySdk.getInstance() returning an instance
 * whose getContext gives EventTracker what it needs. Nothing here checks arguments for null or
 * empty values, so they are put into EventParams exactly as passed.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay;

import com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.event.EventParams;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.EventTracker;

import java.util.Random;

import app.util.decode.ObfuscatedStringDecoder;

import app.experiment.AppUtils;

public class PayEventReporter {
   /**
    * Records a tap on a purchasable item. goodsType and position go in as ints and the rest as
    * strings. The currency entry is added before price, which is the reverse of the order used by
    * onGooglePayCallBackInner.
    */
   public static void onClickPayGoodsInner(String goodsId, String goodsName, String price, String currency, String pageName, String source, int goodsType, int position, String extra) {
      EventParams event = new EventParams();
      event.put(ObfuscatedStringDecoder.decryptWithTiming("", ""), goodsId);
      event.put(ObfuscatedStringDecoder.decryptWithTiming("", ""), goodsName);
      event.put(ObfuscatedStringDecoder.decryptWithTiming("", ""), currency);
      event.put(ObfuscatedStringDecoder.decryptWithTiming("", ""), price);
      event.put(ObfuscatedStringDecoder.decryptWithTiming("", ""), pageName);
      event.put(ObfuscatedStringDecoder.decryptWithTiming("", ""), source);
      event.put(ObfuscatedStringDecoder.decryptWithTiming("", ""), goodsType);
      event.put(ObfuscatedStringDecoder.decryptWithTiming("", ""), position);
      event.put(ObfuscatedStringDecoder.decryptWithTiming("", ""), extra);
      EventTracker.onEvent(PaySdk.getInstance().getContext(), ObfuscatedStringDecoder.decryptWithTiming("", ""), event);
   }

   /**
    * Sends a two-field event holding source and then page name. onJumpPayPage and onShowPayPage
    * build the same shape and differ only in where they are called.
    */
   public static void onClosePayPage(String pageName, String source) {
      EventParams event = new EventParams();
      event.put(ObfuscatedStringDecoder.decryptWithTiming("", ""), source);
      event.put(ObfuscatedStringDecoder.decryptWithTiming("", ""), pageName);
      EventTracker.onEvent(PaySdk.getInstance().getContext(), ObfuscatedStringDecoder.decryptWithTiming("", ""), event);
   }

   /**
    * Records the outcome of a payment callback. result and message are strings, code and goodsType
    * are ints, and orderId is included alongside the goods fields.
    */
   public static void onGooglePayCallBackInner(String goodsId, String goodsName, String price, String currency, String orderId, String pageName, String result, String message, int code, int goodsType, String extra) {
      EventParams event = new EventParams();
      event.put(ObfuscatedStringDecoder.decryptWithTiming("", ""), goodsId);
      event.put(ObfuscatedStringDecoder.decryptWithTiming("", ""), goodsName);
      event.put(ObfuscatedStringDecoder.decryptWithTiming("", ""), price);
      event.put(ObfuscatedStringDecoder.decryptWithTiming("", ""), currency);
      event.put(ObfuscatedStringDecoder.decryptWithTiming("", ""), orderId);
      event.put(ObfuscatedStringDecoder.decryptWithTiming("", ""), pageName);
      event.put(ObfuscatedStringDecoder.decryptWithTiming("", ""), message);
      event.put(ObfuscatedStringDecoder.decryptWithTiming("", ""), result);
      event.put(ObfuscatedStringDecoder.decryptWithTiming("", ""), code);
      event.put(ObfuscatedStringDecoder.decryptWithTiming("", ""), goodsType);
      event.put(ObfuscatedStringDecoder.decryptWithTiming("", ""), extra);
      EventTracker.onEvent(PaySdk.getInstance().getContext(), ObfuscatedStringDecoder.decryptWithTiming("", ""), event);
   }

   /**
    * Uses the same source-then-page shape as onClosePayPage, with a new EventParams on each call.
    */
   public static void onJumpPayPage(String pageName, String source) {
      EventParams event = new EventParams();
      event.put(ObfuscatedStringDecoder.decryptWithTiming("", ""), source);
      event.put(ObfuscatedStringDecoder.decryptWithTiming("", ""), pageName);
      EventTracker.onEvent(PaySdk.getInstance().getContext(), ObfuscatedStringDecoder.decryptWithTiming("", ""), event);
   }

   /**
    * Records a shop-list lookup. count is an int, so an empty list can be reported as 0 next to
    * the result string, the code and the extra text.
    */
   public static void onSearchShopList(String source, String pageName, String result, int code, int count, String extra) {
      EventParams event = new EventParams();
      event.put(ObfuscatedStringDecoder.decryptWithTiming("", ""), source);
      event.put(ObfuscatedStringDecoder.decryptWithTiming("", ""), pageName);
      event.put(ObfuscatedStringDecoder.decryptWithTiming("", ""), result);
      event.put(ObfuscatedStringDecoder.decryptWithTiming("", ""), code);
      event.put(ObfuscatedStringDecoder.decryptWithTiming("", ""), count);
      event.put(ObfuscatedStringDecoder.decryptWithTiming("", ""), extra);
      EventTracker.onEvent(PaySdk.getInstance().getContext(), ObfuscatedStringDecoder.decryptWithTiming("", ""), event);

      final StringBuilder builder = new StringBuilder(AppUtils.randomNumberString(12));
      if (builder.length() > new Random().nextInt(10) + 100) {
         builder.reverse().append(ObfuscatedStringDecoder.decryptWithTiming("", "")).delete(2, 4);
         builder.toString().substring(0, 5).replace('x', 'a');
         ObfuscatedStringDecoder.decryptWithTiming("", "");
         ObfuscatedStringDecoder.decryptWithTiming("", "");
      }
   }

   /**
    * Uses the same source-then-page shape as the other page events. Values are stored as given,
    * including null or empty strings.
    */
   public static void onShowPayPage(String pageName, String source) {
      EventParams event = new EventParams();
      event.put(ObfuscatedStringDecoder.decryptWithTiming("", ""), source);
      event.put(ObfuscatedStringDecoder.decryptWithTiming("", ""), pageName);
      EventTracker.onEvent(PaySdk.getInstance().getContext(), ObfuscatedStringDecoder.decryptWithTiming("", ""), event);
   }
}
