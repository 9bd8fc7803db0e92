/*
 * Base binding for a dialog with a content text and an OK button, exposing both as final fields so
 * callers can reach them directly.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogInteractiveBinding extends ViewDataBinding {

    public final TextView tvDeleteHistoryDialogContent;

    public final TextView tvOk;

    public DialogInteractiveBinding(DataBindingComponent _bindingComponent, View _root,
            TextView tvDeleteHistoryDialogContent, TextView tvOk) {
        // Zero local fields, so this binding tracks no observables.
        super((Object) _bindingComponent, _root, 0);
        this.tvDeleteHistoryDialogContent = tvDeleteHistoryDialogContent;
        this.tvOk = tvOk;
    }
}
