/*
 * Ties the base dialog layout to its binding class and answers tag, variable name and dependency
 * lookups for this module. layoutIdMap turns a resource layout id into a local constant.
 * getDataBinder checks the root view's tag for that layout and then builds
 * BaseDialogLayoutBindingImpl. collectDependencies adds the base adapters mapper and the rxutils
 * mapper.
 */
package com.x.mylibrary;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.x.mylibrary.databinding.BaseDialogLayoutBindingImpl;

import java.util.ArrayList;
import java.util.List;

import mapping.BrIdStringTable;
import mapping.LayoutIdTable;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_BASEDIALOGLAYOUT = 1;

  public static final SparseIntArray layoutIdMap = new SparseIntArray(1);

  static {
    // The key is read once when the class loads, so later changes to R$layout.base_dialog_layout
    // never reach this map.
    layoutIdMap.put(R$layout.base_dialog_layout, LAYOUT_BASEDIALOGLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0 from SparseIntArray.get and falls through to return null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BASEDIALOGLAYOUT: {
          // Only the exact tag "layout/base_dialog_layout_0" builds a binding; any other non-null
          // tag throws IllegalArgumentException.
          if ("layout/base_dialog_layout_0".equals(tag)) {
            return new BaseDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) LayoutIdTable.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return (String) BrIdStringTable.brIdStrings.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.almero.rxutils.DataBinderMapperImpl());
    return result;
  }
}
