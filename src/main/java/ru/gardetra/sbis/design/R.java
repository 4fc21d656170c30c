package ru.gardetra.sbis.design;

/**
 * Ресурсы дизайн-библиотеки.
 */
public final class R {
    public static final class attr {
        public static int textColor = 0x7f043200;
        public static int linkTextColor = 0x7f043201;
        public static int brandColor = 0x7f043202;
        public static int unaccentedTextColor = 0x7f043203;
        public static int secondaryIconColor = 0x7f043204;
        public static int readonlyTextColor = 0x7f043205;
        public static int splashScreenBackgroundColor = 0x7f043206;
        public static int contrastBackgroundColor = 0x7f043207;
        public static int fontSize_3xl_scaleOff = 0x7f043208;
        public static int contrastTextColor = 0x7f043209;
        public static int sbisBackgroundColor = 0x7f04320a;
        public static int iconColor = 0x7f04054c; // common (infra)
        public static int unaccentedAdaptiveBackgroundColor = 0x7f043212;
        public static int headerBackgroundColor = 0x7f043213;
        public static int globalToolbarStyle = 0x7f043214;
        public static int logoViewDefaultIcon = 0x7f043215;
        public static int secondaryTextColor = 0x7f043216;
    }
    public static final class color {
        public static int palette_color_dark_red1 = 0x7f063200;
        public static int palette_color_blue26 = 0x7f063201;
        public static int color_primary = 0x7f063202;
        public static int palette_alpha_color_white40 = 0x7f063203;
        public static int palette_color_gray3 = 0x7f063204;
        public static int text_color_white = 0x7f063700;
        public static int loading_progressbar_bg = 0x7f063330;
        public static int loading_progressbar_progress = 0x7f063331;
        public static int text_color_accent_3 = 0x7f063a00;
        public static int palette_alpha_color_black2 = 0x7f063a01; // swipe menu divider (infra)
        public static int palette_color_white1 = 0x7f063a02; // list content background (infra)
        public static int text_color_forgiven = 0x7f063b00; // receipt input accept (barcode)
    }
    public static final class drawable {
        public static int saby_bird = 0x7f083200;
        public static int list_item_separator = 0x7f083300;
    }
    public static final class dimen {
        public static int toolbar_title_without_subtitle_text_size_dp = 0x7f073200;
        public static int size_caption1_scaleOff = 0x7f073201;
        public static int scroll_to_top_panel_height = 0x7f073202;
        public static int tab_navigation_menu_horizontal_height = 0x7f073e00;
        public static int context_menu_icon_text_size = 0x7f073203;
        public static int elevation_high = 0x7f073204;
        public static int size_title1_scaleOff = 0x7f073322;
        public static int size_display0_scaleOn = 0x7f073a00;
        public static int size_display1_scaleOn = 0x7f073a01;
        public static int size_title1_scaleOn = 0x7f073a02;
        public static int size_title2_scaleOn = 0x7f073a03;
        public static int size_title3_scaleOn = 0x7f073a04;
        public static int size_body1_scaleOn = 0x7f073a05;
        public static int size_body2_scaleOn = 0x7f073a06;
        public static int size_caption1_scaleOn = 0x7f073a07;
    }
    public static final class string {
        public static int design_please_wait = 0x7f143900;
        public static int design_mobile_icon_empty = 0x7f143200;
        public static int design_mobile_icon_arrow_down_expand = 0x7f143201;
        public static int design_mobile_icon_arrow_back = 0x7f143202;
        public static int design_mobile_icon_dots_vertical = 0x7f143203;
        public static int design_mobile_icon_wifi_none = 0x7f143204;
        public static int design_version_toast = 0x7f143205;
        public static int design_version_label = 0x7f143206;
    }
    public static final class style {
        public static int SbisBaseTheme = 0x7f153200;
        public static int BaseAppTheme = 0x7f153203;
        public static int LargeDarkTheme = 0x7f153204;
        public static int LargeLightTheme = 0x7f153205;
        public static int DefaultLightTheme = 0x7f153206;
        public static int FeatureDefaultLightContrastTheme = 0x7f153207;
    }
}
