/*
 * Binds the picture-selection screen, whose layout embeds the file-list layout, and keeps the two
 * in step. A dirty-flag word records pending work: invalidateAll sets the full-rebind bit and also
 * invalidates the embedded binding, and a change reported for that binding sets the other bit
 * through onFieldChange. executeBindings clears the word and then runs the embedded binding's own
 * pending work. hasPendingBindings answers true if either this binding or the embedded one has
 * work queued.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quabebex.phonecloneapp.phonetransfer.R;

public class FragmentSelectPictureBindingImpl extends FragmentSelectPictureBinding {

    /**
     * Describes the single include: the embedded file-list layout takes slot 1 under the root at
     * index 0, and the argument 5 sizes the table for slots 0 to 4, matching the numbers used here
     * and below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_file_list"},
            new int[] {1},
            new int[] {R.layout.layout_file_list});
        // Pairs the view ids that need a reference with slot numbers 2 to 4, after the include's
        // slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_select_number, 2);
        sViewsWithIds.put(R.id.tv_btn_select_all, 3);
        sViewsWithIds.put(R.id.view_list_bg, 4);
    }

    public FragmentSelectPictureBindingImpl(DataBindingComponent bindingComponent, View root,
            LayoutFileListBinding layoutFileList, TextView tvBtnSelectAll, TextView tvSelectNumber,
            View viewListBg) {
        super(bindingComponent, root, layoutFileList, tvBtnSelectAll, tvSelectNumber, viewListBg);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The embedded binding is invalidated as well, so its views are redone in the same pass
        // rather than left stale.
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
        // Work queued only in the embedded binding still counts, so a caller waiting for a settled
        // view also waits for the file list.
        if (layoutFileList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutFileList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutFileList((LayoutFileListBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole embedded binding, marks this binding dirty; any other field id is
     * reported as not handled.
     */
    private boolean onChangeLayoutFileList(LayoutFileListBinding LayoutFileList, int fieldId) {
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
            mDirtyFlags = 0;
        }
        // Runs the embedded binding's pending work after this binding's flags are cleared.
        executeBindingsOn(layoutFileList);
    }
    // dirty flags: 0x1 = included file list changed, 0x2 = full rebind requested
    public long mDirtyFlags;
}
