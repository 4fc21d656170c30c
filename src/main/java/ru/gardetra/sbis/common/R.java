package ru.gardetra.sbis.common;

/** Ids
 */
public final class R {
    /**
     * Fields in these classes are static but not final, so they are not compile-time constants.
     * Other classes read them at run time, they cannot serve as switch case labels or annotation
     * values, and assigning to one changes the id every later reader sees.
     */
    public static final class color {
        public static int selection_window_button_text_color_selector = 2131100858;
    }
    
    public static final class bool {
        public static int default_value_enable_history_recording = 2131034116;
        public static int default_value_enable_logs_recording = 2131034117;
        public static int is_landscape = 2131034121;
        public static int is_tablet = 2131034122;
    }
    
    public static final class xml {
        public static int paths = 2132213792;
    }
    
    public static final class drawable {
        public static int selected_panel_toggle_selector = 2131231303;
        public static int selection_window_button_background = 2131231304;
        public static int selection_window_circle_button_background = 2131231305;
    }
    
    public static final class string {
        public static int attach_photo_error = 2132017232;
        public static int chat_admin = 2132017602;
        public static int common_access_error = 2132017605;
        public static int common_access_error_description = 2132017606;
        public static int common_accordion_name = 2132017607;
        public static int common_another_user_call = 2132017608;
        public static int common_auth_segment_title = 2132017609;
        public static int common_bottom_menu_name = 2132017610;
        public static int common_bottom_sheet_dialog_close = 2132017611;
        public static int common_byte_short = 2132017612;
        public static int common_calendar_segment_title = 2132017613;
        public static int common_catalog_segment_title = 2132017614;
        public static int common_communicator_segment_title = 2132017615;
        public static int common_confirmation_expiring_time_message = 2132017616;
        public static int common_confirmation_overdue_message = 2132017617;
        public static int common_contractors_segment_title = 2132017618;
        public static int common_data_loading_error = 2132017619;
        public static int common_date_format_today = 2132017620;
        public static int common_date_format_tomorrow = 2132017621;
        public static int common_date_format_yesterday = 2132017622;
        public static int common_delete_dialog_negative = 2132017623;
        public static int common_delete_dialog_positive = 2132017624;
        public static int common_dialogs_move_to_folder_cancel = 2132017625;
        public static int common_dialogs_move_to_folder_contextual_menu_title = 2132017626;
        public static int common_disk_segment_title = 2132017627;
        public static int common_employee_segment_title = 2132017628;
        public static int common_enter_message = 2132017629;
        public static int common_failed_to_open_file = 2132017630;
        public static int common_feature_manage_segment_title = 2132017631;
        public static int common_file_loading_error = 2132017632;
        public static int common_filter = 2132017633;
        public static int common_folder_button_label = 2132017638;
        public static int common_folder_delete_dialog = 2132017639;
        public static int common_folder_delete_dialog_submit = 2132017640;
        public static int common_folder_detail_message_move_to_parent_folder = 2132017641;
        public static int common_folder_edit_dialog_add = 2132017642;
        public static int common_folder_edit_dialog_cancle = 2132017643;
        public static int common_folder_edit_dialog_edittext_hint = 2132017644;
        public static int common_folder_new_dialog_add = 2132017645;
        public static int common_folder_new_dialog_title = 2132017646;
        public static int common_gigabyte_short = 2132017647;
        public static int common_kilobyte_short = 2132017663;
        public static int common_load = 2132017664;
        public static int common_loading_error = 2132017665;
        public static int common_low_password_complexity = 2132017666;
        public static int common_man_last_activity_time_unknown = 2132017667;
        public static int common_megabyte_short = 2132017668;
        public static int common_menu_share = 2132017669;
        public static int common_motivation_segment_title = 2132017670;
        public static int common_navigation_menu_item_calendar = 2132017671;
        public static int common_navigation_menu_item_calendar_reduced = 2132017672;
        public static int common_navigation_menu_item_calls = 2132017673;
        public static int common_navigation_menu_item_channels = 2132017674;
        public static int common_navigation_menu_item_clients = 2132017675;
        public static int common_navigation_menu_item_cloud = 2132017676;
        public static int common_navigation_menu_item_contacts = 2132017677;
        public static int common_navigation_menu_item_contractors = 2132017678;
        public static int common_navigation_menu_item_contractors_reduced = 2132017679;
        public static int common_navigation_menu_item_employees = 2132017680;
        public static int common_navigation_menu_item_employees_reduced = 2132017681;
        public static int common_navigation_menu_item_feature_manage = 2132017682;
        public static int common_navigation_menu_item_instructions = 2132017683;
        public static int common_navigation_menu_item_local_feature_toggle = 2132017684;
        public static int common_navigation_menu_item_meetings = 2132017685;
        public static int common_navigation_menu_item_messages = 2132017686;
        public static int common_navigation_menu_item_messages_reduced = 2132017687;
        public static int common_navigation_menu_item_motivation = 2132017688;
        public static int common_navigation_menu_item_motivation_reduced = 2132017689;
        public static int common_navigation_menu_item_my_docs = 2132017690;
        public static int common_navigation_menu_item_my_docs_reduced = 2132017691;
        public static int common_navigation_menu_item_news = 2132017692;
        public static int common_navigation_menu_item_notifications = 2132017693;
        public static int common_navigation_menu_item_notifications_reduced = 2132017694;
        public static int common_navigation_menu_item_settings = 2132017695;
        public static int common_navigation_menu_item_settings_reduced = 2132017696;
        public static int common_navigation_menu_item_tasks = 2132017697;
        public static int common_navigation_menu_item_tasks_approve = 2132017698;
        public static int common_navigation_menu_item_tasks_from_me = 2132017699;
        public static int common_navigation_menu_item_tasks_incoming = 2132017700;
        public static int common_navigation_menu_item_tasks_outgoing = 2132017701;
        public static int common_need_to_clear_collages_cache = 2132017702;
        public static int common_news_segment_title = 2132017703;
        public static int common_no_employees_to_display = 2132017704;
        public static int common_no_network_available_check_connection = 2132017705;
        public static int common_no_permission_error = 2132017706;
        public static int common_notification_segment_title = 2132017707;
        public static int common_open_link_browser_error = 2132017708;
        public static int common_option_cancel_name = 2132017710;
        public static int common_password_is_too_short = 2132017711;
        public static int common_password_requirements_hint = 2132017712;
        public static int common_period_from = 2132017713;
        public static int common_period_half_year = 2132017714;
        public static int common_period_half_year_short = 2132017715;
        public static int common_period_quarters = 2132017716;
        public static int common_period_quarters_short = 2132017717;
        public static int common_period_today = 2132017718;
        public static int common_period_yesterday = 2132017719;
        public static int common_period_yesterday_from = 2132017720;
        public static int common_person_last_activity_time_denied = 2132017721;
        public static int common_privacy_policy_link = 2132017722;
        public static int common_profile_device_has_mo_email_client = 2132017723;
        public static int common_profile_device_has_no_call_ability = 2132017724;
        public static int common_profile_device_has_no_skype = 2132017725;
        public static int common_profile_device_has_no_telegram = 2132017726;
        public static int common_profile_has_no_email = 2132017727;
        public static int common_profile_has_no_phone_number = 2132017728;
        public static int common_profile_has_no_skype = 2132017729;
        public static int common_profile_has_no_telegram = 2132017730;
        public static int common_profile_moscow_timezone = 2132017731;
        public static int common_profile_segment_title = 2132017732;
        public static int common_profile_social_network_open_error = 2132017733;
        public static int common_profile_user_activity_status_man = 2132017734;
        public static int common_profile_user_activity_status_woman = 2132017735;
        public static int common_profile_user_offline_more_than_year = 2132017736;
        public static int common_profile_user_online_work_and_home = 2132017737;
        public static int common_recipients_selection_ok_description = 2132017738;
        public static int common_reporting_segment_title = 2132017740;
        public static int common_reporting_status_unknown_answer = 2132017741;
        public static int common_requirement_confirmation_btn_title = 2132017742;
        public static int common_requirement_status_rejected = 2132017743;
        public static int common_requirement_text_template = 2132017744;
        public static int common_reset_button_label = 2132017745;
        public static int common_select_application_to_phone_call = 2132017746;
        public static int common_selection_window_close_icon = 2132017747;
        public static int common_service_error = 2132017748;
        public static int common_settings_enable_history_recording_key = 2132017749;
        public static int common_settings_enable_logs_recording_key = 2132017750;
        public static int common_show_document_failed = 2132017751;
        public static int common_task_segment_title = 2132017754;
        public static int common_term_days_hours_minutes_date_format = 2132017755;
        public static int common_term_hours_and_minutes_date_format = 2132017756;
        public static int common_term_only_days_date_format = 2132017757;
        public static int common_term_only_minutes_date_format = 2132017758;
        public static int common_time_at = 2132017759;
        public static int common_unknown_error = 2132017760;
        public static int common_update_error = 2132017761;
        public static int common_video_call_no_internet = 2132017762;
        public static int common_video_call_segment_title = 2132017763;
        public static int common_violations_segment_title = 2132017767;
        public static int common_woman_last_activity_time_unknown = 2132017768;
        public static int create_chat_button_text = 2132017786;
        public static int dialog_button_cancel = 2132018792;
        public static int dialog_button_ok = 2132018793;
        public static int file_can_not_be_open = 2132018809;
        public static int file_can_not_be_shared = 2132018810;
        public static int operation_error_message = 2132019024;
        public static int settings_open_action = 2132019302;
    }
    
