/*
 * Concrete binding for the navigation header, whose parent class receives the device avatar and
 * four text views. It binds nothing: invalidateAll sets the only dirty bit and requests a rebind,
 * hasPendingBindings reports whether the bit is set, and executeBindings clears it, leaving all
 * five views as callers set them.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.quabebex.phonecloneapp.phonetransfer.R;

public class LayoutNavHeaderBindingImpl extends LayoutNavHeaderBinding {

    /**
     * Maps the five referenced view ids to slots 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_device_avatar, 1);
        sViewsWithIds.put(R.id.tv_devicename, 2);
        sViewsWithIds.put(R.id.tv_vip_center, 3);
        sViewsWithIds.put(R.id.tv_contact, 4);
        sViewsWithIds.put(R.id.tv_version, 5);
    }

    public LayoutNavHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
            AppCompatImageView ivDeviceAvatar, TextView tvContact, TextView tvDevicename, TextView tvVersion,
            TextView tvVipCenter) {
        // Arguments go to the parent in the order received, alphabetical by field name, which
        // differs from the slot order above.
        super(bindingComponent, root, ivDeviceAvatar, tvContact, tvDevicename, tvVersion, tvVipCenter);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
        // No observables, so this never signals a change.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
