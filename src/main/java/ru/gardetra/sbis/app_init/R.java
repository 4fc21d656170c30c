package ru.gardetra.sbis.app_init;

/**
 * Ресурсы для модуля app_init
 *
 */
public final class R {

    /**
     * Идентификаторы ресурсов
     */
    public static final class id {

        /**
         * These fields are not final, so they are not compile-time constants: each read takes the
         * current value, and none can label a switch case.
         */
        public static int app_init_splash = 2131361914;

        public static int app_init_splash_view = 2131361915;
    }

    /**
     * Идентификаторы лайаутов
     */
    public static final class layout {

        public static int fragment_launch = 2131558610;
    }

    /**
     * Строковые ресурсы
     */
    public static final class string {

        /**
         * Texts for the unknown-error and out-of-memory messages, as the names say.
         */
        public static int app_init_unknown_error = 2132017191;

        public static int app_init_no_memory_title_msg = 2132017189;

        public static int app_init_no_memory_button_title = 2132017187;

        public static int app_init_no_memory_details_msg = 2132017188;

        public static int app_init_no_memory_toast_msg = 2132017190;
    }
}
