/*
 * Concrete title-bar binding that keeps only statusBar, through its parent, and sets nothing on
 * any view. mDirtyFlags is read and written inside synchronized(this): invalidateAll raises it to
 * 1 and executeBindings clears it, and hasPendingBindings is true only in between.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.quabebex.phonecloneapp.phonetransfer.R;

public class LayoutTitlebarBindingArImpl extends LayoutTitlebarBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Five ids take slots 1 to 5 with status_bar first, although statusBar is the only view
        // field of the binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.iv_titlebar_back_btn, 2);
        sViewsWithIds.put(R.id.tv_titlebar_title, 3);
        sViewsWithIds.put(R.id.tv_titlebar_right, 4);
        sViewsWithIds.put(R.id.tv_titlebar_rightimg, 5);
    }

    public LayoutTitlebarBindingArImpl(DataBindingComponent bindingComponent, View root, View statusBar) {
        super(bindingComponent, root, statusBar);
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
     * Ignores its arguments and returns true for any variableId.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every field, so no field change leads to a rebind here.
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
