/*
 * Concrete binding for the second title-bar layout; its five views go to LayoutTitlebar2Binding
 * unchanged and nothing is set on them. State is a single long flag under synchronized(this):
 * invalidateAll raises it and requests a rebind, executeBindings lowers it, and hasPendingBindings
 * reports whether it is non-zero.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.quabebex.phonecloneapp.phonetransfer.R;

public class LayoutTitlebar2BindingImpl extends LayoutTitlebar2Binding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 go to back, title, history, tutorial and select-all, in that order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_btn_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_btn_home_history, 3);
        sViewsWithIds.put(R.id.ivTutorial, 4);
        sViewsWithIds.put(R.id.tv_btn_select_all, 5);
    }

    public LayoutTitlebar2BindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBtnBack,
            ImageView ivBtnHomeHistory, AppCompatImageView ivTutorial, TextView tvBtnSelectAll, TextView tvTitle) {
        super(bindingComponent, root, ivBtnBack, ivBtnHomeHistory, ivTutorial, tvBtnSelectAll, tvTitle);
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

    /**
     * No value is kept, and the call reports true for every variableId.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every field change, so this path never requests a rebind.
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

    // dirty flag
    public long mDirtyFlags;
}
