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
        public static int toolbar_folder_title = 0x7f0a3101;
        public static int toolbar_horizontal_divider = 0x7f0a3102;
    }
}
