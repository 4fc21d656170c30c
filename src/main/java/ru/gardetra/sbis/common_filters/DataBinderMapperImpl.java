/*
 * Acts as this module's data-binding mapper but creates no bindings itself. It lists the mappers
 * of the modules it depends on. It resolves ids and layout tags through the common_views lookup
 * tables. It only rejects untagged views for layouts registered in its own lookup.
 */
package ru.gardetra.sbis.common_filters;

import ru.gardetra.sbis.common_views.DataBindingStrings;
import ru.gardetra.sbis.common_views.LayoutIdMap;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get yields 0 for a missing key, so the tag checks below pass for every layout
   * without an entry above 0 here.
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> list = new ArrayList<>(5);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    list.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    list.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    list.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    return list;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return (String) DataBindingStrings.idToName.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutIdLookup.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer id = (Integer) LayoutIdMap.nameToId.get(tag);
    return id != null ? id.intValue() : 0;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first view's tag is checked, and a null or empty array skips the check and returns
    // null.
    if (views != null && views.length != 0 && layoutIdLookup.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
}
