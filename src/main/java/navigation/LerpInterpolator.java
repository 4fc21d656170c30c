/*
 * Dispatcher whose scale maps the fraction f linearly from 0.4 to 1.0 and ignores f2, so f = 0.5
 * gives 0.7.
 */
package navigation;

import com.google.android.material.animation.AnimationUtils;

import app.util.Dispatcher;

public final class LerpInterpolator extends Dispatcher {
    public LerpInterpolator(int i) {
        super(i);
    }

    @Override // app.util.Dispatcher
    public final float scale(float f, float f2) {
        return AnimationUtils.lerp(0.4f, 1.0f, f);
    }
}
