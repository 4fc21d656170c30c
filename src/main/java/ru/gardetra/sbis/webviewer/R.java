package ru.gardetra.sbis.webviewer;

/**
 * Holder of the module's resource identifiers, grouped by resource type. The fields are not final,
 * so they are not compile-time constants and can be reassigned at runtime.
 */
public final class R {

    /**
     * Класс-холдер для хранения значений attr
     */
    public static final class attr {

        public static int webviewerTheme = 2130971624;
    }

    /**
     * Класс-холдер для хранения идентификаторов
     */
    public static final class id {
        public static int docwebviewer_document_web_view = 2131362529;
        public static int docwebviewer_layout_content = 2131362530;
        public static int docwebviewer_page_loading_progress = 2131362531;
        public static int docwebviewer_sbisToolbar = 2131362532;
        public static int docwebviewer_stub = 2131362533;
    }

    /**
     * Класс-холдер для хранения макетов
     */
    public static final class layout {
        public static int docwebviewer_activity = 2131558605;
        public static int docwebviewer_viewer_fragment = 2131558606;
    }

    /**
     * Класс-холдер для хранения строк
     */
    public static final class string {
        public static int webviewer_load_file_again = 2132019400;
        public static int webviewer_loading_finished = 2132019401;
        public static int webviewer_loading_started = 2132019402;
        public static int webviewer_notification_text = 2132019403;
        public static int webviewer_open_file = 2132019404;
        public static int webviewer_tap_again_to_exit_to_list = 2132019405;
        public static int webviewer_unable_to_load_file_error = 2132019406;
    }
}
