/*
 * Turns a captured FileExploreFile into a FileTransferDialogState update that starts that file in
 * either the download fragment or the send fragment.
 */
package com.x.mylibrary.conn.ui.fragment;

import com.garsadex.transfer.transferproto.fileexplore.model.FileExploreFile;
import com.x.mylibrary.data.FileTransferDialogState;

import kotlin.jvm.functions.Function1;

// Marks a file as started in the dialog state; index selects download or send.
public final class FileStartFileFunction implements Function1 {
   public final int index;
   /**
    * Passed uncast to whichever start method the index picks.
    */
   public final FileExploreFile file;

   public FileStartFileFunction(FileExploreFile file, int index) {
      this.index = index;
      this.file = file;
   }

   @Override
   public final Object invoke(Object state) {
      // Index 0 calls startDownloadFile and any other index calls startSendFile. The argument must
      // be a FileTransferDialogState or the cast throws.
      switch (this.index) {
         case 0:
            return FileDownloadFragment$handlerFile$1$2$onStartFile$1.startDownloadFile(this.file,
                  (FileTransferDialogState) state);
         default:
            return FileSenderFragment$handlerFile$1$2.startSendFile(this.file,
                  (FileTransferDialogState) state);
      }
   }
}
