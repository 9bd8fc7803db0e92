/*
 * Holds the file transfer select page's views. These are six chooser texts from tvChoseApp to
 * tvChoseVideo, the device row with its circle labels and tips, a size text, and the send button
 * with its ad logo. Only one included layout brings its own binding, the to-be-connected panel,
 * held as layoutToBeConnectedV2. Two Groups show or hide their referenced views as units.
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

/**
 * File transfer select page binding: the file type tabs, the included to-be-connected panel, the
 * device row and the send button. Each field is named after the view that the mapper hands over in
 * its place.
 */
public abstract class FragmentSelectBinding extends ViewDataBinding {
    public final Group connectedLayoutGroup;
    public final Group groupNewPhone;
    public final ImageView ivBtnSendAdLogo;
    public final ImageView ivCloseConnect;
    public final LinearLayout llyBtnSend;
    public final ConstraintLayout originalLayout;
    public final ConstraintLayout rootLayout;
    /**
     * Same LayoutToBeConnectedV2Binding type that FragmentCloneMainSelectBinding holds as
     * layoutToBeConnected; the field names differ, so shared code cannot reach both by one name.
     */
    public final LayoutToBeConnectedV2Binding layoutToBeConnectedV2;
    public final TextView tvChoseApp;
    public final TextView tvChoseFile;
    public final TextView tvChoseImg;
    public final TextView tvChoseMusic;
    public final TextView tvChoseTel;
    public final TextView tvChoseVideo;
    public final TextView tvCircleDevice;
    public final TextView tvCircleNewDevice;
    public final TextView tvCurDevice;
    public final TextView tvDeviceTips;
    public final TextView tvNewDevice;
    public final TextView tvSize;
    public final View viewBottomDevices;
    public final View viewSpaceLine;

    /**
     * Twenty-two positional arguments, twelve of them TextViews, with the six chooser texts in
     * alphabetical order; since same-typed arguments can trade places without a compile error, the
     * caller's order must match this one exactly.
     */
    public FragmentSelectBinding(DataBindingComponent component, View root, Group connectedLayoutGroup,
            Group groupNewPhone, ImageView ivBtnSendAdLogo, ImageView ivCloseConnect, LinearLayout llyBtnSend,
            ConstraintLayout originalLayout, ConstraintLayout rootLayout,
            LayoutToBeConnectedV2Binding layoutToBeConnectedV2, TextView tvChoseApp, TextView tvChoseFile,
            TextView tvChoseImg, TextView tvChoseMusic, TextView tvChoseTel, TextView tvChoseVideo,
            TextView tvCircleDevice, TextView tvCircleNewDevice, TextView tvCurDevice, TextView tvDeviceTips,
            TextView tvNewDevice, TextView tvSize, View viewBottomDevices, View viewSpaceLine) {
        // One observed field slot, taken by the included to-be-connected panel.
        super((Object) component, root, 1);
        this.connectedLayoutGroup = connectedLayoutGroup;
        this.groupNewPhone = groupNewPhone;
        this.ivBtnSendAdLogo = ivBtnSendAdLogo;
        this.ivCloseConnect = ivCloseConnect;
        this.llyBtnSend = llyBtnSend;
        // originalLayout and rootLayout are both ConstraintLayouts, and rootLayout is a separate
        // reference from the root View given to the superclass.
        this.originalLayout = originalLayout;
        this.rootLayout = rootLayout;
        this.layoutToBeConnectedV2 = layoutToBeConnectedV2;
        this.tvChoseApp = tvChoseApp;
        this.tvChoseFile = tvChoseFile;
        this.tvChoseImg = tvChoseImg;
        this.tvChoseMusic = tvChoseMusic;
        this.tvChoseTel = tvChoseTel;
        this.tvChoseVideo = tvChoseVideo;
        this.tvCircleDevice = tvCircleDevice;
        this.tvCircleNewDevice = tvCircleNewDevice;
        this.tvCurDevice = tvCurDevice;
        this.tvDeviceTips = tvDeviceTips;
        this.tvNewDevice = tvNewDevice;
        this.tvSize = tvSize;
        this.viewBottomDevices = viewBottomDevices;
        this.viewSpaceLine = viewSpaceLine;
    }
}
