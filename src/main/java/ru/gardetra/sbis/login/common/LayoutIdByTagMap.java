/*
 * Reverse lookup from a binding layout tag to its layout resource id, used by
 * DataBinderMapperImpl.getLayoutId. It holds one entry.
 */
package ru.gardetra.sbis.login.common;

import java.util.HashMap;

public abstract class LayoutIdByTagMap {
  public static final HashMap<String, Integer> layoutIdByTag;
  static {
    layoutIdByTag = new HashMap<String, Integer>(1);
    layoutIdByTag.put("layout/auth_common_webview_fragment_0", R.layout.auth_common_webview_fragment);
  }

}
