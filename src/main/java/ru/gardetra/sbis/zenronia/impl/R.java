package ru.gardetra.sbis.zenronia.impl;

/**
 * Идентификаторы ресурсов модуля.
 */
public final class R {

    /**
     * Every number in this file is a fixed resource identifier of the module. Code uses a name
     * here only to carry its number into a resource lookup, so the number, not the field name,
     * decides which resource is loaded. Each nested class keeps its numbers in its own range, and
     * the ranges rise in the order the classes are declared. For example, array runs from
     * 2130903060, attr from 2130969094 and color from 2131100832. No number appears twice in the
     * file, so a bare identifier tells which nested class it came from.
     */
    public static final class array {
        
        /**
         * These four are consecutive, 2130903060 to 2130903063, and rise in the same order as
         * their names. Within every nested class the numbers rise with the names in character-code
         * order, where "_" sorts after capital letters and before lower-case ones. Gaps between
         * neighbours are allowed.
         */
        public static int zenronia_copied_words = 2130903060;
        public static int zenronia_copy_words = 2130903061;
        public static int zenronia_cut_words = 2130903062;
        public static int zenronia_text_copied_words = 2130903063;
    }

    /**
     * Attribute identifiers name a theme slot, not a value. They have to be resolved against a
     * theme, for example through obtainStyledAttributes or Theme.resolveAttribute, to get the
     * colour or size the theme puts there. Passing one straight to getColor or getDimension would
     * treat it as the wrong kind of resource.
     */
    public static final class attr {
        
        /**
         * authTheme and the zenroNia attributes sit far apart (2130969094 against 2130971042).
         * Only ascending order inside the class is kept, not adjacency.
         */
        public static int authTheme = 2130969094;
        public static int zenroNiaBackgroundColor = 2130971042;
        public static int zenroNiaTextColor = 2130971043;
        /**
         * attr.zenronia_connection_to_client_fragment_height (2130971044) and
         * dimen.zenronia_connection_to_client_fragment_height (2131166577) share a name but are
         * two different resources. One is a theme slot and the other a fixed size. A reference
         * must be qualified by the nested class, or it may resolve a slot where a size was meant,
         * or the reverse.
         */
        public static int zenronia_connection_to_client_fragment_height = 2130971044;
    }

    /**
     * Color identifiers are turned into an actual colour only at run time, for example through
     * ContextCompat.getColor with a Context. The int here is an identifier and must never be used
     * as an ARGB value directly.
     */
    public static final class color {
        
        /**
         * The eight colour entries are consecutive, 2131100832 to 2131100839.
         */
        public static int zenronia_background_tint_color = 2131100832;
        public static int zenronia_border_color_transparent = 2131100833;
        public static int zenronia_disabled_color = 2131100834;
        public static int zenronia_insert_code_title_color = 2131100835;
        public static int zenronia_major_magic_code_btn_color = 2131100836;
        public static int zenronia_operator_photo_background_color = 2131100837;
        public static int zenronia_progress_indicator_track_color = 2131100838;
        public static int zenronia_text_color_transparent = 2131100839;
        public static int palette_alpha_color_dark_gray1 = 2131112960;
        public static int palette_color_white0 = 2131112961;
        public static int palette_color_orange2 = 2131112962;
    }

    /**
     * Dimension identifiers resolve to a size for the current display density when looked up, for
     * example in pixels through getDimensionPixelSize. The stored int is never a size itself.
     */
    public static final class dimen {
        
