package ru.gardetra.sbis.pushnotification_utils;

/**
 * Fields are static but not final, so they are not compile-time constants and cannot serve as
 * switch case labels.
 */
public final class R {
    public static final class attr {
        public static int pushNotificationColor=2130970962;
        public static int pushNotificationSmallIcon=2130970963;
        public static int pushNotificationTheme=2130970964;
    }
    public static final class bool {
        public static int push_notification_utils_default_value_push_notification_sound=2131034125;
        public static int push_notification_utils_default_value_push_notification_vibrate=2131034126;
    }
    public static final class drawable {
        public static int push_notification_utils_push_icon_bird=2131231255;
    }
    public static final class string {
        public static int push_notification_utils_file_loading_channel_name=2132019091;
        /**
         * These strings are preference keys, not display text; the two bool defaults above pair
         * with the sound and vibration keys.
         */
        public static int push_notification_utils_settings_notification_sound_key=2132019092;
        public static int push_notification_utils_settings_notification_vibration_key=2132019093;
        public static int push_notification_utils_settings_stable_push_service_key=2132019094;
    }
    public static final class style {
        public static int PushNotificationTheme=2132083298;
    }
}
