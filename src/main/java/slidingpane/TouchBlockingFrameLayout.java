/*
 * Both handlers return true, so touch and generic motion events not taken by a child stop here and
 * never reach the parent or the views behind.
 */
package slidingpane;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * FrameLayout that consumes all touch and generic motion events.
 */
public final class TouchBlockingFrameLayout extends FrameLayout {

    public TouchBlockingFrameLayout(Context context) {
        super(context);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public final boolean onGenericMotionEvent(MotionEvent event) {
        return true;
    }
}
