/*
 * Lets one Function0 class serve three FileTransportActivity factories, each given the stored
 * activity.
 */
package com.x.mylibrary.conn.ui.activity;

import kotlin.jvm.functions.Function0;

// Runs one of several FileTransportActivity lambda bodies, chosen by index.
public final class FileTransportActivityGetter implements Function0 {
   public final int index;
   public final FileTransportActivity activity;

   public FileTransportActivityGetter(FileTransportActivity activity, int index) {
      this.index = index;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      // Index 0 calls createFileExplore and 1 calls createFileTransfer. Any other value, for
      // example 2 or 9, calls createConnectionDialog.
      switch (this.index) {
         case 0:
            return FileTransportActivity.createFileExplore(this.activity);
         case 1:
            return FileTransportActivity.createFileTransfer(this.activity);
         default:
            return FileTransportActivity.createConnectionDialog(this.activity);
      }
   }
}
