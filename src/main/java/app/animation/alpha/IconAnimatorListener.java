/*
 * Switches the end icon's visibility at animation boundaries for ClearTextEndIconDelegate, with
 * the behaviour chosen by mode.
 */
package app.animation.alpha;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class IconAnimatorListener extends AnimatorListenerAdapter {

  public final int mode;
  public final ClearTextEndIconDelegate owner;

  public IconAnimatorListener(final ClearTextEndIconDelegate owner, final int mode) {
    super();
    this.mode = mode;
    this.owner = owner;
  }

  @Override
  public void onAnimationEnd(final Animator animation) {
    switch (mode) {
      // Mode 1 hides the icon only after the exit animation has finished, so the fade-out stays
      // visible.
      case 1:
        final ClearTextEndIconDelegate delegate = owner;
        delegate.endLayout.setEndIconVisible(false);
        break;
      default:
        super.onAnimationEnd(animation);
        break;
    }
  }

  @Override
  public void onAnimationStart(final Animator animation) {
    switch (mode) {
      // Mode 0 shows the icon as the enter set starts, so its animation can be seen.
      case 0:
        final ClearTextEndIconDelegate delegate = owner;
        delegate.endLayout.setEndIconVisible(true);
        break;
      default:
        super.onAnimationStart(animation);
        break;
    }
  }
}
