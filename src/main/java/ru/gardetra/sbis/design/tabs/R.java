package ru.gardetra.sbis.design.tabs;

/**
 * Class which contains link to resources in this package
 */
public final class R {

    public static final class attr {
        public static int sbisTabsView_Theme = 0x7f04321a;
    }

    public static final class style {
        public static int SbisTabsViewDefaultTheme = 0x7f153209;
    }

    public static final class id {
        public static int sbis_tabs_view_tab_1 = 0x7f0a3200;
        public static int sbis_tabs_view_tab_2 = 0x7f0a3201;
        public static int sbis_tabs_view_tab_3 = 0x7f0a3202;
        public static int sbis_tabs_view_tab_4 = 0x7f0a3203;
        public static int sbis_tabs_view_tab_5 = 0x7f0a3204;
        public static int sbis_tabs_view_tab_6 = 0x7f0a3205;
        public static int sbis_tabs_view_tab_7 = 0x7f0a3206;
        public static int sbis_tabs_view_main_tab = 0x7f0a3207;
        public static int sbis_tabs_view_tag_is_on_nested_level_screen = 0x7f0a3208;
    }
}
