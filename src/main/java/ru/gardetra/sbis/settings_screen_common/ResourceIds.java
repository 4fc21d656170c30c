/*
 * Holds the resource ids of the settings screen layouts and views as int constants, grouped into a
 * layout class and an Id class.
 */
package ru.gardetra.sbis.settings_screen_common;

public final class ResourceIds {

    /**
     * These four values are the keys of INTERNAL_LAYOUT_ID_LOOKUP and the values of LayoutTagMap.
     * SettingsScreenButtonBinding passes settings_screen_button to inflateInternal and bind.
     */
    public static final class layout {

        public static int settings_screen_button = 0x7f0d019b;

        public static int settings_screen_compound_button = 0x7f0d019c;

        public static int settings_screen_header = 0x7f0d019e;

        public static int settings_screen_switcher = 0x7f0d01a1;
    }

    /**
     * settings_screen_barrier is the id that SettingsScreenButtonBindingImpl maps to binding slot
     * 5.
     */
    public static final class Id {

        public static int settings_screen_barrier = 0x7f0a0663;

        public static int settings_screen_container = 0x7f0a0664;

        public static int settings_screen_counter = 0x7f0a0665;

        public static int settings_screen_extra = 0x7f0a0666;

        public static int settings_screen_icon = 0x7f0a0667;

        public static int settings_screen_summary = 0x7f0a066b;

        public static int settings_screen_switch_view = 0x7f0a066c;

        public static int settings_screen_title = 0x7f0a066d;

        public static int txt_arrow = 0x7f0a0776;

        public static int txt_icon = 0x7f0a0777;
    }
}
