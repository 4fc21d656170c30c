/*
 * Interpolates with (t - 1)^5 + 1 for every kind value, so the kind field does not change the
 * curve.
 */
package camera;

import android.view.animation.Interpolator;

public final class EaseOutQuintInterpolator implements Interpolator {
    public final int kind;

    public EaseOutQuintInterpolator(int kind) {
        this.kind = kind;
    }

    @Override
    public final float getInterpolation(float input) {
        switch (this.kind) {
            case 0: {
                --input;
                // For example, 0.5 becomes -0.5, whose fifth power -0.03125 plus 1 gives 0.96875;
                // inputs 0 and 1 map to 0 and 1.
                return input * input * input * input * input + 1.0F;
            }
            case 1: {
                --input;
                return input * input * input * input * input + 1.0F;
            }
            default: {
                --input;
                return input * input * input * input * input + 1.0F;
            }
        }
    }
}
