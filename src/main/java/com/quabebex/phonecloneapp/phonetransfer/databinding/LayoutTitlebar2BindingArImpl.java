/*
 * Concrete binding for a second title-bar layout that passes five views (back button, history
 * button, tutorial image, select-all text and title) to LayoutTitlebar2Binding. It binds no data.
 * Its only state is mDirtyFlags: invalidateAll sets it to 1 and executeBindings resets it to 0
 * under the instance lock, and hasPendingBindings reads it.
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

public class LayoutTitlebar2BindingArImpl extends LayoutTitlebar2Binding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Gives tv_btn_select_all slot 4 and ivTutorial slot 5, the reverse of the table in
        // LayoutTitlebar2BindingImpl; the other three slots agree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_btn_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_btn_home_history, 3);
        sViewsWithIds.put(R.id.tv_btn_select_all, 4);
        sViewsWithIds.put(R.id.ivTutorial, 5);
    }

    public LayoutTitlebar2BindingArImpl(DataBindingComponent bindingComponent, View root, ImageView ivBtnBack,
            ImageView ivBtnHomeHistory, AppCompatImageView ivTutorial, TextView tvBtnSelectAll, TextView tvTitle) {
        super(bindingComponent, root, ivBtnBack, ivBtnHomeHistory, ivTutorial, tvBtnSelectAll, tvTitle);
    }

    /**
     * The flag is written before requestRebind, so hasPendingBindings reports true from the moment
     * the rebind is requested.
     */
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
