/*
 * Turns a captured message into a state-update function. invoke takes the current
 * FileTransportActivityState and returns whatever the chosen activity's method returns.
 */
package com.x.mylibrary.conn.ui.activity;

import com.x.mylibrary.data.FileTransportData;

import kotlin.jvm.functions.Function1;

// Applies a message to the activity state; index selects the owning activity.
public final class FileTransportMessageFunction implements Function1 {
   public final int index;
   public final FileTransportData.Companion.Message message;

   public FileTransportMessageFunction(FileTransportData.Companion.Message message, int index) {
      this.index = index;
      this.message = message;
   }

   @Override
   public final Object invoke(Object state) {
      // Index 0 uses FileTransportActivity.updateStateWithMessage and any other index uses
      // FileTransportsFragmentActivity.applyMessageToState. An argument that is not a
      // FileTransportActivityState throws ClassCastException.
      switch (this.index) {
         case 0:
            return FileTransportActivity.updateStateWithMessage(this.message,
                  (FileTransportData.Companion.FileTransportActivityState) state);
         default:
            return FileTransportsFragmentActivity.applyMessageToState(this.message,
                  (FileTransportData.Companion.FileTransportActivityState) state);
      }
   }
}
