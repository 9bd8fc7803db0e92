/*
 * Tracks dirty state for a layout with an included layout_titlebar_2 and no variables, forwarding
 * invalidation, pending checks, lifecycle owner and execution to the title bar binding as one
 * unit. Bit 1 marks a title bar change reported through onFieldChange, and bit 2 marks a full
 * invalidation.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quabebex.phonecloneapp.phonetransfer.R;

public class ActivityConnectReceiveBindingImpl extends ActivityConnectReceiveBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Three slots: slot 0 for the root, slot 1 for the layout_titlebar_2 include and slot 2
        // for the view with id fl_container.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_titlebar_2"}, new int[]{1}, new int[]{R.layout.layout_titlebar_2});
        sViewsWithIds.put(R.id.fl_container, 2);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The title bar is checked outside the lock, so pending work in the included layout counts
        // even when this binding's own flags are zero.
        if (this.titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTitlebar((LayoutTitlebar2Binding) object, fieldId);
    }

    private boolean onChangeTitlebar(LayoutTitlebar2Binding TitlebarObj, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.titlebar);
    }

    /**
     * Takes the title bar and root already resolved and hands them to the base; it sets no flags,
     * so mDirtyFlags starts at Java's default 0 until invalidateAll or a title bar change sets a
     * bit.
     */
    public ActivityConnectReceiveBindingImpl(DataBindingComponent component, View root, LayoutTitlebar2Binding titlebar,
            ConstraintLayout rootLayout) {
        super(component, root, titlebar, rootLayout);
    }
}
