/*
 * Holds integer resource identifiers for the application_tools module, grouped into nested classes
 * by kind: layouts, strings, view ids, drawables, a boolean and dimensions. Code reads them by
 * name, as DataBinderMapperImpl and LayoutIdLookup do with the font-check list item layout. The
 * fields are public static but not final, so they are not compile-time constants: they cannot
 * serve as switch case labels, and any code may reassign one, which every later reader would then
 * see.
 */
package ru.gardetra.sbis.application_tools;

/**
 * Ресурсы для модуля application_tools
 *
 */
public final class AppResources {

    /**
     * Лайауты
     */
    public static final class layout {

        /**
         * Layout ids are plain ints handed to inflation or binding lookups; nothing here checks
         * them against the packaged resources.
         */
        public static int application_tools_activity_log_and_crashes_info_settings = 2131558433;

        public static int application_tools_app_info_row = 2131558434;

        public static int application_tools_base_log_and_crashes_info_fragment = 2131558435;

        public static int application_tools_crash_description_fragment = 2131558436;

        public static int application_tools_debug_info_list_item = 2131558437;

        public static int application_tools_debug_info_settings_fragment = 2131558438;

        public static int application_tools_device_info = 2131558439;

        public static int application_tools_settings_font_check_fragment = 2131558440;

        /**
         * This id is the only key in DataBinderMapperImpl.layoutIds (mapped to 1) and the value
         * stored under its tag name in LayoutIdLookup, so changing it changes which layout gets a
         * data-binding object.
         */
        public static int application_tools_settings_font_check_list_item = 2131558441;

    }

    /**
     * Строковые переменные
     */
    public static final class string {

        /**
         * String ids are only keys; they yield text only when resolved against a Context's
         * resources.
         */
        public static int application_tools_build_config = 2132017196;

        public static int application_tools_clear_all = 2132017197;

        public static int application_tools_clear_crashes = 2132017198;

        public static int application_tools_clear_logs = 2132017199;

        public static int application_tools_crash_info_about_app = 2132017200;

        public static int application_tools_crash_info_about_phone = 2132017201;

        public static int application_tools_crash_info_android_api_version = 2132017202;

        public static int application_tools_crash_info_app_version = 2132017203;

        public static int application_tools_crash_info_brand = 2132017204;

        public static int application_tools_crash_info_phone_name = 2132017205;

        public static int application_tools_crash_info_share = 2132017206;

        public static int application_tools_crash_info_share_dialog_message = 2132017207;

        public static int application_tools_crash_info_stack_trace = 2132017208;

        public static int application_tools_crash_info_title = 2132017209;

        public static int application_tools_crashes_direction_name = 2132017210;

        public static int application_tools_crashes_list_title = 2132017211;

        public static int application_tools_crashes_not_exist = 2132017212;

        public static int application_tools_debug_font_check_title = 2132017213;

        public static int application_tools_device_information = 2132017214;

        public static int application_tools_font_check_main_text = 2132017215;

        /**
         * The font_check size entries keep mixed-case suffixes such as sizeBody1 and sizeDisplay0,
         * so references must spell them exactly.
         */
        public static int application_tools_font_check_sizeBody1 = 2132017216;

        public static int application_tools_font_check_sizeBody2 = 2132017217;

        public static int application_tools_font_check_sizeCaption1 = 2132017218;

        public static int application_tools_font_check_sizeDisplay0 = 2132017219;

        public static int application_tools_font_check_sizeDisplay1 = 2132017220;

        public static int application_tools_font_check_sizeTitle1 = 2132017221;

        public static int application_tools_font_check_sizeTitle2 = 2132017222;

        public static int application_tools_font_check_sizeTitle3 = 2132017223;

        public static int application_tools_logs_crashes_clear_button_title = 2132017224;

        public static int application_tools_logs_crashes_clear_dialog_title = 2132017225;

        public static int application_tools_logs_dump_sender_process_name = 2132017226;

        public static int application_tools_logs_list_title = 2132017227;

        public static int application_tools_logs_not_exist = 2132017228;

        public static int application_tools_network_information = 2132017229;

        public static int application_tools_screen_information = 2132017230;

        public static int application_tools_settings_log_crashes_title = 2132017231;

    }

    /**
     * Ресурсы
     */
    public static final class ResourceIds {

        /**
         * View ids sit in a class named ResourceIds rather than id, so code that refers to them
         * must use this class name.
         */
        public static int activity_main = 2131361886;

        public static int app_info_attr = 2131361911;

        public static int app_info_details = 2131361912;

        public static int app_info_val = 2131361913;

        public static int base_log_bugs_info_fragment = 2131362245;

        public static int clear_btn = 2131362332;

        public static int container_frame = 2131362370;

        public static int crash_location = 2131362397;

        public static int crash_reason = 2131362398;

        public static int crashes_btn = 2131362399;

        public static int debug_info_data = 2131362428;

        public static int debug_info_list = 2131362429;

        public static int debug_info_title = 2131362431;

        public static int device_android_version = 2131362509;

        public static int device_brand = 2131362510;

        public static int device_name = 2131362511;

        public static int list = 2131362706;

        public static int logs_btn = 2131362751;

        public static int sbisToolbar = 2131363372;

        public static int stacktrace = 2131363480;

        public static int subtitle = 2131363496;

        public static int title = 2131363589;
    }

    /**
     * Ресурсы
     */
    public static final class drawable {

        /**
         * Like every holder here, these are untyped ints, so passing a drawable id where a string
         * id is expected compiles without complaint.
         */
        public static int ic_push_notification_bird = 2131231091;

        public static int settings_debug_info_divider = 2131231306;
    }

    /**
     * Ресурсы
     */
    public static final class bool {

        /**
         * Only the id of the boolean is stored; its true or false value is read from resources at
         * runtime.
         */
        public static int leak_canary_watcher_auto_install = 2131034123;
    }

    /**
     * Ресурсы
     */
    public static final class dimen {
        /**
         * Dimension ids for item paddings, margins and text sizes; resolving one, for example with
         * Resources.getDimensionPixelSize, gives the size in pixels.
         */
        public static int application_tools_debug_font_check_item_padding = 2131165273;

        public static int application_tools_debug_info_item_data_size = 2131165274;

        public static int application_tools_debug_info_item_padding_bottom = 2131165275;

        public static int application_tools_debug_info_item_padding_left = 2131165276;

        public static int application_tools_debug_info_item_padding_right = 2131165277;

        public static int application_tools_debug_info_item_padding_top = 2131165278;

        public static int application_tools_debug_info_item_title_margin_bottom = 2131165279;

        public static int application_tools_debug_info_item_title_size = 2131165280;

    }
}
