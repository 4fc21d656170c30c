/*
 * Data binding mapper for this module that builds no bindings itself. Both getDataBinder overloads
 * only require a tag on the view when its layout is listed in tagRequiredIds, then return null.
 * The table is created empty, so the check does not fire unless entries are added. Tag-to-layout
 * and id-to-name lookups read the shared BindingCache and BindingKeys tables. collectDependencies
 * lists the mappers of other modules that can build bindings.
 */
package ru.gardetra.sbis.mvp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding.data.BindingKeys;
import app.binding.data.BindingCache;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Layouts whose root view must be tagged; a value above 0 marks a layout, and a missing key
   * reads as 0.
   */
  public static final SparseIntArray tagRequiredIds;

  static {
    tagRequiredIds = new SparseIntArray(0);
  }

  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // get returns 0 for a layout that is not listed, so only listed layouts require a tag.
    if(tagRequiredIds.get(layoutId)>0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty arrays and unlisted layouts return before any view is read, so views[0] is
    // never read from an empty array.
    if(views == null || views.length == 0 || tagRequiredIds.get(layoutId)<=0) {
      return null;
    }
    if(views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the value meaning no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = BindingCache.entries.get(tag);
    // An unknown tag also gives 0 instead of unboxing null, which would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String localVal = BindingKeys.bindingNames.get(localId);
    return localVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 14 matches the fourteen mappers added below: the base adapters first, then one for
    // each module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_filters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }
}
