/*
 * Maps each of the four binding tags, such as "layout/language_list_item_0", to its R.layout id.
 * DataBinderMapperImpl.getLayoutId reads this map and reports a missing tag as 0.
 */
package ru.gardetra.sbis.language;

import java.util.HashMap;

public abstract class LayoutIds {
    public static final HashMap layoutIds = new HashMap(4);

    static {
        layoutIds.put("layout/language_in_progress_content_0", R.layout.language_in_progress_content);
        layoutIds.put("layout/language_list_item_0", R.layout.language_list_item);
        layoutIds.put("layout/language_panel_fragment_0", R.layout.language_panel_fragment);
        layoutIds.put("layout/language_window_content_0", R.layout.language_window_content);
    }
}
