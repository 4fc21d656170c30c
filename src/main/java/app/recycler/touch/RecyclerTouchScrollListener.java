/*
 * Cancels a RecyclerView drag whose opening movement runs across the list's scroll axis, while
 * never intercepting touches itself. As an item touch listener it records where the tracked
 * pointer went down and, on each move, the offset from that point. As a scroll listener it checks
 * that offset when the state changes from idle to dragging. The same instance must be registered
 * in both roles, since the two sides share only these fields.
 */
package app.recycler.touch;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerTouchScrollListener extends RecyclerView.OnScrollListener implements RecyclerView.OnItemTouchListener {

    /**
     * Last state passed to onScrollStateChanged; once it is dragging, move events stop updating
     * the deltas.
     */
    public int scrollState;

    public int pointerId;

    public int downX;

    public int downY;

    /**
     * Rounded pixel offset of the latest move from the down point.
     */
    public int deltaX;

    public int deltaY;

    @Override // androidx.recyclerview.widget.RecyclerView.OnItemTouchListener
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnItemTouchListener
    public final void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnItemTouchListener
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.pointerId = e.getPointerId(0);
                // Adding 0.5 before the cast rounds non-negative coordinates to the nearest pixel,
                // e.g. 10.6 becomes 11.
                this.downX = (int) (e.getX() + 0.5f);
                this.downY = (int) (e.getY() + 0.5f);
                break;
            case MotionEvent.ACTION_MOVE:
                int pointerIndex = e.findPointerIndex(this.pointerId);
                // The index is -1 once the tracked pointer has left the event.
                if (pointerIndex >= 0 && this.scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    int x = (int) (e.getX(pointerIndex) + 0.5f);
                    int y = (int) (e.getY(pointerIndex) + 0.5f);
                    this.deltaX = x - this.downX;
                    this.deltaY = y - this.downY;
                } else {
                    return false;
                }
                break;
            // A new finger becomes the tracked pointer, and its own position becomes the base for
            // later deltas.
            case MotionEvent.ACTION_POINTER_DOWN:
                int index = e.getActionIndex();
                this.pointerId = e.getPointerId(index);
                this.downX = (int) (e.getX(index) + 0.5f);
                this.downY = (int) (e.getY(index) + 0.5f);
                break;
        }
        return false;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrollStateChanged(RecyclerView recyclerView, int state) {
        final int i = this.scrollState;
        this.scrollState = state;
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only the idle-to-dragging transition is checked.
        if (layoutManager == null || i != RecyclerView.SCROLL_STATE_IDLE || state != RecyclerView.SCROLL_STATE_DRAGGING) {
            return;
        }
        // stop a drag that starts across the list's scroll direction
        if (!layoutManager.canScrollVertically() || Math.abs(this.deltaX) <= Math.abs(this.deltaY)) {
            if (!layoutManager.canScrollHorizontally() || Math.abs(this.deltaY) <= Math.abs(this.deltaX)) {
                return;
            }
        }
        recyclerView.stopScroll();
    }
}
