/*
 * Passes a loaded media list to the loader routine for FileTransferViewModel picked by the id set
 * at construction, so one class serves three query callbacks.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer;

import com.quabebex.phonecloneapp.phonetransfer.util.ListResultListener;

import java.util.List;

/**
 * The media query results of the loaders: 1 music (SystemMusicsLoader), 2 photos
 * (SystemPhotosLoader), any other videos. Documents arrive through loadSystemDocuments' own lambda.
 */
public final class FileTransferResultCallback implements ListResultListener {
    public final int classId;
    /**
     * Held as Object but cast to FileTransferViewModel in every branch, so a target of another
     * type fails with ClassCastException only when onResult runs.
     */
    public final Object target;

    public FileTransferResultCallback(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // com.quabebex.phonecloneapp.phonetransfer.util.ListResultListener
    public final void onResult(List list) {
        switch (this.classId) {
            case 1:
                SystemMusicsLoader.launchMusicLoad((FileTransferViewModel) this.target, list);
                return;
            case 2:
                SystemPhotosLoader.launchPhotoLoad((FileTransferViewModel) this.target, list);
                return;
            // Id 0 lands here too, and the same view model is passed as both the first and the
            // second argument.
            default:
                LoadSystemVideosKt.onVideosLoaded((FileTransferViewModel) this.target, (FileTransferViewModel) this.target, list);
                return;
        }
    }
}
