/*
 * Binds the to-be-connected layout, whose view slot 1 hosts four includes of the steps layout,
 * each held as a LayoutToBeConnectedStepsBinding. No variable is kept; the class runs a dirty
 * bitmask and passes each lifecycle call on to the four step bindings. invalidateAll marks this
 * binding and every step dirty, and hasPendingBindings asks this mask and then each step.
 * executeBindings clears the mask and then runs each step's pending bindings. onFieldChange turns
 * a change reported by a step into that step's bit.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class LayoutToBeConnectedBindingImpl extends LayoutToBeConnectedBinding  {

    /**
     * Slot 1 includes the steps layout four times, at slots 2, 3, 4 and 5, all with the same
     * layout resource; the size 12 covers slots 0 to 11.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps six view ids to slots 6 to 11, right after the four include slots, with one slot per
     * id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_to_be_connected_steps", "layout_to_be_connected_steps", "layout_to_be_connected_steps", "layout_to_be_connected_steps"},
            new int[] {2, 3, 4, 5},
            new int[] {com.quabebex.phonecloneapp.phonetransfer.R.layout.layout_to_be_connected_steps,
                com.quabebex.phonecloneapp.phonetransfer.R.layout.layout_to_be_connected_steps,
                com.quabebex.phonecloneapp.phonetransfer.R.layout.layout_to_be_connected_steps,
                com.quabebex.phonecloneapp.phonetransfer.R.layout.layout_to_be_connected_steps});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.tv_title, 6);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.tvCircleDevice, 7);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.tvDeviceName, 8);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.tvSubtitle1, 9);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.tv_steps_title, 10);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.downloadApp, 11);
    }

    public LayoutToBeConnectedBindingImpl(DataBindingComponent component, View view, LinearLayoutCompat stepsContainer,
            LayoutToBeConnectedStepsBinding layoutStep1, LayoutToBeConnectedStepsBinding layoutStep2,
            LayoutToBeConnectedStepsBinding layoutStep3, LayoutToBeConnectedStepsBinding layoutStep4) {
        super(component, view, stepsContainer, layoutStep1, layoutStep2, layoutStep3, layoutStep4);
    }

    @Override
    public final void invalidateAll() {
        // 0x10 is the bit above the four include bits, so the mask reads nonzero even if no step
        // has reported a change.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Each step is invalidated too, so a full refresh reaches the included rows and not only
        // this binding.
        layoutStep1.invalidateAll();
        layoutStep2.invalidateAll();
        layoutStep3.invalidateAll();
        layoutStep4.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this mask is zero; steps are asked in order 1 to 4, and the first with
        // pending work returns true.
        if (layoutStep1.hasPendingBindings()) {
            return true;
        }
        if (layoutStep2.hasPendingBindings()) {
            return true;
        }
        if (layoutStep3.hasPendingBindings()) {
            return true;
        }
        if (layoutStep4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored: every variableId, known or not, is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // This binding and each of the four steps get the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutStep1.setLifecycleOwner(lifecycleOwner);
        layoutStep2.setLifecycleOwner(lifecycleOwner);
        layoutStep3.setLifecycleOwner(lifecycleOwner);
        layoutStep4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 3 select layoutStep1 to layoutStep4; any other id returns false. For
        // example, id 2 with fieldId 0 goes to onChangeLayoutStep3, which sets 0x4 and returns
        // true.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutStep1((com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutToBeConnectedStepsBinding) object, fieldId);
            case 1 :
                return onChangeLayoutStep2((com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutToBeConnectedStepsBinding) object, fieldId);
            case 2 :
                return onChangeLayoutStep3((com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutToBeConnectedStepsBinding) object, fieldId);
            case 3 :
                return onChangeLayoutStep4((com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutToBeConnectedStepsBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for any change of the included binding
    private boolean onChangeLayoutStep1(com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutToBeConnectedStepsBinding LayoutStep1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 belongs to layoutStep1; the OR keeps bits already set by other steps
                    // or by invalidateAll.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for layoutStep2 with bit 0x2; a nonzero fieldId leaves the mask alone and
     * returns false.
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
    private boolean onChangeLayoutStep3(com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutToBeConnectedStepsBinding LayoutStep3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Step 4 uses bit 0x8, the highest include bit, just below the 0x10 from invalidateAll.
     */
    private boolean onChangeLayoutStep4(com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutToBeConnectedStepsBinding LayoutStep4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the steps run, so a change reported while they run sets a
            // fresh bit that lasts until the next pass.
            mDirtyFlags = 0;
        }
        // Only the steps are executed, in order 1 to 4; no view of this layout is set here.
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutStep1);
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutStep2);
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutStep3);
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutStep4);
    }
    /**
     * Dirty bitmask, read and written only inside synchronized(this) blocks in this class.
     */
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): layoutStep1
        flag 1 (0x2L): layoutStep2
        flag 2 (0x4L): layoutStep3
        flag 3 (0x8L): layoutStep4
        flag 4 (0x10L): null
    flag mapping end*/
}
