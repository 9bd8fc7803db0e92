/*
 * Holds the close, new-phone and transfer-data image views of the ask-guide popup, each assigned
 * once in the constructor.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PopupAskGuideBinding extends ViewDataBinding {
  public final AppCompatImageView ivPopupClose;

  public final AppCompatImageView ivPopupNewPhone;

  public final AppCompatImageView ivPopupTransferData;

  public PopupAskGuideBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView ivPopupClose, AppCompatImageView ivPopupNewPhone,
      AppCompatImageView ivPopupTransferData) {
    // Zero local fields, so no observable is watched and the subclass's onFieldChange has nothing
    // to handle.
    super((Object) _bindingComponent, _root, 0);
    this.ivPopupClose = ivPopupClose;
    this.ivPopupNewPhone = ivPopupNewPhone;
    this.ivPopupTransferData = ivPopupTransferData;
  }
}
