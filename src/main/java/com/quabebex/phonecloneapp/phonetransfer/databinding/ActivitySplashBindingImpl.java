/*
 * Binds the splash layout, which has no expressions, includes or observed values. The constructor
 * locates views by ID into five slots, keeps the app-name text and the loading view, and forces
 * one initial pass. That pass only clears the dirty flag, so the binding just gives typed access
 * to those views.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root. ivCover at 1 and splash_container at 4 are found but kept in no
        // field.
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.ivCover, 1);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.appName, 2);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.loadingView, 3);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.splash_container, 4);
    }

    public ActivitySplashBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (com.victor.loading.newton.NewtonCradleLoading) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The only bit, 0x1, marks the initial full bind.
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
        // No field is ever registered, so every callback is declined.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is all a pass does, so hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
