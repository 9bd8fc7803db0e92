/*
 * Concrete binding for the title-bar layout with the same five-entry id table as
 * LayoutTitlebarBindingArImpl. It stores statusBar through LayoutTitlebarBinding and performs no
 * binding. A dirty flag under the instance lock records whether invalidateAll has been called
 * since the last executeBindings.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.quabebex.phonecloneapp.phonetransfer.R;

public class LayoutTitlebarBindingImpl extends LayoutTitlebarBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.iv_titlebar_back_btn, 2);
        sViewsWithIds.put(R.id.tv_titlebar_title, 3);
        sViewsWithIds.put(R.id.tv_titlebar_right, 4);
        sViewsWithIds.put(R.id.tv_titlebar_rightimg, 5);
    }

    public LayoutTitlebarBindingImpl(DataBindingComponent bindingComponent, View root, View statusBar) {
        super(bindingComponent, root, statusBar);
    }

    /**
     * Sets the flag to 1 inside the lock so other threads see it, then asks ViewDataBinding to
     * schedule a rebind.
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

    /**
     * The rebind consists only of resetting the flag to 0; no view is updated.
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
