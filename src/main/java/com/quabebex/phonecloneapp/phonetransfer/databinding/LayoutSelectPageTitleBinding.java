/*
 * Abstract binding for the select-page title bar, exposing four views: a back ImageView, a
 * feedback image, a connect-mode text and a title text. The static inflate methods build it from
 * R.layout.layout_select_page_title, and the bind methods wrap a view already inflated from that
 * layout. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 * Unlike LayoutSearchEmptyBinding and LayoutTitlebarBinding, its constructor takes the observable
 * field count from the subclass instead of fixing it at 0.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabebex.phonecloneapp.phonetransfer.R;

@SuppressWarnings("unchecked")
public abstract class LayoutSelectPageTitleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBtnBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivFeedback;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvConnectMode;
    @NonNull
    public final android.widget.TextView tvTitle;

    public LayoutSelectPageTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivBtnBack, androidx.appcompat.widget.AppCompatImageView ivFeedback,
        androidx.appcompat.widget.AppCompatTextView tvConnectMode, android.widget.TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBtnBack = ivBtnBack;
        this.ivFeedback = ivFeedback;
        this.tvConnectMode = tvConnectMode;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a view tree itself.
     */
    @NonNull
    public static LayoutSelectPageTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutSelectPageTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutSelectPageTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_select_page_title, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutSelectPageTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutSelectPageTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutSelectPageTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_select_page_title, root, attachToRoot, bindingComponent);
    }

    public static LayoutSelectPageTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast needs the object returned by ViewDataBinding.bind for this layout id to be a
     * LayoutSelectPageTitleBinding; any other type throws ClassCastException.
     */
    @Deprecated
    public static LayoutSelectPageTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutSelectPageTitleBinding)bind(bindingComponent, view, R.layout.layout_select_page_title);
    }
}
