package ru.gardetra.sbis.design.navigation;

/**
 * Class which contains link to resources in this package
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public final class R {

    /**
     * Class which contains attr for styleable
     */
    public static final class attr {

        public static int canScroll = 2130969270;
        public static int configuration = 2130969440;
        public static int footer = 2130969815;
        public static int header = 2130969876;
        public static int isUsedNavigationIcons = 2130970301;
        public static int menuButtonLayout = 2130970615;
        public static int menuVisibility = 2130970617;
        public static int name = 2130970689;
        public static int navStyle = 2130970699;

        /**
         * Theme attr
         */

        public static int navItemCounterDividerTheme = 2130970691;
        public static int navItemIconButtonBackgroundColor = 2130970692;
        public static int navItemIconButtonCornerRadius = 2130970693;
        public static int navItemIconTheme = 2130970694;
        public static int navItemNewCounterTheme = 2130970695;
        public static int navItemSelectedBorderTheme = 2130970696;
        public static int navItemTheme = 2130970697;
        public static int navItemTotalCounterTheme = 2130970698;
        public static int navViewHorizontalDividerTheme = 2130970700;
        public static int navViewTextTheme = 2130970701;
        public static int navViewTextUsernameTheme = 2130970702;
        public static int orientation = 2130970774;
        public static int showOnInitialization = 2130971209;

        public static int tabNavDividerTheme = 2130971358;
        public static int tabNavItemCounterTheme = 2130971359;
        public static int tabNavItemIconTheme = 2130971360;
        public static int tabNavItemSelectedBorderTheme = 2130971361;
        public static int tabNavStyle = 2130971362;
        public static int tabNavVerticalMenuBtnStyle = 2130971363;
        public static int tabNavViewHorizontalShadowTheme = 2130971364;
        public static int tabNavViewTextTheme = 2130971365;
        public static int tabNavViewVerticalShadowTheme = 2130971366;
    }

    /**
     * Class which contains colors
     */
    public static final class color {

        public static int navigation_item_text_color = 2131100622;
    }

    /**
     * Class which contains dimens
     */
    public static final class dimen {
        public static int fab_bottom_spacing = 2131165649;
        public static int fab_elevation = 2131165650;
        public static int navigation_menu_counter_margin_end = 2131166460;
        public static int navigation_menu_divider_height = 2131166461;

        public static int navigation_menu_header_image_height = 2131166462;
        public static int navigation_menu_item_fade_size = 2131166463;
        public static int navigation_menu_selection_border_width = 2131166464;
        public static int navigation_menu_start_icon_margin = 2131166465;
        public static int navigation_menu_widget_icon_min_size = 2131166466;
        public static int navigation_menu_widget_icon_padding_default = 2131166467;

        public static int navigation_menu_width = 2131166468;
        public static int standard_navigation_menu_width = 2131166741;

        public static int tab_navigation_menu_button_text_horizontal_margin = 2131166775;
        public static int tab_navigation_menu_horizontal_elevation = 2131166776;
        public static int tab_navigation_menu_item_bg_padding_large = 2131166778;
        public static int tab_navigation_menu_item_bg_padding_small = 2131166779;
        public static int tab_navigation_menu_item_content_width = 2131166780;
        public static int tab_navigation_menu_item_height = 2131166781;
        public static int tab_navigation_menu_selection_border_size = 2131166782;
        public static int tab_navigation_menu_shadow_width = 2131166783;
        public static int tab_navigation_menu_vertical_width = 2131166784;

    }

    /**
     * Class which contains drawable
     */
    public static final class drawable {
        public static int navigation_header_icon_bg = 2131231229;
        public static int navigation_marker = 2131231230;
        public static int navigation_menu_item_selector_dark = 2131231231;
        public static int tab_horizontal_nav_view_shadow = 2131231328;
        public static int tab_navigation_menu_selection_tint_selector_dark = 2131231329;
        public static int tab_vertical_nav_view_shadow = 2131231330;

    }

    /**
     * Class which contains id
     */
    public static final class id {
        public static int auto = 2131362164;
        public static int badge_divider = 2131362170;
        public static int badge_left = 2131362171;
        public static int badge_right = 2131362172;

        public static int bottom_navigation_fold_button = 2131362262;
        public static int bottom_navigation_recycler = 2131362263;
        public static int bottom_navigation_recycler_vertical = 2131362264;

        public static int hidden = 2131362630;
        public static int horizontal = 2131362637;
        public static int icon = 2131362640;
        public static int logo = 2131362747;
        public static int logo_container = 2131362748;
        public static int logo_text = 2131362749;
        public static int logo_view = 2131362750;
        public static int marker = 2131362778;

        public static int navigation_floating_panel_translation_id = 2131362902;
        public static int navigation_footer_separator = 2131362903;
        public static int navigation_footer_stub = 2131362904;
        public static int navigation_header_marker = 2131362906;
        public static int navigation_header_stub = 2131362907;
        public static int navigation_list = 2131362908;
        public static int navigation_nav_item_expand_arrow_id = 2131362909;
        public static int navigation_nav_item_id = 2131362910;
        public static int navigation_tab_nav_item_id = 2131362911;

        public static int scroll = 2131363390;
        public static int section = 2131363412;
        public static int tab_icon_text = 2131363515;
        public static int tab_text = 2131363516;
        public static int title = 2131363589;
        public static int vertical = 2131363730;
        public static int visible = 2131363741;
    }

    /**
     * Class which contains layouts
     */
    public static final class layout {
        public static int navigation_menu = 2131558710;
        public static int navigation_menu_footer_item = 2131558711;
        public static int navigation_menu_logo_header = 2131558712;
        public static int navigation_menu_text_header = 2131558713;

        public static int tab_horizontal_menu_button = 2131558823;
        public static int tab_vertical_menu_button = 2131558824;
    }

    /**
     * Class which contains string
     */
    public static final class string {
        public static int navigation_fab_behavior_with_bottom_navigation = 2132019014;
        public static int navigation_fab_slide_to_bottom_on_scroll_behavior = 2132019015;
    }

    /**
     * Class which contains style
     */
    public static final class style {
        public static int NavFlatItemSelectedBorder = 2132083220;
        public static int NavItemContentIcon = 2132083221;
        public static int NavItemCounterDivider = 2132083222;
        public static int NavItemIcon = 2132083223;
        public static int NavItemNewCounter = 2132083224;
        public static int NavItemSelectedBorder = 2132083225;
        public static int NavItemTotalCounter = 2132083226;
        public static int NavView = 2132083227;
        public static int NavViewBase = 2132083228;
        public static int NavViewHorizontalDivider = 2132083229;
        public static int NavViewHorizontalShadow = 2132083230;
        public static int NavViewIcon = 2132083231;
        public static int NavViewText = 2132083232;
        public static int NavViewVerticalShadow = 2132083233;

        public static int TabNavDivider = 2132083633;
        public static int TabNavItemIcon = 2132083634;
        public static int TabNavItemSelectedItemBorder = 2132083635;
        public static int TabNavView = 2132083636;
        public static int TabNavViewBase = 2132083637;
        public static int TabNavViewText = 2132083638;

        public static int VerticalMenuBtn = 2132084012;
        public static int VerticalMenuBtnIcon = 2132084013;
        public static int WidgetIcon = 2132084400;
    }

    /**
     * Class which contains styleable
     */
    public static final class styleable {

        public static int AbstractNavView_isUsedNavigationIcons = 0x00000000;
        public static int AbstractNavView_name = 0x00000001;
        public static int[] AbstractNavView = new int[]{
                R.attr.isUsedNavigationIcons,
                R.attr.name
        };

        public static int NavView_configuration = 0x00000000;
        public static int NavView_footer = 0x00000001;
        public static int NavView_header = 0x00000002;
        public static int NavView_navItemCounterDividerTheme = 0x00000003;
        public static int NavView_navItemIconButtonBackgroundColor = 0x00000004;
        public static int NavView_navItemIconButtonCornerRadius = 0x00000005;
        public static int NavView_navItemIconTheme = 0x00000006;
        public static int NavView_navItemNewCounterTheme = 0x00000007;
        public static int NavView_navItemSelectedBorderTheme = 0x00000008;
        public static int NavView_navItemTheme = 0x00000009;
        public static int NavView_navItemTotalCounterTheme = 0x0000000A;
        public static int NavView_navViewHorizontalDividerTheme = 0x0000000B;
        public static int NavView_navViewTextTheme = 0x0000000C;
        public static int NavView_navViewTextUsernameTheme = 0x0000000D;
        public static int NavView_showOnInitialization = 0x0000000E;
        public static int[] NavView = new int[]{
                R.attr.configuration,
                R.attr.footer,
                R.attr.header,
                R.attr.navItemCounterDividerTheme,
                R.attr.navItemIconButtonBackgroundColor,
                R.attr.navItemIconButtonCornerRadius,
                R.attr.navItemIconTheme,
                R.attr.navItemNewCounterTheme,
                R.attr.navItemSelectedBorderTheme,
                R.attr.navItemTheme,
                R.attr.navItemTotalCounterTheme,
                R.attr.navViewHorizontalDividerTheme,
                R.attr.navViewTextTheme,
                R.attr.navViewTextUsernameTheme,
                R.attr.showOnInitialization
        };

        public static int TabNavView_canScroll = 0x00000000;
        public static int TabNavView_menuButtonLayout = 0x00000001;
        public static int TabNavView_menuVisibility = 0x00000002;
        public static int TabNavView_orientation = 0x00000003;
        public static int TabNavView_tabNavDividerTheme = 0x00000004;
        public static int TabNavView_tabNavItemCounterTheme = 0x00000005;
        public static int TabNavView_tabNavItemIconTheme = 0x00000006;
        public static int TabNavView_tabNavItemSelectedBorderTheme = 0x00000007;
        public static int TabNavView_tabNavViewHorizontalShadowTheme = 0x00000008;
        public static int TabNavView_tabNavViewTextTheme = 0x00000009;
        public static int TabNavView_tabNavViewVerticalShadowTheme = 0x0000000A;
        public static int[] TabNavView = new int[]{
                R.attr.canScroll,
                R.attr.menuButtonLayout,
                R.attr.menuVisibility,
                R.attr.orientation,
                R.attr.tabNavDividerTheme,
                R.attr.tabNavItemCounterTheme,
                R.attr.tabNavItemIconTheme,
                R.attr.tabNavItemSelectedBorderTheme,
                R.attr.tabNavViewHorizontalShadowTheme,
                R.attr.tabNavViewTextTheme,
                R.attr.tabNavViewVerticalShadowTheme
        };
    }
}
