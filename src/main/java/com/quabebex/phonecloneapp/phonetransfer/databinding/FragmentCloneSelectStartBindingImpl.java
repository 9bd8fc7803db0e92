/*
 * Concrete binding with no variables, includes or observed fields, so its dirty mask only ever
 * holds the full-invalidation bit 0x1.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;

public class FragmentCloneSelectStartBindingImpl extends FragmentCloneSelectStartBinding  {

    public FragmentCloneSelectStartBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag: invalidateAll sets it, and the pass scheduled by
                // requestRebind clears it.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No objects are observed, so every change notification returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the mask is the whole bind step, and hasPendingBindings then reports false
        // until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
