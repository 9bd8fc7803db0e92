/*
 * Declares the view fields of the v2 to-be-connected layout and the static factories that create
 * it. Each inflate overload and bind ends in a ViewDataBinding call keyed by
 * R.layout.layout_to_be_connected_v2, and every field is assigned once in the constructor. The
 * three step fields are nested bindings rather than views, so the concrete class passes
 * invalidation, the lifecycle owner and execution on to them.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabebex.phonecloneapp.phonetransfer.R;

public abstract class LayoutToBeConnectedV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView downloadApp;

  @NonNull
  public final LinearLayoutCompat flowLayout;

  @NonNull
  public final ImageView ivDeviceAvatar;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivQrCodeBox;

  /**
   * Nested binding of the first included steps row, not a view; the same holds for layoutStep2 and
   * layoutStep3.
   */
  @NonNull
  public final LayoutToBeConnectedStepsBinding layoutStep1;

  @NonNull
  public final LayoutToBeConnectedStepsBinding layoutStep2;

  @NonNull
  public final LayoutToBeConnectedStepsBinding layoutStep3;

  @NonNull
  public final ProgressBar pbQrLoading;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvRefreshQrCode;

  @NonNull
  public final AppCompatTextView tvStepsTitle;

  @NonNull
  public final AppCompatTextView tvWifiName;

  @NonNull
  public final AppCompatTextView tvWifiPassword;

  @NonNull
  public final View viewQrCard;

  /**
   * Each argument is stored unchanged in the final field of the same name; _localFieldCount goes
   * to the superclass as the number of observed fields.
   */
  public LayoutToBeConnectedV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView downloadApp, LinearLayoutCompat flowLayout, ImageView ivDeviceAvatar,
      ImageView ivQrCode, ImageView ivQrCodeBox,
      LayoutToBeConnectedStepsBinding layoutStep1, LayoutToBeConnectedStepsBinding layoutStep2,
      LayoutToBeConnectedStepsBinding layoutStep3, ProgressBar pbQrLoading, TextView tvDeviceName,
      TextView tvRefreshQrCode, AppCompatTextView tvStepsTitle, AppCompatTextView tvWifiName,
      AppCompatTextView tvWifiPassword, View viewQrCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadApp = downloadApp;
    this.flowLayout = flowLayout;
    this.ivDeviceAvatar = ivDeviceAvatar;
    this.ivQrCode = ivQrCode;
    this.ivQrCodeBox = ivQrCodeBox;
    this.layoutStep1 = layoutStep1;
    this.layoutStep2 = layoutStep2;
    this.layoutStep3 = layoutStep3;
    this.pbQrLoading = pbQrLoading;
    this.tvDeviceName = tvDeviceName;
    this.tvRefreshQrCode = tvRefreshQrCode;
    this.tvStepsTitle = tvStepsTitle;
    this.tvWifiName = tvWifiName;
    this.tvWifiPassword = tvWifiPassword;
    this.viewQrCard = viewQrCard;
  }

  /**
   * Uses the default component from DataBindingUtil; with attachToRoot true the inflated tree is
   * added to root.
   */
  @NonNull
  public static LayoutToBeConnectedV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends in inflateInternal with this layout id; component may be null.
   */
  @Deprecated
  @NonNull
  public static LayoutToBeConnectedV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutToBeConnectedV2Binding>inflateInternal(inflater, R.layout.layout_to_be_connected_v2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToBeConnectedV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToBeConnectedV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, no parent layout parameters are applied to the inflated root.
    return ViewDataBinding.<LayoutToBeConnectedV2Binding>inflateInternal(inflater, R.layout.layout_to_be_connected_v2, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static LayoutToBeConnectedV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToBeConnectedV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for this layout id is cast to this type.
    return (LayoutToBeConnectedV2Binding)bind(component, view, R.layout.layout_to_be_connected_v2);
  }
}
