/*
 * Puts an expandable text view's own touch handling in front of another OnTouchListener, so the
 * text view sees each event this listener receives before the wrapped listener does.
 */
package app.text.expandable;

import android.view.MotionEvent;
import android.view.View;

import ru.gardetra.sbis.design.text_span.text.expandable.AbstractExpandableTextView;

public final class ExpandableTouchListener implements View.OnTouchListener {

    public final AbstractExpandableTextView textView;
    public final View.OnTouchListener touchListener;

    public ExpandableTouchListener(AbstractExpandableTextView textView, View.OnTouchListener touchListener) {
        this.textView = textView;
        this.touchListener = touchListener;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = AbstractExpandableTextView.BUTTON_TYPE_NONE;
        AbstractExpandableTextView abstractExpandableTextView = this.textView;
        // The text view consumes the event first; otherwise it goes to the wrapped listener.
        if (abstractExpandableTextView.handleTouchEvent(motionEvent)) {
            return true;
        }
        // Returns the wrapped listener's result as is. touchListener must not be null, or any
        // event the text view declines throws NullPointerException.
        return this.touchListener.onTouch(view, motionEvent);
    }
}
