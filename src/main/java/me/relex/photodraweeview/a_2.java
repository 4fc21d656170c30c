/*
 * Runs the default long-press handling first, then passes the attacher's drawee view to the
 * listener in its v field; a null field ignores the press.
 */
package me.relex.photodraweeview;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/** Forwards long presses to the attacher's long click listener. */
public final class a_2 extends GestureDetector.SimpleOnGestureListener {

    public final Attacher a;

    public a_2(Attacher attacher) {
        this.a = attacher;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        super.onLongPress(e);
        View.OnLongClickListener onLongClickListener = a.v;
        if (onLongClickListener != null) {
            onLongClickListener.onLongClick(a.getDraweeView());
        }
    }
}
