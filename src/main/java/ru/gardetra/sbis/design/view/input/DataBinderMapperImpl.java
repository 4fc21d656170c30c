/*
 * Ties this package into the data binding framework while creating no bindings: each getDataBinder
 * overload only demands a view tag when sTagRequiredIds holds a positive value for the layout,
 * then returns null. getLayoutId and convertBrIdToString read this package's LayoutIdLookup and
 * BrIdLookup tables, and collectDependencies lists seven mappers, including the utils package
 * mapper, whose own list repeats two of these.
 */
package ru.gardetra.sbis.design.view.input;

import inputbinding.BrIdLookup;
import inputbinding.LayoutIdLookup;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray sTagRequiredIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View view,
      int layoutId) {
    // An absent layoutId reads as 0, so an empty table means no tag check.
    int tagKey = sTagRequiredIds.get(layoutId);
    if (tagKey > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View[] view,
      int layoutId) {
    // Returns before view[0] is read, which would fail on a null or empty array.
    if (view == null || view.length ==0) {
      return null;
    }
    int tagKey = sTagRequiredIds.get(layoutId);
    if (tagKey > 0) {
      final Object tag = view[0].getTag();
      if (tag == null) {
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
    Integer tmpVal = LayoutIdLookup.keys.get(tag);
    // A tag missing from the table maps to 0, same as null, instead of unboxing null.
    return tmpVal == null ? 0 : tmpVal;
  }
  
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdLookup.keys.get(localId);
    return tmpVal;
  }
  
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the mappers added below, so the list needs no resize.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    return result;
  }
}
