/*
 * Exposes the transfer screen's views. These are a title area built from a container, a title bar
 * include and a connect-success include, edit and select-all controls shown or hidden through
 * ConstraintLayout Groups, two tabs each with a cursor view, and the ViewPager2 that pages their
 * content. A Group's visibility applies to the views it references, so toggling groupEdit or
 * groupSelectAll switches those controls together.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Transfer screen binding: the title container with its two includes, the edit and select-all
 * controls, the sent/received tabs and their pager.
 */
public abstract class ActivityTransferBinding extends ViewDataBinding {
    public final Group groupEdit;
    public final Group groupSelectAll;
    /**
     * ivBtnBack, tvTitle and tvBtnSelectAll here are separate references from the same-named
     * fields inside titleBar; the constructor never links them.
     */
    public final ImageView ivBtnBack;
    public final ConstraintLayout titleContainer;
    public final LayoutConnectSuccessBinding connectSuccessLayout;
    public final LayoutTitlebar2Binding titleBar;
    public final TextView tvBtnEdit;
    public final TextView tvBtnSelectAll;
    public final TextView tvBtnSelectAllCancel;
    public final TextView tvBtnSendContinue;
    public final TextView tvTabReceived;
    public final TextView tvTabSent;
    public final TextView tvTitle;
    public final View viewTabCursorReceived;
    public final View viewTabCursorSent;
    public final ViewPager2 vpTransfer;

    /**
     * Eight TextView and two plain View arguments are positional, e.g. tvTabReceived before
     * tvTabSent and viewTabCursorReceived before viewTabCursorSent; swapping same-typed ones
     * compiles but wires the wrong tab.
     */
    public ActivityTransferBinding(DataBindingComponent component, View root, Group groupEdit,
            Group groupSelectAll, ImageView ivBtnBack, ConstraintLayout titleContainer,
            LayoutConnectSuccessBinding connectSuccessLayout, LayoutTitlebar2Binding titleBar, TextView tvBtnEdit,
            TextView tvBtnSelectAll, TextView tvBtnSelectAllCancel, TextView tvBtnSendContinue,
            TextView tvTabReceived, TextView tvTabSent, TextView tvTitle, View viewTabCursorReceived,
            View viewTabCursorSent, ViewPager2 vpTransfer) {
        // Two observed field slots: the title bar (0) and the connect-success panel (1).
        super((Object) component, root, 2);
        this.groupEdit = groupEdit;
        this.groupSelectAll = groupSelectAll;
        this.ivBtnBack = ivBtnBack;
        this.titleContainer = titleContainer;
        this.connectSuccessLayout = connectSuccessLayout;
        this.titleBar = titleBar;
        this.tvBtnEdit = tvBtnEdit;
        this.tvBtnSelectAll = tvBtnSelectAll;
        this.tvBtnSelectAllCancel = tvBtnSelectAllCancel;
        this.tvBtnSendContinue = tvBtnSendContinue;
        this.tvTabReceived = tvTabReceived;
        this.tvTabSent = tvTabSent;
        this.tvTitle = tvTitle;
        this.viewTabCursorReceived = viewTabCursorReceived;
        this.viewTabCursorSent = viewTabCursorSent;
        this.vpTransfer = vpTransfer;
    }
}
