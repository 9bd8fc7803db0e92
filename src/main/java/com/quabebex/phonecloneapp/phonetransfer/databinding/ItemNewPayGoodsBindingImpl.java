/*
 * Concrete binding for the newer goods row; it binds nothing, so its single dirty bit only tracks
 * whether a rebind was requested. invalidateAll sets the bit and schedules a pass,
 * hasPendingBindings reads it, and executeBindings clears it.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.quabebex.phonecloneapp.phonetransfer.R;

public class ItemNewPayGoodsBindingImpl extends ItemNewPayGoodsBinding {

    /**
     * Maps five view ids to slots 1 to 5; lly_text gets a slot though the parent class holds no
     * field for it.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_radio, 1);
        sViewsWithIds.put(R.id.lly_text, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
    }

    public ItemNewPayGoodsBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivRadio,
            TextView tvDesc, TextView tvPrice, TextView tvTitle) {
        super(bindingComponent, root, ivRadio, tvDesc, tvPrice, tvTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the full-rebind bit and the only one defined here.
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
        // No observables are registered, so this never reports a change.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only the flag is reset; the text and image views are left as the caller set them.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
