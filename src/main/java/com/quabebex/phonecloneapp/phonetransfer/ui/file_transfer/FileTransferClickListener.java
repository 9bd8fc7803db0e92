/*
 * Sends a click to one of four FileTransferActivity handlers by the id fixed at construction: 0
 * pick, 1 send, 2 share, and any other id, such as 3 or 7, the tab handler. The clicked view is
 * passed on unchanged along with the activity.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer;

import android.view.View;

public final class FileTransferClickListener implements View.OnClickListener {
    public final int classId;
    public final FileTransferActivity activity;

    public FileTransferClickListener(FileTransferActivity fileTransferActivity, int i) {
        this.classId = i;
        this.activity = fileTransferActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                FileTransferActivity.onPickClick(this.activity, view);
                return;
            case 1:
                FileTransferActivity.onSendClick(this.activity, view);
                return;
            case 2:
                FileTransferActivity.onShareClick(this.activity, view);
                return;
            default:
                FileTransferActivity.onTabClick(this.activity, view);
                return;
        }
    }
}
