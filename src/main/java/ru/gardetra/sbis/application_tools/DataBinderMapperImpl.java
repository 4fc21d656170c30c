/*
 * Maps layout ids and binding-variable ids to data-binding objects for this module's layouts, and
 * lists the mappers of other modules so the data-binding runtime can consult them as well. A
 * layout id is first translated through layoutIds into a local index. For index 1, the view's tag
 * must match the expected layout tag before a binding object is built. Tag-to-id and id-to-name
 * lookups go to the shared tables in LayoutIdLookup and BindingMapper.
 */
package ru.gardetra.sbis.application_tools;

import callbacks.PendingValueFormatter;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingMapper;

import java.util.ArrayList;
import java.util.List;

import ru.gardetra.sbis.application_tools.databinding.ApplicationToolsSettingsFontCheckListItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 11 matches the eleven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.frescoutils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component,
      android.view.View[] views, int layoutId) {
    // This multi-view variant never builds a binding; it only checks that the first view of a
    // known layout carries a tag, and otherwise returns null.
    if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new java.lang.RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return (String) BindingMapper.variableNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View view, int internalId) {
    // SparseIntArray.get returns 0 for an id that was never put, so layouts from other modules
    // fall through to the final null.
    int localizedLayoutId = layoutIds.get(internalId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case 1: {
          // Only this exact tag string is accepted. Any other tag on a known layout raises
          // IllegalArgumentException naming the received tag.
          if ("layout/application_tools_settings_font_check_list_item_0".equals(tag)) {
            ApplicationToolsSettingsFontCheckListItemBindingImpl binding = new ApplicationToolsSettingsFontCheckListItemBindingImpl(bindingComponent, view);
            return binding;
          }
          throw new IllegalArgumentException(PendingValueFormatter.prefixed(tag,"The tag for application_tools_settings_font_check_list_item is invalid. Received: "));
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same value returned for a name missing from the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) LayoutIdLookup.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The static block registers one layout, mapped to 1, which is the case index switched on in
   * getDataBinder.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(AppResources.layout.application_tools_settings_font_check_list_item, 1);
  }

}
