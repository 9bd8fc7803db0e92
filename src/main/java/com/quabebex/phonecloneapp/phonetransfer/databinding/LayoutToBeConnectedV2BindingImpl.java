/*
 * Binds the v2 to-be-connected layout, whose view slot 1 holds three includes of the steps layout,
 * kept as layoutStep1 to layoutStep3. No variable is kept; the class runs a dirty bitmask and
 * passes lifecycle calls on to the three steps. invalidateAll marks this binding and each step
 * dirty, and hasPendingBindings checks this mask and then each step. executeBindings clears the
 * mask and then runs the steps, and onFieldChange maps a step's change report to that step's bit.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class LayoutToBeConnectedV2BindingImpl extends LayoutToBeConnectedV2Binding  {

    /**
     * Slot 1 includes the steps layout three times, at slots 2, 3 and 4; the size 16 covers slots
     * 0 to 15.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Eleven view ids take slots 5 to 15, starting right after the include slots and ending with
     * downloadApp at 15.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"layout_to_be_connected_steps", "layout_to_be_connected_steps", "layout_to_be_connected_steps"},
            new int[] {2, 3, 4},
            new int[] {com.quabebex.phonecloneapp.phonetransfer.R.layout.layout_to_be_connected_steps,
                com.quabebex.phonecloneapp.phonetransfer.R.layout.layout_to_be_connected_steps,
                com.quabebex.phonecloneapp.phonetransfer.R.layout.layout_to_be_connected_steps});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.view_qr_card, 5);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.iv_device_avatar, 6);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.tv_device_name, 7);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.iv_qr_code_box, 8);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.pb_qr_loading, 9);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.iv_qr_code, 10);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.tv_wifi_name, 11);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.tv_wifi_password, 12);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.tv_steps_title, 13);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.tv_refresh_qr_code, 14);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.downloadApp, 15);
    }

    /**
     * Every argument goes straight to the superclass constructor, which stores it in a final
     * field.
     */
    public LayoutToBeConnectedV2BindingImpl(Object bindingComponent, View view, int localFieldCount, TextView downloadApp,
            LinearLayoutCompat flowLayout, ImageView ivDeviceAvatar, ImageView ivQrCode, ImageView ivQrCodeBox,
            LayoutToBeConnectedStepsBinding layoutStep1, LayoutToBeConnectedStepsBinding layoutStep2,
            LayoutToBeConnectedStepsBinding layoutStep3, ProgressBar pbQrLoading, TextView tvDeviceName,
            TextView tvRefreshQrCode, AppCompatTextView tvStepsTitle, AppCompatTextView tvWifiName,
            AppCompatTextView tvWifiPassword, View viewQrCard) {
        super(bindingComponent, view, localFieldCount, downloadApp, flowLayout, ivDeviceAvatar, ivQrCode, ivQrCodeBox,
                layoutStep1, layoutStep2, layoutStep3, pbQrLoading, tvDeviceName, tvRefreshQrCode, tvStepsTitle,
                tvWifiName, tvWifiPassword, viewQrCard);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit above the three include bits, so the mask reads nonzero even if
                // no step has reported a change.
                mDirtyFlags = 0x8L;
        }
        // Each step is invalidated as well, then one rebind is requested for this binding.
        layoutStep1.invalidateAll();
        layoutStep2.invalidateAll();
        layoutStep3.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this mask is zero; steps are asked in order 1 to 3, stopping at the
        // first with pending work.
        if (layoutStep1.hasPendingBindings()) {
            return true;
        }
        if (layoutStep2.hasPendingBindings()) {
            return true;
        }
        if (layoutStep3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored; any variableId is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same owner is handed to this binding and to each of the three steps.
        super.setLifecycleOwner(lifecycleOwner);
        layoutStep1.setLifecycleOwner(lifecycleOwner);
        layoutStep2.setLifecycleOwner(lifecycleOwner);
        layoutStep3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, 1 and 2 select layoutStep1, layoutStep2 and layoutStep3; any other id
        // returns false. For example, id 1 with fieldId 0 sets bit 0x2 and returns true, while id
        // 1 with fieldId 5 changes nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutStep1((com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutToBeConnectedStepsBinding) object, fieldId);
            case 1 :
                return onChangeLayoutStep2((com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutToBeConnectedStepsBinding) object, fieldId);
            case 2 :
                return onChangeLayoutStep3((com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutToBeConnectedStepsBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for any change of the included binding
    private boolean onChangeLayoutStep1(com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutToBeConnectedStepsBinding LayoutStep1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The OR keeps bits set earlier by other steps or by invalidateAll.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is for layoutStep2; a nonzero field id is ignored.
     */
    private boolean onChangeLayoutStep2(com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutToBeConnectedStepsBinding LayoutStep2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is for layoutStep3, the last include bit before 0x8.
     */
    private boolean onChangeLayoutStep3(com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutToBeConnectedStepsBinding LayoutStep3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the steps run, so a change reported during their run
            // leaves a new bit for the next pass.
            mDirtyFlags = 0;
        }
        // Only the steps are executed; no view of this layout is set here.
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutStep1);
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutStep2);
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutStep3);
    }
    /**
     * Bitmask touched only under synchronized(this) in this class; bits 0x1 to 0x4 follow the
     * steps, and 0x8 comes only from invalidateAll.
     */
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): layoutStep1
        flag 1 (0x2L): layoutStep2
        flag 2 (0x4L): layoutStep3
        flag 3 (0x8L): null
    flag mapping end*/
}
