/*
 * Concrete binding for the search-list layout that only tracks whether a rebind is pending;
 * rvDevice is stored by the parent and never touched here. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under synchronized(this), so calls from different threads see
 * one value.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.quabebex.phonecloneapp.phonetransfer.R;

public class LayoutSearchListBindingImpl extends LayoutSearchListBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // rv_device is the only id in the table and gets slot 1.
        sViewsWithIds.put(R.id.rv_device, 1);
    }

    public LayoutSearchListBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView rvDevice) {
        super(bindingComponent, root, rvDevice);
    }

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

    /**
     * Clearing the flag is the whole bind step. After it, hasPendingBindings returns false until
     * invalidateAll is called again.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    public long mDirtyFlags;
}
