/*
 * Holds the views of a layout built around an app bar, a collapsing toolbar, a rating bar, a tag
 * flow layout and a text field, with no variables and no observed fields. Its only state is one
 * dirty bit that invalidateAll sets and executeBindings clears.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quabebex.phonecloneapp.phonetransfer.R;
import com.willy.ratingbar.ScaleRatingBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Thirteen ids map to slots 1 to 13, leaving slot 0 as the root's place in the
        // ViewDataBinding slot order.
        sViewsWithIds.put(R.id.statusBarView, 1);
        sViewsWithIds.put(R.id.coordinatorLayout, 2);
        sViewsWithIds.put(R.id.appbarLayout, 3);
        sViewsWithIds.put(R.id.collapsingLayout, 4);
        sViewsWithIds.put(R.id.appIcon, 5);
        sViewsWithIds.put(R.id.tvAppName, 6);
        sViewsWithIds.put(R.id.tvRateDes, 7);
        sViewsWithIds.put(R.id.ratingBar, 8);
        sViewsWithIds.put(R.id.toolBar, 9);
        sViewsWithIds.put(R.id.flowLayout, 10);
        sViewsWithIds.put(R.id.editFeedback, 11);
        sViewsWithIds.put(R.id.bottomView, 12);
        sViewsWithIds.put(R.id.btnSendFeedback, 13);
    }

    /**
     * Receives eleven views already resolved and passes them to the base in the same order.
     * Because bottomView and statusBarView are both View, and sendButton and titleText are both
     * TextView, swapping such a pair still compiles but hands the base the wrong view.
     */
    public ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, AppBarLayout appbarLayout,
            View bottomView, TextView sendButton, CollapsingToolbarLayout collapsingLayout, EditText editFeedback,
            TagFlowLayout flowLayout, ConstraintLayout contentLayout, ScaleRatingBar ratingBar, View statusBarView,
            Toolbar toolBar, TextView titleText) {
        super(bindingComponent, root, appbarLayout, bottomView, sendButton, collapsingLayout, editFeedback, flowLayout,
                contentLayout, ratingBar, statusBarView, toolBar, titleText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so there is never a field change to act on.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
