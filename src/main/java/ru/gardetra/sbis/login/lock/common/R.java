package ru.gardetra.sbis.login.lock.common;

public final class R {
    public static final class anim {
        public static int auth_lock_common_shake_animation = 2130771983;
    }

    public static final class attr {
        public static int authLockCommonTheme = 2130969093;
    }

    public static final class dimen {
        public static int auth_lock_common_reduced_margin = 0x7f073800;
        public static int auth_lock_common_reduced_margin_vertical = 0x7f073801;
    }

    public static final class drawable {
        public static int auth_lock_common_pin = 2131230866;
        public static int auth_lock_common_pin_error = 2131230867;
    }

    public static final class id {
        public static int auth_lock_common_erase = 2131361995;
        public static int auth_lock_common_extra = 2131361996;
        public static int auth_lock_common_key_0 = 2131361997;
        public static int auth_lock_common_key_1 = 2131361998;
        public static int auth_lock_common_key_2 = 2131361999;
        public static int auth_lock_common_key_3 = 2131362000;
        public static int auth_lock_common_key_4 = 2131362001;
        public static int auth_lock_common_key_5 = 2131362002;
        public static int auth_lock_common_key_6 = 2131362003;
        public static int auth_lock_common_key_7 = 2131362004;
        public static int auth_lock_common_key_8 = 2131362005;
        public static int auth_lock_common_key_9 = 2131362006;
    }

    public static final class layout {
        public static int auth_lock_common_dot = 2131558470;
        public static int auth_lock_common_keyboard = 2131558471;
    }

    public static final class style {
        public static int AuthLockCommonKbBtn = 2132082719;
        public static int AuthLockCommonKbBtn_Center = 2132082720;
    }
}
