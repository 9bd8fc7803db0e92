/*
 * Concrete binding for the select-page title bar that forwards its four views and the observable
 * field count to LayoutSelectPageTitleBinding and binds nothing. Its id table matches
 * LayoutSelectPageTitleBindingImpl slot for slot. mDirtyFlags, guarded by the instance lock, is
 * the only state: it is 1 after invalidateAll and 0 after executeBindings.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.quabebex.phonecloneapp.phonetransfer.R;

public class LayoutSelectPageTitleBindingArImpl extends LayoutSelectPageTitleBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots run back 1, title 2, feedback 3 and connect mode 4, an order that differs from the
        // constructor's parameter order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_btn_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_feedback, 3);
        sViewsWithIds.put(R.id.tv_connect_mode, 4);
    }
    // dirty flag
    public long mDirtyFlags;

    public LayoutSelectPageTitleBindingArImpl(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivBtnBack, androidx.appcompat.widget.AppCompatImageView ivFeedback, androidx.appcompat.widget.AppCompatTextView tvConnectMode, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount, ivBtnBack, ivFeedback, tvConnectMode, tvTitle);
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

    /**
     * Returns false for any field id, so a change to an observed object never marks this binding
     * dirty.
     */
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
}
