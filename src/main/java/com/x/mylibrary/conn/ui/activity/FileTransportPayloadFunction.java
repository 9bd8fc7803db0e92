/*
 * Turns a captured first-launch payload into a state-update function that takes the current
 * FileTransportActivityState.
 */
package com.x.mylibrary.conn.ui.activity;

import com.x.mylibrary.data.FileTransportData;

import kotlin.jvm.functions.Function1;

// Applies first-launch data to the activity state; index selects the owning activity.
public final class FileTransportPayloadFunction implements Function1 {
   public final int index;
   /**
    * Kept as Object and passed on uncast, so the receiving method sets its expected type.
    */
   public final Object payload;

   public FileTransportPayloadFunction(Object payload, int index) {
      this.index = index;
      this.payload = payload;
   }

   @Override
   public final Object invoke(Object state) {
      // Index 0 routes to the single-activity init method and any other index to the fragments
      // activity's one.
      switch (this.index) {
         case 0:
            return FileTransportActivity$firstLaunchInitData$2.applyInitData(this.payload,
                  (FileTransportData.Companion.FileTransportActivityState) state);
         default:
            return FileTransportsFragmentActivity$firstLaunchInitData$1.applyFragmentsInitData(this.payload,
                  (FileTransportData.Companion.FileTransportActivityState) state);
      }
   }
}
