package ru.gardetra.sbis.swipeable_layout;

/**
 * Ресурсы модуля свайп-меню.
 */
public final class AppResources {
    /**
     * Макеты модуля
     */
    public static final class layout {
        public static int swipeable_layout_default_menu_item = 0x7f0d3102;
        public static int swipeable_layout_dismiss_message = 0x7f0d3104;
        public static int swipeable_layout_text_menu_item = 0x7f0d3103;
    }

    /**
     * id ресурсы элементов вью
     */
    public static final class ResourceIds {
        public static int swipeable_layout_icon = 0x7f0a3104;
        public static int swipeable_layout_message = 0x7f0a3105;
    }
}
