/*
 * Binds a device list row, made of an avatar image and a name text under a LinearLayoutCompat
 * root, with no variables or observed fields. The constructor maps the views, tags the root and
 * marks itself dirty. executeBindings only clears that flag.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;

import com.quabebex.phonecloneapp.phonetransfer.R;

public class AdapterDeviceListItemBindingImpl extends AdapterDeviceListItemBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The avatar takes slot 1 and the name slot 2; with the root in slot 0, that gives the 3
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_device_avatar, 1);
        sViewsWithIds.put(R.id.item_device_name, 2);
    }

    public AdapterDeviceListItemBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The includes table is null because this layout contains no nested binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private AdapterDeviceListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange returns false
        // for every id.
        super(bindingComponent, root, 0
            );
        android.widget.ImageView itemDeviceAvatar = (android.widget.ImageView) bindings[1];
        androidx.appcompat.widget.AppCompatTextView itemDeviceName = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since a full refresh is the only change this binding
                // tracks.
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
        // Clearing the flag is the whole pass, because there are no binding expressions to
        // evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
