package ru.gardetra.sbis.list;

/**
 * Ресурсы модуля списка под именем, под которым их берут вызывающие; значения - из {@link ListResourceIds}.
 */
public final class R {
    public static final class attr {
        public static int list_content_background = ListResourceIds.attr.list_content_background;
        public static int list_content_dark_background = ListResourceIds.attr.list_content_dark_background;
    }
}
