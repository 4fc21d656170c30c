/*
 * Acts as this module's data binding mapper without any generated bindings of its own.
 * collectDependencies lists the mappers of the modules it depends on, and layout and binding-id
 * lookups are answered from shared tables. Both getDataBinder overloads only run the tag check and
 * then return null.
 */
package ru.gardetra.sbis.login.lock.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding.viewmodel.LayoutBindingMap;
import app.binding.viewmodel.ViewModelBindingIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray tagRequiredViews;
  static {
    // The table is created empty, so get returns its default 0 for every layout id and the tag
    // checks below never throw.
    tagRequiredViews = new SparseIntArray(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.login.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (tagRequiredViews.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if (views == null || views.length == 0) {
      return null;
    }
    if (tagRequiredViews.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String key) {
    if (key == null) {
      return 0;
    }

    // A key with no entry yields null here and is reported as 0, the same as a null key.
    Integer id = (Integer) LayoutBindingMap.bindings.get(key);
    return id != null ? id : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String id = (String) ViewModelBindingIds.keys.get(localId);
    return id;
  }
}
