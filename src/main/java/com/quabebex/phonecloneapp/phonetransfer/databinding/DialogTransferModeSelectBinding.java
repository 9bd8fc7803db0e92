/*
 * Declares the views of the transfer mode dialog and offers static factories that create its
 * binding. The dialog has two options, each with a container, radio image, title and description,
 * plus a close icon and cancel and OK texts. The short inflate and bind overloads supply
 * DataBindingUtil's default component and forward to the deprecated versions. Those call
 * inflateInternal or bind with R.layout.dialog_transfer_mode_select and cast the result. The
 * constructor only stores the views it is given; it does not look them up itself.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabebex.phonecloneapp.phonetransfer.R;

public abstract class DialogTransferModeSelectBinding extends ViewDataBinding {

    /**
     * Container for the hotspot option; clWifiDirect below is the matching container for the Wi-Fi
     * Direct option, each paired with its own radio, title and description views.
     */
    @NonNull
    public final ConstraintLayout clHotspot;

    @NonNull
    public final ConstraintLayout clWifiDirect;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivHotspotRadio;

    @NonNull
    public final AppCompatImageView ivWifiDirectRadio;

    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final AppCompatTextView tvHotspotDesc;

    @NonNull
    public final AppCompatTextView tvHotspotTitle;

    @NonNull
    public final AppCompatTextView tvOk;

    @NonNull
    public final AppCompatTextView tvSubtitle;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvWifiDirectDesc;

    @NonNull
    public final AppCompatTextView tvWifiDirectTitle;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observables it can
     * track. Each view argument is stored as given, without checks.
     */
    public DialogTransferModeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ConstraintLayout clHotspot, ConstraintLayout clWifiDirect, AppCompatImageView ivClose, AppCompatImageView ivHotspotRadio, AppCompatImageView ivWifiDirectRadio,
                                              AppCompatTextView tvCancel, AppCompatTextView tvHotspotDesc, AppCompatTextView tvHotspotTitle, AppCompatTextView tvOk, AppCompatTextView tvSubtitle,
                                              AppCompatTextView tvTitle, AppCompatTextView tvWifiDirectDesc, AppCompatTextView tvWifiDirectTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHotspot = clHotspot;
        this.clWifiDirect = clWifiDirect;
        this.ivClose = ivClose;
        this.ivHotspotRadio = ivHotspotRadio;
        this.ivWifiDirectRadio = ivWifiDirectRadio;
        this.tvCancel = tvCancel;
        this.tvHotspotDesc = tvHotspotDesc;
        this.tvHotspotTitle = tvHotspotTitle;
        this.tvOk = tvOk;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.tvWifiDirectDesc = tvWifiDirectDesc;
        this.tvWifiDirectTitle = tvWifiDirectTitle;
    }

    @NonNull
    public static DialogTransferModeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTransferModeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that is already inflated from this layout instead of inflating a new one.
     */
    public static DialogTransferModeSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTransferModeSelectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view coming from dialog_transfer_mode_select, because the library
        // picks the binding class by layout.
        return ((DialogTransferModeSelectBinding)bind(bindingComponent, view, R.layout.dialog_transfer_mode_select));
    }

    @Deprecated
    @NonNull
    public static DialogTransferModeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding that the data binding
        // library creates for it, which is then cast to this type.
        return ((DialogTransferModeSelectBinding)inflateInternal(inflater, R.layout.dialog_transfer_mode_select, root, attachToRoot, bindingComponent));
    }

    @Deprecated
    @NonNull
    public static DialogTransferModeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root and false mean the returned root view has no parent.
        return ((DialogTransferModeSelectBinding)inflateInternal(inflater, R.layout.dialog_transfer_mode_select, null, false, bindingComponent));
    }
}
