/*
 * Maps linear animation progress to a quintic ease-out curve that moves fast at first and slows
 * toward the end.
 */
package app.animation;

import android.view.animation.Interpolator;

import ru.gardetra.sbis.design_dialogs.movablepanel.CustomViewDragHelper;

public final class QuinticEaseOutInterpolator implements Interpolator {
    
    @Override
    public final float getInterpolation(float input) {
        
        CustomViewDragHelper.Companion companion = CustomViewDragHelper.Companion;
        // Quintic ease-out: (t - 1)^5 + 1.
        float shifted = input - 1.0F;
        // For example, input 0.5 gives shifted -0.5 and a fifth power of -0.03125, so the result
        // is 0.96875; inputs 0 and 1 map to 0 and 1.
        return shifted * shifted * shifted * shifted * shifted + 1.0F;
    }
}