        /**
         * This entry stands well below the rest of the class (2131166415 against 2131166537 for
         * the next). After it, the module's own sizes run without gaps from 2131166537 to
         * 2131166664.
         */
        public static int mtrl_slider_track_side_padding = 2131166415;
        public static int saby_admin_checking_emulation_text_margin = 2131166537;
        public static int saby_admin_checking_emulation_text_size = 2131166538;
        public static int saby_admin_container_popup_max_width = 2131166539;
        public static int saby_admin_container_popup_min_width = 2131166540;
        public static int saby_admin_emulation_field_margin_top = 2131166541;
        public static int saby_admin_field_checking_emulation_text_size = 2131166542;
        public static int saby_admin_navigation_button_height = 2131166543;
        public static int saby_admin_permission_icon_info_padding = 2131166544;
        public static int saby_admin_permission_icon_info_size = 2131166545;
        /**
         * dimen.saby_admin_permission_popup_border and drawable.saby_admin_permission_popup_border
         * share a name but differ in number (2131166546 and 2131231260). The nested class picks
         * which one is meant.
         */
        public static int saby_admin_permission_popup_border = 2131166546;
        public static int saby_admin_permission_popup_btn_margin = 2131166547;
        public static int saby_admin_permission_popup_container_bottom_margin = 2131166548;
        public static int saby_admin_permission_popup_container_end_margin = 2131166549;
        public static int saby_admin_permission_popup_container_padding = 2131166550;
        public static int saby_admin_permission_popup_radius = 2131166551;
        public static int saby_admin_permission_popup_text_size = 2131166552;
        public static int saby_admin_permission_popup_triangle_margin_height = 2131166553;
        public static int saby_admin_permission_popup_triangle_margin_widht = 2131166554;
        public static int saby_admin_sbis_button_interrupt_top_margin = 2131166555;
        public static int saby_admin_settings_item_emulation_common_padding = 2131166556;
        public static int zenronia_action_type_margin_top = 2131166557;
        public static int zenronia_action_type_text_view_description_margin_start = 2131166558;
        public static int zenronia_action_type_text_view_description_size = 2131166559;
        public static int zenronia_action_type_text_view_title_size = 2131166560;
        public static int zenronia_allow_button_margin_start = 2131166561;
        public static int zenronia_allow_button_margin_top = 2131166562;
        public static int zenronia_auth_sign_in = 2131166563;
        public static int zenronia_authorized_user_size = 2131166564;
        public static int zenronia_bottom_margin_confirmation_sbis_text_view_title = 2131166565;
        public static int zenronia_bottom_margin_progress_indicator = 2131166566;
        public static int zenronia_button_info_icon_size = 2131166567;
        public static int zenronia_button_out_text_size = 2131166568;
        public static int zenronia_button_sign_out_margin = 2131166569;
        public static int zenronia_button_size = 2131166570;
        public static int zenronia_client_photo_size = 2131166571;
        public static int zenronia_common_margin_start = 2131166572;
        public static int zenronia_complete_all_start = 2131166573;
        public static int zenronia_connected_operator_item_image_size = 2131166574;
        public static int zenronia_connection_conteiner_height = 2131166575;
        public static int zenronia_connection_margin_top = 2131166576;
        /**
         * Same name as attr.zenronia_connection_to_client_fragment_height but a different
         * identifier. This one is a plain size and needs no theme to resolve.
         */
        public static int zenronia_connection_to_client_fragment_height = 2131166577;
        public static int zenronia_container_connect_client_margin_top = 2131166578;
        public static int zenronia_container_operator_end_margin = 2131166579;
        public static int zenronia_container_operator_top_margin = 2131166580;
        public static int zenronia_content_padding_bottom = 2131166581;
        public static int zenronia_content_padding_sides = 2131166582;
        public static int zenronia_coordinate_margin_top = 2131166583;
        public static int zenronia_direction_text_size = 2131166584;
        public static int zenronia_displays_text_size = 2131166585;
        public static int zenronia_failed_connection_title_bottom_margin = 2131166586;
        public static int zenronia_floatin_container_pading = 2131166587;
        public static int zenronia_floatin_loading_indicator_size_fixed = 2131166588;
        public static int zenronia_floatin_timer_width_fixed = 2131166589;
        public static int zenronia_floating_view_timer_bottom_margin = 2131166590;
        public static int zenronia_flow_menu_block_fixed_size = 2131166591;
        public static int zenronia_footer_connection_margin_top = 2131166592;
        public static int zenronia_footer_copy_button_icon_size = 2131166593;
        public static int zenronia_footer_text_size = 2131166594;
        public static int zenronia_footer_text_size_digit = 2131166595;
        public static int zenronia_footer_text_size_dot = 2131166596;
        public static int zenronia_guidline_end_margin = 2131166597;
        public static int zenronia_guidline_middle_begin_margin = 2131166598;
        public static int zenronia_guidline_start_margin = 2131166599;
        public static int zenronia_header_height = 2131166600;
        public static int zenronia_info_message_margin_bottom = 2131166601;
        public static int zenronia_launcher_code_connection_text_size = 2131166602;
        public static int zenronia_launcher_guidline_margin_start = 2131166603;
        public static int zenronia_launcher_help_font_size = 2131166604;
        public static int zenronia_launcher_help_title_margin_top = 2131166605;
        public static int zenronia_launcher_icon_margin_top = 2131166606;
        public static int zenronia_launcher_manual_description_height_fixed = 2131166607;
        public static int zenronia_launcher_margin_top = 2131166608;
        public static int zenronia_main_logo_margin_top = 2131166609;
        public static int zenronia_major_button_icon_size = 2131166610;
        public static int zenronia_major_button_icon_text_size = 2131166611;
        public static int zenronia_major_button_text_size = 2131166612;
        public static int zenronia_major_corner_radius_views = 2131166613;
        public static int zenronia_major_magic_code_connection_operator_font_size = 2131166614;
        public static int zenronia_major_magic_code_connection_padding = 2131166615;
        public static int zenronia_major_magic_code_connection_padding_bottom = 2131166616;
        public static int zenronia_major_magic_code_connection_title_font_size = 2131166617;
        public static int zenronia_major_magic_code_digits_height = 2131166618;
        public static int zenronia_major_magic_code_digits_margin_top = 2131166619;
        public static int zenronia_major_magic_code_digits_text_size = 2131166620;
        public static int zenronia_major_magic_code_no_digits_text_size = 2131166621;
        public static int zenronia_major_operator_size = 2131166622;
        public static int zenronia_major_reject_button_knocking_operator_top_margin = 2131166623;
        public static int zenronia_major_single_button_height_fixed = 2131166624;
        public static int zenronia_major_single_button_widht_fixed = 2131166625;
        public static int zenronia_major_toolbar_button_size = 2131166626;
        public static int zenronia_major_toolbar_height = 2131166627;
        public static int zenronia_new_connection_button_margin_top = 2131166628;
        public static int zenronia_operator_overlap = 2131166629;
        public static int zenronia_operator_photo_margin_top = 2131166630;
        public static int zenronia_operator_photo_size = 2131166631;
        public static int zenronia_operator_title_company_margin_top = 2131166632;
        public static int zenronia_operator_title_company_text_size = 2131166633;
        public static int zenronia_person_photo_padding = 2131166634;
        public static int zenronia_proxy_settings_port_title_margin_end = 2131166635;
        public static int zenronia_proxy_settings_server_title_margin_end = 2131166636;
        public static int zenronia_reconnection_text_size = 2131166637;
        public static int zenronia_reconnection_text_time_size = 2131166638;
        public static int zenronia_refresh_button_icon_size = 2131166639;
        public static int zenronia_refresh_button_start_margin = 2131166640;
        public static int zenronia_refresh_button_top_margin = 2131166641;
        public static int zenronia_reject_button_margin_end = 2131166642;
        public static int zenronia_reject_text_height = 2131166643;
        public static int zenronia_zenronia_gettin_id_message_height = 2131166644;
        public static int zenronia_sbis_button_share_top_margin = 2131166645;
        public static int zenronia_sbismenu_top_margin = 2131166646;
        public static int zenronia_session_duration_text_margin_top = 2131166647;
        public static int zenronia_text_size_14_floating_view_seconds = 2131166648;
        public static int zenronia_text_size_16 = 2131166649;
        public static int zenronia_text_size_16_floating_view_minutes = 2131166650;
        public static int zenronia_text_size_24 = 2131166651;
        public static int zenronia_text_size_digit = 2131166652;
        public static int zenronia_text_size_dot = 2131166653;
        public static int zenronia_timer_text_view_top_margin = 2131166654;
        public static int zenronia_title_common_margin_top = 2131166655;
        public static int zenronia_title_company_text_size = 2131166656;
        public static int zenronia_translation_close_bottom_menu = 2131166657;
        public static int zenronia_translation_quality_auto_desc_height = 2131166658;
        public static int zenronia_translation_quality_auto_title_height = 2131166659;
        public static int zenronia_translation_quality_title_height = 2131166660;
        public static int zenronia_waiting_for_request_progress = 2131166661;
        public static int zenronia_waiting_for_request_progress_message_text_size = 2131166662;
        public static int zenronia_widget_height = 2131166663;
        public static int sabyadmmin_flow_horizontal_gap_margin = 2131166664;
    }

    /**
     * Drawable identifiers are looked up as images or shapes, for example through
     * ContextCompat.getDrawable. Several names here also exist in id or dimen with other
     * numbers.
     */
    public static final class drawable {
        
        public static int client_not_authorizide = 2131230952;
        public static int ic_zenronia_error = 2131231095;
        public static int ic_zenronia_rec = 2131231096;
        public static int major_view_divier = 2131231171;
        public static int saby_admin_open_menu_ic = 2131231259;
        /**
         * Same name as dimen.saby_admin_permission_popup_border (2131166546). This number,
         * 2131231260, refers to the drawable only.
         */
        public static int saby_admin_permission_popup_border = 2131231260;
        public static int saby_admin_permission_popup_triangle = 2131231261;
        /**
         * drawable.saby_admin_rec_icon_bg (2131231262) and id.saby_admin_rec_icon_bg
         * (2131363104) are separate identifiers. The first loads an image and the second finds a
         * view, so they cannot stand in for each other.
         */
        public static int saby_admin_rec_icon_bg = 2131231262;
        /**
         * The same split holds for saby_admin_recording_pause and saby_admin_recording_stop. Here
         * they are images (2131231263 and 2131231264). In id they are view identifiers
         * (2131363108 and 2131363109).
         */
        public static int saby_admin_recording_pause = 2131231263;
        public static int saby_admin_recording_stop = 2131231264;
        public static int saby_admin_translation_flow_back = 2131231265;
        /**
         * The numbers jump from 2131231265 to 2131231269 here. Ascending order is the only rule
         * inside the class, not consecutive numbering.
         */
        public static int zenronia_background_border_button = 2131231269;
        public static int zenronia_background_border_person = 2131231270;
        public static int zenronia_connection_background_border_button = 2131231271;
        public static int zenronia_display_border = 2131231272;
        public static int zenronia_floating_view_background = 2131231273;
        public static int zenronia_permission_done = 2131231274;
        public static int zenronia_permissions_accessibility = 2131231275;
        public static int zenronia_permissions_mediaprojection = 2131231276;
        public static int zenronia_permissions_overlay = 2131231277;
        public static int zenronia_permissions_post_notofications = 2131231278;
        public static int zenronia_permissions_start = 2131231279;
        public static int zenronia_permissions_storage = 2131231280;
        public static int zenronia_ring_background_person_view = 2131231281;
        public static int zenronia_translation_background_arrow_button = 2131231283;
        public static int zenronia_translation_background_bottom_menu = 2131231284;
        public static int zenronia_translation_background_button_hardware = 2131231285;
        public static int zenronia_translation_background_top_menu = 2131231286;
        public static int zenronia_zoom_minus = 2131231287;
        public static int zenronia_zoom_plus = 2131231288;
        public static int transition_flow_background = 2131231338;
    }

