/*
 * Binds the transfer screen. A title container at slot 1 holds two included layouts: a title bar
 * bound by LayoutTitlebar2Binding and a connect-success panel bound by
 * LayoutConnectSuccessBinding. Tabs, edit and select-all controls, a ViewPager2 and a banner area
 * are found by ID. The constructor maps eighteen slots, links both children and calls
 * invalidateAll; with no expressions of its own, the screen forwards each invalidate, pending
 * check, lifecycle change and binding pass to both children. Local field 0 (bit 0x1) is the title
 * bar, local field 1 (bit 0x2) is the connect-success panel, and 0x4 is the full rebind.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public class ActivityTransferBindingImpl extends ActivityTransferBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Uses eighteen slots. Here the includes sit under index 1, the title container, rather
        // than the root, and land in slots 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"layout_titlebar_2", "layout_connect_success"},
            new int[] {2, 3},
            new int[] {com.quabebex.phonecloneapp.phonetransfer.R.layout.layout_titlebar_2, com.quabebex.phonecloneapp.phonetransfer.R.layout.layout_connect_success});
        // Slots 4 to 17 are filled by ID. All of them except 17, the banner area, are passed to
        // the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.iv_btn_back, 4);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.tv_title, 5);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.tv_btn_edit, 6);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.group_edit, 7);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.tv_btn_select_all_cancel, 8);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.tv_btn_select_all, 9);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.group_select_all, 10);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.tv_tab_sent, 11);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.tv_tab_received, 12);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.view_tab_cursor_sent, 13);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.view_tab_cursor_received, 14);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.vp_transfer, 15);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.tv_btn_send_continue, 16);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.fl_banner, 17);
    }

    public ActivityTransferBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout; a mismatch throws
        // ClassCastException here.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutConnectSuccessBinding) bindings[3]
            , (com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutTitlebar2Binding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
            );
        // Slot 1 has no ID entry, so it was located through its binding tag; that tag is cleared
        // here, as for the root.
        this.titleContainer.setTag(null);
        // Both included bindings become children, so they rebind as part of this one.
        setContainedBinding(this.connectSuccessLayout);
        setContainedBinding(this.titleBar);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 alone marks the full rebind. Each child is invalidated separately because it
                // keeps its own flags.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        connectSuccessLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either child with pending work keeps this binding pending.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (connectSuccessLayout.hasPendingBindings()) {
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
        titleBar.setLifecycleOwner(lifecycleOwner);
        // Both children observe LiveData with the same owner.
        connectSuccessLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutTitlebar2Binding) object, fieldId);
            // Local field 1 is the connect-success binding. Its handler sets bit 0x2, kept apart
            // from the title bar's 0x1.
            case 1 :
                return onChangeTitleBar2((com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutConnectSuccessBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutTitlebar2Binding TitleBar, int fieldId) {
        // Field id 0 sets 0x1 and returns true to request a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar2(com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutConnectSuccessBinding TitleBar2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No bit is tested: the flags are cleared, then the title bar and the connect-success
            // panel run their pending bindings, in that order.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
        executeBindingsOn(connectSuccessLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): connectSuccessLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
