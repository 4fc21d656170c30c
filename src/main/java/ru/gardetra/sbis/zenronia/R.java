package ru.gardetra.sbis.zenronia;

/**
 * Like the other resource holders, these int fields are not final: they can be read anywhere but
 * cannot appear where a compile-time constant is required, such as case labels.
 */
public final class R {
    public static final class drawable {
        public static int empty=2131231019;
        public static int ic_saby_admin_launcher_background=2131231092;
        public static int ic_saby_admin_launcher_foreground=2131231093;
        public static int ic_saby_admin_launcher_foreground_round=2131231094;
        public static int zenronia_splash_screen_logo=2131231282;
    }
    public static final class id {
        public static int fragment_container_main=2131362603;
        public static int overlay_container=2131362986;
    }
    public static final class layout {
        public static int zenronia_activity_main=2131558768;
        public static int zenronia_content_main=2131558776;
    }
    /**
     * The launcher icon has square and round forms; change them together with the foreground
     * drawables above.
     */
    public static final class mipmap {
        public static int ic_saby_admin_launcher=2131755010;
        public static int ic_saby_admin_launcher_round=2131755011;
    }
    public static final class raw {
        public static int sbis_config=2131952128;
    }
    public static final class string {
        public static int app_logo_app_title=2132017192;
        public static int app_logo_brand_title=2132017193;
        public static int app_title=2132017194;
        public static int com_google_firebase_crashlytics_mapping_file_id=2132017604;
        public static int default_web_client_id=2132017801;
        public static int gcm_defaultSenderId=2132018821;
        public static int google_api_key=2132018825;
        public static int google_app_id=2132018826;
        public static int google_crash_reporting_api_key=2132018827;
        public static int google_storage_bucket=2132018828;
        public static int project_id=2132019090;
        public static int whats_new_items=2132019408;
    }
    public static final class style {
        public static int ZenroNiaAppTheme=2132083318;
        public static int ZenroNiaSplashTheme=2132083345;
        public static int ZenroNiaThemItSelf=2132083348;
        public static int ZenroNiaVersioningUpdateTheme=2132083349;
    }
}
