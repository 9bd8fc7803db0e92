/*
 * References the drawer header's views: an avatar image and four texts for the device name, VIP
 * center, contact and version. With no included layouts it keeps zero observed field slots and
 * holds nothing but these final references.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Home drawer header binding: avatar, device name, VIP center, contact and version rows. */
public abstract class LayoutNavHeaderBinding extends ViewDataBinding {
    public final AppCompatImageView ivDeviceAvatar;
    public final TextView tvContact;
    public final TextView tvDevicename;
    public final TextView tvVersion;
    public final TextView tvVipCenter;

    /**
     * tvContact, tvDevicename, tvVersion and tvVipCenter arrive in alphabetical order; all four
     * are TextViews, so a swap compiles silently.
     */
    public LayoutNavHeaderBinding(DataBindingComponent component, View root, AppCompatImageView ivDeviceAvatar,
            TextView tvContact, TextView tvDevicename, TextView tvVersion, TextView tvVipCenter) {
        super((Object) component, root, 0);
        this.ivDeviceAvatar = ivDeviceAvatar;
        this.tvContact = tvContact;
        this.tvDevicename = tvDevicename;
        this.tvVersion = tvVersion;
        this.tvVipCenter = tvVipCenter;
    }
}
