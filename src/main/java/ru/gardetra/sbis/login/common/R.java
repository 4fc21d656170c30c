package ru.gardetra.sbis.login.common;

/**
 * Идентификаторы ресурсов модуля
 */
public final class R {

    /**
     * Анимации
     */
    public static final class anim {

        /**
         * These fields are not final, so their values are read at run time and are not inlined as
         * constants. Each value must equal the id of the same-named resource in the packaged
         * resources, or lookups resolve to the wrong resource or fail.
         */
        public static int auth_common_fade_in_animation = 2130771980;
        public static int auth_common_slide_down = 2130771981;
        public static int auth_common_slide_top = 2130771982;
    }

    /**
     * Атрибуты
     */
    public static final class attr {

        /**
         * This is an attribute id. It has to be resolved against the current theme, for example
         * with Theme.resolveAttribute, and is not a value in itself.
         */
        public static int authTheme = 2130969094;
    }

    /**
     * Цвета
     */
    public static final class color {

        /**
         * This is a colour resource id, not a colour. Read it through Resources or
         * ContextCompat.getColor before applying it.
         */
        public static int auth_common_link_text_color = 2131099693;
    }

    /**
     * Размеры
     */
    public static final class dimen {

        public static int auth_common_zero_value = 2131165286;
    }

    /**
     * Изображения
     */
    public static final class drawable {

        public static int auth_common_chip_bg = 2131230863;
        public static int auth_common_cursor = 2131230864;
        public static int auth_common_debug_views_bg = 2131230865;
    }

    /**
     * Стили
     */
    public static final class style {

        public static int AuthCommonDialogTheme = 2132082713;
        public static int AuthCommonDialogThemeColored = 2132082714;
        public static int AuthCommonFocusableContainer = 2132082715;
        public static int AuthCommonLinkText = 2132082716;
    }

    /**
     * Идентификаторы XML-ресурсов
     */
    public static final class xml {

        public static int accounts = 2132213761;
        public static int network_security_config = 2132213790;
    }

    /**
     * Идентификаторы произвольных ресурсов
     */
    public static final class raw {

        public static int tensor_root = 2131952132;
    }

    /**
     * Идентификаторы лэйаутов
     */
    public static final class layout {

        /**
         * Layout ids live apart from ViewIds. auth_common_barcode_fragment appears in both with
         * different values, so pick the class that matches the call: inflate for layouts,
         * findViewById for views.
         */
        public static int auth_common_account_chip = 2131558446;
        public static int auth_common_activity_login = 2131558447;
        public static int auth_common_barcode_fragment = 2131558448;
        public static int auth_common_qr_dialog_content = 2131558449;
        /**
         * DataBinderMapperImpl and LayoutIdByTagMap both use this id. The webview fragment's
         * binding is only created when the inflated layout carries exactly this value.
         */
        public static int auth_common_webview_fragment = 2131558451;
    }

    /**
     * Идентификаторы визуальных элементов
     */
    public static final class id {

        /**
         * These are view ids for findViewById or view binding lookups. Passing one where a layout
         * id is expected inflates nothing useful.
         */
        public static int auth_common_activity = 2131361937;
        public static int auth_common_barcode_fragment = 2131361938;
        public static int auth_common_browser_title = 2131361939;
        public static int auth_common_browser_value = 2131361940;
        public static int auth_common_chip_label = 2131361941;
        public static int auth_common_device_title = 2131361942;
        public static int auth_common_device_value = 2131361943;
        public static int auth_common_ip_title = 2131361944;
        public static int auth_common_ip_value = 2131361945;
        public static int auth_common_location_title = 2131361946;
        public static int auth_common_location_value = 2131361947;
        public static int auth_common_session_id = 2131361948;
        public static int auth_social_webview = 2131362131;
    }

    /**
     * Целочисленные параметры
     */
    public static final class integer {

        /**
         * These are ids of integer resources, not the lengths themselves. Read the actual limit
         * with Resources.getInteger before comparing it with input length.
         */
        public static int auth_common_default_pass_length = 2131427337;
        public static int auth_common_kpp_length = 2131427338;
        public static int auth_common_login_max_length = 2131427339;
        public static int auth_common_password_max_length = 2131427340;
    }

    /**
     * Текстовые строки
     */
    public static final class string {

