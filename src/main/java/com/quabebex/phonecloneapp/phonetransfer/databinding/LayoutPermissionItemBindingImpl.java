/*
 * Concrete binding for a permission row whose five views (icon, ok image, allow text, subtitle and
 * title) are handed to the parent constructor and kept there. There are no variables or observable
 * fields: setVariable stores nothing and onFieldChange never asks for a rebind. The only state is
 * mDirtyFlags, which goes to 1 after invalidateAll and back to 0 in executeBindings.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.quabebex.phonecloneapp.phonetransfer.R;

public class LayoutPermissionItemBindingImpl extends LayoutPermissionItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Static table giving each of the five view ids a slot from 1 to 5.
        sViewsWithIds.put(R.id.iv_item_icon, 1);
        sViewsWithIds.put(R.id.tv_item_title, 2);
        sViewsWithIds.put(R.id.tv_item_subtitle, 3);
        sViewsWithIds.put(R.id.tv_item_allow, 4);
        sViewsWithIds.put(R.id.iv_permission_ok, 5);
    }

    public LayoutPermissionItemBindingImpl(DataBindingComponent bindingComponent, View root,
            AppCompatImageView ivItemIcon, AppCompatImageView ivPermissionOk, AppCompatTextView tvItemAllow,
            AppCompatTextView tvItemSubtitle, AppCompatTextView tvItemTitle) {
        super(bindingComponent, root, ivItemIcon, ivPermissionOk, tvItemAllow, tvItemSubtitle, tvItemTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings write it with, so
     * a change made on another thread is seen. A true result means an invalidate has not yet been
     * followed by executeBindings.
     */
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    public long mDirtyFlags;
}
