/*
 * Binds the select-and-send screen, which holds a container found by ID and an included
 * layout_select_page_title bound by a child LayoutSelectPageTitleBinding. The constructor maps
 * three slots, links the child and calls invalidateAll. Every later invalidate, pending check,
 * lifecycle change and binding pass is handed on to that child, because the screen itself binds no
 * expressions.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public class ActivitySelectAndSendBindingImpl extends ActivitySelectAndSendBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Uses three slots: the root at 0, the included title at 1 and fl_container at 2, which is
        // found but kept in no field.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_select_page_title"},
            new int[] {1},
            new int[] {com.quabebex.phonecloneapp.phonetransfer.R.layout.layout_select_page_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.fl_container, 2);
    }

    public ActivitySelectAndSendBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySelectAndSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutSelectPageTitleBinding) bindings[1]
            );
        // Makes the title binding a child of this one so it is rebound with it.
        setContainedBinding(this.titleBar);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. The child is invalidated separately because it
                // tracks its own flags.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child keeps this binding pending as well.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
                boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the title's LiveData observers follow the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only slot, reserved for the title binding.
                return onChangeTitleBar((com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutSelectPageTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutSelectPageTitleBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No bit is read: the pass clears the flags, then runs the child's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
