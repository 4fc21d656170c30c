package ru.gardetra.sbis.modalwindows;

// CHECKSTYLE:OFF
// Generated code
public final class R {
    /**
     * The fields are static but not final, so these ints are not compile-time constants. Each read
     * fetches the current value, and any code can reassign them.
     */
    public static final class dimen {
        /**
         * Declaration order does not follow numeric order: this first value is greater than the
         * next one. Look entries up by name, never by position.
         */
        public static int modalwindows_alert_dialog_padding_24 = 0x7f07040f;
        public static int modalwindows_alert_dialog_list_item_height = 0x7f07040b;
        public static int modalwindows_alert_dialog_button_height = 0x7f070408;
        public static int modalwindows_alert_dialog_padding_8 = 0x7f070411;
        public static int modalwindows_alert_dialog_padding_4 = 0x7f070410;
        public static int modalwindows_bottom_sheet_item_checkbox_margin = 0x7f070413;
        public static int modalwindows_alert_dialog_edit_progress_side_margin = 0x7f070409;
        public static int modalwindows_alert_dialog_edit_progress_size = 0x7f07040a;
        public static int modalwindows_alert_dialog_padding_18 = 0x7f07040e;
        public static int modalwindows_alert_dialog_padding_16 = 0x7f07040d;
        public static int modalwindows_alert_dialog_padding_12 = 0x7f07040c;
        public static int modalwindows_alert_dialog_padding_top_material = 0x7f070412;
        public static int modalwindows_standard_modal_window_width = 0x7f070414;
    }

    /**
     * These values are also listed out of numeric order.
     */
    public static final class layout {
        public static int modalwindows_dialog_alert_text_input_layout = 0x7f0d0110;
        public static int modalwindows_item_single_line = 0x7f0d0111;
        public static int modalwindows_dialog_alert_buttons_view = 0x7f0d010d;
        public static int modalwindows_dialog_alert_message_layout = 0x7f0d010e;
        public static int modalwindows_movable_view_fragment = 0x7f0d0112;
        public static int modalwindows_bottom_sheet_option_item = 0x7f0d010b;
        public static int modalwindows_sbis_alert_dialog = 0x7f0d0113;
        public static int modalwindows_default_options_bottom_sheet = 0x7f0d010c;
        public static int modalwindows_bottom_option_sheet_container = 0x7f0d010a;
        public static int modalwindows_dialog_alert_recycler_view = 0x7f0d010f;
    }

    public static final class color {
        public static int modal_windows_alert_regular_button_text = 0x7f060394;
        public static int modal_windows_alert_remove_button_text = 0x7f060395;
    }

    /**
     * attr, style and the other nested classes follow the same rule: mutable static ints, read at
     * run time.
     */
    public static final class attr {
        public static int optionSheet_optionItemTextColor = 0x7f040893;
        public static int optionSheetTheme = 0x7f040891;
        public static int containerMovableDialogTheme = 0x7f04036c;
        public static int optionSheet_optionItemCheckboxIconColor = 0x7f040892;
    }

    public static final class drawable {
        public static int modal_windows_alert_button_background = 0x7f0801d3;
    }

    public static final class style {
        public static int ModalWindowsOptionSheetTheme = 0x7f15020c;
        public static int ModalWindowsAlertDialogButton = 0x7f15020a;
        public static int ModalWindowsAlertDialogButtonRemoval = 0x7f15020b;
        public static int ContainerMovableDialog = 0x7f15018a;
    }

    /**
     * Each name in this class holds a distinct value. Keep them distinct so a lookup by value
     * matches exactly one name.
     */
    public static final class id {
        public static int modalwindows_alert_content_container = 0x7f0a0412;
        public static int modalwindows_cancel_button = 0x7f0a0417;
        public static int modalwindows_options_list = 0x7f0a041e;
        public static int modalwindows_negative_button = 0x7f0a041d;
        public static int modalwindows_sheet_container = 0x7f0a0421;
        public static int modalwindows_button_list_panel = 0x7f0a0415;
        public static int modalwindows_movable_panel_container_id = 0x7f0a041c;
        public static int modalwindows_list_item_text = 0x7f0a0418;
        public static int modalwindows_alert_text_input_view = 0x7f0a0413;
        public static int modalwindows_button_panel = 0x7f0a0416;
        public static int modalwindows_recycler_view = 0x7f0a0420;
        public static int modalwindows_menu_icon = 0x7f0a0419;
        public static int modalwindows_menu_item_text = 0x7f0a041a;
        public static int modalwindows_alert_title = 0x7f0a0414;
        public static int modalwindows_positive_button = 0x7f0a041f;
        public static int modalwindows_message = 0x7f0a041b;
    }

    public static final class string {
        public static int modalwindows_action_cant_be_done_error = 0x7f140703;
    }

}
// CHECKSTYLE:ON