    /**
     * Identifiers in this class are matched against ids given to views, destinations or other
     * elements, for example with findViewById. They share one range with no repeats, from
     * 2131361879 to 2131363783. Several names repeat names from drawable and layout with different
     * numbers.
     */
    public static final class id {
        
        /**
         * Capitalised and mixed-case names are ordered by character code like the rest. That is
         * why zenroNiaAccountSettingsFragment comes before saby_admin_bottom_menu, and
         * zenroniaOnboardingTourFragment comes after it.
         */
        public static int action_zenroNiaMainFragment_to_evvaNiaFragment = 2131361879;
        public static int action_zenroNiaMainFragment_to_zenroNiaAccountSettingsFragment = 2131361880;
        public static int action_zenroNiaMainFragment_to_translationFragment = 2131361881;
        /**
         * id.bird_to_root_menu (2131362252) and xml.motion_bird_to_root_menu
         * (2132213764) are different identifiers. One names an element inside a layout or graph,
         * the other names a whole xml file.
         */
        public static int bird_to_root_menu = 2131362252;
        public static int evvaNiaFragment = 2131362359;
        public static int displays_menu_to_bird = 2131362523;
        public static int displays_menu_to_root_menu = 2131362524;
        public static int frameLayout = 2131362605;
        public static int launcher_fragment_container = 2131362692;
        public static int low_menu_close_bird_from_screen = 2131362756;
        public static int low_menu_close_bird_from_zoom = 2131362757;
        public static int low_menu_close_root_open = 2131362758;
        public static int low_menu_close_screen_open = 2131362759;
        public static int low_menu_close_zoom_open = 2131362760;
        /**
         * The low_menu entries form one unbroken run from 2131362756 to 2131362773, ordered by
         * name.
         */
        public static int low_menu_closed = 2131362761;
        public static int low_menu_off = 2131362762;
        public static int low_menu_off_bird_from_screen = 2131362763;
        public static int low_menu_off_bird_from_zoom = 2131362764;
        public static int low_menu_off_displays_open = 2131362765;
        public static int low_menu_off_root_open = 2131362766;
        public static int low_menu_off_zoom_open = 2131362767;
        public static int low_menu_open = 2131362768;
        public static int low_menu_open_bird_from_screen = 2131362769;
        public static int low_menu_open_bird_from_zoom = 2131362770;
        public static int low_menu_open_root_open = 2131362771;
        public static int low_menu_open_screen_open = 2131362772;
        public static int low_menu_open_zoom_open = 2131362773;
        public static int openMainScreen = 2131362963;
        public static int openMainScreenFromWatsNew = 2131362964;
        public static int openWhatsNewFragment = 2131362965;
        public static int root_menu_to_bird = 2131363083;
        public static int root_menu_to_displays_menu = 2131363084;
        public static int root_menu_to_zoom_menu = 2131363085;
        public static int zenroNiaAccountSettingsFragment = 2131363095;
        public static int zenroNiaAuthFragment = 2131363096;
        public static int zenroNiaMainFragment = 2131363097;
        public static int zenroNiaSettingsFragment = 2131363098;
        public static int saby_admin_bottom_menu = 2131363099;
        public static int saby_admin_displays_menu = 2131363100;
        public static int saby_admin_emulation_field = 2131363101;
        public static int saby_admin_permission_popup_btn = 2131363102;
        public static int saby_admin_rec_icon = 2131363103;
        public static int saby_admin_rec_icon_bg = 2131363104;
        public static int saby_admin_rec_time = 2131363105;
        public static int saby_admin_reconnection_view_stub = 2131363106;
        public static int saby_admin_reconnection_view_stub_content = 2131363107;
        public static int saby_admin_recording_pause = 2131363108;
        public static int saby_admin_recording_stop = 2131363109;
        public static int saby_admin_root_menu = 2131363110;
        public static int saby_admin_sbis_bird_button = 2131363111;
        public static int saby_admin_surface_view = 2131363112;
        public static int saby_admin_top_menu = 2131363113;
        public static int saby_admin_zoom_menu = 2131363114;
        public static int zenroniaOnboardingTourFragment = 2131363115;
        public static int zenronia_navigation_graph = 2131375104;
        public static int welriTecFragment = 2131375105;
        public static int zenronia_action_zenroNiaMainFragment_to_zenroNiaSettingsFragment = 2131363116;
        public static int zenronia_action_type_text_view_description = 2131363117;
        public static int zenronia_allow_knocking_operator = 2131363118;
        public static int zenronia_app_logo = 2131363119;
        public static int zenronia_auth_barrier = 2131363120;
        /**
         * id.zenronia_auth_fragment (2131363121) finds an element.
         * layout.zenronia_auth_fragment (2131558769) inflates a layout file. Passing one where
         * the other is expected reaches a different resource.
         */
        public static int zenronia_auth_fragment = 2131363121;
        public static int zenronia_auth_fragment_toolbar = 2131363122;
        public static int zenronia_back_button_toolbar = 2131363123;
        public static int zenronia_back_zoom = 2131363124;
        public static int zenronia_background_arrow_button = 2131363125;
        public static int zenronia_blur_shapes = 2131363126;
        public static int zenronia_button_about_device = 2131363127;
        public static int zenronia_button_communication_quality = 2131363128;
        public static int zenronia_button_complete_connection = 2131363129;
        public static int zenronia_button_computer = 2131363130;
        public static int zenronia_button_error = 2131363131;
        public static int zenronia_button_file_transfer = 2131363132;
        public static int zenronia_button_knowledge_base = 2131363133;
        public static int zenronia_button_recording = 2131363134;
        public static int zenronia_button_scale = 2131363135;
        public static int zenronia_button_screenshot = 2131363136;
        public static int zenronia_button_sign_in = 2131363137;
        public static int zenronia_button_sign_out = 2131363138;
        public static int zenronia_checking_input_toolbar = 2131363139;
        /**
         * zenronia_client_is_authorized_layout and zenronia_client_not_authorized_layout also
         * exist in layout, as 2131558770 and 2131558771. These numbers, 2131363140 and 2131363142,
         * are element ids, not the layout files.
         */
        public static int zenronia_client_is_authorized_layout = 2131363140;
        public static int zenronia_client_name = 2131363141;
        public static int zenronia_client_not_authorized_layout = 2131363142;
        public static int zenronia_client_photo = 2131363143;
        public static int zenronia_client_photo_background = 2131363144;
        public static int zenronia_client_title_company = 2131363145;
        public static int zenronia_code_text = 2131363146;
        public static int zenronia_collage_operators = 2131363147;
        public static int zenronia_connect_button = 2131363148;
        public static int zenronia_connect_cancel_button = 2131363149;
        public static int zenronia_connect_progress = 2131363150;
        public static int zenronia_connected_operator_image = 2131363151;
        public static int zenronia_connected_operator_name = 2131363152;
        public static int zenronia_connected_operator_recording = 2131363153;
        public static int zenronia_connected_operator_timer = 2131363154;
        public static int zenronia_connected_operator_title_company = 2131363155;
        public static int zenronia_connected_operators_flow_helper = 2131363156;
        public static int zenronia_connected_operators_recycler_view = 2131363157;
        public static int zenronia_connected_operators_toolbar = 2131363158;
        public static int zenronia_connection_error_id = 2131363159;
        public static int zenronia_connection_id = 2131363160;
        public static int zenronia_connection_info = 2131363161;
        public static int zenronia_connection_layout_id = 2131363162;
        public static int zenronia_connection_no_id = 2131363163;
        public static int zenronia_connection_process_container1 = 2131363164;
        public static int zenronia_connection_process_container2 = 2131363165;
        public static int zenronia_connection_process_container3 = 2131363166;
        public static int zenronia_connection_request = 2131363167;
        public static int zenronia_container_connect_client = 2131363168;
        public static int zenronia_cursor_end_description = 2131363169;
        public static int zenronia_cursor_end_title = 2131363170;
        public static int zenronia_cursor_start_description = 2131363171;
        public static int zenronia_cursor_start_title = 2131363172;
        public static int zenronia_disconnected_button = 2131363173;
        public static int zenronia_display_first = 2131363174;
        public static int zenronia_display_third = 2131363175;
        public static int zenronia_displays_back = 2131363176;
        public static int zenronia_displays_card_container = 2131363177;
        public static int zenronia_displays_second = 2131363178;
        public static int zenronia_edit_text = 2131363179;
        public static int zenronia_edit_text_host_description = 2131363180;
        public static int zenronia_edit_text_port_description = 2131363181;
        public static int zenronia_emultion_checker_toolbar = 2131363182;
        public static int zenronia_endX_description = 2131363183;
        public static int zenronia_endX_title = 2131363184;
        public static int zenronia_endY_description = 2131363185;
        public static int zenronia_endY_title = 2131363186;
        public static int zenronia_floating_view_loading_indicator = 2131363187;
        public static int zenronia_floating_view_rec = 2131363188;
        public static int zenronia_floating_view_timer = 2131363189;
        public static int zenronia_flow_coordinates = 2131363190;
        public static int zenronia_flow_cursor_informer = 2131363191;
        public static int zenronia_flow_helper = 2131363192;
        public static int zenronia_flow_zoom_card_container = 2131363193;
        public static int zenronia_footer_connection_error_id = 2131363194;
        public static int zenronia_footer_connection_id = 2131363195;
        public static int zenronia_footer_connection_layout_id = 2131363196;
        public static int zenronia_footer_connection_no_id = 2131363197;
        public static int zenronia_footer_gettin_id_message = 2131363198;
        public static int zenronia_footer_getting_id_frame = 2131363199;
        public static int zenronia_footer_refresh_button = 2131363200;
        public static int zenronia_footer_share_button = 2131363201;
        public static int zenronia_fragment_main = 2131363202;
        public static int zenronia_gettin_id_message = 2131363203;
        public static int zenronia_getting_id_frame = 2131363204;
        public static int zenronia_group_auth_request_buttons = 2131363205;
        public static int zenronia_group_auth_requestions_buttons = 2131363206;
        public static int zenronia_group_code_views = 2131363207;
        public static int zenronia_group_connect_progress_views = 2131363208;
        public static int zenronia_group_new_connection_views = 2131363209;
        public static int zenronia_group_operator_views = 2131363210;
        public static int zenronia_guidline_end = 2131363211;
        public static int zenronia_guidline_middle = 2131363212;
        public static int zenronia_guidline_proxy_end = 2131363213;
        public static int zenronia_guidline_proxy_start = 2131363214;
        public static int zenronia_guidline_start = 2131363215;
        public static int zenronia_hardware_back = 2131363216;
        public static int zenronia_hardware_buttons_container = 2131363217;
        public static int zenronia_hardware_home = 2131363218;
        public static int zenronia_hardware_last = 2131363219;
        public static int zenronia_hardware_lock = 2131363220;
        public static int zenronia_hardware_menu = 2131363221;
        public static int zenronia_hardware_notify = 2131363222;
        public static int zenronia_hardware_power = 2131363223;
        public static int zenronia_hardware_rotation = 2131363224;
        public static int zenronia_hardware_volume = 2131363225;
        public static int zenronia_header_session_time = 2131363226;
        public static int zenronia_history_devices_icon = 2131363227;
        public static int zenronia_history_devices_title = 2131363228;
        public static int zenronia_host_title = 2131363229;
        public static int zenronia_information_header = 2131363230;
        public static int zenronia_insert_code_title = 2131363231;
        public static int zenronia_knocking_operator_name = 2131363232;
        public static int zenronia_knocking_operator_photo = 2131363233;
        public static int zenronia_laumcher_help_title = 2131363234;
        public static int zenronia_launcher_code_connection = 2131363235;
        public static int zenronia_launcher_guidline_start = 2131363236;
        public static int zenronia_launcher_help_button = 2131363237;
        public static int zenronia_launcher_manual_description = 2131363238;
        public static int zenronia_launcher_no_id = 2131363239;
        public static int zenronia_launcher_refresh_button = 2131363240;
        public static int zenronia_launcher_sending_icon = 2131363241;
        public static int zenronia_launcher_share_code_connect = 2131363242;
        public static int zenronia_layout_process_connection_confirmation = 2131363243;
        public static int zenronia_layout_process_connection_failed = 2131363244;
        public static int zenronia_layout_process_connection_magic_code = 2131363245;
        public static int zenronia_layout_process_connection_unauthorized_user = 2131363246;
        public static int zenronia_login_description = 2131363247;
        public static int zenronia_login_title = 2131363248;
        public static int zenronia_magic_code_edit_text = 2131363249;
        public static int zenronia_main_layout_connected_operators = 2131363250;
        public static int zenronia_main_logo = 2131363251;
        public static int zenronia_main_menu = 2131363252;
        public static int zenronia_main_menu_space = 2131363253;
        public static int zenronia_main_operator_layout = 2131363254;
        /**
         * layout.zenronia_major_button_devices (2131558784) shares this name. This id,
         * 2131363255, is for lookup inside an inflated view, not for inflation.
         */
        public static int zenronia_major_button_devices = 2131363255;
        public static int zenronia_major_button_history_connections = 2131363256;
        public static int zenronia_major_button_settings = 2131363257;
        public static int zenronia_major_container = 2131363258;
        public static int zenronia_major_devices_container = 2131363259;
        public static int zenronia_major_guideline_header = 2131363260;
        public static int zenronia_major_guidline_bottom_toolbar = 2131363261;
        public static int zenronia_major_guidline_center = 2131363262;
        public static int zenronia_major_guidline_end = 2131363263;
        public static int zenronia_major_guidline_start = 2131363264;
        public static int zenronia_major_history_container = 2131363265;
        public static int zenronia_major_knowledge_container = 2131363266;
        public static int zenronia_major_operator_connection_container = 2131363267;
        public static int zenronia_major_operators_container = 2131363268;
        public static int zenronia_major_settings_container = 2131363269;
        public static int zenronia_major_support_empty_button = 2131363270;
        public static int zenronia_major_working_devices_icon = 2131363271;
        public static int zenronia_major_working_devices_title = 2131363272;
        public static int zenronia_manager_bottom_menu = 2131363273;
        public static int zenronia_motion_layout = 2131363274;
        public static int zenronia_nav_host_fragment = 2131363275;
        public static int zenronia_new_connection_button = 2131363276;
        public static int zenronia_no_id = 2131363277;
        public static int zenronia_not_authorizide_profile = 2131363278;
        public static int zenronia_not_authorizide_title_message = 2131363279;
        public static int zenronia_not_authorizide_title_message_layout = 2131363280;
        public static int zenronia_onboarding_fragment = 2131363281;
        public static int zenronia_operator_connection_title = 2131363282;
        public static int zenronia_operator_data_group = 2131363283;
        public static int zenronia_operator_name = 2131363284;
        public static int zenronia_operator_photo = 2131363285;
        public static int zenronia_operator_title = 2131363286;
        public static int zenronia_operator_title_company = 2131363287;
        public static int zenronia_operators_recycler_view = 2131363288;
        public static int zenronia_operators_title = 2131363289;
        public static int zenronia_options_list = 2131363290;
        public static int zenronia_password_description = 2131363291;
        public static int zenronia_password_title = 2131363292;
        public static int zenronia_permission_popup_title = 2131363293;
        public static int zenronia_permissions_state = 2131363294;
        public static int zenronia_popup_container = 2131363295;
        public static int zenronia_popup_triangle = 2131363296;
        public static int zenronia_port_title = 2131363297;
        public static int zenronia_preview = 2131363298;
        public static int zenronia_progress = 2131363299;
        public static int zenronia_progress_message = 2131363300;
        public static int zenronia_provide_code_title = 2131363301;
        public static int zenronia_proxy_authentication_title = 2131363302;
        public static int zenronia_proxy_switcher_title = 2131363303;
        public static int zenronia_proxy_swithcer = 2131363304;
        public static int zenronia_proxy_toolbar = 2131363305;
        public static int zenronia_quality_auto_switcher = 2131363306;
        public static int zenronia_quality_auto_title = 2131363307;
        public static int zenronia_quality_hint = 2131363308;
        public static int zenronia_quality_layout = 2131363309;
        public static int zenronia_quality_quality_level_hint = 2131363310;
        public static int zenronia_quality_slider = 2131363311;
        public static int zenronia_quality_speed_level_hint = 2131363312;
        public static int zenronia_quality_title = 2131363313;
        public static int zenronia_radio_button_http = 2131363314;
        public static int zenronia_radio_button_socks = 2131363315;
        public static int zenronia_radio_group = 2131363316;
        public static int zenronia_recent_operator_image = 2131363317;
        public static int zenronia_recent_operator_name = 2131363318;
        public static int zenronia_recent_operator_session_duration = 2131363319;
        public static int zenronia_recent_operator_title_company = 2131363320;
        public static int zenronia_recent_operators_recycler_view = 2131363321;
        public static int zenronia_recent_operators_title = 2131363322;
        public static int zenronia_reconnection_center = 2131363323;
        public static int zenronia_reconnection_layout_id = 2131363324;
        public static int zenronia_reconnection_message = 2131363325;
        public static int zenronia_reconnection_timer = 2131363326;
        public static int zenronia_recording_group = 2131363327;
        public static int zenronia_refresh_button = 2131363328;
        public static int zenronia_refresh_code_button = 2131363329;
        public static int zenronia_reject_button = 2131363330;
        public static int zenronia_reject_button_knocking_operator = 2131363331;
        public static int zenronia_root_active_window = 2131363332;
        public static int zenronia_sbis_allow_button = 2131363333;
        public static int zenronia_sbis_button_cancel = 2131363334;
        public static int zenronia_sbis_button_complete = 2131363335;
        public static int zenronia_sbis_button_complete_all = 2131363336;
        public static int zenronia_sbis_button_interrupt = 2131363337;
        public static int zenronia_second_number = 2131363338;
        public static int zenronia_second_title = 2131363339;
        public static int zenronia_server_state = 2131363340;
        public static int zenronia_session_duration_text_title = 2131363341;
        public static int zenronia_sessions_flow_1 = 2131363342;
        public static int zenronia_settings_option_item = 2131363343;
        public static int zenronia_settings_option_item_check = 2131363344;
        public static int zenronia_share_button_connect = 2131363345;
        public static int zenronia_share_code_button = 2131363346;
        public static int zenronia_startX_description = 2131363347;
        public static int zenronia_startX_title = 2131363348;
        public static int zenronia_startY_description = 2131363349;
        public static int zenronia_startY_title = 2131363350;
        public static int zenronia_status_layout_informer = 2131363351;
        public static int zenronia_support_layout_click = 2131363352;
        public static int zenronia_target_line_description = 2131363353;
        public static int zenronia_target_line_title = 2131363354;
        public static int zenronia_temporary_space_open_keyboard = 2131363355;
        public static int zenronia_third_number = 2131363356;
        public static int zenronia_third_title = 2131363357;
        public static int zenronia_unauthorized_user = 2131363358;
        public static int zenronia_update_code_button = 2131363359;
        public static int zenronia_user_photo = 2131363360;
        public static int zenronia_whats_new_fragment = 2131363361;
        public static int zenronia_zoom_minus_container = 2131363362;
        public static int zenronia_zoom_plus_container = 2131363363;
        public static int zenronia_zoom_value = 2131363364;
        public static int sadbyadmin_action_type_text_view_title = 2131363365;
        public static int sadbyadmin_coordinates_title = 2131363366;
        public static int separator_first = 2131363423;
        public static int separator_second = 2131363424;
        public static int translationFragment = 2131363692;
        public static int whatsNewFragment = 2131363745;
        public static int zoom_menu_to_bird = 2131363782;
        public static int zoom_menu_to_root_menu = 2131363783;
    }

