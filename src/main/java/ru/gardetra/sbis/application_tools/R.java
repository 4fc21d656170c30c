package ru.gardetra.sbis.application_tools;

/**
 * Ресурсы модуля application_tools под именем, которым их называет экран проверки шрифтов (те же id, что в
 * {@link AppResources}).
 */
public final class R {

    public static final class layout {
        public static int application_tools_settings_font_check_fragment = AppResources.layout.application_tools_settings_font_check_fragment;
        public static int application_tools_settings_font_check_list_item = AppResources.layout.application_tools_settings_font_check_list_item;
    }

    public static final class id {
        public static int list = AppResources.ResourceIds.list;
        public static int sbisToolbar = AppResources.ResourceIds.sbisToolbar;
    }

    public static final class string {
        public static int application_tools_debug_font_check_title = AppResources.string.application_tools_debug_font_check_title;
        public static int application_tools_font_check_sizeDisplay0 = AppResources.string.application_tools_font_check_sizeDisplay0;
        public static int application_tools_font_check_sizeDisplay1 = AppResources.string.application_tools_font_check_sizeDisplay1;
        public static int application_tools_font_check_sizeTitle1 = AppResources.string.application_tools_font_check_sizeTitle1;
        public static int application_tools_font_check_sizeTitle2 = AppResources.string.application_tools_font_check_sizeTitle2;
        public static int application_tools_font_check_sizeTitle3 = AppResources.string.application_tools_font_check_sizeTitle3;
        public static int application_tools_font_check_sizeBody1 = AppResources.string.application_tools_font_check_sizeBody1;
        public static int application_tools_font_check_sizeBody2 = AppResources.string.application_tools_font_check_sizeBody2;
        public static int application_tools_font_check_sizeCaption1 = AppResources.string.application_tools_font_check_sizeCaption1;
    }
}
