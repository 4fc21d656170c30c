/*
 * Static map from the expected root-view tag string to its layout resource id, filled once at
 * class load.
 */
package ru.gardetra.sbis.app_file_browser;

import java.util.HashMap;

public abstract class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(1);

    static {
        layoutIds.put("layout/app_file_browser_list_item_0", R.layout.app_file_browser_list_item);
    }
}
