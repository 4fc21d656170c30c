/*
 * Maps each layout tag string to its resource id in ResourceIds for
 * DataBinderMapperImpl.getLayoutId. The keys are the same strings that getDataBinder compares view
 * tags against.
 */
package ru.gardetra.sbis.settings_screen_common;

import java.util.HashMap;

public abstract class LayoutTagMap {

    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(4);

    static {
        layoutIdsByTag.put("layout/settings_screen_button_0", ResourceIds.layout.settings_screen_button);
        layoutIdsByTag.put("layout/settings_screen_compound_button_0", ResourceIds.layout.settings_screen_compound_button);
        layoutIdsByTag.put("layout/settings_screen_header_0", ResourceIds.layout.settings_screen_header);
        layoutIdsByTag.put("layout/settings_screen_switcher_0", ResourceIds.layout.settings_screen_switcher);
    }
}