    /**
     * Layout identifiers are for inflation, for example through LayoutInflater.inflate or
     * setContentView. Elements inside a layout are found with id, not with these
     * numbers.
     */
    public static final class layout {
        
        public static int activity_display_info = 2131558428;
        public static int activity_open_download = 2131558429;
        public static int saby_admin_base_settings_option_item = 2131558746;
        public static int saby_admin_base_settings_options_fragment = 2131558747;
        public static int saby_admin_fragment_check_emulation = 2131558748;
        public static int saby_admin_fragment_checking_input_text = 2131558749;
        public static int saby_admin_fragment_host = 2131558750;
        public static int saby_admin_fragment_main = 2131558751;
        public static int saby_admin_item_root_about_device = 2131558752;
        public static int saby_admin_item_root_communication_quality = 2131558753;
        public static int saby_admin_item_root_complete_connection = 2131558754;
        public static int saby_admin_item_root_displays = 2131558755;
        public static int saby_admin_item_root_file_transfer = 2131558756;
        public static int saby_admin_item_root_recording = 2131558757;
        public static int saby_admin_item_root_scale = 2131558758;
        public static int saby_admin_item_root_screenshot = 2131558759;
        public static int saby_admin_onboarding_fragment = 2131558760;
        public static int saby_admin_translation_bottom_menu = 2131558761;
        public static int saby_admin_translation_fragment = 2131558762;
        public static int saby_admin_translation_menu_displays = 2131558763;
        public static int saby_admin_translation_menu_root = 2131558764;
        public static int saby_admin_translation_menu_zoom = 2131558765;
        public static int saby_admin_translation_top_menu = 2131558766;
        public static int saby_admin_whats_new_fragment = 2131558767;
        /**
         * The numbers skip from 2131558767 to 2131558769 here, and later from 2131558775 to
         * 2131558777. Only ascending order is kept.
         */
        public static int zenronia_auth_fragment = 2131558769;
        public static int zenronia_client_is_authorized_layout = 2131558770;
        public static int zenronia_client_not_authorized_layout = 2131558771;
        public static int zenronia_connected_operator_item = 2131558772;
        public static int zenronia_connection_layout = 2131558773;
        public static int zenronia_connection_request_layout = 2131558774;
        public static int zenronia_connection_to_client_fragment = 2131558775;
        public static int zenronia_floating_view = 2131558777;
        public static int zenronia_footer_connection_layout = 2131558778;
        public static int zenronia_fragment_connected_operators = 2131558779;
        public static int zenronia_image_preview = 2131558780;
        public static int zenronia_item_person_right = 2131558781;
        public static int zenronia_launcher_activity = 2131558782;
        public static int zenronia_launcher_dialog_fragment = 2131558783;
        public static int zenronia_major_button_devices = 2131558784;
        public static int zenronia_major_button_history = 2131558785;
        public static int zenronia_major_button_knowledge = 2131558786;
        public static int zenronia_major_button_operators = 2131558787;
        public static int zenronia_major_button_settings = 2131558788;
        public static int zenronia_major_fragment = 2131558789;
        public static int zenronia_major_magic_code_connection = 2131558790;
        public static int zenronia_major_operator_connection = 2131558791;
        public static int zenronia_major_process_connection_container = 2131558792;
        public static int zenronia_process_connection_confirmation = 2131558793;
        public static int zenronia_process_connection_failed = 2131558794;
        public static int zenronia_process_connection_received_magic_code = 2131558795;
        public static int zenronia_proxy_settings_layout = 2131558796;
        public static int zenronia_recent_operator_item = 2131558797;
        public static int zenronia_recent_operators_list_fragment = 2131558798;
        public static int zenronia_reconnection_layout = 2131558799;
        public static int zenronia_surface_preview = 2131558800;
        public static int zenronia_translation_quality_fragment = 2131558801;
    }

