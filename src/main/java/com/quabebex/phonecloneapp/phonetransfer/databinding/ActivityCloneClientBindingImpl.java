/*
 * Binds a layout whose root is a ConstraintLayout holding an included layout_titlebar_2 and ten
 * id-mapped views, and which has no variables of its own. Its work is dirty tracking: a long bit
 * set guarded by synchronized blocks, with bit 1 for a change reported by the title bar and bit 2
 * for a full invalidation. Invalidation, pending checks, lifecycle owner and execution all forward
 * to the title bar binding, so the pair binds as one.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quabebex.phonecloneapp.phonetransfer.R;

public class ActivityCloneClientBindingImpl extends ActivityCloneClientBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Twelve slots, matching the count passed to mapBindings: slot 0 is the root, slot 1
        // receives the layout_titlebar_2 binding, and slots 2 to 11 receive the views listed in
        // sViewsWithIds.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_titlebar_2"}, new int[]{1}, new int[]{R.layout.layout_titlebar_2});
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_title_tips, 3);
        sViewsWithIds.put(R.id.la_kuo, 4);
        sViewsWithIds.put(R.id.tv_phone_name, 5);
        sViewsWithIds.put(R.id.iv_oldphone_bg, 6);
        sViewsWithIds.put(R.id.iv_oldphone_name, 7);
        sViewsWithIds.put(R.id.group_old_device, 8);
        sViewsWithIds.put(R.id.tv_title_sug, 9);
        sViewsWithIds.put(R.id.tv_title_sug_two, 10);
        sViewsWithIds.put(R.id.tv_underline_qrcode, 11);
    }

    public ActivityCloneClientBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityCloneClientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LayoutTitlebar2Binding) bindings[1]);
        this.mDirtyFlags = -1;
        // Registers the title bar so that its changes arrive in onFieldChange as local field 0,
        // the single field the base was told about.
        setContainedBinding(this.titlebar);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(root);
        invalidateAll();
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
        // Only fieldId 0, the "_all" entry in BindingVariableNames, marks the title bar dirty; a
        // change to any named property returns false and leaves the flags alone.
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
            // The flags are cleared under the lock before the title bar executes, so a change
            // reported during that call sets bit 1 again and is not lost.
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.titlebar);
    }
}
