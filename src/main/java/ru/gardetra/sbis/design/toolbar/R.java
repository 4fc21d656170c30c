package ru.gardetra.sbis.design.toolbar;

/**
 * Ресурсы модуля шапки, которые читают его привязки.
 */
public final class R {
    /**
     * Макеты модуля
     */
    public static final class layout {
        public static int toolbar_button_view = 0x7f0d3101;
        public static int toolbar_folder_title_layout = 0x7f0d3100;
    }

    /**
     * id ресурсы элементов вью
     */
    public static final class id {
        public static int toolbar_button_container = 0x7f0a3103;
        public static int toolbar_sbisToolbar = 0x7f0a3e80;
        public static int toolbar_folder_title = 0x7f0a3101;
        public static int toolbar_horizontal_divider = 0x7f0a3102;
        public static int toolbar_right_icon1 = 0x7f0a3340;
        public static int toolbar_right_icon2 = 0x7f0a3341;
        public static int toolbar_sync_icon = 0x7f0a3342;
        public static int toolbar_right_panel_toggle_area1 = 0x7f0a3343;
        public static int toolbar_right_panel_toggle_area2 = 0x7f0a3344;
        public static int toolbar_left_icon = 0x7f0a3a10;
    }

    /**
     * Размеры частей шапки
     */
    public static final class dimen {
        public static int toolbar_buttons_padding = 0x7f073320;
        public static int toolbar_right_buttons_inner_padding = 0x7f073321;
    }
}
