/*
 * Maps each of the four pin-code layout tag strings to its layout resource id, filled once when
 * the class loads. DataBinderMapperImpl.getLayoutId reads it, and the raw HashMap type makes
 * callers cast the results.
 */
package ru.gardetra.sbis.pin_code;

import java.util.HashMap;

public abstract class LayoutIdMap {
  public static final HashMap layoutTagIds = new HashMap(4);
  static {
    layoutTagIds.put("layout/pin_code_access_code_input_view_0", R.layout.pin_code_access_code_input_view);
    layoutTagIds.put("layout/pin_code_bubble_limited_input_view_0", R.layout.pin_code_bubble_limited_input_view);
    layoutTagIds.put("layout/pin_code_fragment_0", R.layout.pin_code_fragment);
    layoutTagIds.put("layout/pin_code_password_input_view_0", R.layout.pin_code_password_input_view);
  }
}
