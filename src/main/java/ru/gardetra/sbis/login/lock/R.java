package ru.gardetra.sbis.login.lock;

/**
 * The fields are static but not final, so they are not constant expressions. Callers read the
 * current value at run time instead of inlining it.
 */
public final class R {
    /**
     * These strings are grouped apart from Ids. A field name such as auth_lock_title can appear in
     * both classes with different values.
     */
    public static final class string {
        public static int auth_lock_title = 0x7f1400fd;
        public static int auth_lock_ok = 0x7f1400f2;
        public static int auth_lock_cancel = 0x7f1400e7;
        public static int auth_lock_change_pin = 0x7f1400e8;
        public static int auth_lock_clear_pin_message = 0x7f1400ea;
        public static int auth_lock_write_current_pin_label = 0x7f140100;
        public static int auth_lock_enter_login_password = 0x7f1400f1;
        public static int auth_lock_pin_restored = 0x7f1400f6;
        public static int auth_lock_wrong_token_error_title = 0x7f140102;
        public static int auth_lock_wrong_token_error_message = 0x7f140101;
        public static int auth_lock_enter_login = 0x7f1400f0;
        public static int auth_lock_create_pin_code_label = 0x7f1400ed;
        public static int auth_lock_set_pin_code_error = 0x7f1400fb;
        public static int auth_lock_create_step_1 = 0x7f1400ee;
        public static int auth_lock_confirm_new_pin_code_msg = 0x7f1400ec;
        public static int auth_lock_create_step_2 = 0x7f1400ef;
        public static int auth_lock_code_only_numbers = 0x7f1400eb;
        public static int auth_lock_restore_pin = 0x7f1400fa;
        public static int auth_lock_recovery_step_1 = 0x7f1400f9;
        public static int auth_lock_pin_required = 0x7f1400f5;
        public static int auth_lock_biometry_icon = 0x7f1400e6;
        public static int auth_lock_pin_set = 0x7f1400f7;
        public static int auth_lock_pin_dont_match = 0x7f1400f3;
        public static int auth_lock_pin_not_correct = 0x7f1400f4;
        public static int auth_lock_pin_set_up = 0x7f1400f8;
        public static int auth_lock_use_pin = 0x7f1400ff;
        public static int auth_lock_use_bio = 0x7f1400fe;
        public static int auth_lock_add_bio_message = 0x7f1400e0;
        public static int auth_lock_bio_title = 0x7f1400e5;
        public static int auth_lock_add_bio_title = 0x7f1400e1;
        public static int auth_lock_change_user_landscape = 0x7f1400e9;
        public static int auth_lock_another_user = 0x7f1400e3;
        public static int auth_lock_already_here = 0x7f1400e2;
        public static int auth_lock_arrow_back_light = 0x7f1400e4;
        public static int auth_lock_stub_message = 0x7f1400fc;
    }

    public static final class layout {
        public static int auth_lock_main_content = 0x7f0d004b;
        public static int auth_lock_all_users_fragment_internal = 0x7f0d0044;
        public static int auth_lock_selected_user = 0x7f0d004d;
        public static int auth_lock_host_dialog_fragment = 0x7f0d0048;
        public static int auth_lock_main_fragment = 0x7f0d004c;
        public static int auth_lock_all_users_internal_list = 0x7f0d0045;
        /**
         * DataBinderMapperImpl.layoutIndices and LayoutIdLookup.layoutIds copy this value when
         * their static blocks run. A change made after those classes load does not reach them.
         */
        public static int auth_lock_item_another_user = 0x7f0d0049;
        public static int auth_lock_all_users_external_list = 0x7f0d0042;
        public static int auth_lock_all_users_fragment_external = 0x7f0d0043;
        /**
         * This id is also a key in DataBinderMapperImpl.layoutIndices, with local index 2, and a
         * value in LayoutIdLookup.
         */
        public static int auth_lock_item_user = 0x7f0d004a;
        public static int auth_lock_set_pin_content = 0x7f0d004e;
        public static int auth_lock_set_pin_fragment = 0x7f0d004f;
        public static int auth_lock_settings_fragment = 0x7f0d0050;
        public static int auth_lock_settings_switch_item = 0x7f0d0051;
    }

    /**
     * These view ids are separate from string and layout ids even where the names overlap.
     */
    public static final class id {
        public static int auth_lock_users_list_container = 0x7f0a00f0;
        public static int auth_lock_pin_container = 0x7f0a00e1;
        public static int auth_lock_title = 0x7f0a00ec;
        public static int auth_lock_guideline = 0x7f0a00da;
        public static int auth_lock_forgot = 0x7f0a00d9;
        public static int auth_all_users_content = 0x7f0a0085;
        public static int auth_by_login = 0x7f0a008f;
        public static int auth_gradient = 0x7f0a00b6;
        public static int auth_lock_all_users = 0x7f0a00c5;
        public static int auth_lock_already_title = 0x7f0a00c6;
        public static int auth_lock_another_person_view = 0x7f0a00c7;
        public static int auth_lock_another_plus = 0x7f0a00c8;
        public static int auth_lock_another_text = 0x7f0a00c9;
        public static int auth_lock_bio_switch = 0x7f0a00ca;
        public static int auth_lock_content = 0x7f0a00d7;
        public static int auth_lock_first_name = 0x7f0a00d8;
        public static int auth_lock_host_container_id = 0x7f0a00db;
        public static int auth_lock_image = 0x7f0a00dc;
        public static int auth_lock_keyboard = 0x7f0a00dd;
        public static int auth_lock_main_content = 0x7f0a00de;
        public static int auth_lock_name = 0x7f0a00df;
        public static int auth_lock_pin_change = 0x7f0a00e0;
        public static int auth_lock_pin_switch = 0x7f0a00e2;
        public static int auth_lock_pincode = 0x7f0a00e3;
        public static int auth_lock_prev_step_icon = 0x7f0a00e4;
        public static int auth_lock_scroll = 0x7f0a00e5;
        public static int auth_lock_second_name = 0x7f0a00e6;
        public static int auth_lock_separator = 0x7f0a00e7;
        public static int auth_lock_small_separator = 0x7f0a00e8;
        public static int auth_lock_stub = 0x7f0a00e9;
        public static int auth_lock_switch = 0x7f0a00ea;
        public static int auth_lock_swith_title = 0x7f0a00eb;
        public static int auth_lock_toolbar = 0x7f0a00ed;
        public static int auth_lock_user = 0x7f0a00ee;
        public static int auth_lock_users_list = 0x7f0a00ef;
        public static int auth_screen_logo = 0x7f0a012b;
        public static int auth_set_pin_content = 0x7f0a0131;
        public static int auth_tablet_left_guide = 0x7f0a015d;
        public static int auth_tablet_right_guide = 0x7f0a015e;
    }

    public static final class dimen {
        public static int auth_lock_enter_by_login_bottom_margin = 0x7f07006a;
        public static int auth_lock_user_min_width = 0x7f07006d;
        public static int auth_lock_pin_block_margin_end = 0x7f07006b;
        public static int auth_lock_user_item_height = 0x7f07006c;
        public static int auth_lock_user_selected_user_width = 0x7f07006e;
    }

    public static final class drawable {
        public static int auth_lock_user_background = 0x7f080094;
    }

    public static final class style {
        public static int AuthLockSabyTheme = 0x7f150021;
    }
}
