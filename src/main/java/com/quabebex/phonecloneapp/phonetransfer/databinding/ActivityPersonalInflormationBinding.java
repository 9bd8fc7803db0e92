/*
 * Base binding for the personal information screen. It holds final references to an edit text, a
 * divider, two image views, a list and a title text, plus a view model slot. The 1 passed to the
 * base class reserves one observed local field. setViewModel is left to the implementing class,
 * and getViewModel simply returns mViewModel.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quabebex.phonecloneapp.phonetransfer.ui.mine.PersonalInformationViewModel;

public abstract class ActivityPersonalInflormationBinding extends ViewDataBinding {
  public final EditText editText;

  public final View divider;

  public final AppCompatImageView imageViewLeft;

  public final AppCompatImageView imageViewRight;

  public final RecyclerView recyclerView;

  public final AppCompatTextView titleText;

  /**
   * Not set by the constructor, so getViewModel returns null until a view model is assigned.
   */
  public PersonalInformationViewModel mViewModel;

  public ActivityPersonalInflormationBinding(DataBindingComponent _bindingComponent, View _root,
      EditText editText, View divider, AppCompatImageView imageViewLeft,
      AppCompatImageView imageViewRight, RecyclerView recyclerView,
      AppCompatTextView titleText) {
    super((Object) _bindingComponent, _root, 1);
    this.editText = editText;
    this.divider = divider;
    this.imageViewLeft = imageViewLeft;
    this.imageViewRight = imageViewRight;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  public abstract void setViewModel(PersonalInformationViewModel viewModel);

  public PersonalInformationViewModel getViewModel() {
    return mViewModel;
  }
}
