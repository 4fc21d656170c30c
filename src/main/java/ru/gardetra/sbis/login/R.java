package ru.gardetra.sbis.login;

/**
 * Holds Android resource ids for the login screens, grouped by resource type in nested classes.
 * Each value packs package, type and entry index as 0xPPTTEEEE, so all ids in one nested class
 * share their upper 16 bits. A value must equal the id in the resource table of the built APK.
 * Otherwise a lookup resolves to another resource or throws Resources.NotFoundException.
 */
public final class R {
    /**
     * String ids, passed to getString or setText. Fields are not in id order, and entry indexes
     * have gaps: for example, 0x7f1400df is followed by 0x7f140103. Only each name-to-value pair
     * matters, not the position of a field.
     */
    public static final class string {

		/**
		 * These fields are static but not final, so they are not compile-time constants. Callers
		 * read them at run time instead of inlining them, and they cannot be case labels in a
		 * switch, so compare them with if/else instead. Reassigning one changes it for every later
		 * reader in the process.
		 */
		public static int auth_domain = 0x7f1400c1;
		public static int auth_enter = 0x7f1400c3;
		public static int auth_fio = 0x7f1400c7;
		public static int auth_filling_login_busy_error = 0x7f1400c6;
		public static int auth_forgot_password_full = 0x7f1400ca;
		public static int auth_forgot_login_or_password_label = 0x7f1400c9;
		public static int auth_hint_login = 0x7f1400cb;
		public static int auth_hint_password = 0x7f1400cc;
		public static int auth_invite_accept_dialog_later = 0x7f1400d2;
		public static int auth_invite_accept_dialog_message = 0x7f1400d3;
		public static int auth_invite_accept_dialog_start = 0x7f1400d4;
		public static int auth_invite_accept_dialog_title = 0x7f1400d5;
		public static int auth_invite_company_message = 0x7f1400d6;
		public static int auth_invite_digital_sign_message = 0x7f1400d7;
		public static int auth_invite_exit_dialog_accept = 0x7f1400d8;
		public static int auth_invite_exit_dialog_cancel = 0x7f1400d9;
		public static int auth_invite_exit_dialog_message = 0x7f1400da;
		public static int auth_invite_exit_dialog_title = 0x7f1400db;
		public static int auth_just_demo = 0x7f1400df;
		public static int auth_login_phone_label_timer = 0x7f140103;
		public static int auth_login_text = 0x7f140104;
        public static int auth_lost_data_message = 0x7f140105;
        public static int auth_lost_data_title = 0x7f140106;
		public static int auth_phone_not_confirmed = 0x7f140107;
		public static int auth_phone_or_login = 0x7f140108;
		public static int auth_phone_or_mail = 0x7f140109;
		public static int auth_pin_code_confirmation_header = 0x7f14010a;
		public static int auth_pin_code_phone_or_sms = 0x7f14010b;
		public static int auth_qr_enter = 0x7f14010c;
		public static int auth_recover_text = 0x7f14010d;
        /**
         * These five run against id order (0x7f140119, 0x7f14011d, 0x7f14011c, 0x7f14011b,
         * 0x7f14011a). Reordering them is harmless as long as each name keeps its value.
         */
        public static int auth_recovery_start_fragment_title = 0x7f140119;
        public static int auth_recovery_stub_title = 0x7f14011d;
        public static int auth_recovery_stub_text = 0x7f14011c;
        public static int auth_recovery_stub_link_text = 0x7f14011b;
        public static int auth_recovery_stub_link = 0x7f14011a;
        public static int auth_recovery_by_phone = 0x7f14010f;
		public static int auth_recovery_by_email = 0x7f14010e;
		public static int auth_repeat_new_password_text = 0x7f14012f;
		public static int auth_input_phone_hint = 0x7f1400cf;
		public static int auth_input_email_hint = 0x7f1400cd;
		public static int auth_check_code_by_email_text = 0x7f14005f;
		public static int auth_check_code_by_call_text = 0x7f14005e;
		public static int auth_enter_confirmation = 0x7f1400c4;
		public static int auth_check_code_by_call_enter_text = 0x7f14005d;
		public static int auth_type_code_from_call_text_with_phone = 0x7f140164;
		public static int auth_type_code_from_call_text = 0x7f140163;
		public static int auth_type_code_from_email_text = 0x7f140165;
		public static int auth_change_password_text = 0x7f14005c;
		public static int auth_registration_title_individual = 0x7f14012e;
		public static int auth_with_email_or_phone_error = 0x7f140168;
		public static int auth_reg_credentials_title = 0x7f140125;
		public static int auth_fio_error_v2 = 0x7f1400c8;
		public static int auth_input_email_recovery_hint = 0x7f1400ce;
		public static int auth_email_sent_to = 0x7f1400c2;
		public static int auth_app_blocked_hint_1 = 0x7f140051;
		public static int auth_app_blocked_hint_2_v2 = 0x7f140052;
		public static int auth_app_blocked_hint_3 = 0x7f140053;
		public static int auth_app_blocked_message = 0x7f140054;
		public static int auth_app_blocked_title_v2 = 0x7f140055;
		public static int auth_back = 0x7f140056;
		public static int auth_bio_skip = 0x7f143602;
		public static int auth_bio_use = 0x7f143601;
		public static int auth_bio_stub_message = 0x7f140057;
		public static int auth_bio_stub_title = 0x7f140058;
		public static int auth_cant_login = 0x7f140059;
		public static int auth_change_client_subtitle = 0x7f14005a;
		public static int auth_change_client_title = 0x7f14005b;
		public static int auth_choose_account_type_business_title = 0x7f140060;
		public static int auth_choose_account_type_company_account = 0x7f140061;
		public static int auth_choose_account_type_employee_account = 0x7f140062;
		public static int auth_choose_account_type_entrepreneur = 0x7f140063;
		public static int auth_choose_account_type_personal_account = 0x7f140064;
		public static int auth_choose_account_type_phy_title = 0x7f140065;
		public static int auth_choose_account_type_registration_label = 0x7f140066;
		public static int auth_choose_account_type_self_employed = 0x7f140067;
		public static int auth_demo = 0x7f1400c0;
		public static int auth_entry_title = 0x7f1400c5;
		public static int auth_input_phone_recovery_hint = 0x7f1400d0;
		public static int auth_invite_accept_button_text = 0x7f1400d1;
		public static int auth_invite_reject_button_text = 0x7f1400dc;
		public static int auth_invite_user_already_exists = 0x7f1400dd;
		public static int auth_invite_user_already_exists_title = 0x7f1400de;
		public static int auth_recovery_change_type_recovery = 0x7f140110;
		public static int auth_recovery_clarify_type_recovery = 0x7f140111;
		public static int auth_recovery_code_sent = 0x7f140112;
		public static int auth_recovery_confirmation_by_phone_header = 0x7f140113;
		public static int auth_recovery_enter_password = 0x7f140114;
		public static int auth_recovery_multiple_login_text = 0x7f140115;
		public static int auth_recovery_password_continue = 0x7f140116;
		public static int auth_recovery_password_enter_data = 0x7f140117;
		public static int auth_recovery_password_error_complexity = 0x7f140118;
		public static int auth_reg_billing_inn = 0x7f14011e;
		public static int auth_reg_billing_inn_error = 0x7f14011f;
		public static int auth_reg_billing_inn_len_error = 0x7f140120;
		public static int auth_reg_billing_kpp = 0x7f140121;
		public static int auth_reg_billing_kpp_error = 0x7f140122;
		public static int auth_reg_billing_kpp_len_error = 0x7f140123;
		public static int auth_reg_billing_org_only_russian = 0x7f140124;
		public static int auth_reg_phone_invalid = 0x7f140126;
		public static int auth_reg_phone_number_desc = 0x7f140127;
		public static int auth_reg_search_org = 0x7f140128;
		public static int auth_reg_search_ur_company = 0x7f140129;
		public static int auth_registration = 0x7f14012a;
		public static int auth_registration_company = 0x7f14012b;
		public static int auth_registration_org_name = 0x7f14012c;
		public static int auth_registration_registrate_button_text = 0x7f14012d;
		public static int auth_select_account = 0x7f14013d;
		public static int auth_send_logs = 0x7f14013e;
		public static int auth_skip = 0x7f140150;
		public static int auth_sso = 0x7f140151;
		public static int auth_sso_enter = 0x7f140152;
		public static int auth_sso_error = 0x7f140153;
		public static int auth_sso_fake_message = 0x7f140154;
		public static int auth_sso_fake_title = 0x7f140155;
		public static int auth_sso_provider_error = 0x7f140156;
		public static int auth_sso_search_hint = 0x7f140157;
		public static int auth_sso_setup_link = 0x7f140158;
		public static int auth_sso_stub_1 = 0x7f140159;
		public static int auth_sso_stub_2 = 0x7f14015a;
		public static int auth_sso_stub_3 = 0x7f14015b;
		public static int auth_sso_stub_message = 0x7f14015c;
		public static int auth_sso_stub_title = 0x7f14015d;
		public static int auth_sso_title = 0x7f14015e;
		public static int auth_sso_title_redesign = 0x7f14015f;
		public static int auth_sso_title_reg = 0x7f140160;
		public static int auth_stand = 0x7f140161;
		public static int auth_use = 0x7f140166;
		public static int auth_version = 0x7f140167;
		public static int auth_with_password = 0x7f140169;
	}


