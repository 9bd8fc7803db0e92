/*
 * Concrete binding for the send-history screen, with the same dirty-flag cycle as the receive
 * screen but three referenced views. invalidateAll sets bit 0x1 and requests a rebind,
 * hasPendingBindings reports whether that bit is set, and executeBindings clears it; no view is
 * changed because nothing is bound.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.quabebex.phonecloneapp.phonetransfer.R;

public class FragmentTransferSendBindingImpl extends FragmentTransferSendBinding {

    /**
     * Maps the three referenced view ids to slot numbers 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_transfer_list, 1);
        sViewsWithIds.put(R.id.lly_btns_delete, 2);
        sViewsWithIds.put(R.id.tv_btn_delete_history, 3);
    }

    public FragmentTransferSendBindingImpl(DataBindingComponent bindingComponent, View root,
            LinearLayout llyBtnsDelete, RecyclerView rvTransferList, TextView tvBtnDeleteHistory) {
        super(bindingComponent, root, llyBtnsDelete, rvTransferList, tvBtnDeleteHistory);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The flag is set before the rebind is requested, so hasPendingBindings already answers
        // true while the pass waits to run.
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
        // Nothing is observed, so change notices never mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
