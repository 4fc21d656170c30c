package ru.gardetra.sbis.pin_code;

/**
 * Resource IDs for the pin_code module, grouped by resource type. The fields are static but not
 * final, so they are not compile-time constants and cannot be switch case labels.
 */
public final class R {
    /**
     * Each ID has the form 0xPPTTEEEE: 0x7f is the application package and TT is the type (04
     * attr, 07 dimen, 0a id, 0d layout, 14 string). EEEE is the entry, which rises by one within a
     * type.
     */
    public static final class attr {
        public static int pin_code_theme = 0x7f040908;
    }

    public static final class dimen {
        public static int pin_code_bubble_radius = 0x7f070526;
        public static int pin_code_bubble_view_margin_horizontal = 0x7f070527;
        public static int pin_code_input_height = 0x7f070528;
        public static int pin_code_input_size = 0x7f070529;
        public static int pin_code_input_view_margin_horizontal = 0x7f07052a;
        public static int pin_code_letter_width = 0x7f07052b;
        public static int pin_code_tablet_container_width = 0x7f07052c;
    }

    public static final class id {
        public static int layout_input_view = 0x7f0a0386;
        public static int layout_stub = 0x7f0a0387;

        public static int pin_code_access_code_input_view = 0x7f0a04c0;
        public static int pin_code_comment = 0x7f0a04c1;
        public static int pin_code_confirm_button = 0x7f0a3800;
        public static int pin_code_content = 0x7f0a04c2;
        public static int pin_code_custom_link_button = 0x7f0a04c3;
        public static int pin_code_edit_text = 0x7f0a04c4;
        public static int pin_code_edit_text_layout = 0x7f0a04c5;
        public static int pin_code_layout = 0x7f0a04c6;
        public static int pin_code_password_input_view = 0x7f0a04c7;
        public static int pin_code_period = 0x7f0a04c8;
        public static int pin_code_progress_bar = 0x7f0a04c9;
        public static int pin_code_retry = 0x7f0a04ca;
        public static int pin_code_timer = 0x7f0a04cb;
    }

    /**
     * These four IDs are the keys of INTERNAL_LAYOUT_ID_LOOKUP and the values of
     * LayoutIdMap.layoutTagIds. Adding or renaming a layout means updating both maps.
     */
    public static final class layout {
        public static int pin_code_access_code_input_view = 0x7f0d0143;
        public static int pin_code_bubble_limited_input_view = 0x7f0d0144;
        public static int pin_code_fragment = 0x7f0d0145;
        public static int pin_code_password_input_view = 0x7f0d0146;
    }

    public static final class string {
        public static int pin_code_confirm_button = 0x7f143800;
        public static int pin_code_confirm_signature_header = 0x7f140777;
        public static int pin_code_confirmation_code_hint = 0x7f140778;
        public static int pin_code_create_pin_header = 0x7f140779;
        public static int pin_code_creation_confirmation_alert = 0x7f14077a;
        public static int pin_code_do_not_request = 0x7f14077b;
        public static int pin_code_enter_code_header = 0x7f14077c;
        public static int pin_code_enter_pin_header = 0x7f14077d;
        public static int pin_code_enter_sms_code_header = 0x7f14077e;
        public static int pin_code_error_confirmation_button = 0x7f14077f;
        public static int pin_code_error_title = 0x7f140780;
        public static int pin_code_period_field_half_hour = 0x7f140781;
        public static int pin_code_period_field_hour = 0x7f140782;
        public static int pin_code_period_field_quarter_hour = 0x7f140783;
        public static int pin_code_period_field_session = 0x7f140784;
        public static int pin_code_period_picker_half_hour_option = 0x7f140785;
        public static int pin_code_period_picker_hour_option = 0x7f140786;
        public static int pin_code_period_picker_quarter_hour_option = 0x7f140787;
        public static int pin_code_period_picker_session_option = 0x7f140788;
        public static int pin_code_recovery_code_header = 0x7f140789;
        public static int pin_code_retry_label = 0x7f14078a;
        public static int pin_code_timer_label = 0x7f14078b;
        public static int pin_code_we_are_calling_you_body = 0x7f14078c;
        public static int pin_code_we_are_calling_you_header = 0x7f14078d;
    }
}