    /**
     * This is the only entry in navigation. Its identifier, 2131820544, names the graph resource
     * as a whole. The destinations and actions inside it are looked up through id.
     */
    public static final class navigation {
        
        public static int sibs_admin_navigation_graph = 2131820544;
    }

    /**
     * Plural identifiers must be resolved together with a count, for example through
     * Resources.getQuantityString. The text picked depends on the quantity rules of the current
     * locale, not only on whether the count is one.
     */
    public static final class plurals {
        
        public static int zenronia_major_plulars_connected_operators = 2131886108;
        public static int zenronia_plulars_recent_operators_title = 2131886109;
    }

    /**
     * String identifiers resolve to text in the current locale, for example through getString.
     * When text is formatted with arguments, the argument list has to match the placeholders of
     * the resolved text, which cannot be seen here.
     */
    public static final class string {
        
        /**
         * String identifiers are not all consecutive. The first three are 2132017182, 2132017776
         * and 2132017777, and a long run without gaps starts at 2132019044.
         */
        public static int accessibilityservice_description = 2132017182;
        public static int complete_all_sessions_message = 2132017776;
        public static int complete_session_message = 2132017777;
        public static int decline_session_message = 2132017798;
        public static int permission_accessibility_desc = 2132019044;
        public static int permission_accessibility_explain = 2132019045;
        public static int permission_accessibility_title = 2132019046;
        public static int permission_agreement_link1 = 2132019047;
        public static int permission_agreement_link2 = 2132019048;
        public static int permission_done = 2132019049;
        public static int permission_done_desc = 2132019050;
        public static int permission_not_granted = 2132019051;
        public static int permission_notification_desc = 2132019052;
        public static int permission_notification_title = 2132019053;
        public static int permission_overlay_desc = 2132019054;
        public static int permission_overlay_title = 2132019055;
        public static int permission_prepare = 2132019056;
        public static int permission_prepare_desc = 2132019057;
        public static int permission_storage_desc = 2132019058;
        public static int permission_storage_title = 2132019059;
        public static int popup_settings_menu_referencs_url = 2132019086;
        public static int popup_settings_menu_title_reference = 2132019087;
        public static int popup_settings_menu_title_settings = 2132019088;
        public static int saby_admin_action_type_click = 2132019095;
        public static int saby_admin_action_type_long_click = 2132019096;
        public static int saby_admin_action_type_swipe = 2132019097;
        public static int saby_admin_cursor_end_position_title = 2132019098;
        public static int saby_admin_cursor_start_position_title = 2132019099;
        public static int saby_admin_cursor_target_line = 2132019100;
        public static int saby_admin_dynamic_backlight_option_item = 2132019101;
        public static int saby_admin_dynamic_backlight_option_item_disabled = 2132019102;
        public static int saby_admin_dynamic_backlight_option_item_enabled = 2132019103;
        public static int saby_admin_dynamic_backlight_option_item_feature = 2132019104;
        public static int saby_admin_end_x_coordinate = 2132019105;
        public static int saby_admin_end_y_coordinate = 2132019106;
        public static int saby_admin_field_checking_emulation_title = 2132019107;
        public static int saby_admin_permission_mediaprojection = 2132019108;
        public static int saby_admin_permission_mediaprojection_desc = 2132019109;
        public static int saby_admin_permission_popup_accessibility = 2132019110;
        public static int saby_admin_permission_popup_button_allow = 2132019111;
        public static int saby_admin_permission_popup_button_wizard = 2132019112;
        public static int saby_admin_permission_popup_capabilities = 2132019113;
        public static int saby_admin_permission_popup_controls = 2132019114;
        public static int saby_admin_permission_popup_files_transfer = 2132019115;
        public static int saby_admin_permission_popup_push = 2132019116;
        public static int saby_admin_settings_action_coordinate_text_view_title = 2132019117;
        public static int saby_admin_settings_action_type_text_view_title = 2132019118;
        public static int saby_admin_settings_item_emulation_checks = 2132019119;
        public static int saby_admin_settings_item_emulation_checks_toolbar_title = 2132019120;
        public static int saby_admin_settings_item_multi_page_text = 2132019121;
        public static int saby_admin_start_x_coordinate = 2132019122;
        public static int saby_admin_start_y_coordinate = 2132019123;
        public static int saby_admin_use_relay_server_only_title = 2132019124;
        public static int zenronia_accessibility_notification_channel_name = 2132019125;
        public static int zenronia_accessibility_notification_remote_is_enabled = 2132019126;
        public static int zenronia_accessibility_notification_title_switcher = 2132019127;
        public static int zenronia_account_card_title = 2132019128;
        public static int zenronia_allow_button_title = 2132019129;
        public static int zenronia_auth_navagation_back = 2132019130;
        public static int zenronia_awaiting_confirmation = 2132019131;
        public static int zenronia_background_mode = 2132019132;
        public static int zenronia_bottom_menu_closed = 2132019133;
        public static int zenronia_bottom_menu_hardware_back = 2132019134;
        public static int zenronia_bottom_menu_hardware_home = 2132019135;
        public static int zenronia_bottom_menu_hardware_last = 2132019136;
        public static int zenronia_bottom_menu_opened = 2132019137;
        public static int zenronia_confirmation_dialog_disable_all_operators_title = 2132019138;
        public static int zenronia_confirmation_dialog_disable_operator_title = 2132019139;
        public static int zenronia_connect_button_title = 2132019140;
        public static int zenronia_connection_period_icon = 2132019141;
        public static int zenronia_debug_download_path = 2132019142;
        public static int zenronia_debug_settings_bg_mode = 2132019143;
        public static int zenronia_debug_settings_bg_mode_desc = 2132019144;
        public static int zenronia_debug_settings_client_input_window_title_switcher = 2132019145;
        public static int zenronia_debug_settings_disabling_video_broadcast_decoding_title_switcher = 2132019146;
        public static int zenronia_debug_settings_display_connection_history_title_switcher = 2132019147;
        public static int zenronia_debug_settings_display_working_devices_title_switche = 2132019148;
        public static int zenronia_debug_settings_new_features_title = 2132019149;
        public static int zenronia_devices_icon = 2132019150;
        public static int zenronia_dimension_ratio_button_new_connection = 2132019151;
        public static int zenronia_failed_connect_client_title = 2132019152;
        public static int zenronia_failed_connect_limit_client_description = 2132019153;
        public static int zenronia_file_is_ready_to_transfer = 2132019154;
        public static int zenronia_files_are_ready_to_transfer = 2132019155;
        public static int zenronia_file_transfer_notification_channel_name = 2132030464;
        public static int permission_start = 2132030465;
        public static int permission_start_description = 2132030466;
        public static int permission_next_button_text = 2132030467;
        public static int permission_finish = 2132030468;
        public static int permission_finish_description = 2132030469;
        public static int permission_finish_button_text = 2132030470;
        public static int zenronia_files_transfer_notification_receive = 2132019156;
        public static int zenronia_files_transfer_notification_receive_finished = 2132019157;
        public static int zenronia_files_transfer_notification_send = 2132019158;
        public static int zenronia_files_transfer_notification_send_finished = 2132019159;
        public static int zenronia_flow_devices_screens = 2132019160;
        public static int zenronia_flow_item_about_device = 2132019161;
        public static int zenronia_flow_item_communication_quality = 2132019162;
        public static int zenronia_flow_item_complete_connection = 2132019163;
        public static int zenronia_flow_item_file_transfer = 2132019164;
        public static int zenronia_flow_item_screen_zoom = 2132019165;
        public static int zenronia_flow_item_screenshot = 2132019166;
        public static int zenronia_flow_item_video_recording = 2132019167;
        public static int zenronia_getting_id_message = 2132019168;
        public static int zenronia_getting_id_message_error = 2132019169;
        public static int zenronia_icon_copy = 2132019170;
        public static int zenronia_icon_refresh = 2132019171;
        public static int zenronia_insert_magic_code_manual = 2132019172;
        public static int zenronia_launcher_help = 2132019173;
        public static int zenronia_launcher_link_part_one = 2132019174;
        public static int zenronia_launcher_link_part_two_clickable = 2132019175;
        public static int zenronia_launcher_manual = 2132019176;
        public static int zenronia_level_critical = 2132019177;
        public static int zenronia_major_button_title_application_settings = 2132019178;
        public static int zenronia_major_button_title_connection_history = 2132019179;
        public static int zenronia_major_button_title_connections = 2132019180;
        public static int zenronia_major_button_title_knowledge_base = 2132019181;
        public static int zenronia_major_button_title_working_devices = 2132019182;
        public static int zenronia_major_panel_informer_unauthorized_user_message = 2132019183;
        public static int zenronia_manual_notification_channel_name = 2132019184;
        public static int zenronia_manual_notification_title_downloaded_apps_accessibility = 2132019185;
        public static int zenronia_manual_notification_title_downloaded_ru_services_accessibility = 2132019186;
        public static int zenronia_manual_notification_title_downloaded_services_accessibility = 2132019187;
        public static int zenronia_manual_notification_title_overlay = 2132019188;
        public static int zenronia_manual_notification_title_storage = 2132019189;
        public static int zenronia_menu_displays_title_first = 2132019190;
        public static int zenronia_menu_displays_title_second = 2132019191;
        public static int zenronia_menu_displays_title_third = 2132019192;
        public static int zenronia_message_no = 2132019193;
        public static int zenronia_message_yes = 2132019194;
        public static int zenronia_not_authorized_message = 2132019195;
        public static int zenronia_notification_message_connect = 2132019196;
        public static int zenronia_notification_message_multi_connect = 2132019197;
        public static int zenronia_onboarding_button_finish = 2132019198;
        public static int zenronia_onboarding_button_start = 2132019199;
        public static int zenronia_operator_connect_message = 2132019200;
        public static int zenronia_ovz_icon = 2132019201;
        public static int zenronia_permission_agree = 2132019202;
        public static int zenronia_permission_grant = 2132019203;
        public static int zenronia_provide_activation_code = 2132019204;
        public static int zenronia_quality_desc = 2132019205;
        public static int zenronia_quality_level_auto = 2132019206;
        public static int zenronia_quality_level_quality = 2132019207;
        public static int zenronia_quality_level_speed = 2132019208;
        public static int zenronia_quality_level_title = 2132019209;
        public static int zenronia_reconnection_interrupt_button_title = 2132019210;
        public static int zenronia_reconnection_message = 2132019211;
        public static int zenronia_reject = 2132019212;
        public static int zenronia_sbis_button_title_cancel = 2132019213;
        public static int zenronia_sbis_button_title_complete = 2132019214;
        public static int zenronia_sbis_button_title_complete_all = 2132019215;
        public static int zenronia_sbis_button_title_new_connection = 2132019216;
        public static int zenronia_sbis_connect_information_header = 2132019217;
        public static int zenronia_sbis_information_header_instruction = 2132019218;
        public static int zenronia_sbis_information_header_title_operator_has_been_connected = 2132019219;
        public static int zenronia_sbis_waiting_for_connection = 2132019220;
        public static int zenronia_server_connect_icon = 2132019221;
        public static int zenronia_session_duration = 2132019222;
        public static int zenronia_session_notification_channel_name = 2132019223;
        public static int zenronia_settings_authentication_title = 2132019224;
        public static int zenronia_settings_connections = 2132019225;
        public static int zenronia_settings_connections_view_only = 2132019226;
        public static int zenronia_settings_file_transfer_path = 2132019227;
        public static int zenronia_settings_file_transfer_speed_limit = 2132019228;
        public static int zenronia_settings_fps_range = 2132019229;
        public static int zenronia_settings_gestures = 2132019230;
        public static int zenronia_settings_gestures_context_menu = 2132019231;
        public static int zenronia_settings_gestures_context_menu_double = 2132019232;
        public static int zenronia_settings_item_client_connection_code = 2132019233;
        public static int zenronia_settings_item_debug_launch_connection = 2132019234;
        public static int zenronia_settings_item_get_id_delay = 2132019235;
        public static int zenronia_settings_item_permissions_desc = 2132019236;
        public static int zenronia_settings_item_permissions_group = 2132019237;
        public static int zenronia_settings_item_proxy = 2132019238;
        public static int zenronia_settings_item_run_connection_as_operator = 2132019239;
        public static int zenronia_settings_item_subtitle_display_over_windows = 2132019240;
        public static int zenronia_settings_item_subtitle_file_transfer = 2132019241;
        public static int zenronia_settings_item_subtitle_notifications = 2132019242;
        public static int zenronia_settings_item_subtitle_special_features = 2132019243;
        public static int zenronia_settings_item_title_display_over_windows = 2132019244;
        public static int zenronia_settings_item_title_file_transfer = 2132019245;
        public static int zenronia_settings_item_title_notifications = 2132019246;
        public static int zenronia_settings_item_title_special_features = 2132019247;
        public static int zenronia_settings_key_frame_rate = 2132019248;
        public static int zenronia_settings_password_title = 2132019249;
        public static int zenronia_settings_port_title = 2132019250;
        public static int zenronia_settings_radio_button_http_title = 2132019251;
        public static int zenronia_settings_radio_button_socks_title = 2132019252;
        public static int zenronia_settings_server_title = 2132019253;
        public static int zenronia_settings_user_title = 2132019254;
        public static int zenronia_share_button_title = 2132019255;
        public static int zenronia_sign_in = 2132019256;
        public static int zenronia_sign_out = 2132019257;
        public static int zenronia_skip_button_title = 2132019258;
        public static int zenronia_switcher_title = 2132019259;
        public static int zenronia_text_copied = 2132019260;
        public static int zenronia_tf_computer = 2132019261;
        public static int zenronia_time_to_reconnect = 2132019262;
        public static int zenronia_top_menu_hardware_exit = 2132019263;
        public static int zenronia_top_menu_hardware_lock = 2132019264;
        public static int zenronia_top_menu_hardware_menu = 2132019265;
        public static int zenronia_top_menu_hardware_notify = 2132019266;
        public static int zenronia_top_menu_hardware_recover = 2132019267;
        public static int zenronia_top_menu_hardware_volune = 2132019268;
        public static int zenronia_unauthorized_magic_code = 2132019269;
        public static int zenronia_unauthorized_user_icon = 2132019270;
        public static int zenronia_wait_connection_title = 2132019271;
        public static int zenronia_waiting_connect_operator = 2132019272;
        public static int zenronia_zoom_menu_back = 2132019273;
        public static int zenronia_zoom_menu_minus = 2132019274;
        public static int zenronia_zoom_menu_plus = 2132019275;
        public static int sabyadmn_message_info_authorizide_is_not_available_during_session = 2132019276;
        public static int sabyadmn_message_info_not_authorizide_if_no_session = 2132019277;
        public static int whats_new_items = 2132019408;
    }

