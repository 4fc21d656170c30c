/*
 * Creates the binding object for each of this module's four data-bound layouts and answers
 * layout-tag and variable-name lookups. A layout resource id is first mapped to a local number
 * from 1 to 4. The root view's tag must then equal the layout name prefixed by "layout/" and
 * followed by "_0" before the matching BindingImpl is built. LayoutIdMap holds the reverse mapping
 * from those tags back to layout ids.
 */
package ru.gardetra.sbis.list;

import app.databinding.DataBindingVariables;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import ru.gardetra.sbis.list.databinding.ListItemBindingImpl;
import ru.gardetra.sbis.list.databinding.ListRefreshableListScreenBindingImpl;
import ru.gardetra.sbis.list.databinding.ListScreenBindingImpl;
import ru.gardetra.sbis.list.databinding.ListWithProgressAndStubBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are the local numbers switched on in getDataBinder;
   * any other key reads as 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ListResourceIds.layout.list_item, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ListResourceIds.layout.list_refreshable_list_screen, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ListResourceIds.layout.list_screen, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ListResourceIds.layout.list_with_progress_and_stub, 4);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, ListResourceIds.layout.list_screen (2131558628) looks up 3, so a root tagged
    // "layout/list_screen_0" yields a ListScreenBindingImpl.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/list_item_0".equals(tag)) {
            return new ListItemBindingImpl(component, view);
          }
          // A tagged root whose tag does not match the looked-up layout is rejected rather than
          // bound with the wrong class.
          throw new IllegalArgumentException("The tag for list_item is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/list_refreshable_list_screen_0".equals(tag)) {
            return new ListRefreshableListScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_refreshable_list_screen is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/list_screen_0".equals(tag)) {
            return new ListScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_screen is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/list_with_progress_and_stub_0".equals(tag)) {
            return new ListWithProgressAndStubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_with_progress_and_stub is invalid. Received: " + tag);
        }
      }
    }
    // Layouts not in the table return null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and no layout in the table gets a binding here, so
    // this overload returns null whenever it does not throw.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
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
    // Null tags and tags absent from LayoutIdMap both give 0.
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = (String) DataBindingVariables.variableNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call returns a new list of three new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    return result;
  }
}
