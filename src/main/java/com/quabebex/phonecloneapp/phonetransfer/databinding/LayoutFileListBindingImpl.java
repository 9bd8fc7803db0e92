/*
 * Concrete binding for the file-list layout, used on its own or as the embedded list of the
 * picture-selection screen, whose invalidateAll and executeBindings call into this one. It binds
 * nothing, so its single dirty bit only marks a requested rebind until executeBindings clears it.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.quabebex.phonecloneapp.phonetransfer.R;

public class LayoutFileListBindingImpl extends LayoutFileListBinding {

    /**
     * Maps the list and three other view ids to slots 1 to 4; only the list has a field in the
     * parent class.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_file_list, 1);
        sViewsWithIds.put(R.id.iv_nodata, 2);
        sViewsWithIds.put(R.id.tv_nodate, 3);
        sViewsWithIds.put(R.id.group_nodate, 4);
    }

    public LayoutFileListBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView rvFileList) {
        super(bindingComponent, root, rvFileList);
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
            // A set bit here also makes the picture-selection binding report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so this returns false for every field.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
