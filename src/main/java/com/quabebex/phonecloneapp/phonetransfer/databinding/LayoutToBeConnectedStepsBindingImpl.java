/*
 * Concrete binding for the steps layout. It has no variables and no observed fields, so its only
 * state is a one-bit dirty mask: invalidateAll sets it and executeBindings clears it without
 * touching any view.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public class LayoutToBeConnectedStepsBindingImpl extends LayoutToBeConnectedStepsBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.iv_steps, 1);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.tv_steps, 2);
    }

    public LayoutToBeConnectedStepsBindingImpl(DataBindingComponent component, View view, AppCompatImageView ivSteps,
            AppCompatTextView tvSteps) {
        super(component, view, ivSteps, tvSteps);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class sets; a parent binding's invalidateAll reaches
                // here through its step fields.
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
        // Always false, since the superclass registers zero local fields.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole rebind; no view is set here.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;
}
