package ru.gardetra.sbis.calendar_date_icon;

/**
 * Класс ресурсов модуля calendar-date-icon RClass.
 *
 */
public final class CalendarDateIconResources {

    /**
     * Ресурсы, определяемые в attrs.xml
     */
    public static final class attr {

        /**
         * These fields are static but not final, so callers read the current value at run time
         * instead of a constant inlined at compile time.
         */
        public static int CalendarDateIcon_iconColor = 2130968580;
        public static int CalendarDateIcon_selectedIconColor = 2130968581;
        public static int CalendarDateIcon_selectedTextColor = 2130968582;
        public static int CalendarDateIcon_textColor = 2130968583;
        /**
         * calendarDateIconStyle is a theme attribute and is not part of the CalendarDateIcon
         * array, so it has no index constant below.
         */
        public static int calendarDateIconStyle = 2130969269;
    }

    /**
     * Ресурсы, определяемые в dimens.xml
     */
    public static final class dimen {

        /**
         * This holds a resource id, not a size. Resolve it through Resources to get pixels.
         */
        public static int calendar_date_icon_number_top_padding = 2131165353;
    }

    /**
     * Ресурсы, определяемые в styles.xml
     */
    public static final class style {

        /**
         * Each style variant has its own id. Nothing here derives one from another.
         */
        public static int CalendarDateIconStyle = 2132083047;
        public static int CalendarDateIconStyle_NavView = 2132083048;
        public static int CalendarDateIconStyle_TabNavView = 2132083049;
    }

    /**
     * The order of the CalendarDateIcon array must match the index constants 0–3. For example,
     * slot 2 of the obtained attributes holds selectedTextColor. Reordering the array without
     * changing the indexes makes colors be read from the wrong attributes.
     */
    public static final class styleable {

        /**
         *  Attributes that can be used with a CalendarDateIcon.
         *  <p>Includes the following attributes:</p>
         *  <table>
         *  <colgroup align="left" />
         *  <colgroup align="left" />
         *  <tr><th>Attribute</th><th>Description</th></tr>
         *  <tr><td><code>{@link ru.gardetra.sbis.calendar_date_icon.CalendarDateIconResources.attr#CalendarDateIcon_iconColor CalendarDateIcon_iconColor}</code></td><td></td></tr>
         *  <tr><td><code>{@link ru.gardetra.sbis.calendar_date_icon.CalendarDateIconResources.attr#CalendarDateIcon_selectedIconColor CalendarDateIcon_selectedIconColor}</code></td><td></td></tr>
         *  <tr><td><code>{@link ru.gardetra.sbis.calendar_date_icon.CalendarDateIconResources.attr#CalendarDateIcon_selectedTextColor CalendarDateIcon_selectedTextColor}</code></td><td></td></tr>
         *  <tr><td><code>{@link ru.gardetra.sbis.calendar_date_icon.CalendarDateIconResources.attr#CalendarDateIcon_textColor CalendarDateIcon_textColor}</code></td><td></td></tr>
         *  </table>
         *  @see #CalendarDateIcon_CalendarDateIcon_iconColor
         *  @see #CalendarDateIcon_CalendarDateIcon_selectedIconColor
         *  @see #CalendarDateIcon_CalendarDateIcon_selectedTextColor
         *  @see #CalendarDateIcon_CalendarDateIcon_textColor
         */
        public static int[] CalendarDateIcon = {
                attr.CalendarDateIcon_iconColor, attr.CalendarDateIcon_selectedIconColor,
                attr.CalendarDateIcon_selectedTextColor, attr.CalendarDateIcon_textColor
        };
        /**
         * <p>This symbol is the offset where the {@link ru.gardetra.sbis.calendar_date_icon.CalendarDateIconResources.attr#CalendarDateIcon_iconColor}
         * attribute's value can be found in the {@link #CalendarDateIcon} array.
         *
         *
         * @attr name CalendarDateIcon_iconColor
         * @attr description Цвет иконки
         */
        public static int CalendarDateIcon_CalendarDateIcon_iconColor = 0;
        /**
         * <p>This symbol is the offset where the {@link ru.gardetra.sbis.calendar_date_icon.CalendarDateIconResources.attr#CalendarDateIcon_selectedIconColor}
         * attribute's value can be found in the {@link #CalendarDateIcon} array.
         *
         *
         * @attr name CalendarDateIcon_selectedIconColor
         * @attr description Цвет иконки, если вью выбрано
         */
        public static int CalendarDateIcon_CalendarDateIcon_selectedIconColor = 1;
        /**
         * <p>This symbol is the offset where the {@link ru.gardetra.sbis.calendar_date_icon.CalendarDateIconResources.attr#CalendarDateIcon_selectedTextColor}
         * attribute's value can be found in the {@link #CalendarDateIcon} array.
         *
         *
         * @attr name CalendarDateIcon_selectedTextColor
         * @attr description Цвет текста, если вью выбрано
         */
        public static int CalendarDateIcon_CalendarDateIcon_selectedTextColor = 2;
        /**
         * <p>This symbol is the offset where the {@link ru.gardetra.sbis.calendar_date_icon.CalendarDateIconResources.attr#CalendarDateIcon_textColor}
         * attribute's value can be found in the {@link #CalendarDateIcon} array.
         *
         *
         * @attr name CalendarDateIcon_textColor
         * @attr description Цвет текста
         */
        public static int CalendarDateIcon_CalendarDateIcon_textColor = 3;
    }
}