    /**
     * Every member is static, so an instance carries no state; the ids are reached through the
     * nested classes directly.
     */
    public R() {
    }

    /**
     * Dimension ids. Resolve them through Resources, for example getDimensionPixelSize, which
     * converts the stored dimension to pixels for the current display.
     */
    public static final class dimen {

        public static int auth_bio_button_margin_bottom = 0x7f070064;
        public static int auth_content_margin = 0x7f070067;
        public static int auth_demo_bottom_margin = 0x7f070068;
        public static int auth_entry_stand_menu_width = 0x7f070069;
        public static int auth_login_picker_height = 0x7f07006f;
        public static int auth_social_more_padding = 0x7f070078;
        public static int auth_sso_search_to_stub_margin = 0x7f070079;
    }

    /**
     * Drawable ids. A name can appear in more than one nested class with a different value, for
     * example auth_bio_stub here and in Id, so always qualify a name with its class.
     */
    public static final class drawable {

        public static int auth_bio_stub = 0x7f08008c;
        public static int auth_blocked_app_item_bg = 0x7f08008d;
        public static int auth_blocked_divider = 0x7f08008e;
        public static int auth_registration_account_type_background = 0x7f080095;
        public static int auth_registration_ic_company = 0x7f080096;
        public static int auth_registration_ic_emp = 0x7f080097;
        public static int auth_registration_ic_ent = 0x7f080098;
        public static int auth_registration_ic_phys = 0x7f080099;
        public static int auth_registration_ic_self_emp = 0x7f08009a;
    }

