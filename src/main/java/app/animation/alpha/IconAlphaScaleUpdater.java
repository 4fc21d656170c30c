/*
 * Update listener that copies a float animator's current value onto the owning delegate's icon
 * view, as alpha in mode 0 and as uniform X and Y scale in any other mode.
 */
package app.animation.alpha;

import android.animation.ValueAnimator;
import android.view.View;

public final class IconAlphaScaleUpdater implements ValueAnimator.AnimatorUpdateListener {

  public final int mode;
  public final ClearTextEndIconDelegate owner;

  public IconAlphaScaleUpdater(final ClearTextEndIconDelegate owner, final int mode) {
    this.mode = mode;
    this.owner = owner;
  }

  @Override
  public final void onAnimationUpdate(final ValueAnimator animator) {
    switch (mode) {
      case 0:
        final AlphaTarget alphaTarget = owner;
        // The animators this is registered on are built with ValueAnimator.ofFloat, so the
        // animated value is a Float.
        float alpha = (Float) animator.getAnimatedValue();
        alphaTarget.iconView.setAlpha(alpha);
        break;
      default:
        float scale = (Float) animator.getAnimatedValue();
        final AlphaTarget scaleTarget = owner;
        final View view = scaleTarget.iconView;
        view.setScaleX(scale);
        view.setScaleY(scale);
        break;
    }
  }
}
