/*
 * Lets one Function0 class serve three FileTransportsFragmentActivity request factories, each
 * given the stored activity.
 */
package com.x.mylibrary.conn.ui.activity;

import kotlin.jvm.functions.Function0;

// Runs one of several FileTransportsFragmentActivity lambda bodies, chosen by index.
public final class FileTransportsFragmentActivityGetter implements Function0 {
   public final int index;
   public final FileTransportsFragmentActivity activity;

   public FileTransportsFragmentActivityGetter(FileTransportsFragmentActivity activity, int index) {
      this.index = index;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      // Index 0 calls createSendFilesRequest and 1 calls createFileExploreRequest. Any other
      // value, such as 2 or 7, calls createDownloadFilesRequest.
      switch (this.index) {
         case 0:
            return FileTransportsFragmentActivity.createSendFilesRequest(this.activity);
         case 1:
            return FileTransportsFragmentActivity.createFileExploreRequest(this.activity);
         default:
            return FileTransportsFragmentActivity.createDownloadFilesRequest(this.activity);
      }
   }
}
