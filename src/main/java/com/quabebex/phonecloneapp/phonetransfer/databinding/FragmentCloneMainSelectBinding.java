/*
 * Holds the phone clone select page's views. These are a RecyclerView of items, a row for the
 * current and new device with their circle labels and tips, size and time texts for the transfer,
 * and a send button with its ad logo. Two included layouts bring their own bindings, the page
 * title and the to-be-connected panel. The Groups connectedLayoutGroup and groupNewPhone show or
 * hide the views they reference as units.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Phone clone select page binding: the page title and the to-be-connected panel (both included),
 * the item list, the device row and the send button. Each field is named after the view that the
 * mapper hands over in its place.
 */
public abstract class FragmentCloneMainSelectBinding extends ViewDataBinding {
    /**
     * Many fields mirror FragmentSelectBinding's by name, yet the two classes share no type beyond
     * ViewDataBinding, so code that handles both pages must reach each through its own class.
     */
    public final Group connectedLayoutGroup;
    public final Group groupNewPhone;
    public final ImageView ivBtnSendAdLogo;
    public final ImageView ivCloseConnect;
    public final LayoutSelectPageTitleBinding layoutSelectPageTitle;
    public final View line1;
    public final LinearLayout llyBtnSend;
    public final ConstraintLayout originalLayout;
    /**
     * rootLayout is a separate argument from the root View passed to the superclass; the
     * constructor does not check that they are the same view.
     */
    public final ConstraintLayout rootLayout;
    public final RecyclerView recycleviewList;
    public final View spaceLine;
    public final LayoutToBeConnectedV2Binding layoutToBeConnected;
    public final TextView tvCircleDevice;
    public final TextView tvCircleNewDevice;
    public final TextView tvCurDevice;
    public final TextView tvDeviceTips;
    public final TextView tvFileTransferSize;
    public final TextView tvFileTransferTime;
    public final TextView tvNewDevice;
    public final View viewBottomDevices;

    /**
     * Twenty positional view arguments follow, several sharing a type (seven TextViews, three
     * plain Views, two ConstraintLayouts, two Groups, two ImageViews); a swapped pair compiles
     * without error and wires the wrong view.
     */
    public FragmentCloneMainSelectBinding(DataBindingComponent component, View root, Group connectedLayoutGroup,
            Group groupNewPhone, ImageView ivBtnSendAdLogo, ImageView ivCloseConnect,
            LayoutSelectPageTitleBinding layoutSelectPageTitle, View line1, LinearLayout llyBtnSend,
            ConstraintLayout originalLayout, ConstraintLayout rootLayout, RecyclerView recycleviewList,
            View spaceLine, LayoutToBeConnectedV2Binding layoutToBeConnected, TextView tvCircleDevice,
            TextView tvCircleNewDevice, TextView tvCurDevice, TextView tvDeviceTips, TextView tvFileTransferSize,
            TextView tvFileTransferTime, TextView tvNewDevice, View viewBottomDevices) {
        // Two observed field slots: the page title (0) and the to-be-connected panel (1).
        super((Object) component, root, 2);
        this.connectedLayoutGroup = connectedLayoutGroup;
        this.groupNewPhone = groupNewPhone;
        this.ivBtnSendAdLogo = ivBtnSendAdLogo;
        this.ivCloseConnect = ivCloseConnect;
        this.layoutSelectPageTitle = layoutSelectPageTitle;
        this.line1 = line1;
        this.llyBtnSend = llyBtnSend;
        this.originalLayout = originalLayout;
        this.rootLayout = rootLayout;
        this.recycleviewList = recycleviewList;
        this.spaceLine = spaceLine;
        this.layoutToBeConnected = layoutToBeConnected;
        this.tvCircleDevice = tvCircleDevice;
        this.tvCircleNewDevice = tvCircleNewDevice;
        this.tvCurDevice = tvCurDevice;
        this.tvDeviceTips = tvDeviceTips;
        this.tvFileTransferSize = tvFileTransferSize;
        this.tvFileTransferTime = tvFileTransferTime;
        this.tvNewDevice = tvNewDevice;
        this.viewBottomDevices = viewBottomDevices;
    }
}
