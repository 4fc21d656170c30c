/*
 * Holds generated resource ids for a swipe-back fade-out animation and a dimming background color.
 */
package ru.gardetra.sbis.design.swipeback;

public final class AppResources {
    public static final class anim {
        public static int swipeback_instant_fade_out = 2130772043;
    }

    public static final class color {
        public static int swipe_back_dimm_background_color = 2131100873;
    }
}
