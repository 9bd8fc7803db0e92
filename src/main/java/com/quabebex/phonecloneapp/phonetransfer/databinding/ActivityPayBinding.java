/*
 * Base binding for the pay screen. It holds final references to the close icon, goods list, buy
 * button text and tip text, in the order the constructor receives them. The 0 given to the base
 * class means no local fields are observed.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPayBinding extends ViewDataBinding {
  public final ImageView ivPayCloseBtn;

  public final RecyclerView rvPayGoods;

  public final TextView tvPayBuyBtn;

  public final TextView tvPayTip;

  public ActivityPayBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivPayCloseBtn, RecyclerView rvPayGoods, TextView tvPayBuyBtn, TextView tvPayTip) {
    super((Object) _bindingComponent, _root, 0);
    this.ivPayCloseBtn = ivPayCloseBtn;
    this.rvPayGoods = rvPayGoods;
    this.tvPayBuyBtn = tvPayBuyBtn;
    this.tvPayTip = tvPayTip;
  }
}
