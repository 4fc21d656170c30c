/*
 * Positions a view relative to its recorded layout position, with layoutTop and layoutLeft set by
 * the caller beforehand.
 */
package app.toolbar.collapsing;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Utility helper for managing the 'offset' of a view using top/bottom and left/right offsets. */
public final class ViewOffsetHelper {

    public final View view;
    public int layoutTop;
    public int layoutLeft;
    public int topAndBottomOffset;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public final void applyOffsets() {
        int currOffset = this.topAndBottomOffset;
        int requiredOffset = layoutTop;
        // Shifts by the difference from the target, so the top ends at layoutTop plus
        // topAndBottomOffset: layoutTop 100, offset 20, top 110 shifts by 10.
        ViewCompat.offsetTopAndBottom(view, currOffset - (view.getTop() - requiredOffset));

        currOffset = 0;
        requiredOffset = layoutLeft;
        ViewCompat.offsetLeftAndRight(view, currOffset - (view.getLeft() - requiredOffset));
    }
}
