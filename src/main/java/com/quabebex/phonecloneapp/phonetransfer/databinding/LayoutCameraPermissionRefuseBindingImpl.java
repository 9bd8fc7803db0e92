/*
 * Concrete binding for the camera-permission-refused layout. invalidateAll sets the one dirty bit
 * and requests a rebind, hasPendingBindings reports whether it is set, and executeBindings clears
 * it without changing the text view.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.quabebex.phonecloneapp.phonetransfer.R;

public class LayoutCameraPermissionRefuseBindingImpl extends LayoutCameraPermissionRefuseBinding {

    /**
     * Gives the open-camera view id slot 1.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_open_camera, 1);
    }

    public LayoutCameraPermissionRefuseBindingImpl(DataBindingComponent bindingComponent, View root,
            TextView tvOpenCamera) {
        super(bindingComponent, root, tvOpenCamera);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag and stands for a full rebind.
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
        // Nothing is observed here, so this returns false for every field.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing under the same lock as invalidateAll keeps the flag consistent between the two.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
