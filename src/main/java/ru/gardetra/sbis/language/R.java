package ru.gardetra.sbis.language;

/**
 * Resource ids grouped by type. The fields are static but not final, so they are not compile-time
 * constants and cannot serve as switch case labels.
 */
public final class R {

    public static final class attr {

        public static int languageTheme = 2130970362;
    }


    public static final class drawable {

        public static int language_in_progress_image = 2131231150;
    }

    /**
     * language_in_progress_close_button and language_in_progress_image are the ids that
     * LanguageInProgressContentBindingImpl maps to fixed binding slots.
     */
    public static final class id {

        public static int language_check = 2131362677;
        public static int language_code = 2131362678;
        public static int language_in_progress_button = 2131362679;
        public static int language_in_progress_close_button = 2131362680;
        public static int language_in_progress_description = 2131362681;
        public static int language_in_progress_image = 2131362682;
        public static int language_in_progress_title = 2131362683;
        public static int language_list = 2131362684;
        public static int language_movable_panel = 2131362685;
        public static int language_movable_panel_container_id = 2131362686;
        public static int language_name = 2131362687;
        public static int language_title = 2131362688;
        public static int language_toolbar = 2131362689;
    }


    /**
     * These ids are keys in DataBinderMapperImpl and LayoutIds. language_preferences has no entry
     * in either, so the mapper returns 0 for it.
     */
    public static final class layout {

        public static int language_in_progress_content = 2131558620;
        public static int language_list_item = 2131558621;
        public static int language_panel_fragment = 2131558622;
        public static int language_preferences = 2131558623;
        public static int language_window_content = 2131558624;
    }


    public static final class string {

        public static int language_fragment_title_text = 2132018844;
        public static int language_in_progress_button_text = 2132018845;
        public static int language_in_progress_title = 2132018846;
        public static int language_message_positive = 2132018847;
        public static int language_restart_button_cancel = 2132018848;
        public static int language_restart_button_restart = 2132018849;
        public static int language_restart_message = 2132018850;
        public static int language_title_text = 2132018851;
    }


    public static final class style {

        public static int LanguageTheme = 2132083166;
        public static int LanguageThemeDark = 2132083167;
        public static int LanguageThemeDefault = 2132083168;
    }
}