        /**
         * These are string resource ids, not text. Resolve them with Context.getString;
         * concatenating them directly yields a number.
         */
        public static int auth_common_account_authenticator_label = 2132017256;
        public static int auth_common_account_settings = 2132017257;
        public static int auth_common_agree = 2132017258;
        public static int auth_common_auth_in_progress = 2132017259;
        public static int auth_common_browser = 2132017260;
        public static int auth_common_busy_by_another_account = 2132017261;
        public static int auth_common_cancel = 2132017262;
        public static int auth_common_code = 2132017263;
        public static int auth_common_confirm_title = 2132017264;
        public static int auth_common_confirmation_phone_top_label = 2132017265;
        public static int auth_common_confirmation_title = 2132017266;
        public static int auth_common_decline = 2132017267;
        public static int auth_common_device_title = 2132017268;
        public static int auth_common_empty_field_error = 2132017269;
        public static int auth_common_empty_field_error_v2 = 2132017270;
        public static int auth_common_empty_login_or_phone_error = 2132017271;
        public static int auth_common_empty_string = 2132017272;
        public static int auth_common_enter = 2132017273;
        public static int auth_common_error = 2132017274;
        public static int auth_common_error_network_description = 2132017275;
        public static int auth_common_error_network_title = 2132017276;
        public static int auth_common_error_unknown = 2132017277;
        public static int auth_common_error_unknown_description = 2132017278;
        public static int auth_common_error_unknown_title = 2132017279;
        public static int auth_common_failed_auth_by_qr_code_error = 2132017280;
        public static int auth_common_filling_phone_field_hint = 2132017281;
        public static int auth_common_filling_top_label = 2132017282;
        public static int auth_common_get_code = 2132017283;
        public static int auth_common_high_password_security = 2132017284;
        public static int auth_common_host_spinner_enter_message = 2132017285;
        public static int auth_common_ip = 2132017286;
        public static int auth_common_location = 2132017287;
        public static int auth_common_login_error = 2132017288;
        public static int auth_common_login_error_comment = 2132017289;
        public static int auth_common_login_max_length_error = 2132017290;
        public static int auth_common_low_password_security = 2132017291;
        public static int auth_common_medium_password_security = 2132017292;
        public static int auth_common_message_activate_account = 2132017293;
        public static int auth_common_message_activation = 2132017294;
        public static int auth_common_message_and_agree_with = 2132017295;
        public static int auth_common_message_data_processing_consent = 2132017296;
        public static int auth_common_message_system_usage_regulations = 2132017297;
        public static int auth_common_more = 2132017298;
        public static int auth_common_need_login_message = 2132017299;
        public static int auth_common_network_error = 2132017300;
        public static int auth_common_no = 2132017301;
        public static int auth_common_no_phone_error = 2132017302;
        public static int auth_common_not_agree = 2132017303;
        public static int auth_common_number_dest_not_support = 2132017304;
        public static int auth_common_number_not_exist = 2132017305;
        public static int auth_common_password = 2132017306;
        public static int auth_common_password_hint = 2132017307;
        public static int auth_common_password_max_length_error = 2132017308;
        public static int auth_common_passwords_are_not_equals = 2132017309;
        public static int auth_common_phone = 2132017310;
        public static int auth_common_phone_or_login = 2132017311;
        public static int auth_common_phone_taken = 2132017312;
        public static int auth_common_phone_taken_or_enter = 2132017313;
        public static int auth_common_pin_1_description = 2132017314;
        public static int auth_common_pin_2_description = 2132017315;
        public static int auth_common_pin_2_title = 2132017316;
        public static int auth_common_policy_link = 2132017317;
        public static int auth_common_processing_consent = 2132017318;
        public static int auth_common_qr_alert = 2132017319;
        public static int auth_common_qr_help_link = 2132017320;
        public static int auth_common_qr_message = 2132017321;
        public static int auth_common_qr_yes = 2132017322;
        public static int auth_common_retry = 2132017323;
        public static int auth_common_settings_label = 2132017335;
        public static int auth_common_settings_summary = 2132017336;
        public static int auth_common_terms_of_use = 2132017337;
        public static int auth_common_usage_regulations = 2132017338;
        public static int auth_common_wrong_code = 2132017339;
        public static int auth_common_wrong_login_or_password = 2132017340;
        public static int auth_common_wrong_qr_link_error = 2132017341;
        public static int auth_common_yes = 2132017342;
        public static int sharedUserId = 2132019323;
    }
}
