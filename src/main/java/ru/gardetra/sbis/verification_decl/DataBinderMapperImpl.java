/*
 * Resolves data-binding lookups for this module. collectDependencies supplies two further mappers.
 * Id-to-name and tag-to-layout queries read static maps from bindinglookup. Both getDataBinder
 * overloads check that the view carries a tag only when viewTagIds holds a positive entry for the
 * layout, and they return null whenever they do not throw.
 */
package ru.gardetra.sbis.verification_decl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import bindinglookup.BrIdStringMap;
import bindinglookup.LayoutIdMap;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Starts empty, and SparseIntArray.get returns 0 for an absent key, so a layout with no entry
   * here skips the tag check.
   */
  public static final SparseIntArray viewTagIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two dependency mappers added below.
    final List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    if(viewTagIds.get(layoutId) > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BrIdStringMap.brIdToString.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Trying to find target layout for a view array
    if(views == null || views.length == 0) return null;

    // Matching view only with first index tag if such tag defined
    if(viewTagIds.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // A tag with no entry maps to 0, the same value returned for a null tag.
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
