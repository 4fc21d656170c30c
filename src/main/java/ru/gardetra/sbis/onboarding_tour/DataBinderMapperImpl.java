/*
 * Module data binding mapper whose two getDataBinder overloads never build a binding. After an
 * optional tag check, both return null. Layout ids come from SharedMapHolder.placeMap, and binding
 * key names come from SettingsBindingKeys.bindingKeys, so both lookups return whatever those
 * shared maps hold. collectDependencies supplies nine other mappers for the library to consult.
 */
package ru.gardetra.sbis.onboarding_tour;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.bindings.SettingsBindingKeys;
import app.bindings.SharedMapHolder;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Starts empty, so get returns the default 0 for every layout and the tag checks never throw
   * until entries are added.
   */
  public static final SparseIntArray tagRequiredBindingIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int tagId = tagRequiredBindingIds.get(layoutId);
    // A positive entry marks a layout whose root view must carry a tag; a null tag throws.
    if(tagId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(String.format("view must have a tag"));
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty array returns null before any check; otherwise only the first view's tag is
    // checked.
    if(view == null || view.length == 0) {
      return null;
    }
    int tagId = tagRequiredBindingIds.get(layoutId);
    if(tagId > 0) {
      Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException(String.format("view must have a tag"));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, meaning no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = SharedMapHolder.placeMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null when no key is stored for localId.
    String tmpVal = SettingsBindingKeys.bindingKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.application_tools.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }
}
