/*
 * Abstract binding for the second connect-receive screen. It holds a camera preview frame, two
 * PAGView animations, scan and searching text views, a bottom card, and five included bindings for
 * the permission-refused, loading, empty, list and connect-success states. The static factories
 * either bind an existing view or inflate fragment_connect_receive_v2. Each short overload
 * supplies DataBindingUtil's default component and then delegates to the deprecated form that
 * takes an explicit component. The constructor only stores the views it is given.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabebex.phonecloneapp.phonetransfer.R;

import org.libpag.PAGView;

public abstract class FragmentConnectReceiveV2Binding extends ViewDataBinding {

    @NonNull
    public final View bottomCardView;
    @NonNull
    public final FrameLayout cameraPreviewView;
    @NonNull
    public final ConstraintLayout clConnectReceiveBg;
    @NonNull
    public final LayoutCameraPermissionRefuseBinding layoutCameraPermissionRefuse;
    @NonNull
    public final LayoutConnectSuccessBinding layoutConnectSuccess;
    @NonNull
    public final LayoutSearchEmptyBinding layoutSearchEmpty;
    @NonNull
    public final LayoutSearchListBinding layoutSearchList;
    @NonNull
    public final LayoutSearchLoadingBinding layoutSearchLoading;
    @NonNull
    public final PAGView pagCodeScan;
    @NonNull
    public final PAGView pagLoadingSmall;
    @NonNull
    public final AppCompatTextView tvScanTip;
    @NonNull
    public final TextView tvSearchingSubtitle;
    @NonNull
    public final TextView tvSearchingTitle;

    /**
     * The field count comes from the caller; in the subclass, the five includes are observed under
     * local ids 0 to 4.
     */
    public FragmentConnectReceiveV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomCardView
        , FrameLayout cameraPreviewView
        , ConstraintLayout clConnectReceiveBg
        , LayoutCameraPermissionRefuseBinding layoutCameraPermissionRefuse
        , LayoutConnectSuccessBinding layoutConnectSuccess
        , LayoutSearchEmptyBinding layoutSearchEmpty
        , LayoutSearchListBinding layoutSearchList
        , LayoutSearchLoadingBinding layoutSearchLoading
        , PAGView pagCodeScan
        , PAGView pagLoadingSmall
        , AppCompatTextView tvScanTip
        , TextView tvSearchingSubtitle
        , TextView tvSearchingTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.bottomCardView = bottomCardView;
        this.cameraPreviewView = cameraPreviewView;
        this.clConnectReceiveBg = clConnectReceiveBg;
        this.layoutCameraPermissionRefuse = layoutCameraPermissionRefuse;
        this.layoutConnectSuccess = layoutConnectSuccess;
        this.layoutSearchEmpty = layoutSearchEmpty;
        this.layoutSearchList = layoutSearchList;
        this.layoutSearchLoading = layoutSearchLoading;
        this.pagCodeScan = pagCodeScan;
        this.pagLoadingSmall = pagLoadingSmall;
        this.tvScanTip = tvScanTip;
        this.tvSearchingSubtitle = tvSearchingSubtitle;
        this.tvSearchingTitle = tvSearchingTitle;
    }
    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static FragmentConnectReceiveV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentConnectReceiveV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    //region Static Methods
    @Deprecated
    public static FragmentConnectReceiveV2Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
        // The cast relies on view having been inflated from fragment_connect_receive_v2.
        return (FragmentConnectReceiveV2Binding)bind(bindingComponent, view, R.layout.fragment_connect_receive_v2);
    }
    @Deprecated
    @NonNull
    public static FragmentConnectReceiveV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Shared inflation path for the overloads that take a parent; the layout id is fixed to
        // fragment_connect_receive_v2.
        return (FragmentConnectReceiveV2Binding)inflateInternal(inflater, R.layout.fragment_connect_receive_v2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentConnectReceiveV2Binding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentConnectReceiveV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
        // Passing null and false creates the view detached, so no parent layout params are applied
        // to its root.
        return (FragmentConnectReceiveV2Binding)inflateInternal(inflater, R.layout.fragment_connect_receive_v2, null, false, bindingComponent);
    }
    //endregion Static Methods
}
