package ru.gardetra.sbis.design.profile;

/**
 * Ресурсы модуля персон (значения - из res/values/public_design.xml и public_design_a.xml).
 */
public final class R {
    public static final class string {
        public static final int design_profile_dialog_title_counter = 0x7f143300;
    }

    public static final class attr {
        public static final int DesignSbisTitleView_titleColor = 0x7f0433b0;
    }

    public static final class styleable {
        public static final int[] DesignSbisTitleView = {0x7f0433b0};
        public static final int DesignSbisTitleView_DesignSbisTitleView_titleColor = 0;
    }
}
