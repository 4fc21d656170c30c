package ru.gardetra.sbis.design.profile;

/**
 * Ресурсы модуля персон (значения - из res/values/public_design.xml).
 */
public final class R {
    public static final class string {
        public static final int design_profile_dialog_title_counter = 0x7f143300;
    }
}
