/*
 * Ties the clone-select screen's two included layouts, a title bar and a file list, into one
 * binding that tracks when they need binding again. A bit mask, mDirtyFlags, records which include
 * changed (0x1 title bar, 0x2 file list) and uses 0x4 for a full invalidation. onFieldChange sets
 * bits and hasPendingBindings reads them. executeBindings clears the mask and then pushes bindings
 * into both includes. invalidateAll and setLifecycleOwner fan out to the includes in the same
 * order, title bar then file list, and every access to the mask happens inside synchronized(this).
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quabebex.phonecloneapp.phonetransfer.R;

public class FragmentCloneSelectBindingImpl extends FragmentCloneSelectBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Names, slot indices and layout ids pair up by position, so layout_titlebar_2 fills slot
        // 1 and layout_file_list fills slot 2, both under the root at slot 0. The table size of 5
        // also covers the two views mapped below at slots 3 and 4.
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar_2", "layout_file_list"},
            new int[] {1, 2},
            new int[] {R.layout.layout_titlebar_2,
                R.layout.layout_file_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_list_bg, 3);
        sViewsWithIds.put(R.id.tv_sure, 4);
    }

    public FragmentCloneSelectBindingImpl(DataBindingComponent bindingComponent, View root,
            LayoutFileListBinding layoutFileList, LayoutTitlebar2Binding layoutTitlebar2, TextView tvSure,
            View viewListBg) {
        super(bindingComponent, root, layoutFileList, layoutTitlebar2, tvSure, viewListBg);
    }

    @Override
    public final void invalidateAll() {
        // Assigning 0x4 rather than OR-ing drops any per-include bits; each include is then
        // invalidated directly before requestRebind schedules one pass.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        layoutTitlebar2.invalidateAll();
        layoutFileList.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The own mask is checked first, then each include, and the first one with work ends the
        // check.
        if (layoutTitlebar2.hasPendingBindings()) {
            return true;
        }
        if (layoutFileList.hasPendingBindings()) {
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
        layoutTitlebar2.setLifecycleOwner(lifecycleOwner);
        layoutFileList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is the title bar and 1 is the file list; any other id returns false and records
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitlebar2((com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutTitlebar2Binding) object, fieldId);
            case 1 :
                return onChangeLayoutFileList((com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutFileListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitlebar2(com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutTitlebar2Binding LayoutTitlebar2, int fieldId) {
        // Only fieldId 0 counts: starting from 0, a title bar change gives 0x1, and a later file
        // list change makes it 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFileList(com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutFileListBinding LayoutFileList, int fieldId) {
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
            // The mask is reset before the includes bind, so a change raised during their binding
            // sets fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        // Binding Calls
        executeBindingsOn(layoutTitlebar2);
        executeBindingsOn(layoutFileList);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): layoutTitlebar2
        flag 1 (0x2L): layoutFileList
        flag 2 (0x4L): null
    flag mapping end*/
}
