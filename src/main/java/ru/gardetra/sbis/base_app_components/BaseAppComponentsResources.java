/*
 * Integer resource ids that the settings binding and the content collector use to find the
 * settings container, the toolbar and the layout.
 */
package ru.gardetra.sbis.base_app_components;

public final class BaseAppComponentsResources {
    public static final class Ids {

        public static int settings_fragment_container = 2131363426;
        public static int settings_toolbar = 2131363442;
    }

    public static final class layout {
        public static int fragment_settings_master_container = 2131558612;
    }
}
