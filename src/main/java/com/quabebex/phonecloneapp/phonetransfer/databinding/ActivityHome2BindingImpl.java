/*
 * Binding for a home screen built around a DrawerLayout with an included navigation header. The
 * views arrive already found, and the constructor only forwards them to the base class. It does
 * not walk the tree, register the header as a child or call invalidateAll, so the dirty mask
 * starts at zero. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * act on this binding and then on the header binding.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.quabebex.phonecloneapp.phonetransfer.BR;

public class ActivityHome2BindingImpl extends ActivityHome2Binding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at 0, the navigation header include at 1 and the views with ids at
        // 2 to 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_nav_header"},
            new int[] {1},
            new int[] {com.quabebex.phonecloneapp.phonetransfer.R.layout.layout_nav_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.tv_btn_home_menu, 2);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.iv_btn_vip, 3);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.iv_btn_home_history, 4);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.lly_phone_clone, 5);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.lly_file_transfer, 6);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.fl_banner, 7);
    }

    /**
     * Every view comes in ready-made, and the methods below call layoutNavHeader without a null
     * check, so a header binding must be passed.
     */
    public ActivityHome2BindingImpl(DataBindingComponent bindingComponent, View root, DrawerLayout drawerLayout,
            LayoutNavHeaderBinding layoutNavHeader, ImageView ivBtnHomeHistory, ImageView ivBtnVip,
            LinearLayout llyFileTransfer, LinearLayout llyPhoneClone, TextView tvBtnHomeMenu) {
        super(bindingComponent, root, drawerLayout, layoutNavHeader, ivBtnHomeHistory, ivBtnVip, llyFileTransfer,
                llyPhoneClone, tvBtnHomeMenu);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Keeps only bit 1, the full-refresh bit; the header is invalidated separately on
                // the next line.
                mDirtyFlags = 0x2L;
        }
        layoutNavHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts too, even when this binding's own mask is zero.
        if (layoutNavHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so any id is ignored and true is returned.
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutNavHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is the header binding; any other id returns false.
                return onChangeLayoutNavHeader((com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutNavHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNavHeader(com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutNavHeaderBinding LayoutNavHeader, int fieldId) {
        // A BR._all change from the header sets bit 0x1, so a mask of 0x0 becomes 0x1 and
        // hasPendingBindings turns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the header is flushed, so a change reported during that
            // flush leaves a new bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutNavHeader);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): layoutNavHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
