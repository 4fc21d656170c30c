package ru.gardetra.sbis.swipeable_layout;

import java.util.HashMap;

/**
 * Binding tags of this module's data-binding layouts to their layout ids.
 */
public abstract class LayoutIdLookup {
  public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

  static {
    sKeys.put("layout/swipeable_layout_default_menu_item_0", R.layout.swipeable_layout_default_menu_item);
    sKeys.put("layout/swipeable_layout_text_menu_item_0", R.layout.swipeable_layout_text_menu_item);
  }
}
