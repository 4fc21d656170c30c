/*
 * Maps layout ids and tags to data binding classes for this module. LAYOUT_TAG_IDS is created
 * empty, so SparseIntArray.get returns 0 for every layout id and both getDataBinder overloads
 * return null. Tag and id-name lookups go through the LayoutIdMap and BindingIdStringMap tables,
 * and the base adapters mapper is reported as a dependency.
 */
package ru.gardetra.sbis.common_barcodereader;

import bindings.BindingIdStringMap;
import bindings.LayoutIdMap;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_TAG_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty array returns null before any lookup, so view[0] below is never read out of
    // range.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_TAG_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, meaning no layout; a tag missing from LayoutIdMap also gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.KEYS.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BindingIdStringMap.KEYS.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static final SparseIntArray LAYOUT_TAG_IDS = new SparseIntArray(0);
}