    /**
     * attachVisiblity, handleSendClickIfDeactivated and sendVisiblity reappear as the elements of
     * styleable.MessagePanelView. Changing a value here without the matching array element breaks
     * that pairing. iconColor is not part of that set.
     */
    public static final class attr {
        public static int attachVisiblity = 2130969091;
        public static int handleSendClickIfDeactivated = 2130969874;
        public static int iconColor = 2130969932;
        public static int sendVisiblity = 2130971168;
    }
    
    public static final class dimen {
        public static int multi_selection_toolbar_button_padding = 2131166450;
        public static int multi_selection_toolbar_button_size = 2131166451;
        public static int multi_selection_toolbar_margin_left = 2131166452;
        public static int multi_selection_toolbar_margin_right = 2131166453;
        public static int selected_panel_counter_height = 2131166700;
        public static int selected_panel_counter_padding = 2131166701;
        public static int selected_panel_counter_right_margin = 2131166702;
        public static int selected_panel_left_margin = 2131166703;
        public static int selected_panel_right_margin = 2131166704;
        public static int selected_panel_toggle_width = 2131166705;
    }
    
    public static final class id {
        public static int certificate_activating_presenter_loader_id = 2131362312;
        public static int checked_items_panel = 2131362328;
        public static int close_icon = 2131362338;
        public static int close_label = 2131362339;
        public static int conversation_message_panel_change_recipients_button_id = 2131362390;
        public static int conversation_message_panel_editing_message_panel = 2131362391;
        public static int conversation_message_panel_recipients_container = 2131362392;
        public static int crashes_info_presenter_loader_id = 2131362400;
        public static int debug_info_presenter_loader_id = 2131362430;
        public static int detailed_attachment_view_icon_id = 2131362506;
        public static int detailed_attachment_view_name_id = 2131362507;
        public static int first_item_view = 2131362577;
        public static int folders_parent_fragment_id = 2131362599;
        public static int folders_presenter_loader_id = 2131362600;
        public static int gone = 2131362612;
        public static int imageLoader_supplier_tag = 2131362650;
        public static int image_attachment_view_preview_id = 2131362651;
        public static int invisible = 2131362667;
        public static int last_item_view = 2131362691;
        public static int logs_crashes_info_base_presenter_loader_id = 2131362752;
        public static int logs_crashes_info_list_presenter_loader_id = 2131362753;
        public static int logs_info_presenter_loader_id = 2131362754;
        public static int media_selection_pane_presenter_loader_id = 2131362805;
        public static int multi_section_adapter_content_version = 2131362882;
        public static int multi_section_adapter_section_index = 2131362883;
        public static int multi_section_adapter_section_offset = 2131362884;
        public static int multi_selection_close = 2131362885;
        public static int multi_selection_container = 2131362886;
        public static int multi_selection_done = 2131362887;
        public static int multi_selection_list = 2131362888;
        public static int multi_selection_presenter_loader_id = 2131362889;
        public static int multi_selection_toolbar = 2131362891;
        public static int overlay_container = 2131362986;
        public static int recipient_list_presenter_loader_id = 2131363059;
        public static int recipients_selection_toolbar_for_sharing = 2131363060;
        public static int regular_item_view = 2131363067;
        public static int roll_up_arrow = 2131363082;
        public static int save_viewable_to_gallery_loader = 2131363370;
        public static int search_filter_panel = 2131363400;
        public static int selected_items_layout = 2131363417;
        public static int selector_counter = 2131363420;
        public static int selector_toggle = 2131363421;
        public static int sharing_title = 2131363446;
        public static int swipe_back_container = 2131363503;
        public static int version_checker_loader = 2131363712;
        public static int visible = 2131363741;
    }
    
