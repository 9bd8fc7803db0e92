/*
 * Generic click listener carrying an owner and two extra values, reused for adapter rows and
 * permission items. For adapter rows the owner is the adapter, the first value the row's
 * SendFileBean and the second its view holder. For permission items the owner is a Function0, the
 * first value the permission activity and the second a list.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.transfer;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabebex.phonecloneapp.phonetransfer.ui.data.SendFileBean;
import com.quabebex.phonecloneapp.phonetransfer.ui.psermissions.PermissionRequestActivity;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class TransferNewAdapterClickListener implements View.OnClickListener {
    // Selects which handler this listener dispatches to
    public final int classId;
    public final Object target;
    public final Object first;
    public final Object second;

    public TransferNewAdapterClickListener(Object target, int i, Object first, Object second) {
        this.classId = i;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        int i = this.classId;
        Object targetObject = this.target;
        // Fields are read into locals once, and each is cast only inside the case that uses it, so
        // values a case does not use are never type-checked.
        Object secondObject = this.second;
        Object firstObject = this.first;
        switch (i) {
            case 0:
                TransferNewAdapter.onTitleItemClick((TransferNewAdapter) targetObject, (SendFileBean) firstObject, (BaseViewHolder) secondObject, view);
                return;
            case 1:
                TransferNewAdapter.onFileItemClick((TransferNewAdapter) targetObject, (SendFileBean) firstObject, (BaseViewHolder) secondObject, view);
                return;
            default:
                // Any selector above 1 lands here. It reads the field directly rather than the
                // local copy, which holds the same reference.
                PermissionRequestActivity.onPermissionItemClick((Function0) targetObject, (PermissionRequestActivity) firstObject, (List) this.second, view);
                return;
        }
    }
}
