/*
 * Maps the resource ids of two menu-item layouts to their binding classes for Android data
 * binding. A static table turns a resource id into a local constant (1 or 2), and getDataBinder
 * switches on that constant, checks the root view's tag and constructs the matching binding.
 * Layouts outside the table yield null. collectDependencies supplies seven further mappers from
 * the libraries this module uses.
 */
package ru.gardetra.sbis.swipeable_layout;

import oi.BrIdNames;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import ru.gardetra.sbis.swipeable_layout.databinding.FendeLixDefaultMenuItemBindingImpl;
import ru.gardetra.sbis.swipeable_layout.databinding.FendeLixTextMenuItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of these layouts".
   */
  private static final int LAYOUT_SWIPEABLELAYOUTDEFAULTMENUITEM = 1;

  private static final int LAYOUT_SWIPEABLELAYOUTTEXTMENUITEM = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.swipeable_layout.R.layout.swipeable_layout_default_menu_item, LAYOUT_SWIPEABLELAYOUTDEFAULTMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.swipeable_layout.R.layout.swipeable_layout_text_menu_item, LAYOUT_SWIPEABLELAYOUTTEXTMENUITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout id absent from the table gives 0, skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A binding is matched by the root view's tag string, so a missing tag throws rather than
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SWIPEABLELAYOUTDEFAULTMENUITEM: {
          // Only the exact "_0" tag is accepted, and any other tag for a known layout throws.
          if("layout/swipeable_layout_default_menu_item_0".equals(tag)) {
            return new FendeLixDefaultMenuItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for swipeable_layout_default_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SWIPEABLELAYOUTTEXTMENUITEM: {
          if("layout/swipeable_layout_text_menu_item_0".equals(tag)) {
            return new FendeLixTextMenuItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for swipeable_layout_text_menu_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Known layouts still have the first view's tag checked, but no binding is built for view
    // arrays, so every non-throwing path returns null.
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
    // A tag missing from the lookup maps to 0, the same "no layout" value returned for a null tag.
    Integer tmpVal = (Integer) LayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null when the id has no name entry.
    String tmpVal = (String) BrIdNames.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }
}
