/*
 * Pre-draw listener whose mode chooses how target is cast and handled.
 */
package app.coordinator;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.transition.n_2;

import com.google.android.material.floatingactionbutton.t_2;

public final class PreDrawAction implements ViewTreeObserver.OnPreDrawListener {
    public final int mode;

    public final Object target;

    /**
     * target must be the type that mode expects (CoordinatorLayout for 0, t_2 for 1, n_2
     * otherwise), or the cast in onPreDraw throws ClassCastException.
     */
    public PreDrawAction(Object target,int input) {
        mode = input;
        this.target = target;
    }

    @Override
    public final boolean onPreDraw() {
        // Every branch returns true, so the pending draw always goes ahead.
        switch(mode) {
            case 0:
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout)target;
                coordinatorLayout.g(0);
                return true;
            case 1:
                t_2 fab = (t_2)target;
                float rotation = fab.v.getRotation();
                // The cached o is updated and p() called only when v's rotation has changed since
                // the last pre-draw.
                if (fab.o != rotation) {
                    fab.o = rotation;
                    fab.p();
                }
                return true;
            default:
                n_2 transitionView = (n_2)target;
                transitionView.postInvalidateOnAnimation();
                ViewGroup parent = transitionView.a;
                // Only when both a and b are set does it end the view transition; both are then
                // cleared, so a later pre-draw does not end it again.
                if (parent != null) {
                    View child = transitionView.b;
                    if (child != null) {
                        parent.endViewTransition(child);
                        ViewGroup currentParent = transitionView.a;
                        currentParent.postInvalidateOnAnimation();
                        transitionView.a = null;
                        transitionView.b = null;
                    }
                }
                return true;
        }
    }
}
