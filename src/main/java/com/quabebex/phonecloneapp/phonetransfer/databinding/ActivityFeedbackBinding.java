/*
 * Holds the view references of the feedback screen. The constructor stores each one once in a
 * public final field, so code using the binding reaches the views without looking them up. The
 * views come from the caller along with the binding component and root, and no field changes after
 * construction.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.willy.ratingbar.ScaleRatingBar;
import com.zhy.view.flowlayout.TagFlowLayout;

/** Feedback screen binding: rating bar, tag flow, text field and send button. */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    public final AppBarLayout appbarLayout;
    public final View bottomView;
    public final TextView sendButton;
    public final CollapsingToolbarLayout collapsingLayout;
    public final EditText editFeedback;
    public final TagFlowLayout flowLayout;
    public final ConstraintLayout contentLayout;
    public final ScaleRatingBar ratingBar;
    public final View statusBarView;
    public final Toolbar toolBar;
    public final TextView titleText;

    /**
     * Parameters after root map one to one, in order, onto the fields below.
     */
    public ActivityFeedbackBinding(DataBindingComponent component, View root, AppBarLayout appbarLayout,
            View bottomView, TextView sendButton, CollapsingToolbarLayout collapsingLayout, EditText editFeedback,
            TagFlowLayout flowLayout, ConstraintLayout contentLayout, ScaleRatingBar ratingBar, View statusBarView,
            Toolbar toolBar, TextView titleText) {
        // The cast picks the ViewDataBinding constructor taking Object; 0 is the count of
        // observable local fields, so none are watched.
        super((Object) component, root, 0);
        this.appbarLayout = appbarLayout;
        this.bottomView = bottomView;
        this.sendButton = sendButton;
        this.collapsingLayout = collapsingLayout;
        this.editFeedback = editFeedback;
        this.flowLayout = flowLayout;
        this.contentLayout = contentLayout;
        this.ratingBar = ratingBar;
        this.statusBarView = statusBarView;
        this.toolBar = toolBar;
        this.titleText = titleText;
    }
}
