package ru.gardetra.sbis.login.common_screens;

/**
 * Ссылки на ресурсы модуля auth_common_screens.
 */
public final class R {

    /**
     * Ссылки на значения размера.
     */
    public static final class dimen {
        /**
         * These fields are static but not final. They are read at runtime rather than inlined, so
         * they cannot be used as switch case labels.
         */
        public static int auth_common_screens_call_us_title_margin_end = 2131165285;
    }

    /**
     * Идентификаторы UI-элементов.
     */
    public static final class id {
        /**
         * The values must match the resource table packaged with the app. A mismatched number
         * resolves to another resource or to none.
         */
        public static int auth_call_back_phone = 2131361936;
        public static int auth_header_title = 2131361978;
        public static int auth_message = 2131362034;
        public static int auth_timer_text = 2131362146;
    }

    /**
     * Ссылки на xml-layout'ы.
     */
    public static final class layout {
        public static int auth_common_screens_flash_call_fragment = 2131558450;
    }

    /**
     * Ссылки на строковые значения.
     */
    public static final class string {
        public static int auth_common_screens_call_us = 2132017324;
        public static int auth_common_screens_call_us_message_v2 = 2132017325;
        public static int auth_common_screens_flash_call_link_text = 2132030976;
        public static int auth_common_screens_min_sec = 2132017326;
        public static int auth_common_screens_outgoing_call_icon = 2132017327;
        public static int auth_common_screens_single_account_desc = 2132017328;
        public static int auth_common_screens_single_account_new_account = 2132017329;
        public static int auth_common_screens_single_account_title = 2132017330;
        public static int auth_common_screens_single_account_use = 2132017331;
        public static int auth_common_screens_switch_to_legacy_confirm = 2132017332;
        public static int auth_common_screens_time_over = 2132017333;
        public static int auth_common_screens_waiting_call_or = 2132017334;
    }
}
