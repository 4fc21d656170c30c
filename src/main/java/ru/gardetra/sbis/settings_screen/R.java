package ru.gardetra.sbis.settings_screen;

/**
 * Resource ids grouped by type. DataBinderMapperImpl and LayoutIdLookup read the layout ids.
 */
public final class R {

    public R() { }

    /**
     * Only one dimension is declared. Its value is a resource id, not a size.
     */
    public static final class dimen {

        public static int settings_screen_container_dialog_width = 0x7f0705f6;

        public dimen() { }
    }

    public static final class id {

        public static int settings_app_version_item_container = 0x7f0a0661;

        public static int settings_screen_installation_date = 0x7f0a0668;

        public static int settings_screen_installation_date_title = 0x7f0a0669;

        public static int settings_screen_list = 0x7f0a066a;

        public static int settings_supported_links_hosts = 0x7f0a066e;

        public static int settings_supported_links_list = 0x7f0a066f;

        public static int settings_supported_links_paths = 0x7f0a0670;

        public static int settings_supported_links_toolbar = 0x7f0a0671;

        public id() { }
    }

    /**
     * Ids here are not contiguous: 0x7f0d019b, 0x7f0d019c and 0x7f0d019e have no field. Never
     * derive one id from another by arithmetic.
     */
    public static final class layout {

        /**
         * DataBinderMapperImpl and LayoutIdLookup copy this value during their class
         * initialization. Reassigning the field afterwards does not update their maps.
         */
        public static int settings_screen_app_version = 0x7f0d019a;

        /**
         * Not registered in DataBinderMapperImpl, so getDataBinder returns null for this layout.
         */
        public static int settings_screen_fragment_supported_links = 0x7f0d019d;

        public static int settings_screen_installation_date = 0x7f0d019f;

        /**
         * Used both as a key of INTERNAL_LAYOUT_ID_LOOKUP and as the value for its tag in
         * LayoutIdLookup.sKeys.
         */
        public static int settings_screen_item_supported_links = 0x7f0d01a0;

        public layout() { }
    }

    /**
     * String ids are not contiguous either. 0x7f140866 has no field, and the first entry stands
     * far below the others at 0x7f140162.
     */
    public static final class string {

        public static int auth_switch_account_label = 0x7f140162;

        public static int device_linking_error = 0x7f140666;

        public static int device_linking_success = 0x7f140667;

        public static int settings_application_version_key = 0x7f140852;

        public static int settings_application_version_title = 0x7f140853;

        public static int settings_clear_cache_summary = 0x7f140854;

        public static int settings_clear_cache_title = 0x7f140855;

        public static int settings_debug_font_check_key = 0x7f140856;

        public static int settings_debug_font_check_title = 0x7f140857;

        public static int settings_debug_key = 0x7f140858;

        public static int settings_debug_leak_canary_settings_title = 0x7f140859;

        public static int settings_debug_logging_title = 0x7f14085a;

        public static int settings_debug_title = 0x7f14085b;

        public static int settings_debug_update_version_key = 0x7f14085c;

        public static int settings_debug_updating_title = 0x7f14085d;

        public static int settings_disable_debug_mode_key = 0x7f14085e;

        public static int settings_disable_debug_mode_summary = 0x7f14085f;

        public static int settings_disable_debug_mode_title = 0x7f140860;

        public static int settings_e_sign_title = 0x7f140861;

        public static int settings_enable_history_recording_title = 0x7f140862;

        public static int settings_installation_date_title = 0x7f140863;

        public static int settings_log_crashes_key = 0x7f140864;

        public static int settings_notifications_category_title = 0x7f140865;

        public static int settings_privacy_policy_title = 0x7f140867;

        public static int settings_push_history_summary = 0x7f140868;

        public static int settings_screen_application_version_title = 0x7f140869;

        public static int settings_screen_debug_font_check_title = 0x7f14086a;

        public static int settings_screen_debug_mode_already_enabled_message = 0x7f14086b;

        public static int settings_screen_debug_mode_click_hint_format = 0x7f14086c;

        public static int settings_screen_debug_mode_enabled_message = 0x7f14086d;

        public static int settings_screen_list_tag = 0x7f14086e;

        public static int settings_screen_log_in_by_qr_title = 0x7f14086f;

        public static int settings_screen_log_out_confirmation = 0x7f140870;

        public static int settings_screen_log_out_title = 0x7f140871;

        public static int settings_screen_logout_message_negative = 0x7f140872;

        public static int settings_screen_logout_message_positive = 0x7f140873;

        public static int settings_security_key = 0x7f140874;

        public static int settings_security_title = 0x7f140875;

        public static int settings_show_history_key = 0x7f140876;

        public static int settings_show_history_title = 0x7f140877;

        public static int settings_stable_push_service_summary = 0x7f140878;

        public static int settings_supported_links = 0x7f140879;

        public static int settings_switch_user_account_key = 0x7f14087a;

        public string() { }
    }
}
