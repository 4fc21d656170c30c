/*
 * Maps the two item view tags to their R.layout ids; getLayoutId() reads it and casts each boxed
 * value.
 */
package ru.gardetra.sbis.login.lock;

import java.util.HashMap;

public abstract class LayoutIdLookup {
  public static final HashMap layoutIds = new HashMap(2);

  static {
    layoutIds.put("layout/auth_lock_item_another_user_0", R.layout.auth_lock_item_another_user);
    layoutIds.put("layout/auth_lock_item_user_0", R.layout.auth_lock_item_user);
  }
}
