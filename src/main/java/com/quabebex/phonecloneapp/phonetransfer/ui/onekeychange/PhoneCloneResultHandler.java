/*
 * Serves two unrelated callback kinds through one class. onResult sends a loaded path list to one
 * of four FileCloneViewModel completion methods, covering documents, music, photos and videos,
 * chosen by the selector. onActivityResult ignores the selector and sends an ActivityResult to
 * PhoneCloneActivity. Which one is used decides what the untyped owner must be.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.quabebex.phonecloneapp.phonetransfer.util.ListResultListener;

import java.util.List;

public final class PhoneCloneResultHandler implements ListResultListener, ActivityResultCallback {

    public final int selector;
    /**
     * Typed as Object because its real class depends on use: it must be a FileCloneViewModel when
     * onResult is called and a PhoneCloneActivity when onActivityResult is called, otherwise the
     * cast throws ClassCastException.
     */
    public final Object owner;

    public PhoneCloneResultHandler(Object owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public void onResult(List list) {
        switch (this.selector) {
            case 0:
                FileCloneViewModel$getSystemDocuments$1.onLocalPathsLoaded(
                        (FileCloneViewModel) this.owner, list);
                return;
            case 1:
                FileCloneViewModel$getSystemMusics$1.onLocalPathsLoaded(
                        (FileCloneViewModel) this.owner, list);
                return;
            case 2:
                FileCloneViewModel$getSystemPhotos$1.onLocalPathsLoaded(
                        (FileCloneViewModel) this.owner, list);
                return;
            // Selector 3 and any value outside 0 to 2 load videos.
            default:
                FileCloneViewModel$getSystemVideos$1.onLocalPathsLoaded(
                        (FileCloneViewModel) this.owner, list);
                return;
        }
    }

    /**
     * The selector is not read here, so any selector value behaves the same on this path.
     */
    @Override
    public void onActivityResult(Object obj) {
        PhoneCloneActivity.onPermissionResult((PhoneCloneActivity) this.owner, (ActivityResult) obj);
    }
}
