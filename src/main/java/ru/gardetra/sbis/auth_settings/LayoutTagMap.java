/*
 * Maps the data-binding root tag string of each of this module's eight bound layouts to its
 * R.layout id, filled once when the class initialises. DataBinderMapperImpl.getLayoutId reads it.
 * Its keys must match exactly the tags that getDataBinder accepts, or a layout would resolve by id
 * but not by tag.
 */
package ru.gardetra.sbis.auth_settings;

import java.util.HashMap;

public abstract class LayoutTagMap {
	public static final HashMap layoutIdsByTag;
	static {
		layoutIdsByTag = new HashMap(8);
		layoutIdsByTag.put("layout/auth_settings_contact_item_0", R.layout.auth_settings_contact_item);
      layoutIdsByTag.put("layout/auth_settings_fragment_0", R.layout.auth_settings_fragment);
      layoutIdsByTag.put("layout/auth_settings_switch_account_fragment_0", R.layout.auth_settings_switch_account_fragment);
      layoutIdsByTag.put("layout/auth_settings_switch_account_list_item_0", R.layout.auth_settings_switch_account_list_item);
      layoutIdsByTag.put("layout/auth_settings_switch_user_account_0", R.layout.auth_settings_switch_user_account);
      layoutIdsByTag.put("layout/auth_settings_toolbar_0", R.layout.auth_settings_toolbar);
      layoutIdsByTag.put("layout/auth_settings_toolbar_custom_view_0", R.layout.auth_settings_toolbar_custom_view);
      layoutIdsByTag.put("layout/auth_settings_user_account_0", R.layout.auth_settings_user_account);
	}
}
