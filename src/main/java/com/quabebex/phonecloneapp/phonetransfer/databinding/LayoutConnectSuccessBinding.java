/*
 * Holds references to the connection-success layout's avatar image and device-name text, both
 * non-null and set once at construction. It declares no bound variables, so callers fill these
 * views directly.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutConnectSuccessBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView connectDeviceAvatar;

    @NonNull
    public final AppCompatTextView connectDeviceName;

    public LayoutConnectSuccessBinding(DataBindingComponent _bindingComponent, View _root,
                                       AppCompatImageView connectDeviceAvatar,
                                       AppCompatTextView connectDeviceName) {
        // Passes 0 because the layout observes no fields.
        super((Object) _bindingComponent, _root, 0);
        this.connectDeviceAvatar = connectDeviceAvatar;
        this.connectDeviceName = connectDeviceName;
    }

}
