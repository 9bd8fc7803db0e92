/*
 * Holds the view reference for the camera-permission-refused layout, a single non-null text view
 * set once at construction; the layout has no bound variables.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCameraPermissionRefuseBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvOpenCamera;

    public LayoutCameraPermissionRefuseBinding(DataBindingComponent _bindingComponent, View _root,
                                               TextView tvOpenCamera) {
        // Zero observable fields are declared.
        super((Object) _bindingComponent, _root, 0);
        this.tvOpenCamera = tvOpenCamera;
    }

}
