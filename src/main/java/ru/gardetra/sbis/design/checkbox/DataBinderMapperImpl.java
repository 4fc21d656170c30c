/*
 * A data-binding mapper for the checkbox module that binds no layouts of its own. Its tag table is
 * empty, so both getDataBinder overloads return null, and binding is left to the five mappers
 * returned by collectDependencies. Layout-id and property-name lookups read the shared tables in
 * BindingCache and BindingIds.
 */
package ru.gardetra.sbis.design.checkbox;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding2.BindingCache;
import app.binding2.BindingIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Set once by the static block below and final, so this empty instance is the one every lookup
   * reads.
   */
  public static final SparseIntArray layoutTagRequirements;

  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component,
      View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, so a layout missing from the table skips the
    // tag check and falls through to null.
    int localizedLayoutId = layoutTagRequirements.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component,
      View[] view, int layoutId) {
    // A null or empty array returns before view[0] is read, which avoids an index error.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutTagRequirements.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0 without a lookup, and a tag with no entry in the cache also yields 0.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = (Integer) BindingCache.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return (String) BindingIds.ids.get(localId);
  }

  static {
    layoutTagRequirements = new SparseIntArray(0);
  }
}
