/*
 * Fills the pay screen binding from a six-slot walk of its tree, with the root at slot 0. Four
 * views become base-class fields, and the function-list container is only cast. One dirty bit
 * marks requested refreshes, and executeBindings only clears it, since there are no variables or
 * includes.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ActivityPayBindingImpl extends ActivityPayBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 are taken, and each must be unique and below 6, the array size used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.iv_pay_close_btn, 1);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.lly_pay_functions, 2);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.rv_pay_goods, 3);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.tv_pay_tip, 4);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.tv_pay_buy_btn, 5);
    }

    public ActivityPayBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the close icon, 3 the goods list, 5 the buy button and 4 the tip, matching the
        // base constructor's parameter order.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // type check of a view the binding does not keep
        LinearLayout llyPayFunctions = (LinearLayout) bindings[2];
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
        // No variables exist, so every id is ignored and true is returned.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
