/*
 * Declares the share screen binding's fields: an included title bar binding and two TextViews, all
 * set once in the constructor.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityShareBinding extends ViewDataBinding {
    public final LayoutTitlebar2Binding titleBar;
    public final TextView tipsText;
    public final TextView descText;

    public ActivityShareBinding(DataBindingComponent _bindingComponent, View _root
        , LayoutTitlebar2Binding titleBar, TextView tipsText, TextView descText
    ) {
        // Reserves one local field id, which the subclass uses for the included title bar.
        super((Object) _bindingComponent, _root, 1);
        this.titleBar = titleBar;
        this.tipsText = tipsText;
        this.descText = descText;
    }
}
