/*
 * Maps the font-check list item's tag string to its layout id, the reverse lookup that
 * DataBinderMapperImpl.getLayoutId uses.
 */
package ru.gardetra.sbis.application_tools;

import java.util.HashMap;

public abstract class LayoutIdLookup {
  public static final HashMap layoutIdsByName = new HashMap(1);

  static {
    layoutIdsByName.put("layout/application_tools_settings_font_check_list_item_0", AppResources.layout.application_tools_settings_font_check_list_item);
  }
}
