/*
 * Packs 29 single-argument functions into one class, picked by the stored index with nothing else
 * captured. Cases 0 to 8, 15 to 20 and 22 to 27 take a WifiP2pConnectionState. Cases 9 to 14 take
 * a FileTransferDialogState. Case 21 and the default take a WifiP2pDevice.
 */
package com.x.mylibrary.conn.ui.fragment;

import android.net.wifi.p2p.WifiP2pDevice;

import com.x.mylibrary.data.FileTransferDialogState;

import kotlin.jvm.functions.Function1;

// Runs one of many single-argument lambda bodies, chosen by index.
public final class WifiP2pStateFunction implements Function1 {
   /**
    * Must match the argument type its case casts to; for example, index 9 called with a
    * WifiP2pConnectionState throws ClassCastException.
    */
   public final int index;

   public WifiP2pStateFunction(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke(Object value) {
      // Any index above 27 or below 0, such as 28 or -1, reaches describeLocalDevice, so the
      // argument must then be a WifiP2pDevice.
      switch (this.index) {
         case 0:
            // Cases 0 to 8 call static helpers of WifiP2pConnectionFragment's nested classes, each
            // given the connection state.
            return WifiP2pConnectionFragment$initViews$1.pairConnectionWithHandshake((WifiP2pConnectionFragment.Companion.WifiP2pConnectionState) value);
         case 1:
            return WifiP2pConnectionFragment$initViews$1$4.clearPeers((WifiP2pConnectionFragment.Companion.WifiP2pConnectionState) value);
         case 2:
            return WifiP2pConnectionFragment$initViews$1$4.markDiscovering((WifiP2pConnectionFragment.Companion.WifiP2pConnectionState) value);
         case 3:
            return WifiP2pConnectionFragment$initViews$1$4.stopDiscovering((WifiP2pConnectionFragment.Companion.WifiP2pConnectionState) value);
         case 4:
            return WifiP2pConnectionFragment$initViews$1$6$1.clearHandshake((WifiP2pConnectionFragment.Companion.WifiP2pConnectionState) value);
         case 5:
            return WifiP2pConnectionFragment$initViews$1$6$1.markConnecting((WifiP2pConnectionFragment.Companion.WifiP2pConnectionState) value);
         case 6:
            return WifiP2pConnectionFragment$initViews$1$6$1.markConnectFailed((WifiP2pConnectionFragment.Companion.WifiP2pConnectionState) value);
         case 7:
            return WifiP2pConnectionFragment$selectDevice$1.markDeviceSelecting((WifiP2pConnectionFragment.Companion.WifiP2pConnectionState) value);
         case 8:
            return WifiP2pConnectionFragment$selectDevice$1.clearDeviceSelecting((WifiP2pConnectionFragment.Companion.WifiP2pConnectionState) value);
         case 9:
            // Cases 9 to 11 hand the dialog state to FileDownloadFragment and 12 to 14 to
            // FileSenderFragment, as started, finished and failed in that order.
            return FileDownloadFragment.markDownloadStarted((FileTransferDialogState) value);
         case 10:
            return FileDownloadFragment.markDownloadFinished((FileTransferDialogState) value);
         case 11:
            return FileDownloadFragment.markDownloadFailed((FileTransferDialogState) value);
         case 12:
            return FileSenderFragment.markSendStarted((FileTransferDialogState) value);
         case 13:
            return FileSenderFragment.markSendFinished((FileTransferDialogState) value);
         case 14:
            return FileSenderFragment.markSendFailed((FileTransferDialogState) value);
         case 15:
            // Cases 15 to 20 and 22 to 25 call WifiP2pConnectionFragment's select methods on the
            // connection state.
            return WifiP2pConnectionFragment.selectP2pEnabled((WifiP2pConnectionFragment.Companion.WifiP2pConnectionState) value);
         case 16:
            return WifiP2pConnectionFragment.selectPeers((WifiP2pConnectionFragment.Companion.WifiP2pConnectionState) value);
         case 17:
            return WifiP2pConnectionFragment.selectConnection((WifiP2pConnectionFragment.Companion.WifiP2pConnectionState) value);
         case 18:
            return WifiP2pConnectionFragment.selectHandshake((WifiP2pConnectionFragment.Companion.WifiP2pConnectionState) value);
         case 19:
            return WifiP2pConnectionFragment.selectRemoteAddress((WifiP2pConnectionFragment.Companion.WifiP2pConnectionState) value);
         case 20:
            return WifiP2pConnectionFragment.selectLocalAddress((WifiP2pConnectionFragment.Companion.WifiP2pConnectionState) value);
         case 21:
            // Case 21 is the only numbered case whose argument is a WifiP2pDevice rather than a
            // state object.
            return WifiP2pConnectionFragment.describeDevice((WifiP2pDevice) value);
         case 22:
            return WifiP2pConnectionFragment.selectConnectingDevice((WifiP2pConnectionFragment.Companion.WifiP2pConnectionState) value);
         case 23:
            return WifiP2pConnectionFragment.selectDiscovering((WifiP2pConnectionFragment.Companion.WifiP2pConnectionState) value);
         case 24:
            return WifiP2pConnectionFragment.selectConnected((WifiP2pConnectionFragment.Companion.WifiP2pConnectionState) value);
         case 25:
            return WifiP2pConnectionFragment.selectWifiState((WifiP2pConnectionFragment.Companion.WifiP2pConnectionState) value);
         case 26:
            // Cases 26 and 27 pass the state to the wifi receiver's disableP2p and enableP2p
            // helpers.
            return WifiP2pConnectionFragment$wifiReceiver$1.disableP2p((WifiP2pConnectionFragment.Companion.WifiP2pConnectionState) value);
         case 27:
            return WifiP2pConnectionFragment$wifiReceiver$1.enableP2p((WifiP2pConnectionFragment.Companion.WifiP2pConnectionState) value);
         default:
            return WifiP2pConnectionFragment$wifiReceiver$1.describeLocalDevice((WifiP2pDevice) value);
      }
   }
}