    /**
     * View ids for findViewById. Several names repeat from string with other values: auth_fio is
     * 0x7f0a00b2 here and 0x7f1400c7 there. Passing a string id where a view id is expected still
     * compiles, because both are plain int.
     */
    public static final class id {

       public static int auth_apps_list = 0x7f0a0086;
        public static int auth_back_arrow = 0x7f0a0087;
        public static int auth_back_title = 0x7f0a0088;
        public static int auth_bio_content = 0x7f0a0089;
        public static int auth_bio_stub = 0x7f0a008a;
        public static int auth_blocked_root = 0x7f0a008b;
        public static int auth_bottom_hint = 0x7f0a008c;
        public static int auth_btn_demo = 0x7f0a008d;
        public static int auth_button = 0x7f0a008e;
        public static int auth_container = 0x7f0a00a2;
        public static int auth_content_layout = 0x7f0a00a3;
        public static int auth_continue = 0x7f0a00a4;
        public static int auth_custom_content = 0x7f0a00a5;
        public static int auth_debug_account_list = 0x7f0a00a6;
        public static int auth_debug_container = 0x7f0a00a7;
        public static int auth_debug_container_v2 = 0x7f0a00a8;
        public static int auth_debug_stub = 0x7f0a00a9;
        public static int auth_desc = 0x7f0a00aa;
        public static int auth_device_id = 0x7f0a00ab;
        public static int auth_domain_text_input = 0x7f0a00ac;
        public static int auth_entry_fields_bottom = 0x7f0a00ad;
        public static int auth_entry_root = 0x7f0a00ae;
        public static int auth_entry_tab_content = 0x7f0a00af;
        public static int auth_fields_layout = 0x7f0a00b0;
        public static int auth_fields_scroll_view = 0x7f0a00b1;
       public static int auth_fio = 0x7f0a00b2;
        public static int auth_first_btn = 0x7f0a00b3;
        public static int auth_fit_content_click_area = 0x7f0a00b4;
        public static int auth_forgot = 0x7f0a00b5;
        public static int auth_gradient = 0x7f0a00b6;
        public static int auth_guideline_left = 0x7f0a00b7;
        public static int auth_guideline_right = 0x7f0a00b8;
        public static int auth_header = 0x7f0a00b9;
        public static int auth_inn = 0x7f0a00bb;
        public static int auth_kpp = 0x7f0a00bc;
        public static int auth_link_accept_button = 0x7f0a00bf;
        public static int auth_link_company_message = 0x7f0a00c0;
        public static int auth_link_company_name = 0x7f0a00c1;
        public static int auth_link_reject_button = 0x7f0a00c2;
        public static int auth_link_username = 0x7f0a00c3;
        public static int auth_location = 0x7f0a00c4;
        public static int auth_lock_pin_container = 0x7f0a00e1;
       public static int auth_login = 0x7f0a00f1;
        public static int auth_movable_panel = 0x7f0a00f3;
        public static int auth_movable_panel_container_id = 0x7f0a00f4;
        public static int auth_org_inn_title = 0x7f0a00f5;
        public static int auth_org_inn_value = 0x7f0a00f6;
        public static int auth_org_kpp_title = 0x7f0a00f7;
        public static int auth_org_kpp_value = 0x7f0a00f8;
        public static int auth_org_name = 0x7f0a00f9;
        public static int auth_organisation_title = 0x7f0a00fa;
        public static int auth_orgs_list = 0x7f0a00fb;
        public static int auth_password = 0x7f0a00fc;
       public static int auth_phone = 0x7f0a00fd;
        public static int auth_phone_or_email = 0x7f0a00fe;
        public static int auth_qr_btn = 0x7f0a00ff;
        public static int auth_recovery_button = 0x7f0a0100;
        public static int auth_recovery_container = 0x7f0a0101;
        public static int auth_recovery_continue_button = 0x7f0a0102;
        public static int auth_recovery_data_field = 0x7f0a0103;
        public static int auth_recovery_hint = 0x7f0a0104;
        public static int auth_recovery_input_login = 0x7f0a0105;
        public static int auth_recovery_input_password = 0x7f0a0106;
        public static int auth_recovery_input_repeat = 0x7f0a0107;
        public static int auth_recovery_logins_button = 0x7f0a0108;
        public static int auth_recovery_logins_group = 0x7f0a0109;
        public static int auth_recovery_logins_picker = 0x7f0a010a;
        public static int auth_recovery_movable_panel_container = 0x7f0a010b;
        public static int auth_recovery_no_contact_stub = 0x7f0a010c;
        public static int auth_recovery_panel_first_button = 0x7f0a010d;
        public static int auth_recovery_panel_second_button = 0x7f0a010e;
        public static int auth_recovery_panel_title = 0x7f0a010f;
        public static int auth_recovery_root = 0x7f0a0110;
        public static int auth_recovery_toolbar = 0x7f0a0111;
        public static int auth_reg_btn = 0x7f0a0112;
        public static int auth_reg_continue = 0x7f0a0113;
        public static int auth_reg_input_login = 0x7f0a0114;
        public static int auth_reg_input_password = 0x7f0a0115;
        public static int auth_reg_input_repeat_password = 0x7f0a0116;
        public static int auth_reg_phone_confirm = 0x7f0a0117;
        public static int auth_reg_tab_content = 0x7f0a0118;
        public static int auth_reg_toolbar = 0x7f0a0119;
        public static int auth_reg_types_list = 0x7f0a011a;
        public static int auth_registration_company_button = 0x7f0a011b;
        public static int auth_registration_container = 0x7f0a011c;
        public static int auth_registration_phone_container = 0x7f0a011d;
        public static int auth_registration_team_container = 0x7f0a011e;
        public static int auth_registration_toolbar = 0x7f0a011f;
        public static int auth_request_code_container = 0x7f0a0120;
        public static int auth_sbis_logo = 0x7f0a012a;
        public static int auth_search = 0x7f0a012c;
        public static int auth_search_title = 0x7f0a012d;
        public static int auth_second_btn = 0x7f0a012e;
        public static int auth_select_account = 0x7f0a012f;
        public static int auth_send_logs = 0x7f0a0130;
        public static int auth_settings_switch_account_arrow = 0x7f0a0134;
        public static int auth_settings_title = 0x7f0a0136;
        public static int auth_sign_accept_button = 0x7f0a013c;
        public static int auth_sign_company_message = 0x7f0a013d;
        public static int auth_sign_company_name = 0x7f0a013e;
        public static int auth_sign_reject_button = 0x7f0a013f;
        public static int auth_sign_username = 0x7f0a0140;
        public static int auth_single_profile_new_button = 0x7f0a0141;
        public static int auth_single_profile_text = 0x7f0a0142;
        public static int auth_single_profile_title = 0x7f0a0143;
        public static int auth_single_profile_use_button = 0x7f0a0144;
        public static int auth_skip = 0x7f0a0145;
        public static int auth_soc_container = 0x7f0a0146;
        public static int auth_soc_net_content = 0x7f0a0147;
        public static int auth_social_image = 0x7f0a0148;
        public static int auth_social_last_provider_stub = 0x7f0a014a;
        public static int auth_social_list = 0x7f0a014b;
        public static int auth_social_more_content = 0x7f0a014c;
        public static int auth_social_movable_panel_container_id = 0x7f0a014d;
        public static int auth_social_name = 0x7f0a014e;
        public static int auth_social_progress = 0x7f0a014f;
        public static int auth_social_provider = 0x7f0a0150;
        public static int auth_social_search = 0x7f0a0151;
        public static int auth_social_title = 0x7f0a0152;
        public static int auth_space = 0x7f0a0154;
        public static int auth_space_bottom = 0x7f0a0155;
        public static int auth_sso_movable_panel = 0x7f0a0156;
        public static int auth_sso_stub = 0x7f0a0157;
        public static int auth_sso_without_socnets = 0x7f0a0158;
        public static int auth_stand = 0x7f0a0159;
        public static int auth_stand_spinner = 0x7f0a015a;
        public static int auth_stub = 0x7f0a015c;
        public static int auth_tablet_left_guide = 0x7f0a015d;
        public static int auth_tablet_right_guide = 0x7f0a015e;
        public static int auth_tabs = 0x7f0a015f;
        public static int auth_tabs_header = 0x7f0a0160;
        public static int auth_text_only_stub = 0x7f0a0161;
        public static int auth_title = 0x7f0a0163;
        public static int auth_title_first = 0x7f0a0164;
        public static int auth_title_header = 0x7f0a0165;
        public static int auth_toolbar = 0x7f0a0166;
        public static int auth_toolbar_barrier = 0x7f0a0167;
        public static int auth_top_hint = 0x7f0a0168;
        public static int auth_top_space = 0x7f0a0169;
        public static int auth_type_group_title = 0x7f0a016c;
        public static int auth_type_title = 0x7f0a016d;
        public static int auth_use_biometry = 0x7f0a016e;
        public static int auth_version = 0x7f0a0172;
        public static int auth_version_number = 0x7f0a0173;
    }

