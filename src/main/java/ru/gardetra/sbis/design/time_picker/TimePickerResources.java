package ru.gardetra.sbis.design.time_picker;

/**
 * The values must match the resource ids packaged with the app, or lookups resolve to other
 * resources. Each styleable array lists its attributes in ascending id order, as generated
 * styleable arrays do. Every index constant is the position of its attribute in that array, and an
 * index field with no initializer defaults to 0, the first entry. Inserting or reordering an
 * attribute means updating the matching indexes.
 */
public final class TimePickerResources {

    // ---------------------------------------------------------------------------------------------
    // IDs
    // ---------------------------------------------------------------------------------------------

    public static final class ViewIds {
        /**
         * These are view ids, looked up by value at runtime, and must equal the ids in the
         * packaged layouts.
         */
        public static int time_picker_hours_picker = 2131363585;
        public static int time_picker_minutes_picker = 2131363586;
        public static int time_picker_textView = 2131363587;
        public static int time_picker_from_hour_picker = 2131363584;
        public static int time_picker_to_hour_picker = 2131363588;
    }

    // ---------------------------------------------------------------------------------------------
    // Layouts
    // ---------------------------------------------------------------------------------------------

    public static final class layout {
        /** layout с тайм-пикером */
        public static int time_picker_layout = 2131558828;
        /** layout с пикером времени от и до */
        public static int time_picker_from_to_hours_picker = 2131558827;
    }

    // ---------------------------------------------------------------------------------------------
    // Strings
    // ---------------------------------------------------------------------------------------------

    public static final class string {
        public static int time_picker_hour_label_pattern = 2132019373;
    }

    // ---------------------------------------------------------------------------------------------
    // Attributes
    // ---------------------------------------------------------------------------------------------

    public final static class attr {

        /** цвет фона разделителя */
        public static int dividerBackgroundColor = 2130969606;
        /** цвет линии разделителя */
        public static int dividerColor = 2130969607;
        /** паттерн для надписи часа */
        public static int labelPattern = 2130970356;
        /** признак отображения полуночи как 0 */
        public static int midnightAsZero = 2130970620;
        /** флаг, указывающий, должен ли полночный час отображаться как 0 (иначе как 24) */
        public static int midnightHourAsZero = 2130970621;
        /** цвет текста виджета колеса */
        public static int time_picker_wheel_text_color = 2130971498;
        /** фон колеса */
        public static int wheelBackground = 2130971625;
        /** отключить отображение минут */
        public static int disableMinutes = 2130969602;

    }

    // ---------------------------------------------------------------------------------------------
    // Styleables
    // ---------------------------------------------------------------------------------------------

    public final static class styleable {

        /** Атрибуты колеса выбора часа */
        public static int[] TimePickerWheelsHourPicker = {
                attr.labelPattern,
                attr.midnightHourAsZero,
        };
        /** паттерн для надписи часа */
        public static int TimePickerWheelsHourPicker_labelPattern;
        /** флаг, указывающий, должен ли полночный час отображаться как 0 (иначе как 24) */
        public static int TimePickerWheelsHourPicker_midnightHourAsZero = 1;

        /** Атрибуты колеса выбора времени */
        public static int[] TimePickerWheelsTimePicker = {
                attr.disableMinutes,
                attr.midnightAsZero,
                attr.wheelBackground,
        };
        /** отключить отображение минут */
        public static int TimePickerWheelsTimePicker_disableMinutes;
        /** признак отображения полуночи как 0 */
        public static int TimePickerWheelsTimePicker_midnightAsZero = 1;
        /** фон колеса */
        public static int TimePickerWheelsTimePicker_wheelBackground = 2;

        /** Атрибуты пикера часов "от и до" */
        public static int[] TimePickerFromToWheelsPicker = {
                attr.dividerBackgroundColor,
                attr.dividerColor,
        };

        /** цвет фона разделителя */
        public static int TimePickerFromToWheelsPicker_dividerBackgroundColor;
        /** цвет линии разделителя */
        public static int TimePickerFromToWheelsPicker_dividerColor = 1;
    }
}
