/*
 * Turns a captured handler name into a FileTransferDialogState update for either the download
 * fragment or the send fragment.
 */
package com.x.mylibrary.conn.ui.fragment;

import com.x.mylibrary.data.FileTransferDialogState;

import kotlin.jvm.functions.Function1;

// Updates the transfer dialog state with a name; index selects download or send.
public final class FileDialogHandlerFunction implements Function1 {
   public final int index;
   public final String handlerName;

   public FileDialogHandlerFunction(String handlerName, int index) {
      this.index = index;
      this.handlerName = handlerName;
   }

   @Override
   public final Object invoke(Object state) {
      // Index 0 goes to the download fragment's method and any other index to the send fragment's.
      // An argument that is not a FileTransferDialogState fails the cast with ClassCastException.
      switch (this.index) {
         case 0:
            return FileDownloadFragment$handlerFile$1$1.applyDownloadHandlerName(this.handlerName,
                  (FileTransferDialogState) state);
         default:
            return FileSenderFragment$handlerFile$1$1.applySendHandlerName(this.handlerName,
                  (FileTransferDialogState) state);
      }
   }
}
