package ru.gardetra.sbis.auth_settings;

/**
 * These fields are static but not final, so they are not compile-time constants and are read at
 * run time. DataBinderMapperImpl and LayoutTagMap copy the layout values into their tables during
 * class initialisation. A value assigned afterwards leaves those tables out of step.
 */
public final class R {
	public static final class attr {
		public static int auth_settings_link_text_color = 2130969095;

		public static int auth_switch_acc_background_color = 2130969096;

		public static int auth_switch_acc_text_color = 2130969097;

		public static int loginSettingsTheme = 2130970505;

		public static int switchAccountTheme = 2130971332;
	}

	public static final class color {
		public static int login_settings_link_color = 2131099953;

		public static int login_settings_link_color_black = 2131099954;
	}

	public static final class dimen {
		public static int auth_settings_divider_height = 2131165297;

		public static int auth_settings_icon_text_margin = 2131165298;

		public static int auth_settings_item_height = 2131165299;

		public static int auth_settings_margin_tiny = 2131165300;

		public static int auth_settings_progress_bar_size = 2131165301;

		public static int auth_settings_side_padding = 2131165302;

		public static int auth_settings_toolbar_title_left_margin = 2131165303;
	}

	public static final class drawable {
		public static int auth_settings_add_placeholder = 2131245312;

		public static int auth_settings_item_divider = 2131230875;

		public static int auth_settings_item_divider_black = 2131230876;
	}

	public static final class id {
		public static int auth_confirm_button = 2131361949;

		public static int auth_confirm_icon = 2131361950;

		public static int auth_contact_label = 2131361952;

		public static int auth_contact_list = 2131361953;

		public static int auth_left_icon = 2131361981;

		public static int auth_left_text = 2131361982;

		public static int auth_settings_add_sbis_button = 2131362098;

		public static int auth_settings_floating_panel = 2131362099;

		public static int auth_settings_switch_account_pull_to_refresh_layout = 2131362101;

		public static int auth_settings_title = 2131362102;

		public static int auth_settings_toolbar = 2131362103;

		public static int auth_settings_user_account_avatar = 2131362104;

		public static int auth_settings_user_account_name = 2131362105;

		public static int auth_settings_user_account_surname = 2131362106;

		public static int auth_settings_user_account_widget = 2131362107;

		public static int auth_state_barrier = 2131362139;

		public static int auth_type_button = 2131362154;

		public static int auth_type_divider = 2131362155;

		public static int auth_user_account_name = 2131362159;

		public static int auth_user_account_preference_widget = 2131362160;

		public static int auth_user_accounts_list = 2131362161;

		public static int content_container = 2131362373;

		public static int sbisToolbar = 2131363372;
	}

	/**
	 * The values run consecutively from 2131558504 to 2131558512. Every value except
	 * auth_settings_host_fragment (2131558506) is a key in the binding tables. Each value must
	 * stay distinct, or entries in INTERNAL_LAYOUT_ID_LOOKUP would overwrite one another.
	 */
	public static final class layout {
		public static int auth_settings_contact_item = 2131558504;

		public static int auth_settings_fragment = 2131558505;

		public static int auth_settings_host_fragment = 2131558506;

		public static int auth_settings_switch_account_fragment = 2131558507;

		public static int auth_settings_switch_account_list_item = 2131558508;

		public static int auth_settings_switch_user_account = 2131558509;

		public static int auth_settings_toolbar = 2131558510;

		public static int auth_settings_toolbar_custom_view = 2131558511;

		public static int auth_settings_user_account = 2131558512;
	}

	public static final class string {
		public static int auth_settings_cancel_button = 2132017471;

		public static int auth_settings_confirm_button = 2132017472;

		public static int auth_settings_confirm_email_header = 2132017473;

		public static int auth_settings_confirm_email_toolbar_title = 2132017474;

		public static int auth_settings_confirm_phone_number_toolbar_title = 2132017475;

		public static int auth_settings_email_confirmation_required_title = 2132017476;

		public static int auth_settings_personal_account = 2132017477;

		public static int auth_settings_phone_confirmation_required_title = 2132017478;

		public static int auth_settings_qr_scanner_top_title = 2132017479;

		public static int auth_settings_settings_title = 2132017480;

		public static int auth_settings_settings_update = 2132017481;

		public static int auth_settings_switch_account_error = 2132017482;

		public static int auth_settings_switch_account_label = 2132017483;

		public static int auth_settings_switch_app_blocked_desc = 2132017484;

		public static int auth_settings_toolbar_title = 2132017485;

		public static int auth_settings_with_verification = 2132017486;

		public static int auth_settings_without_verification = 2132017487;

		public static int no_accounts_to_display = 2132019016;
	}

	public static final class style {
		public static int AuthSettingsLinkText = 2132082722;

		public static int LoginSettingsThemeBlack = 2132083179;

		public static int LoginSettingsThemeBlue = 2132083180;

		public static int LoginSettingsThemeWhite = 2132083181;

		public static int SwitchAccountThemeBlack = 2132083630;

		public static int SwitchAccountThemeBlue = 2132083631;

		public static int SwitchAccountThemeWhite = 2132083632;
	}
}
