package ru.gardetra.sbis.design.navigation;

/**
 * Ресурсы меню навигации под именем, которым их зовут привязки (значения - из {@link R}).
 */
public final class AppResources {
    public static final class ResourceIds {
        public static int badge_divider = R.id.badge_divider;
        public static int badge_left = R.id.badge_left;
        public static int badge_right = R.id.badge_right;
        public static int icon = R.id.icon;
        public static int logo = R.id.logo;
        public static int logo_container = R.id.logo_container;
        public static int logo_text = R.id.logo_text;
        public static int logo_view = R.id.logo_view;
        public static int marker = R.id.marker;
        public static int navigation_header_marker = R.id.navigation_header_marker;
        public static int title = R.id.title;
    }
    public static final class attr {
        public static int tabNavStyle = R.attr.tabNavStyle;
    }
    public static final class dimen {
        public static int navigation_menu_item_fade_size = R.dimen.navigation_menu_item_fade_size;
    }
    public static final class layout {
        public static int navigation_menu_footer_item = R.layout.navigation_menu_footer_item;
        public static int navigation_menu_logo_header = R.layout.navigation_menu_logo_header;
        public static int navigation_menu_text_header = R.layout.navigation_menu_text_header;
    }
    public static final class style {
        public static int TabNavView = R.style.TabNavView;
    }
}
