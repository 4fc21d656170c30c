/*
 * Serves as this module's data-binding mapper without building any binding of its own.
 * collectDependencies hands back the mappers of eleven dependent modules. The id and tag lookups
 * read this package's DataBindingStrings and LayoutIdMap tables.
 */
package ru.gardetra.sbis.common_views;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for exactly the eleven mappers appended below.
    ArrayList<DataBinderMapper> list = new ArrayList<>(11);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    list.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    list.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    list.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    list.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    list.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    list.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    list.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    list.add(new ru.gardetra.sbis.frescoutils.DataBinderMapperImpl());
    list.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return list;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id without an entry; with the entries put in the DataBindingStrings
    // static block, only 0 and 1 resolve to a name.
    return DataBindingStrings.idToName.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Throws only when the layout has an entry above 0 and the view carries no tag; in every other
    // case the method returns null.
    if (layoutIdLookup.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer id = LayoutIdMap.nameToId.get(tag);
    return id != null ? id.intValue() : 0;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The short-circuit order keeps views[0] from being read when the array is null or empty.
    if (views != null && views.length != 0 && layoutIdLookup.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
}
