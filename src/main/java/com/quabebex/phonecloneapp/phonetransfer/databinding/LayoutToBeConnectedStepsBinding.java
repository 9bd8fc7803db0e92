/*
 * Holds the image view and text view of one steps row; other bindings keep one such binding for
 * each included row.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutToBeConnectedStepsBinding extends ViewDataBinding {
  public final AppCompatImageView ivSteps;

  public final AppCompatTextView tvSteps;

  public LayoutToBeConnectedStepsBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView ivSteps, AppCompatTextView tvSteps) {
    // Passes 0 as the local field count, so this binding watches no observable fields.
    super((Object) _bindingComponent, _root, 0);
    this.ivSteps = ivSteps;
    this.tvSteps = tvSteps;
  }
}
