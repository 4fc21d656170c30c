/*
 * Turns a layout resource id plus an inflated view into the matching ViewDataBinding for the four
 * base_components layouts. It also returns the mappers of other modules as its dependencies. A
 * layout id is first turned into a local code from 1 to 4 through INTERNAL_LAYOUT_ID_LOOKUP, and
 * then the view's tag selects the binding class. LayoutNameToIdMap and BindingBrNames serve the
 * reverse lookups, from tag to layout id and from binding id to name.
 */
package ru.gardetra.sbis.base_components;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import ru.gardetra.sbis.base_components.databinding.BaseComponentsAlertDialogEditTextBindingImpl;
import ru.gardetra.sbis.base_components.databinding.BaseComponentsAlertDialogListItemBindingImpl;
import ru.gardetra.sbis.base_components.databinding.BaseComponentsItemLoadMoreBindingImpl;
import ru.gardetra.sbis.base_components.databinding.BaseComponentsSelectionWindowHeaderBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can mean
   * that the layout is not one of these four.
   */
  private static final int LAYOUT_BASECOMPONENTSALERTDIALOGEDITTEXT = 1;

  private static final int LAYOUT_BASECOMPONENTSALERTDIALOGLISTITEM = 2;

  private static final int LAYOUT_BASECOMPONENTSITEMLOADMORE = 3;

  private static final int LAYOUT_BASECOMPONENTSSELECTIONWINDOWHEADER = 4;

  /**
   * Keyed by layout resource id and valued by the local codes above; it is filled once in the
   * static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_components_alert_dialog_edit_text, LAYOUT_BASECOMPONENTSALERTDIALOGEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_components_alert_dialog_list_item, LAYOUT_BASECOMPONENTSALERTDIALOGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_components_item_load_more, LAYOUT_BASECOMPONENTSITEMLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_components_selection_window_header, LAYOUT_BASECOMPONENTSSELECTIONWINDOWHEADER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id that is not in the table yields 0 here and skips straight to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The binding is chosen by the layout tag, so a view inflated without one is rejected before
      // any binding is built.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BASECOMPONENTSALERTDIALOGEDITTEXT: {
          // The tag ending in _0 is the only accepted value for each layout, and any other tag for
          // a known layout throws instead of returning null. For example,
          // base_components_item_load_more gives code 3 and then needs the tag
          // layout/base_components_item_load_more_0.
          if("layout/base_components_alert_dialog_edit_text_0".equals(tag)) {
            return new BaseComponentsAlertDialogEditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_components_alert_dialog_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_BASECOMPONENTSALERTDIALOGLISTITEM: {
          if("layout/base_components_alert_dialog_list_item_0".equals(tag)) {
            return new BaseComponentsAlertDialogListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_components_alert_dialog_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BASECOMPONENTSITEMLOADMORE: {
          if("layout/base_components_item_load_more_0".equals(tag)) {
            return new BaseComponentsItemLoadMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_components_item_load_more is invalid. Received: " + tag);
        }
        case  LAYOUT_BASECOMPONENTSSELECTIONWINDOWHEADER: {
          if("layout/base_components_selection_window_header_0".equals(tag)) {
            return new BaseComponentsSelectionWindowHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_components_selection_window_header is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first view's tag is checked, and only for layouts in this module. Every path
    // through this overload that does not throw returns null.
    if(views == null || views.length == 0) {
      return null;
    }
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
    // A null tag and a tag missing from LayoutNameToIdMap both give 0, so this lookup never
    // returns null.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutNameToIdMap.layoutNames.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not in BindingBrNames, which holds only 0 and 1.
    String tmpVal = BindingBrNames.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 14 matches the fourteen mappers added below, and the list keeps them in the order
    // they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_filters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.navigation.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.swipeable_layout.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }
}
