/*
 * Produces one of the list objects built by FileTransferActivity, chosen by the id fixed at
 * construction: 0 the tab list, 1 the file list, and any other id the selected list. Each invoke
 * calls the activity's factory again rather than reusing an earlier result.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer;

import kotlin.jvm.functions.Function0;

public final class FileTransferSupplier implements Function0 {
    public final int classId;
    public final FileTransferActivity activity;

    public FileTransferSupplier(FileTransferActivity fileTransferActivity, int i) {
        this.classId = i;
        this.activity = fileTransferActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return FileTransferActivity.createTabList(this.activity);
            case 1:
                return FileTransferActivity.createFileList(this.activity);
            default:
                return FileTransferActivity.createSelectedList(this.activity);
        }
    }
}
