/*
 * Declares the splash screen binding's fields, an app-name TextView and a NewtonCradleLoading
 * view, set once in the constructor.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.victor.loading.newton.NewtonCradleLoading;

public abstract class ActivitySplashBinding extends ViewDataBinding {
    public final TextView appName;
    public final NewtonCradleLoading loadingView;

    public ActivitySplashBinding(DataBindingComponent _bindingComponent, View _root
        , TextView appName, NewtonCradleLoading loadingView
    ) {
        // Reserves zero local field ids: nothing in this layout is observed, so no change
        // callbacks arrive.
        super((Object) _bindingComponent, _root, 0);
        this.appName = appName;
        this.loadingView = loadingView;
    }
}