    /**
     * Layout ids for inflating. InnerLayoutIdLookup copies some of these values when its own class is
     * initialised, so a later change to a field here is not seen through that map.
     */
    public static final class layout {

        public static int auth_biometry_setup_fields = 0x7f0d002a;
        public static int auth_biometry_setup_fragment = 0x7f0d002b;
        public static int auth_blocked_app_item = 0x7f0d002c;
        public static int auth_blocked_fragment = 0x7f0d002d;
        public static int auth_credentials_fields = 0x7f0d0034;
        public static int auth_credentials_fragment = 0x7f0d0035;
        public static int auth_entry_fragment = 0x7f0d0036;
        public static int auth_entry_tab = 0x7f0d0037;
        public static int auth_entry_tabs_header = 0x7f0d0038;
        public static int auth_entry_title_header = 0x7f0d0039;
        public static int auth_fields_layout = 0x7f0d003a;
        public static int auth_fields_stub_debug_views = 0x7f0d003b;
        public static int auth_fragment_host = 0x7f0d003c;
        public static int auth_invite_credentials = 0x7f0d003d;
        public static int auth_invite_default_header = 0x7f0d003e;
        public static int auth_invite_link_fragment = 0x7f0d003f;
        public static int auth_invite_reg_fragment = 0x7f0d0040;
        public static int auth_invite_sign_fragment = 0x7f0d0041;
        public static int auth_organization_item = 0x7f0d0052;
        public static int auth_panel = 0x7f0d0053;
        public static int auth_recovery_fragment = 0x7f0d0054;
        public static int auth_recovery_input_field = 0x7f0d0055;
        public static int auth_recovery_logins_field = 0x7f0d0056;
        public static int auth_recovery_movable_panel = 0x7f0d0057;
        public static int auth_recovery_no_contacts_fragment = 0x7f0d0058;
        public static int auth_recovery_start_field = 0x7f0d0059;
        public static int auth_redesign_fragment_host = 0x7f0d005a;
        public static int auth_reg_tab = 0x7f0d005b;
        public static int auth_reg_type_item = 0x7f0d005c;
        public static int auth_reg_type_title = 0x7f0d005d;
        public static int auth_registration_account_type = 0x7f0d005e;
        public static int auth_registration_account_type_fields = 0x7f0d005f;
        public static int auth_registration_billing = 0x7f0d0060;
        public static int auth_registration_billing_fields = 0x7f0d0061;
        public static int auth_registration_phone_confirm = 0x7f0d0062;
        public static int auth_registration_phone_confirm_fields = 0x7f0d0063;
        public static int auth_registration_soc_net_input = 0x7f0d0064;
        public static int auth_select_org_fragment = 0x7f0d0067;
        public static int auth_single_account_fragment = 0x7f0d0071;
        public static int auth_sso_item = 0x7f0d0074;
        public static int auth_sso_panel = 0x7f0d0075;
        public static int auth_sso_panel_content = 0x7f0d0076;
        public static int auth_sso_panel_content_reg = 0x7f0d0077;
        public static int auth_toolbar_settings_custom_view = 0x7f0d0078;
    }

    /**
     * Style and theme ids, passed where a style or theme resource is expected, such as a
     * ContextThemeWrapper.
     */
    public static final class style {

       public static int AuthHeaderTheme = 0x7f15001d;
        public static int AuthHeaderTitleStyle = 0x7f15001e;
        public static int AuthSkipButton = 0x7f150023;
        public static int AuthThemeBlue = 0x7f150025;
    }
}
