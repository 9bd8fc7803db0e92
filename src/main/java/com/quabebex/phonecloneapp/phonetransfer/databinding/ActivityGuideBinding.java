/*
 * Base binding for the guide screen. It holds final references to a cover image and three text
 * views, all supplied by the constructor. The 0 passed to the base class means it observes no
 * local fields.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGuideBinding extends ViewDataBinding {
  public final ImageView ivGuideTipCover;

  public final TextView tvGuideNextBtn;

  public final TextView tvGuideTip;

  public final TextView tvGuideTitle;

  public ActivityGuideBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivGuideTipCover, TextView tvGuideNextBtn, TextView tvGuideTip, TextView tvGuideTitle) {
    super((Object) _bindingComponent, _root, 0);
    this.ivGuideTipCover = ivGuideTipCover;
    this.tvGuideNextBtn = tvGuideNextBtn;
    this.tvGuideTip = tvGuideTip;
    this.tvGuideTitle = tvGuideTitle;
  }
}
