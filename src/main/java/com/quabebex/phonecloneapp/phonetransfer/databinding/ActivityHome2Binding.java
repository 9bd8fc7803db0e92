/*
 * Holds direct references to the home screen's views so callers reach them without looking them
 * up: the drawer, the included nav header's own binding, and the history, VIP, menu and two
 * function entries. It is abstract and keeps no state beyond these final references, each set once
 * in the constructor.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

/** Home screen binding: the drawer with its included nav header and the two function buttons. */
public abstract class ActivityHome2Binding extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    public final LayoutNavHeaderBinding layoutNavHeader;
    public final ImageView ivBtnHomeHistory;
    public final ImageView ivBtnVip;
    public final LinearLayout llyFileTransfer;
    public final LinearLayout llyPhoneClone;
    public final TextView tvBtnHomeMenu;

    /**
     * Arguments are positional and two pairs share a type (the two ImageViews and the two
     * LinearLayouts), so swapping them compiles and wires the wrong view; the constructor checks
     * nothing for null.
     */
    public ActivityHome2Binding(DataBindingComponent component, View root, DrawerLayout drawerLayout,
            LayoutNavHeaderBinding layoutNavHeader, ImageView ivBtnHomeHistory, ImageView ivBtnVip,
            LinearLayout llyFileTransfer, LinearLayout llyPhoneClone, TextView tvBtnHomeMenu) {
        // One observed field slot, taken by the included nav header.
        super((Object) component, root, 1);
        this.drawerLayout = drawerLayout;
        this.layoutNavHeader = layoutNavHeader;
        this.ivBtnHomeHistory = ivBtnHomeHistory;
        this.ivBtnVip = ivBtnVip;
        this.llyFileTransfer = llyFileTransfer;
        this.llyPhoneClone = llyPhoneClone;
        this.tvBtnHomeMenu = tvBtnHomeMenu;
    }
}
