/*
 * Holds the reverse table from layout tag string to layout resource id that
 * DataBinderMapperImpl.getLayoutId reads. The table is built once in the static initializer.
 */
package ru.gardetra.sbis.auth_request_code;

import java.util.HashMap;

public abstract class LayoutTagMap {
  public static final HashMap<String, Integer> layoutIdsByTag;

  static {
    // Capacity 3 fits the three tags. Both fragment tags map to one layout id, because the sw600dp
    // file is a variant of the same layout resource.
    layoutIdsByTag = new HashMap<String, Integer>(3);
    layoutIdsByTag.put("layout-sw600dp/auth_request_code_fragment_0", R.layout.auth_request_code_fragment);
    layoutIdsByTag.put("layout/auth_request_code_fragment_0", R.layout.auth_request_code_fragment);
    layoutIdsByTag.put("layout/auth_request_code_layout_fields_0", R.layout.auth_request_code_layout_fields);
  }
}
