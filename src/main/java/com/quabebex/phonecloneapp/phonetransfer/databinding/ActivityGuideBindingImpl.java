/*
 * Fills the guide screen binding from one tree walk that puts the root at slot 0 and the four
 * views with ids at slots 1 to 4. A single dirty bit tracks whether a refresh was requested.
 * Nothing is bound from data, so executeBindings only clears that bit and hasPendingBindings only
 * tests it.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ActivityGuideBindingImpl extends ActivityGuideBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.tv_guide_title, 1);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.tv_guide_tip, 2);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.iv_guide_tip_cover, 3);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.tv_guide_next_btn, 4);
    }

    public ActivityGuideBindingImpl(View root, DataBindingComponent bindingComponent) {
        // There are no includes, so null is passed and the array has 5 slots, one for the root and
        // four for the ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x1 and requests the first pass.
        invalidateAll();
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
    public final boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so every id is ignored and accepted.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because this binding observes no fields, so every change is reported
        // as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
