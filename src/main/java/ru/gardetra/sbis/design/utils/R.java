package ru.gardetra.sbis.design.utils;

/**
 * Вспомогательные ресурсы дизайн-библиотеки (значения - из res/values/public_design.xml).
 */
public final class R {
    public static final class id {
        public static final int design_util_test_id = 0x7f0a3350;
        public static final int shadow_controller = 0x7f0a3351;
        public static final int target_overlay_shadow = 0x7f0a3352;
    }

    public static final class integer {
        public static final int tablet_selection_window_width_percent = 0x7f0b3300;
    }
}
