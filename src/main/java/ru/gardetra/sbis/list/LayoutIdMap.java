/*
 * Maps each root-view tag string to its layout resource id, the inverse of the table in
 * DataBinderMapperImpl; getLayoutId reads it and returns 0 for absent tags.
 */
package ru.gardetra.sbis.list;

import java.util.HashMap;

public abstract class LayoutIdMap {
  public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(4);

  static {
    layoutIds.put("layout/list_item_0", ListResourceIds.layout.list_item);
    layoutIds.put("layout/list_refreshable_list_screen_0", ListResourceIds.layout.list_refreshable_list_screen);
    layoutIds.put("layout/list_screen_0", ListResourceIds.layout.list_screen);
    layoutIds.put("layout/list_with_progress_and_stub_0", ListResourceIds.layout.list_with_progress_and_stub);
  }
}
