package ru.gardetra.sbis.swipeable_layout;

/**
 * Ресурсы модуля свайп-меню.
 */
public final class R {
    /**
     * Атрибуты темы свайп-меню: символы и цвета иконок пунктов
     */
    public static final class attr {
        public static int FendeLix_shareDocumentIcon = 0x7f043a00;
        public static int FendeLix_shareDocumentIconColor = 0x7f043a01;
        public static int FendeLix_shareIcon = 0x7f043a02;
        public static int FendeLix_shareIconColor = 0x7f043a03;
        public static int FendeLix_successfulDocumentIcon = 0x7f043a04;
        public static int FendeLix_successfulDocumentIconColor = 0x7f043a05;
        public static int FendeLix_successfulNoneIcon = 0x7f043a06;
        public static int FendeLix_successfulNoneIconColor = 0x7f043a07;
        public static int FendeLix_unPublishIcon = 0x7f043a08;
        public static int FendeLix_unPublishIconColor = 0x7f043a09;
        public static int FendeLix_unlockIcon = 0x7f043a0a;
        public static int FendeLix_unlockIconColor = 0x7f043a0b;
        public static int FendeLix_unpinIcon = 0x7f043a0c;
        public static int FendeLix_unpinIconColor = 0x7f043a0d;
        public static int FendeLix_unreadIcon = 0x7f043a0e;
        public static int FendeLix_unreadIconColor = 0x7f043a0f;
        public static int FendeLix_videoCallIcon = 0x7f043a10;
        public static int FendeLix_videoCallIconColor = 0x7f043a11;
        public static int FendeLix_deleteIcon = 0x7f0433b1;
        public static int dismissMessage = 0x7f0433b2;
    }

    /**
     * Атрибуты сообщения о смахивании
     */
    public static final class styleable {
        public static int[] FendeLix = {0x7f0433b1, 0x7f0433b2};
        public static int FendeLix_FendeLix_deleteIcon = 0;
        public static int FendeLix_dismissMessage = 1;
    }

    /**
     * Строки модуля
     */
    public static final class string {
        public static int swipeable_layout_default_post_dismiss_message = 0x7f143a00;
    }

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
