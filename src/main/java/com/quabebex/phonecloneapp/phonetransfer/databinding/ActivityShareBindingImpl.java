/*
 * Binds the share screen: a QR code area found by ID, plus an included layout_titlebar_2 bound by
 * a child LayoutTitlebar2Binding. The constructor fills six slots, exposes the title bar and two
 * TextViews, links the child and calls invalidateAll. The screen binds no expressions, so
 * invalidation, pending checks, the lifecycle owner and each binding pass are forwarded to the
 * child.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public class ActivityShareBindingImpl extends ActivityShareBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Uses six slots: the root at 0 includes the title bar into slot 1, and IDs fill slots 2
        // to 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar_2"},
            new int[] {1},
            new int[] {com.quabebex.phonecloneapp.phonetransfer.R.layout.layout_titlebar_2});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.qrCodeLayout, 2);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.ivQrCode, 3);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.tvQRTips, 4);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.tvQrCodeDes, 5);
    }

    public ActivityShareBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 5 become tipsText and descText. Slots 2 and 3, the QR layout and image, are
        // located but not kept.
        super(bindingComponent, root
            , (com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutTitlebar2Binding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Links the title bar so it rebinds together with this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the full rebind. The child keeps its own flags, so it is invalidated
                // separately.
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
        // A child with pending work keeps this binding pending.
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
        // Shares the lifecycle owner with the title bar's LiveData observers.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutTitlebar2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutTitlebar2Binding TitleBar, int fieldId) {
        // Field id 0 from the title bar, local field 0, sets 0x1 and requests a rebind by
        // returning true.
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
            // Clears the flags and runs the child's pending bindings; no bit is tested here.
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
