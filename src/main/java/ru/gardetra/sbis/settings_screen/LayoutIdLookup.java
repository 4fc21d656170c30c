/*
 * Holds a static table from the three expected root-view tag strings to their layout resource ids,
 * read by DataBinderMapperImpl.getLayoutId; its keys must stay identical to the tags checked in
 * getDataBinder.
 */
package ru.gardetra.sbis.settings_screen;

import java.util.HashMap;

public abstract class LayoutIdLookup {

    public LayoutIdLookup() { }

    public static final HashMap<String, Integer> sKeys = new HashMap<>(3);

    static {
        sKeys.put("layout/settings_screen_app_version_0", R.layout.settings_screen_app_version);
        sKeys.put("layout/settings_screen_installation_date_0", R.layout.settings_screen_installation_date);
        sKeys.put("layout/settings_screen_item_supported_links_0", R.layout.settings_screen_item_supported_links);
    }
}
