/*
 * Lets one Function0 class serve six static factories of the download and send fragments, with
 * nothing captured besides the index.
 */
package com.x.mylibrary.conn.ui.fragment;

import kotlin.jvm.functions.Function0;

// Runs one of several file fragment lambda bodies, chosen by index.
public final class FileFragmentGetter implements Function0 {
   public final int index;

   public FileFragmentGetter(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke() {
      // Indexes 0 to 2 call FileDownloadFragment and 3 to 5 call FileSenderFragment. Any index
      // outside 0 to 4, such as 9 or -1, reaches createSendProgress.
      switch (this.index) {
         case 0:
            return FileDownloadFragment.createDownloadDialog();
         case 1:
            return FileDownloadFragment.createDownloadFileDescription();
         case 2:
            return FileDownloadFragment.createDownloadProgress();
         case 3:
            return FileSenderFragment.createSendDialog();
         case 4:
            return FileSenderFragment.createSendFileDescription();
         default:
            return FileSenderFragment.createSendProgress();
      }
   }
}
