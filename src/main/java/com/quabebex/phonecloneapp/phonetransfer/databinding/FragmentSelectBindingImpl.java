/*
 * Concrete binding for the select screen, which holds one included layout,
 * layout_to_be_connected_v2, and a long list of views located by id. The dirty mask has two bits:
 * 0x1 for a change reported by the include and 0x2 for a full invalidation. onFieldChange sets the
 * first bit and invalidateAll sets the second. executeBindings clears both before binding the
 * include. invalidateAll and setLifecycleOwner pass through to the include, and hasPendingBindings
 * asks the include after checking its own mask.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quabebex.phonecloneapp.phonetransfer.R;

public class FragmentSelectBindingImpl extends FragmentSelectBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 27 slots: 0 for the root, 1 for the include, and 2 to 26 for the 25 views
        // mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"layout_to_be_connected_v2"},
            new int[] {1},
            new int[] {R.layout.layout_to_be_connected_v2});
        // Slot numbers follow the order in which views are listed, from originalLayout at 2 to
        // connectedLayoutGroup at 26.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.originalLayout, 2);
        sViewsWithIds.put(R.id.hsv_history_file_types, 3);
        sViewsWithIds.put(R.id.tv_chose_app, 4);
        sViewsWithIds.put(R.id.tv_chose_video, 5);
        sViewsWithIds.put(R.id.tv_chose_img, 6);
        sViewsWithIds.put(R.id.tv_chose_music, 7);
        sViewsWithIds.put(R.id.tv_chose_file, 8);
        sViewsWithIds.put(R.id.tv_chose_tel, 9);
        sViewsWithIds.put(R.id.fl_container, 10);
        sViewsWithIds.put(R.id.view_bottom_devices, 11);
        sViewsWithIds.put(R.id.tv_my_device_title, 12);
        sViewsWithIds.put(R.id.tv_circle_device, 13);
        sViewsWithIds.put(R.id.tv_device_tips, 14);
        sViewsWithIds.put(R.id.tv_cur_device, 15);
        sViewsWithIds.put(R.id.barrier, 16);
        sViewsWithIds.put(R.id.view_space_line, 17);
        sViewsWithIds.put(R.id.tv_other_device_title, 18);
        sViewsWithIds.put(R.id.tv_circle_new_device, 19);
        sViewsWithIds.put(R.id.tv_new_device, 20);
        sViewsWithIds.put(R.id.iv_close_connect, 21);
        sViewsWithIds.put(R.id.group_new_phone, 22);
        sViewsWithIds.put(R.id.tv_size, 23);
        sViewsWithIds.put(R.id.lly_btn_send, 24);
        sViewsWithIds.put(R.id.iv_btn_send_ad_logo, 25);
        sViewsWithIds.put(R.id.connectedLayoutGroup, 26);
    }

    /**
     * Arguments are handed to the superclass in the order they are declared. Swapping two of the
     * same type, such as two TextViews or two Groups, still compiles but wires the wrong view.
     */
    public FragmentSelectBindingImpl(DataBindingComponent bindingComponent, View root, Group connectedLayoutGroup,
            Group groupNewPhone, ImageView ivCloseConnect, ImageView ivBtnSendAdLogo, LinearLayout llyBtnSend,
            ConstraintLayout originalLayout, ConstraintLayout rootLayout,
            LayoutToBeConnectedV2Binding layoutToBeConnectedV2, TextView firstTextView, TextView secondTextView,
            TextView thirdTextView, TextView fourthTextView, TextView fifthTextView, TextView sixthTextView,
            TextView seventhTextView, TextView eighthTextView, TextView ninthTextView, TextView tenthTextView,
            TextView eleventhTextView, TextView twelfthTextView, View viewSpaceLine, View viewBottomDevices) {
        super(bindingComponent, root, connectedLayoutGroup, groupNewPhone, ivCloseConnect, ivBtnSendAdLogo,
                llyBtnSend, originalLayout, rootLayout, layoutToBeConnectedV2, firstTextView, secondTextView,
                thirdTextView, fourthTextView, fifthTextView, sixthTextView, seventhTextView, eighthTextView,
                ninthTextView, tenthTextView, eleventhTextView, twelfthTextView, viewSpaceLine, viewBottomDevices);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x2, which clears a pending 0x1, and invalidates the
                // include directly.
                mDirtyFlags = 0x2L;
        }
        layoutToBeConnectedV2.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending include is enough to report work even when this binding's own mask is 0.
        if (layoutToBeConnectedV2.hasPendingBindings()) {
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
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToBeConnectedV2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only observed object; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToBeConnectedV2((com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutToBeConnectedV2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToBeConnectedV2(com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutToBeConnectedV2Binding LayoutToBeConnectedV2, int fieldId) {
        // Only fieldId 0 records a change: mDirtyFlags goes from 0 to 0x1, or from 0x2 to 0x3 when
        // an invalidation is already pending.
        if (fieldId == 0) {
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
            // The mask is reset first and the include bound after, so changes raised while the
            // include binds set fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        // Binding Calls
        executeBindingsOn(layoutToBeConnectedV2);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): layoutToBeConnectedV2
        flag 1 (0x2L): null
    flag mapping end*/
}