    /**
     * Style identifiers are used as themes or styles, for example as a ContextThemeWrapper theme
     * or a default style for a view. They are not views or attributes.
     */
    public static final class style {
        
        /**
         * Names here are ordered by character code, so capital letters sort before lower-case
         * ones. That puts ZenroNiaTextStyleWhiteTransparent (2132083347) before
         * ZenroniaButtonStyle (2132083350). Gaps such as 2132083344 to 2132083346 are allowed.
         */
        public static int ContainerMovableDialog = 2132083082;
        public static int MobileFontStyle = 2132096000;
        public static int EmptyActivityTheme = 2132083134;
        public static int OnboardingTourTheme = 2132083244;
        public static int ZenroNiaAlerDialogStyle = 2132083317;
        public static int ZenroNiaAuthTheme = 2132083319;
        public static int ZenroNiaButtonDefaultPrimaryTheme = 2132083320;
        public static int ZenroNiaContentTitleMovablePanel = 2132083321;
        public static int ZenroNiaDefaultDarkTheme = 2132083322;
        public static int ZenroNiaDigitStyle = 2132083323;
        public static int ZenroNiaDotErrorStyle = 2132083324;
        public static int ZenroNiaDotStyle = 2132083325;
        public static int ZenroNiaFooterDigitStyle = 2132083326;
        public static int ZenroNiaFooterDotErrorStyle = 2132083327;
        public static int ZenroNiaFooterDotStyle = 2132083328;
        public static int ZenroNiaFooterTextStyle = 2132083329;
        public static int ZenroNiaHeaderStyle = 2132083330;
        public static int ZenroNiaHeaderTheme = 2132083331;
        public static int ZenroNiaLauncherDigitStyle = 2132083332;
        public static int ZenroNiaList = 2132083333;
        public static int ZenroNiaLoadingIndicatorDefaultTheme = 2132083334;
        public static int ZenroNiaMajorDotErrorStyle = 2132083335;
        public static int ZenroNiaMajorDotStyle = 2132083336;
        public static int ZenroNiaMajorIconStyle = 2132083337;
        public static int ZenroNiaMajorIconStyleDisabled = 2132083338;
        public static int ZenroNiaMajorTitleStyle = 2132083339;
        public static int ZenroNiaMajorTitleStyleDisabled = 2132083340;
        public static int ZenroNiaMovablePanelTheme = 2132083341;
        public static int ZenroNiaSbisLogoPageDefaultTheme = 2132083342;
        public static int ZenroNiaSbisTextButtonStyle = 2132083343;
        public static int ZenroNiaSlider = 2132083344;
        public static int ZenroNiaTextStyleMain = 2132083346;
        public static int ZenroNiaTextStyleWhiteTransparent = 2132083347;
        public static int ZenroniaButtonStyle = 2132083350;
        public static int ZenroniaCheckBoxTheme = 2132083351;
        public static int ZenroniaClientViewStyle = 2132083352;
        public static int ZenroniaEvvaNiaSbisTopNavigationStyle = 2132083353;
        public static int ZenroniaEditTextTheme = 2132083354;
        public static int ZenroniaIconStyle = 2132083355;
        public static int ZenroniaLauncherTheme = 2132083356;
        public static int ZenroniaOperatorViewStyle = 2132083357;
        public static int ZenroniaSbisTopNavigationStyle = 2132083358;
        public static int ZenroniaSecondaryButtonStyle = 2132083359;
        public static int ZenroniaSettingsScreenStyle = 2132083360;
        public static int ZenroniaTextStylSign = 2132083361;
        public static int SbyadminMajorSingleButtonStyle = 2132083534;
        public static int ShapeAppearance_App_CircleImageView = 2132083549;
    }

