/*
 * Turns two captured values into a WifiP2pConnectionState update; the index fixes the types that
 * payload and owner must have.
 */
package com.x.mylibrary.conn.ui.fragment;

import android.net.wifi.p2p.WifiP2pDeviceList;

import com.garsadex.transfer.transferproto.p2pconn.P2pConnection;
import com.garsadex.transfer.transferproto.p2pconn.P2pConnectionState;

import kotlin.jvm.functions.Function1;

// Applies two captured values to the connection state; index selects the lambda body.
public final class WifiP2pReceiverFunction implements Function1 {
   public final int index;
   /**
    * Cast in invoke to a P2pConnectionState.Handshake for index 0 and to a WifiP2pDeviceList
    * otherwise.
    */
   public final Object payload;
   /**
    * Cast in invoke to a P2pConnection for index 0 and to the WifiP2pConnectionFragment otherwise.
    */
   public final Object owner;

   public WifiP2pReceiverFunction(Object payload, Object owner, int index) {
      this.index = index;
      this.payload = payload;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      int index = this.index;
      // The state is cast once before the switch, so a wrong argument type throws
      // ClassCastException whichever branch would run.
      WifiP2pConnectionFragment.Companion.WifiP2pConnectionState state = (WifiP2pConnectionFragment.Companion.WifiP2pConnectionState) value;
      // Index 0 calls applyHandshake and any other index calls updatePeerList; each takes payload,
      // owner and state in that order.
      switch (index) {
         case 0:
            return WifiP2pConnectionFragment$initViews$1$6$1.applyHandshake((P2pConnectionState.Handshake) this.payload,
                  (P2pConnection) this.owner, state);
         default:
            return WifiP2pConnectionFragment$wifiReceiver$1.updatePeerList((WifiP2pDeviceList) this.payload,
                  (WifiP2pConnectionFragment) this.owner, state);
      }
   }
}
