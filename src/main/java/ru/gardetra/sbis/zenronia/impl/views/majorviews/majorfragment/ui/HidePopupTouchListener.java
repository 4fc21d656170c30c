/*
 * Dispatches a HidePopupEvent to the stored MajorFragmentViewImpl for each motion event, including
 * moves and releases, without looking at the touched view or the motion. As a result, one gesture
 * can dispatch the event several times.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui;

import android.view.MotionEvent;
import android.view.View;

public final class HidePopupTouchListener implements View.OnTouchListener {
    public final MajorFragmentViewImpl view;

    public HidePopupTouchListener(MajorFragmentViewImpl majorFragmentViewImpl) {
        this.view = majorFragmentViewImpl;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.view.dispatch(MajorFragmentView.Event.HidePopupEvent.INSTANCE);
        // The touch is not consumed, so the view still handles it.
        return false;
    }
}
