/*
 * Turns drag gestures from ViewDragHelper into vertical movement of the bottom sheet. It reads and
 * writes the public fields of CustomBottomSheetBehavior directly. tryCaptureView decides whether a
 * touch may grab the sheet, the clamp methods keep it moving only vertically between its bounds,
 * and onViewPositionChanged reports slide progress to the behavior's callback. On release,
 * onViewReleased picks a target top and state, then either starts settling through the drag helper
 * and a posted SettleRunnable, or applies the state at once.
 */
package ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.math.MathUtils;
import androidx.core.view.ViewCompat;

import java.lang.ref.Reference;

import ru.gardetra.sbis.design.utils.viewdraghelper.ViewDragHelper;

public final class BottomSheetDragCallback extends ViewDragHelper.Callback {
    public final CustomBottomSheetBehavior behavior;

    public BottomSheetDragCallback(CustomBottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final boolean tryCaptureView(@NonNull View child, int pointerId) {
        final CustomBottomSheetBehavior behavior = this.behavior;
        int state = behavior.state;
        // State 1 is the one this callback sets when a drag begins, so a sheet that is already
        // being dragged is not captured again.
        if (state == 1) {
            return false;
        }
        // While the behavior reports a touch on a scrolling child, the sheet is not captured and
        // the gesture stays with that child.
        if (behavior.touchingScrollingChild) {
            return false;
        }
        // When the sheet is expanded (3) and the touch comes from the pointer the behavior tracks,
        // capture is refused if any nested scrolling child can still scroll up, so content scrolls
        // back to its top before the sheet can be pulled down.
        if (state == 3 && behavior.activePointerId == pointerId) {
            boolean scrollingChild = false;
            // Null references and cleared references are skipped; the loop does not stop at the
            // first match, but the result is the same.
            for (Reference reference : behavior.nestedScrollingChildRefs) {
                final View view =  reference != null ? (View) reference.get() : null;
                if (view != null && view.canScrollVertically(-1)) {
                    scrollingChild = true;
                }
            }
            if (scrollingChild) {
                return false;
            }
        }
        // Only the behavior's own sheet view is captured; with a null viewRef nothing is.
        return behavior.viewRef != null && behavior.viewRef.get() == child;
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left, int dx) {
        // Returning the current left keeps horizontal movement at zero.
        return child.getLeft();
    }

    @Override
    public final int clampViewPositionVertical(View child, int top, int dy) {
        final CustomBottomSheetBehavior behavior = this.behavior;
        // The lower limit is parentHeight when hideable, so the sheet can leave the screen;
        // otherwise it is maxOffset (collapsed). Example: with minOffset 100, maxOffset 600,
        // parentHeight 1000 and top 1200, the result is 1000 if hideable and 600 if not.
        return MathUtils.clamp(top, behavior.minOffset, behavior.hideable ? behavior.parentHeight : behavior.maxOffset);
    }

    @Override
    public final int getViewVerticalDragRange(View child) {
        final CustomBottomSheetBehavior behavior = this.behavior;
        // The range matches the clamp bounds, so with the numbers above it is 900 when hideable
        // and 500 when not.
        if (behavior.hideable) {
            return behavior.parentHeight - behavior.minOffset;
        } else {
            return behavior.maxOffset - behavior.minOffset;
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        // Only the start of dragging is forwarded; the final state comes later from onViewReleased
        // or SettleRunnable.
        if (state == 1) {
            behavior.setStateInternal(1);
        }
    }

    @Override
    public final void onViewPositionChanged(@NonNull View changedView,
                                            int left,
                                            int top,
                                            int dx,
                                            int dy) {
        final CustomBottomSheetBehavior behavior = this.behavior;
        final View view = behavior.viewRef.get();
        if (view != null) {
            if (behavior.callback != null) {
                // The offset runs from 1 at minOffset to 0 at maxOffset and goes negative below
                // maxOffset, reaching -1 at parentHeight. Example with 100/600/1000: top 350 gives
                // (600-350)/500 = 0.5, and top 800 gives (600-800)/400 = -0.5.
                if (top > behavior.maxOffset) {
                    behavior.callback.onSlide(view, ((float)behavior.maxOffset - top) / (behavior.parentHeight - behavior.maxOffset));
                } else {
                    behavior.callback.onSlide(view, ((float)behavior.maxOffset - top) / (behavior.maxOffset - behavior.minOffset));
                }
            }
        }
    }

    @Override
    public final void onViewReleased(View releasedChild, float xvel, float yvel) {
        // Целевая позиция: minOffset — развёрнуто (3), maxOffset — свёрнуто (4), parentHeight — скрыто (5).
        final int targetTop;
        final CustomBottomSheetBehavior behavior = this.behavior;
        // An upward fling (negative y velocity) always expands the sheet.
        if (yvel < 0.0f) {
            targetTop = behavior.minOffset;
            behavior.lastTargetState = 3;
        } else if (behavior.hideable) {
            if (behavior.shouldHide(yvel, releasedChild)) {
                targetTop = behavior.parentHeight;
                behavior.lastTargetState = 5;
            } else {
                targetTop = behavior.minOffset;
                behavior.lastTargetState = 3;
            }
        } else if (yvel == 0.0f) {
            final int currentTop = releasedChild.getTop();
            if (Math.abs(currentTop - behavior.minOffset) < Math.abs(currentTop - behavior.maxOffset)) {
                targetTop = behavior.minOffset;
                behavior.lastTargetState = 3;
            } else {
                targetTop = behavior.maxOffset;
                behavior.lastTargetState = 4;
            }
        } else {
            // A downward fling on a sheet that is not hideable collapses it.
            targetTop = behavior.maxOffset;
            behavior.lastTargetState = 4;
        }
        // When settleCapturedViewAt still has distance to cover, the state becomes 2 and a mode 1
        // SettleRunnable keeps the animation going frame by frame until it applies
        // lastTargetState. Otherwise the view is already at the target and the state is set
        // directly.
        if (behavior.viewDragHelper.settleCapturedViewAt(releasedChild.getLeft(), targetTop)) {
            behavior.setStateInternal(2);
            ViewCompat.postOnAnimation(
                    releasedChild, new SettleRunnable(behavior, releasedChild, behavior.lastTargetState, 1));
        } else {
            behavior.setStateInternal(behavior.lastTargetState);
        }
    }
}
