/*
 * Bundles seven unrelated callback interfaces into one class that passes each event, along with a
 * single target object, to a static handler. Only onItemClick reads classId: 1 goes to
 * SelectCloneAppFragment, 2 to SelectPhoneListAdapter, and any other value, 0 included, to
 * DeviceListAdapter. Every other callback ignores the id and casts target to the type its handler
 * expects. So an instance works only through the interface that matches the object it was built
 * with.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.select;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.ModelManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.simple.overseas.abtest.AbTestManager;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.listeners.DataListener;
import com.quabebex.phonecloneapp.phonetransfer.ui.dialog.NewerAssessDialog;
import com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select.SelectCloneAppFragment;
import com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select.SelectPhoneListAdapter;
import com.quabebex.phonecloneapp.phonetransfer.ui.receive.adapter.DeviceListAdapter;
import com.willy.ratingbar.BaseRatingBar;

import java.io.File;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.tasks.TasksKt;

import listeners.ItemClickListener;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

public final class SelectDelegateListener implements ActivityResultCallback, ItemClickListener, FileDownloadTask.Callback, BaseRatingBar.OnRatingChangeListener, EventListener.Factory, OnCompleteListener, DataListener {
    public final int classId;
    /**
     * Its type depends on which interface the instance is registered through: a fragment or
     * adapter, an EventListener, a CompletableDeferred, a NewerAssessDialog, a Function0 or a
     * List.
     */
    public final Object target;

    public SelectDelegateListener(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // listeners.ItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (this.classId) {
            case 1:
                SelectCloneAppFragment.onItemClick((SelectCloneAppFragment) this.target, baseQuickAdapter, view, i);
                return;
            case 2:
                SelectPhoneListAdapter.onItemClick((SelectPhoneListAdapter) this.target, baseQuickAdapter, view, i);
                return;
            default:
                DeviceListAdapter.handleItemClick((DeviceListAdapter) this.target, baseQuickAdapter, view, i);
                return;
        }
    }

    @Override // okhttp3.EventListener.Factory
    public final EventListener create(Call call) {
        // Each Call is passed with the wrapped EventListener to Util.b, and its result is returned
        // as the listener for that call.
        return Util.b((EventListener) this.target, call);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // The activity result is cast to String, so this callback fits only a launcher whose
        // result type is String.
        SelectFragment.onResultReceived((SelectFragment) this.target, (String) obj);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        // The finished Task and the target CompletableDeferred are handed to TasksKt.b together.
        TasksKt.b((CompletableDeferred) this.target, task);
    }

    @Override // com.willy.ratingbar.BaseRatingBar.OnRatingChangeListener
    public final void onRatingChange(BaseRatingBar baseRatingBar, float rating, boolean fromUser) {
        NewerAssessDialog.onRatingChanged((NewerAssessDialog) this.target, baseRatingBar, rating, fromUser);
    }

    @Override // com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.listeners.DataListener
    public final void onReceivedData(Map map) {
        // The received map goes, with the target cast to Function0, to
        // AbTestManager.handleResultMap.
        AbTestManager.handleResultMap((Function0) this.target, map);
    }

    @Override // com.facebook.appevents.internal.FileDownloadTask.Callback
    public final void onComplete(File file) {
        ((ModelManager.TaskHandler.Companion) null).b((List) this.target, file);
    }
}
