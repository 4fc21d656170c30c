package ru.gardetra.sbis.design.toolbar.multilinecollapsingtoolbar;

import android.animation.TimeInterpolator;
import android.view.animation.AccelerateInterpolator;

/**
 * Интерполяция значений анимации сворачивания шапки.
 */
public final class AnimationUtils {

    public static final TimeInterpolator ACCELERATE_INTERPOLATOR = new AccelerateInterpolator();

    private AnimationUtils() {
    }

    /** Значение между [startValue] и [endValue] в доле [fraction]. */
    public static float lerp(float startValue, float endValue, float fraction) {
        return startValue + (fraction * (endValue - startValue));
    }

    /** Значение между [startValue] и [endValue] в доле [fraction], пропущенной через [interpolator]. */
    public static int lerp(int startValue, int endValue, float fraction, TimeInterpolator interpolator) {
        return Math.round(lerp(startValue, endValue, interpolator.getInterpolation(fraction)));
    }
}
