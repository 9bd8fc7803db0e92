/*
 * Builds the new pay screen binding from one walk over its tree. Fourteen views with ids take
 * slots 1 to 14 and the root takes 0. Seven of them go to the base class as typed fields, and the
 * other seven are only cast. The layout has no includes and no variables, so one dirty bit records
 * a requested refresh, and executeBindings just clears it.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

public class ActivityNewPayBindingImpl extends ActivityNewPayBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id needs its own slot below 15, the array size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.nsv_content, 1);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.tv_banner_title, 2);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.tv_banner_subtitle, 3);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.lly_table_container, 4);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.lly_trust_bar, 5);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.lly_trust_rating, 6);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.lly_trust_downloads, 7);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.lly_trust_encrypted, 8);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.rv_pay_goods, 9);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.tv_disclaimer, 10);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.tv_pay_tip, 11);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.iv_close, 12);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.btn_continue, 13);
        sViewsWithIds.put(com.quabebex.phonecloneapp.phonetransfer.R.id.tv_restore, 14);
    }

    public ActivityNewPayBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Null for includes, since this layout includes no other layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityNewPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order: slot 13 is the continue button,
        // 12 the close icon, 9 the goods list, 2 the banner title, 10 the disclaimer, 11 the pay
        // tip and 14 the restore text. If the layout uses a different view type, its cast throws
        // here.
        super(bindingComponent, root
            , (com.quabebex.phonecloneapp.phonetransfer.ui.view.GeneralButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            );
        // type checks of the views the binding does not keep
        ConstraintLayout llyTableContainer = (ConstraintLayout) bindings[4];
        ConstraintLayout llyTrustBar = (ConstraintLayout) bindings[5];
        LinearLayout llyTrustDownloads = (LinearLayout) bindings[7];
        LinearLayout llyTrustEncrypted = (LinearLayout) bindings[8];
        LinearLayout llyTrustRating = (LinearLayout) bindings[6];
        NestedScrollView nsvContent = (NestedScrollView) bindings[1];
        TextView tvBannerSubtitle = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's mapping tag was cleared on the line above; the root now carries this binding
        // as its tag instead.
        setRootTag(root);
        // Overwrites the all-ones initial mask with 0x1 and schedules the first pass.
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
            // The mask is non-zero only between an invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so every id is ignored and accepted.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no fields are observed, so any change is unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind, so the pass only resets the mask to zero.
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
