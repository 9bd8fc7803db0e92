/*
 * Concrete binding for the receive-history screen. With nothing to bind, its dirty-flag word only
 * records whether a rebind was requested: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.quabebex.phonecloneapp.phonetransfer.R;

public class FragmentTransferReceiveBindingImpl extends FragmentTransferReceiveBinding {

    /**
     * Maps the four referenced view ids to slot numbers 1 to 4, one for each view field of the
     * parent class.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_transfer_list, 1);
        sViewsWithIds.put(R.id.lly_btns_delete, 2);
        sViewsWithIds.put(R.id.tv_btn_delete_history, 3);
        sViewsWithIds.put(R.id.tv_btn_delete_history_and_file, 4);
    }

    public FragmentTransferReceiveBindingImpl(DataBindingComponent bindingComponent, View root,
            LinearLayout llyBtnsDelete, RecyclerView rvTransferList, TextView tvBtnDeleteHistory,
            TextView tvBtnDeleteHistoryAndFile) {
        super(bindingComponent, root, llyBtnsDelete, rvTransferList, tvBtnDeleteHistory,
                tvBtnDeleteHistoryAndFile);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag this binding uses; once set, hasPendingBindings returns
            // true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change notice is ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        // The lock matches the one in invalidateAll and hasPendingBindings, so the flag is read
        // and written under the same monitor.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
