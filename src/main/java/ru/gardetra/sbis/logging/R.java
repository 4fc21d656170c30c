package ru.gardetra.sbis.logging;

/**
 * Ресурсы модуля логирования
 */
public final class R {
    /**
     * Drawable ресурсы
     */
    public static final class drawable {
        /**
         * Like every field in this class, these ids are public and not final. Any reader gets
         * whatever value the field holds at the moment it reads it.
         */
        public static int logging_bg_ripple = 2131231157;
        public static int logging_progress_background = 2131231158;
        public static int logging_progress_drawable = 2131231159;
    }

    /**
     * id ресурсы элементов вью
     */
    public static final class id {
        /**
         * View ids must stay distinct from one another. Two views sharing one id within a layout
         * would make lookups by that id ambiguous.
         */
        public static int logging_batches_list = 2131362717;
        public static int logging_binary_option_label = 2131362718;
        public static int logging_binary_option_switcher = 2131362719;
        public static int logging_body = 2131362720;
        public static int logging_confirmation_checkbox = 2131362721;
        public static int logging_confirmation_text = 2131362722;
        public static int logging_current = 2131362723;
        public static int logging_delivery_status = 2131362724;
        public static int logging_dismiss_button = 2131362725;
        public static int logging_enable_switch = 2131362726;
        public static int logging_file_browser_container = 2131362727;
        public static int logging_floating_container = 2131362728;
        public static int logging_icon = 2131362729;
        public static int logging_label = 2131362730;
        public static int logging_list_component = 2131362731;
        public static int logging_progress = 2131362733;
        public static int logging_recycler_view = 2131362734;
        public static int logging_settings_button = 0x7f0a3100;
        public static int logging_root = 2131362735;
        public static int logging_size = 2131362736;
        public static int logging_slider_label = 2131362737;
        public static int logging_stub_view = 2131362738;
        public static int logging_success_button = 2131362739;
        public static int logging_swipeable_layout = 2131362740;
        public static int logging_time = 2131362741;
        public static int logging_title = 2131362742;
        public static int logging_toolbar = 2131362743;
        public static int logging_total_size = 2131362744;
        public static int logging_value = 2131362745;
        public static int logging_view = 2131362746;
    }

    /**
     * Ресурсы лэйаутов
     */
    public static final class layout {
        /**
         * Each value is a key in DataBinderMapperImpl.sparseLayoutIds and a value in
         * LayoutIdMap.layoutIds. Both tables copy it when their class loads, so a later assignment
         * here is seen by neither. Two equal values would make the later put in sparseLayoutIds
         * overwrite the earlier one, leaving one layout without a binding.
         */
        public static int logging_host_fragment = 2131558630;
        public static int logging_item_slider = 2131558631;
        public static int logging_log_package_item = 2131558632;
        public static int logging_log_package_progress = 2131558633;
        public static int logging_main_fragment = 2131558634;
        public static int logging_packages_fragment = 2131558635;
        public static int logging_send_log_dialog = 2131558636;
        public static int logging_setting_header = 2131558637;
        public static int logging_settings_fragment = 2131558638;
        public static int logging_settings_item_category = 2131558639;
        public static int logging_settings_item_switcher = 2131558640;
        public static int logging_settings_item_value = 2131558641;
    }

    /**
     * Строки
     */
    public static final class string {
        /**
         * String ids are read from these fields at the moment of use. Unlike the layout ids, they
         * are not copied into any table, so a reassignment affects every later lookup.
         */
        public static int logging_confirmation_dismiss = 2132018863;
        public static int logging_confirmation_success = 2132018864;
        public static int logging_confirmation_text = 2132018865;
        public static int logging_confirmation_total_size_text = 2132018866;
        public static int logging_copy_to_clipboard = 2132018867;
        public static int logging_disable_log_stub_description = 2132018868;
        public static int logging_disable_log_stub_title = 2132018869;
        public static int logging_floating_send_btn_text = 2132018870;
        public static int logging_force_log_delivery_launcher_label = 2132018871;
        public static int logging_host_toolbar_title = 2132018872;
        public static int logging_log_package_size_kilobytes = 2132018873;
        public static int logging_log_package_size_megabytes = 2132018874;
        public static int logging_mobile_icon_check = 2132018875;
        public static int logging_mobile_icon_clock = 2132018876;
        public static int logging_preparing_sending_logs = 2132018877;
        public static int logging_sending_logs_in_progress = 2132018878;
        public static int logging_settings_delay_label = 2132018879;
        public static int logging_settings_diagnostic_settings_full = 2132018880;
        public static int logging_settings_diagnostic_settings_only_logs = 2132018881;
        public static int logging_settings_diagnostic_settings_selective = 2132018882;
        public static int logging_settings_header_title_diagnostic_settings = 2132018883;
        public static int logging_settings_header_title_level = 2132018884;
        public static int logging_settings_header_title_root = 2132018885;
        public static int logging_settings_header_title_storage_interval = 2132018886;
        public static int logging_settings_header_title_writing_mode = 2132018887;
        public static int logging_settings_level_label = 2132018888;
        public static int logging_settings_log_delay_delayed = 2132018889;
        public static int logging_settings_log_delay_immediate = 2132018890;
        public static int logging_settings_log_level_debug = 2132018891;
        public static int logging_settings_log_level_disabled = 2132018892;
        public static int logging_settings_log_level_extended = 2132018893;
        public static int logging_settings_log_level_minimal = 2132018894;
        public static int logging_settings_log_level_standart = 2132018895;
        public static int logging_settings_log_query_to_db = 2132018896;
        public static int logging_settings_log_storage_interval_day = 2132018897;
        public static int logging_settings_log_storage_interval_three_days = 2132018898;
        public static int logging_settings_log_storage_interval_two_days = 2132018899;
        public static int logging_settings_log_storage_interval_week = 2132018900;
        public static int logging_settings_log_to_logcat = 2132018901;
        public static int logging_settings_storage_interval_label = 2132018902;
        public static int logging_settings_wifi_label = 2132018903;
        public static int logging_slider_label = 2132018904;
        public static int logging_waiting_inet_sending_logs = 2132018905;
        public static int logging_waiting_sending_logs = 2132018906;
        public static int logging_waiting_wifi_sending_logs = 2132018907;
    }

    /**
     * Ресурсы стилей
     */
    public static final class style {
        /**
         * Style ids. They are mutable in the same way as the other groups in this class.
         */
        public static int LoggingFragmentContainer = 2132083177;
        public static int LoggingSelectionWindow = 2132083178;
    }
}
