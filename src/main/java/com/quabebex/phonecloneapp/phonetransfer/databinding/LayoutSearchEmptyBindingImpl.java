/*
 * Concrete form of LayoutSearchEmptyBinding that binds no data to tvSave. Its only state is
 * mDirtyFlags, written and read under the instance lock. invalidateAll raises it to 1 and
 * schedules a rebind, hasPendingBindings reports it, and executeBindings lowers it to 0.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.quabebex.phonecloneapp.phonetransfer.R;

public class LayoutSearchEmptyBindingImpl extends LayoutSearchEmptyBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Single entry: tv_save takes slot 1.
        sViewsWithIds.put(R.id.tv_save, 1);
    }

    public LayoutSearchEmptyBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatTextView tvSave) {
        super(bindingComponent, root, tvSave);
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

    /**
     * Neither argument is read or kept, and every call returns true whatever variableId is given.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every field, so field changes never schedule a rebind through this path.
     */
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
