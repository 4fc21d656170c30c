/*
 * Maps the layout tag "layout/toolbar_folder_title_layout_0" to the folder title layout resource
 * id; it is the only entry.
 */
package ru.gardetra.sbis.design.toolbar;

import java.util.HashMap;

public abstract class LayoutIdLookup {
  public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(1);
  static {
    layoutIds.put("layout/toolbar_folder_title_layout_0", R.layout.toolbar_folder_title_layout);
  }
}
