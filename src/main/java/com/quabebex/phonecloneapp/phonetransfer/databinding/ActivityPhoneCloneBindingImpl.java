/*
 * Binds the phone-clone screen, whose only live part is an included title bar handled by a child
 * LayoutTitlebar2Binding. The constructor finds the views by ID, links the child with
 * setContainedBinding and forces a first bind through invalidateAll. Invalidation, pending checks,
 * the lifecycle owner and executeBindings are all forwarded to the child. This binding has no
 * expressions of its own; its dirty bits only decide whether a pass is needed.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public class ActivityPhoneCloneBindingImpl extends ActivityPhoneCloneBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Uses thirteen slots, one per entry of the bindings array. The root at index 0 includes
        // layout_titlebar_2, whose binding is stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar_2"},
            new int[] {1},
            new int[] {com.quabebex.phonecloneapp.phonetransfer.R.layout.layout_titlebar_2});
        // Slots 2 to 12 are found by ID. Only slots 3 and 7 are kept as fields; the rest are
        // located but not exposed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.cl_container, 2);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.constraintlayout_old, 3);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.iv_function_oldright, 4);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.tv_function_old, 5);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.tv_function_discribe, 6);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.constraintlayout_new, 7);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.iv_function_newright, 8);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.tv_function_new, 9);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.tv_function_new_discribe, 10);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.iv_center, 11);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.fl_banner, 12);
    }

    public ActivityPhoneCloneBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneCloneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 is passed as constraintLayoutNew and slot 3 as constraintLayoutOld, following the
        // superclass parameter order.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutTitlebar2Binding) bindings[1]
            );
        // Links the title bar as a child so it is rebound as part of this binding.
        setContainedBinding(this.titleBar);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone marks a full rebind. The child gets its own invalidateAll next,
                // because its state lives in its own flags.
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
        // Pending work in the child counts as this binding's, even when no bit is set here.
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
        // Makes the title bar observe LiveData with the same owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the title bar registration, the single slot reserved by the 1
            // passed to the superclass constructor.
            case 0 :
                return onChangeTitleBar((com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutTitlebar2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutTitlebar2Binding TitleBar, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true, so a rebind is requested.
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
            // No flag is read: a pass only clears the flags and runs the child's pending bindings.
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
