/*
 * Concrete connect-receive binding with no variables or includes. It maps nineteen view ids to
 * slot indices and keeps a one-bit dirty mask, 0x1, which invalidateAll sets and executeBindings
 * clears.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.quabebex.phonecloneapp.phonetransfer.R;

public class FragmentConnectReceiveBindingImpl extends FragmentConnectReceiveBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 19 in the order listed, so tv_title is 1 and bannerAdFrame is 19; no
        // id takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.la_kuo, 2);
        sViewsWithIds.put(R.id.tv_my_device, 3);
        sViewsWithIds.put(R.id.tvDeviceName, 4);
        sViewsWithIds.put(R.id.fl_devices_container, 5);
        sViewsWithIds.put(R.id.group_search, 6);
        sViewsWithIds.put(R.id.iv_fail, 7);
        sViewsWithIds.put(R.id.tv_fail_title, 8);
        sViewsWithIds.put(R.id.tv_fail_tips, 9);
        sViewsWithIds.put(R.id.tv_no_search_tips, 10);
        sViewsWithIds.put(R.id.tv_fail_retry_tip, 11);
        sViewsWithIds.put(R.id.group_fail, 12);
        sViewsWithIds.put(R.id.tv_connect_device_name, 13);
        sViewsWithIds.put(R.id.tv_connect_state_tip, 14);
        sViewsWithIds.put(R.id.iv_connect_state_tip, 15);
        sViewsWithIds.put(R.id.group_connect, 16);
        sViewsWithIds.put(R.id.clickView, 17);
        sViewsWithIds.put(R.id.scan_qr_code, 18);
        sViewsWithIds.put(R.id.bannerAdFrame, 19);
    }

    public FragmentConnectReceiveBindingImpl(DataBindingComponent bindingComponent, View root,
            ConstraintLayout constraintRoot, View placeholderView) {
        super(bindingComponent, root, constraintRoot, placeholderView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit covers everything because the layout has no per-object flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this call never records a change.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resetting the mask to 0 is the full bind pass; no view values are set here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
