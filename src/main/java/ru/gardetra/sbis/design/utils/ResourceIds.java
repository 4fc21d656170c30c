package ru.gardetra.sbis.design.utils;

/**
 * Класс содержит вспомогательные id ресурсов, использованные в дизайн библиотеке.
 * */
@SuppressWarnings({"unused"})
public final class ResourceIds {

    /** Таблица id. */
    public static final class Id {

        /** Тестовый id элемента. */
        public static int design_util_test_id = R.id.design_util_test_id;

        
        /** Контроллер теней. */
        public static int shadow_controller = R.id.shadow_controller;
        
        /** Тень целевого оверлея. */
        public static int target_overlay_shadow = R.id.target_overlay_shadow;
        
    }

    /** Целочисленные значения. */
    public static final class integer {
        
        /** Ширина окна выбора на планшетах в процентах. */
        public static int tablet_selection_window_width_percent = R.integer.tablet_selection_window_width_percent;
        
    }

}