    public static final class style {
        public static int ConversationMessagePanel = 2132083091;
        public static int MoneyViewDecimalPartStyle = 2132083214;
        public static int SbisCheckbox = 2132083405;
        public static int SelectionWindowAcceptButton = 2132083538;
        public static int SelectionWindowBackButton = 2132083539;
        public static int SelectionWindowButton = 2132083541;
        public static int SelectionWindowButton_Circle = 2132083542;
        public static int SelectionWindowHeader_Icon = 2132083544;
        public static int SelectionWindowHeader_Title = 2132083545;
        public static int SelectionWindowItem = 2132083546;
        public static int SelectionWindowItem_Title = 2132083547;
    }
    
    public static final class plurals {
        public static int common_day = 2131886080;
        public static int common_month = 2131886081;
        public static int common_year = 2131886082;
    }
    
    public static final class styleable {
        /**
         * The array holds the attr ids of attachVisiblity, handleSendClickIfDeactivated and
         * sendVisiblity, in that order. The index fields below point into it:
         * MessagePanelView_sendVisiblity = 2 selects 2130971168. Keep the array order and these
         * indices in step.
         */
        public static int[] MessagePanelView = {2130969091, 2130969874, 2130971168};
        /**
         * These are positions in MessagePanelView, not resource ids. Reordering the array without
         * renumbering them reads the wrong attribute, and an index of 3 or more falls outside the
         * three elements.
         */
        public static int MessagePanelView_attachVisiblity = 0;
        public static int MessagePanelView_handleSendClickIfDeactivated = 1;
        public static int MessagePanelView_sendVisiblity = 2;
    }
    
    public static final class array {
        public static int common_months = 2130903041;
        public static int common_months_short = 2130903042;
        public static int common_months_short_with_dot = 2130903043;
        public static int common_months_short_without_dot = 2130903044;
    }
    
    public static final class layout {
        public static int close_area = 2131558552;
        public static int multi_selection_content_container = 2131558708;
        public static int multi_selection_toolbar = 2131558709;
        public static int recipients_selection_toolbar_for_repost = 2131558745;
        public static int selected_items_panel = 2131558809;
    }
    
}
