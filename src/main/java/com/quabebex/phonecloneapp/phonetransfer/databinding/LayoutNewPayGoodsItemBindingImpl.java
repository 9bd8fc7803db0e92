/*
 * Concrete binding for a pay-goods item layout that holds one view reference, vItemLayer, passed
 * straight to its parent constructor. It binds no data. Its only state is a long dirty flag
 * guarded by the instance lock: invalidateAll sets it, hasPendingBindings reports it, and
 * executeBindings clears it and does nothing else.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.quabebex.phonecloneapp.phonetransfer.R;

public class LayoutNewPayGoodsItemBindingImpl extends LayoutNewPayGoodsItemBinding  {

    /**
     * Maps four layout view ids to slot numbers 1 to 4, filled once in the static block when the
     * class loads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_item_layer, 1);
        sViewsWithIds.put(R.id.tv_item_title, 2);
        sViewsWithIds.put(R.id.tv_item_subtitle, 3);
        sViewsWithIds.put(R.id.iv_item_price_reduction, 4);
    }

    public LayoutNewPayGoodsItemBindingImpl(DataBindingComponent bindingComponent, View root, View vItemLayer) {
        super(bindingComponent, root, vItemLayer);
    }

    /**
     * Sets the flag to 1 before calling requestRebind, so hasPendingBindings reports a pending
     * rebind until executeBindings resets it to 0.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    public long mDirtyFlags;
}
