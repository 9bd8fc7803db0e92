/*
 * Turns a captured progress count into a FileTransferDialogState update for either the download
 * fragment or the send fragment.
 */
package com.x.mylibrary.conn.ui.fragment;

import com.x.mylibrary.data.FileTransferDialogState;

import kotlin.jvm.functions.Function1;

// Updates the transfer dialog progress; index selects download or send.
public final class FileProgressFunction implements Function1 {
   public final int index;
   /**
    * Held as a primitive long and passed unchanged to the chosen update method.
    */
   public final long progress;

   public FileProgressFunction(long progress, int index) {
      this.index = index;
      this.progress = progress;
   }

   @Override
   public final Object invoke(Object state) {
      // Index 0 updates download progress; every other index updates send progress.
      switch (this.index) {
         case 0:
            return FileDownloadFragment$handlerFile$1$2$onProgressUpdate$1.updateDownloadProgress(this.progress,
                  (FileTransferDialogState) state);
         default:
            return FileSenderFragment$handlerFile$1$2.updateSendProgress(this.progress,
                  (FileTransferDialogState) state);
      }
   }
}
