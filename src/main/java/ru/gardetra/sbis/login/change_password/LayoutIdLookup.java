/*
 * Maps each root-view tag string to its layout resource id for DataBinderMapperImpl.getLayoutId.
 * The two fragment tags share one id, and the capacity matches the three entries.
 */
package ru.gardetra.sbis.login.change_password;

import java.util.HashMap;

public abstract class LayoutIdLookup {
  public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

  static {
    sKeys.put("layout/change_password_input_fields_0", R.layout.change_password_input_fields);
    sKeys.put("layout/change_password_input_fragment_0", R.layout.change_password_input_fragment);
    sKeys.put("layout-sw600dp/change_password_input_fragment_0", R.layout.change_password_input_fragment);
  }
}
