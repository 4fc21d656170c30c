package ru.gardetra.sbis.design_splash;

/**
 * Resource ids of the splash loading indicator; each value equals its public entry in
 * res/values/public_design_a.xml.
 */
public final class R {

    public static final class id {
        public static int design_splash_init_status = 2131376640;
        public static int design_splash_indicator = 2131376641;
        public static int design_splash_guideline = 2131376642;
    }
}
