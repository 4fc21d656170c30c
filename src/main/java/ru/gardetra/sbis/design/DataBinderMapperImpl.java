/*
 * Answers data-binding lookups. Both getDataBinder overloads first check that a view carries a tag
 * when viewTagRequirements asks for one, then return null. getLayoutId resolves tags through
 * ConnectionToClientExecutor.layoutIds, convertBrIdToString reads TypeRegistry.registry, and
 * collectDependencies supplies the base adapters mapper.
 */
package ru.gardetra.sbis.design;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import lookup.ConnectionToClientExecutor;
import app.platform.TypeRegistry;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * A value above 0 for a layout id requires a tagged view; the static block leaves the table
   * empty, and SparseIntArray.get returns 0 for absent keys, so no layout currently needs a tag.
   */
  public static final SparseIntArray viewTagRequirements;

  static {
    SparseIntArray tagReqs = new SparseIntArray(0);
    viewTagRequirements = tagReqs;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    if (viewTagRequirements.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    // Returns before view[0] is read, so a null or empty array yields null rather than an
    // exception.
    if (view == null || view.length == 0) {
      return null;
    }
    if (viewTagRequirements.get(layoutId) > 0) {
      if (view[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = ConnectionToClientExecutor.layoutIds.get(tag);
    // An unknown tag gives null, which becomes 0 here instead of failing when unboxed to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = TypeRegistry.registry.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
