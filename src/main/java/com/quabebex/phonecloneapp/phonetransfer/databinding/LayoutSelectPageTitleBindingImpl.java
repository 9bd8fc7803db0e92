/*
 * Concrete title-bar binding with the same four views as its parent; the caller chooses
 * _localFieldCount and it is passed up unchanged. No data reaches the views: executeBindings only
 * resets the flag that invalidateAll sets, and hasPendingBindings reads it, all inside
 * synchronized(this).
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.quabebex.phonecloneapp.phonetransfer.R;

public class LayoutSelectPageTitleBindingImpl extends LayoutSelectPageTitleBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Four ids take slots 1 to 4, in the same order as in LayoutSelectPageTitleBindingArImpl.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_btn_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_feedback, 3);
        sViewsWithIds.put(R.id.tv_connect_mode, 4);
    }
    // dirty flag
    public long mDirtyFlags;

    public LayoutSelectPageTitleBindingImpl(Object _bindingComponent, View _root, int _localFieldCount,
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

    /**
     * True exactly between an invalidateAll call and the next executeBindings.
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

    /**
     * Nothing is stored from either argument, and the result is true for every variableId.
     */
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
}
