package ru.gardetra.sbis.base_components;

/**
 * Resource ids for this module, grouped by type. The fields are not final, so callers read them at
 * run time and cannot use them as switch case labels.
 */
public final class R {
    /**
     * Theme attribute ids for the selection window colors and content theme.
     */
    public static final class attr {
        public static int base_components_selection_window_content_theme = 2130969175;
        public static int base_components_content_selection_window_divider_color = 2130969172;
        public static int base_components_content_selection_window_background_color = 2130969171;
        public static int base_components_selection_window_content_header_text_color = 2130969174;
        public static int base_components_content_selection_window_header_background_color = 2130969173;
    }

    /**
     * Dimension ids for selection window spacing and attachment preview sizes.
     */
    public static final class dimen {
        public static int base_components_selection_window_content_top_spacing = 2131165333;
        public static int base_components_recent_media_attachment_preview_max_width = 2131165332;
        public static int base_components_attachment_preview_size = 2131165331;
    }

    public static final class drawable {
        public static int base_components_selection_window_shadow = 2131230898;
        public static int base_components_message_image_attachment_background = 2131230897;
        public static int base_component_selection_window_header_background = 2131230896;
    }

    public static final class style {
        public static int SelectionWindowBaseDividerStyle = 2132083540;
        public static int SelectionWindowContentTheme = 2132083543;
        public static int OpenOutsideItemStyle = 2132083248;
    }

    /**
     * View ids; layouts and bindings look up their child views by these values.
     */
    public static final class id {
        public static int base_components_hood_container = 2131362221;
        public static int base_components_filter_label = 2131362217;
        public static int base_components_search_view_stub = 2131362239;
        public static int base_components_title = 2131362241;
        public static int base_components_app_bar_divider = 2131362206;
        public static int base_components_pagination_progress = 2131362224;
        public static int base_components_icon_button = 2131362223;
        public static int base_components_edit_text = 2131362215;
        public static int base_components_progress_dialog_title = 2131362236;
        public static int base_components_progress_dialog_loading_indicator = 2131362234;
        public static int base_components_window_container = 2131362243;
        public static int base_components_progress_dialog_message = 2131362235;
        public static int base_components_preview_file = 2131362230;
        public static int base_components_picture_check = 2131362225;
        public static int base_components_text_input_layout = 2131362240;
        public static int base_components_arrow_back = 2131362208;
        public static int base_components_popup_menu_item_title = 2131362228;
        public static int base_components_button = 2131362210;
        public static int base_components_app_bar_shadow = 2131362207;
        public static int base_components_popup_menu_item_check = 2131362227;
        public static int base_components_counter = 2131362214;
        public static int base_components_progress_bar = 2131362232;
        public static int open_outside_text = 2131362966;
        public static int base_components_app_bar = 2131362205;
        public static int base_components_preview_placeholder = 2131362231;
        public static int base_components_popup_menu_layout = 2131362229;
        public static int base_components_waiting_message = 2131362242;
        public static int base_components_picture_check_frame = 2131362226;
        public static int base_components_progress_bar_container = 2131362233;
        public static int base_components_content_container = 2131362213;
        public static int base_components_search_view_divider = 2131362238;
        public static int base_components_header_container = 2131362219;
        public static int base_components_fading_background = 2131362216;
        public static int base_components_header_button_accept = 2131362218;
        public static int base_components_icon = 2131362222;
        public static int base_components_container_header_and_button_accept = 2131362212;
        public static int base_components_header_divider = 2131362220;
        public static int base_components_scrollable_label = 2131362237;
        public static int base_components_close_button = 2131362211;
        public static int base_components_back_click_area = 2131362209;
    }

    /**
     * String ids for dialog buttons, error messages and folder context menu entries.
     */
    public static final class string {
        public static int base_components_operation_error_message = 2132017562;
        public static int base_components_dialog_button_ok = 2132017560;
        public static int base_components_common_folder_context_menu_move_remove = 2132017557;
        public static int base_components_common_folder_context_menu_move_down = 2132017555;
        public static int base_components_input_max_length_error = 2132017561;
        public static int base_components_selection_window_shadow_behavior = 2132017563;
        public static int base_components_common_folder_context_menu_move_up = 2132017558;
        public static int base_components_common_folder_context_menu_move = 2132017554;
        public static int base_components_dialog_button_cancel = 2132017559;
        public static int base_components_common_folder_context_menu_move_edit = 2132017556;
    }

    public static final class integer {
        public static int base_components_shrinked_dialog_height_percent = 2131427341;
    }

    /**
     * Four of these layouts are registered by field in DataBinderMapperImpl and LayoutNameToIdMap,
     * so those maps follow any change made here.
     */
    public static final class layout {
        public static int base_components_view_menu_with_check_item = 2131558542;
        public static int base_components_open_outside_item = 2131558536;
        public static int base_components_alert_dialog_list_item = 2131558532;
        public static int base_components_progress_list_item = 2131558538;
        public static int base_components_recent_media_list_selectable_item = 2131558540;
        public static int base_components_selection_window_header = 2131558541;
        public static int base_components_content_selection_window = 2131558533;
        public static int base_components_fragment_selection_window = 2131558534;
        public static int base_components_alert_dialog_edit_text = 2131558531;
        public static int base_components_recent_media_list_item = 2131558539;
        public static int base_components_item_load_more = 2131558535;
        public static int base_components_progress_dialog = 2131558537;
        public static int base_components_activity_fragment_container = 2131558530;
    }
}