    /**
     * Each identifier here names a whole xml resource file. Motion descriptions are read through
     * their identifiers, and id entries with similar names are separate numbers.
     */
    public static final class xml {
        
        /**
         * accessibility_service_config (2132213760) is set apart from the motion files, which run
         * from 2132213764 to 2132213789. The last entry is 2132213793.
         */
        public static int accessibility_service_config = 2132213760;
        public static int motion_bird_to_root_menu = 2132213764;
        public static int motion_low_bottom_menu_close_root_open = 2132213765;
        public static int motion_low_menu_close = 2132213766;
        public static int motion_low_menu_close_bird_from_screen = 2132213767;
        public static int motion_low_menu_close_bird_from_zoom = 2132213768;
        public static int motion_low_menu_close_screen_open = 2132213769;
        public static int motion_low_menu_close_zoom_open = 2132213770;
        public static int motion_low_menu_off = 2132213771;
        public static int motion_low_menu_off_bird_from_screen = 2132213772;
        public static int motion_low_menu_off_bird_from_zoom = 2132213773;
        public static int motion_low_menu_off_root_open = 2132213774;
        public static int motion_low_menu_off_screen_open = 2132213775;
        public static int motion_low_menu_off_zoom_open = 2132213776;
        public static int motion_low_menu_open = 2132213777;
        public static int motion_low_menu_open_bird_from_screen = 2132213778;
        public static int motion_low_menu_open_bird_from_zoom = 2132213779;
        public static int motion_low_menu_open_root_open = 2132213780;
        public static int motion_low_menu_open_screen_open = 2132213781;
        public static int motion_low_menu_open_zoom_open = 2132213782;
        public static int motion_root_menu_to_bird = 2132213783;
        public static int motion_root_menu_to_screen_menu = 2132213784;
        public static int motion_root_menu_to_zoom_menu = 2132213785;
        public static int motion_screen_menu_to_bird = 2132213786;
        public static int motion_screen_menu_to_root_menu = 2132213787;
        public static int motion_zoom_menu_to_bird = 2132213788;
        public static int motion_zoom_menu_to_root_menu = 2132213789;
        public static int zenronia_translation_root_motion_layout = 2132213793;
        public static int sibs_admin_navigation_graph = 2132227072;
    }
}
