/*
 * Concrete binding for the ask-guide popup, with no variables or observed fields; a rebind only
 * clears a one-bit dirty mask and sets no view.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

public class PopupAskGuideBindingImpl extends PopupAskGuideBinding  {

    /**
     * Six ids take slots 1 to 6; the three text view ids are mapped here but have no field in
     * PopupAskGuideBinding.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.tv_popup_title, 1);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.iv_popup_close, 2);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.iv_popup_new_phone, 3);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.tv_new_phone, 4);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.iv_popup_transfer_data, 5);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.tv_transfer_data, 6);
    }

    public PopupAskGuideBindingImpl(DataBindingComponent component, View view, AppCompatImageView ivPopupClose,
            AppCompatImageView ivPopupNewPhone, AppCompatImageView ivPopupTransferData) {
        super(component, view, ivPopupClose, ivPopupNewPhone, ivPopupTransferData);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class uses; hasPendingBindings stays true until
                // executeBindings clears it.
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
        // Nothing is stored; every variableId reports as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every id, since the superclass is built with zero local fields.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;
}
