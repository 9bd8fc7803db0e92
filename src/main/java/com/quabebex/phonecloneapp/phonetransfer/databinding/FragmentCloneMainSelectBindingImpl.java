/*
 * Ties the clone selection screen's views and two included bindings, a page title and a
 * to-be-connected panel, to one binding and keeps the children in step with it. Each dirty bit has
 * one source: 0x1 is set when the title binding reports a change, 0x2 when the panel does, and 0x4
 * by invalidateAll. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings act
 * on this binding and then on both children in the same order, title first.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentCloneMainSelectBindingImpl extends FragmentCloneMainSelectBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 24 slots: 0 for the root, 1 and 2 for the included bindings, and 3 to 23 for
        // the ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // Both includes sit in the root view in slot 0, and their bindings land in slots 1 and 2
        // in the same order as the layout names.
        sIncludes.setIncludes(0, 
            new String[] {"layout_select_page_title", "layout_to_be_connected_v2"},
            new int[] {1, 2},
            new int[] {com.quabebex.phonecloneapp.phonetransfer.R.layout.layout_select_page_title, com.quabebex.phonecloneapp.phonetransfer.R.layout.layout_to_be_connected_v2});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers continue from 3, after the two included bindings, up to 23; each id maps to
        // one slot.
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.originalLayout, 3);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.iv_clone_main_select_file_logo, 4);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.tv_file_transfer_size, 5);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.tv_file_transfer_time, 6);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.line1, 7);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.recycleview_list, 8);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.view_bottom_devices, 9);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.tv_my_device_title, 10);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.tv_circle_device, 11);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.tv_device_tips, 12);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.tv_cur_device, 13);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.barrier, 14);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.space_line, 15);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.tv_other_device_title, 16);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.tv_circle_new_device, 17);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.tv_new_device, 18);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.iv_close_connect, 19);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.group_new_phone, 20);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.lly_btn_send, 21);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.iv_btn_send_ad_logo, 22);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.connectedLayoutGroup, 23);
    }

    /**
     * Receives every view and child binding ready-made and forwards them in the same order.
     * Swapping two arguments of the same type, such as two TextViews, would put a view in the
     * wrong field without any error.
     */
    public FragmentCloneMainSelectBindingImpl(DataBindingComponent bindingComponent, View root,
            Group connectedLayoutGroup, Group groupNewPhone, ImageView ivBtnSendAdLogo,
            ImageView ivCloneMainSelectFileLogo, LayoutSelectPageTitleBinding layoutSelectPageTitle, View line1,
            LinearLayout llyBtnSend, ConstraintLayout rootLayout, ConstraintLayout originalLayout,
            RecyclerView recycleviewList, View spaceLine, LayoutToBeConnectedV2Binding layoutToBeConnected,
            TextView tvCircleDevice, TextView tvCircleNewDevice, TextView tvCurDevice, TextView tvDeviceTips,
            TextView tvMyDeviceTitle, TextView tvNewDevice, TextView tvOtherDeviceTitle, View viewBottomDevices) {
        super(bindingComponent, root, connectedLayoutGroup, groupNewPhone, ivBtnSendAdLogo,
                ivCloneMainSelectFileLogo, layoutSelectPageTitle, line1, llyBtnSend, rootLayout, originalLayout,
                recycleviewList, spaceLine, layoutToBeConnected, tvCircleDevice, tvCircleNewDevice, tvCurDevice,
                tvDeviceTips, tvMyDeviceTitle, tvNewDevice, tvOtherDeviceTitle, viewBottomDevices);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh. Assigning it replaces any child bits, so for example
                // flags of 0x3 become 0x4, since the refresh covers both children anyway.
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated too, so the next pass rebinds them even if they reported
        // no change of their own.
        layoutSelectPageTitle.invalidateAll();
        layoutToBeConnected.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; only if they are 0 does each child get asked, title before
        // panel.
        if (layoutSelectPageTitle.hasPendingBindings()) {
            return true;
        }
        if (layoutToBeConnected.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is handed to both children, so everything on the screen follows one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutSelectPageTitle.setLifecycleOwner(lifecycleOwner);
        layoutToBeConnected.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the title binding and 1 is the panel; any other id is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSelectPageTitle((com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutSelectPageTitleBinding) object, fieldId);
            case 1 :
                return onChangeLayoutToBeConnected((com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutToBeConnectedV2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSelectPageTitle(com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutSelectPageTitleBinding LayoutSelectPageTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: from flags 0, a title change gives 0x1, and a later panel change
                    // ORs in 0x2 for 0x3; executeBindings clears both.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutToBeConnected(com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutToBeConnectedV2Binding LayoutToBeConnected, int fieldId) {
        // fieldId 0 is the catch-all id for the child binding as a whole; any other id leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so changes they report mid-pass set new
            // bits for the following pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // Children run in a fixed order, title then panel, matching invalidateAll.
        executeBindingsOn(layoutSelectPageTitle);
        executeBindingsOn(layoutToBeConnected);
    }
    /**
     * Starts at 0, so nothing counts as pending until invalidateAll sets 0x4 or a child reports a
     * change.
     */
    public long mDirtyFlags;
}
