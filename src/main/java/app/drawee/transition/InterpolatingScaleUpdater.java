/*
 * Feeds each animation frame's float value into an interpolating scale type, so the image's
 * scaling follows the animation.
 */
package app.drawee.transition;

import android.animation.ValueAnimator;

import com.facebook.drawee.drawable.ScalingUtils;

public final class InterpolatingScaleUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final ScalingUtils.InterpolatingScaleType scaleType;

    public InterpolatingScaleUpdater(final ScalingUtils.InterpolatingScaleType scaleType) {
        this.scaleType = scaleType;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animation) {
        // Requires an animator that produces Float values; any other type makes the cast fail.
        final float progress = (Float) animation.getAnimatedValue();
        scaleType.setValue(progress);
    }
}
