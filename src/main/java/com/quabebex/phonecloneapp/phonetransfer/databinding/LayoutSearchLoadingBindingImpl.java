/*
 * Concrete binding for the loading layout that keeps pagLoadingLarge through its parent and sets
 * nothing on it. A single dirty flag, guarded by the instance lock, records whether invalidateAll
 * has run since the last executeBindings, and hasPendingBindings returns exactly that.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.quabebex.phonecloneapp.phonetransfer.R;

import org.libpag.PAGView;

public class LayoutSearchLoadingBindingImpl extends LayoutSearchLoadingBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // pag_loading_large is mapped to slot 1.
        sViewsWithIds.put(R.id.pag_loading_large, 1);
    }

    public LayoutSearchLoadingBindingImpl(DataBindingComponent bindingComponent, View root, PAGView pagLoadingLarge) {
        super(bindingComponent, root, pagLoadingLarge);
    }

    /**
     * Writes 1 into mDirtyFlags while holding the lock, then calls requestRebind outside it. The
     * flag stays 1 until executeBindings resets it.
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

    /**
     * Accepts any id and value without storing them, and returns true in every case.
     */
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
