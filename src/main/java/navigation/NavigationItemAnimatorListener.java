/*
 * Passes each animation frame's float value, together with a fixed startValue, to a
 * NavigationBarItemView.
 */
package navigation;

import android.animation.ValueAnimator;

import com.google.android.material.navigation.NavigationBarItemView;

public final class NavigationItemAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final float startValue;
    public final NavigationBarItemView view;

    public NavigationItemAnimatorListener(NavigationBarItemView navigationBarItemView, float f) {
        this.view = navigationBarItemView;
        this.startValue = f;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values; an int animator would fail this cast with
        // ClassCastException.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        int[] iArr = NavigationBarItemView.G;
        this.view.d(floatValue, this.startValue);
    }
}
