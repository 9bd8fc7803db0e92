/*
 * Turns one captured value into a WifiP2pConnectionState update; the type the value must have
 * depends on the index.
 */
package com.x.mylibrary.conn.ui.fragment;

import java.util.Optional;

import kotlin.jvm.functions.Function1;

// Applies a captured value to the connection state; index selects the lambda body.
public final class WifiP2pHandlerFunction implements Function1 {
   public final int index;
   /**
    * Index 0 needs an Optional and any other index a WifiP2pConnection; a mismatch throws
    * ClassCastException in invoke.
    */
   public final Object payload;

   public WifiP2pHandlerFunction(Object payload, int index) {
      this.index = index;
      this.payload = payload;
   }

   @Override
   public final Object invoke(Object state) {
      // Index 0 calls updatePeers with the Optional and every other index calls applyConnection.
      switch (this.index) {
         case 0:
            return WifiP2pConnectionFragment$initViews$1$4.updatePeers((Optional) this.payload,
                  (WifiP2pConnectionFragment.Companion.WifiP2pConnectionState) state);
         default:
            return WifiP2pConnectionFragment.applyConnection((WifiP2pConnectionFragment.Companion.WifiP2pConnection) this.payload,
                  (WifiP2pConnectionFragment.Companion.WifiP2pConnectionState) state);
      }
   }
}
