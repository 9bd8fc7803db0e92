package com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.quabebex.phonecloneapp.phonetransfer.util.ListResultListener;

import java.util.List;

public final class FileTransferResultCallback implements ListResultListener, ActivityResultCallback {
    public final int classId;
    public final Object target;

    public FileTransferResultCallback(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // com.quabebex.phonecloneapp.phonetransfer.util.ListResultListener
    public final void onResult(List list) {
        switch (this.classId) {
            case 0:
                FileTransferViewModel$getSystemDocuments$1.launchDocumentLoad((FileTransferViewModel) this.target, list);
                return;
            case 1:
                FileTransferViewModel$getSystemMusics$1.launchMusicLoad((FileTransferViewModel) this.target, list);
                return;
            case 2:
                FileTransferViewModel$getSystemPhotos$1.launchPhotoLoad((FileTransferViewModel) this.target, list);
                return;
            default:
                FileTransferViewModel$getSystemVideos$1.launchVideoLoad((FileTransferViewModel) this.target, list);
                return;
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        FileTransferActivity.handleActivityResult((FileTransferActivity) this.target, (ActivityResult) obj);
    }
}
