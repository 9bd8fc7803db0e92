/*
 * Connects the dialog layout to DialogInteractiveBinding. mapBindings fills four slots, the
 * constructor hands the content and OK views to the base fields, and invalidateAll marks the
 * binding dirty. executeBindings clears that flag without changing any view.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;

import com.quabebex.phonecloneapp.phonetransfer.R;

public class DialogInteractiveBindingImpl extends DialogInteractiveBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title is slot 1, the content slot 2 and the OK button slot 3; the constructor reads
        // these same indexes.
        sViewsWithIds.put(R.id.tv_delete_history_dialog_title, 1);
        sViewsWithIds.put(R.id.tv_delete_history_dialog_content, 2);
        sViewsWithIds.put(R.id.tv_ok_btn, 3);
    }

    public DialogInteractiveBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogInteractiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the base constructor: content from slot 2, then OK from slot 3.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        android.widget.TextView tvDeleteHistoryDialogTitle = (android.widget.TextView) bindings[1];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, and it stands for a full refresh.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at creation, then narrowed to 0x1 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
