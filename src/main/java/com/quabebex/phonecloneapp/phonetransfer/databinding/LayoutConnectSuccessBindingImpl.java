/*
 * Concrete binding for the connection-success layout. A single dirty bit records a requested
 * rebind: invalidateAll sets it and schedules a pass, hasPendingBindings reports it, and
 * executeBindings clears it, leaving the avatar and name views as callers set them.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.quabebex.phonecloneapp.phonetransfer.R;

public class LayoutConnectSuccessBindingImpl extends LayoutConnectSuccessBinding {

    /**
     * Maps three view ids to slots 1 to 3; tv_connect_state_tip has a slot but no field in the
     * parent class.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.connect_device_avatar, 1);
        sViewsWithIds.put(R.id.connect_device_name, 2);
        sViewsWithIds.put(R.id.tv_connect_state_tip, 3);
    }

    public LayoutConnectSuccessBindingImpl(DataBindingComponent bindingComponent, View root,
            AppCompatImageView connectDeviceAvatar, AppCompatTextView connectDeviceName) {
        super(bindingComponent, root, connectDeviceAvatar, connectDeviceName);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Setting the bit before requestRebind means a check made while the pass is queued
            // still sees it.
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever marks this binding dirty.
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
