/*
 * Animator listener that, when the drawee transition finishes, applies transition.b as the actual
 * image scale type and transition.d, when non-null, as the actual image focus point.
 */
package app.drawee.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.DraweeTransition;
import com.facebook.drawee.view.GenericDraweeView;

/**
 * Custom animator listener to set proper scale type and focus point at the end of transition.
 */
public final class DraweeTransitionEndListener extends AnimatorListenerAdapter {

    public final DraweeTransition transition;
    public final GenericDraweeView view;

    public DraweeTransitionEndListener(final DraweeTransition transition,
                                       final GenericDraweeView view) {
        this.transition = transition;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(final Animator animation) {
        ((GenericDraweeHierarchy) view.getHierarchy()).setActualImageScaleType(transition.b);
        // A null value leaves the hierarchy's existing focus point untouched.
        if (transition.d != null) {
            ((GenericDraweeHierarchy) view.getHierarchy()).setActualImageFocusPoint(transition.d);
        }
    }
}
