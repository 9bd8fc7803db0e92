/*
 * Binds one guide page: a background image with a title and subtitle under a ConstraintLayout
 * root. Views are found through sViewsWithIds during construction. The dirty flag set by
 * invalidateAll is the only state, and executeBindings just clears it, so no view content is set
 * here.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;

import com.quabebex.phonecloneapp.phonetransfer.R;

public class AdapterNewGuidePageItemBindingImpl extends AdapterNewGuidePageItemBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 hold the background, title and subtitle; with the root in slot 0, the array
        // needs 4 entries.
        sViewsWithIds.put(R.id.item_iv_bg, 1);
        sViewsWithIds.put(R.id.item_tv_title, 2);
        sViewsWithIds.put(R.id.item_tv_subtitle, 3);
    }

    public AdapterNewGuidePageItemBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 4 must cover slots 0 to 3, the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private AdapterNewGuidePageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        androidx.appcompat.widget.AppCompatImageView itemIvBg = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        androidx.appcompat.widget.AppCompatTextView itemTvSubtitle = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        androidx.appcompat.widget.AppCompatTextView itemTvTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Non-zero means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set when the object is built; the constructor's invalidateAll then sets the
     * value to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
