package ru.gardetra.sbis.auth_social;

import java.util.HashMap;

/**
 * Maps layout tags to their corresponding layout resource identifiers.
 */
public abstract class LayoutTagMap {
  /**
   * Mapping between layout tags and layout resource identifiers.
   */
  public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>( 1);

  static {
      // This tag string must match the one checked in DataBinderMapperImpl.getDataBinder, or
      // binding fails.
      layoutIdByTag.put("layout/auth_social_net_item_0", R.layout.auth_social_net_item);
    }
}
