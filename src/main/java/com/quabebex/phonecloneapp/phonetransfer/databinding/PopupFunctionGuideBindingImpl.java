/*
 * Concrete binding for the function-guide popup. The constructor passes two groups, two linear
 * layouts and two line views to PopupFunctionGuideBinding. The class itself keeps only a one-bit
 * dirty mask, with no variables or observed fields.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

public class PopupFunctionGuideBindingImpl extends PopupFunctionGuideBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight ids take slots 1 to 8; tv_click_phone_clone and tv_click_transfer are mapped but
        // are not among the constructor's view arguments.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.phone_clone_group, 1);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.tv_click_phone_clone, 2);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.v_phone_clone_line, 3);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.lly_phone_clone, 4);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.lly_file_transfer, 5);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.v_file_transfer_line, 6);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.tv_click_transfer, 7);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.file_transfer_group, 8);
    }

    public PopupFunctionGuideBindingImpl(DataBindingComponent component, View view, Group fileTransferGroup,
            LinearLayout llyFileTransfer, LinearLayout llyPhoneClone, Group phoneCloneGroup, View vFileTransferLine,
            View vPhoneCloneLine) {
        super(component, view, fileTransferGroup, llyFileTransfer, llyPhoneClone, phoneCloneGroup, vFileTransferLine,
                vPhoneCloneLine);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the only flag, then asks for a rebind, which leads to executeBindings
                // clearing it.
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
        // Every variableId reports as set, and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no local field is observed.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is updated; the rebind only resets the mask.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;
}
