/*
 * Wraps a fragment worker as a Runnable so it can be submitted to an executor; run casts the
 * stored target and calls the matching static task method.
 */
package com.garsadex.transfer.transferproto.filetransfer;

public final class FileFragmentRunnable implements Runnable {
    public final Object target;
    // 0 runs a fragment downloader, anything else a fragment sender
    public final int kind;


    public FileFragmentRunnable(
            final Object target,
            final int kind
    ) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // The target must match the kind: a mismatched object throws ClassCastException only when
        // run is called, not at construction.
        switch (this.kind) {
            case 0:
                FileDownloader.SingleFileDownloader.SingleFileFragmentDownloader.runDownloadTask((FileDownloader.SingleFileDownloader.SingleFileFragmentDownloader) this.target);
                return;
            default:
                FileSender.SingleFileSender.SingleFileFragmentSender.runSendTask((FileSender.SingleFileSender.SingleFileFragmentSender) this.target);
                return;
        }
    }
}
