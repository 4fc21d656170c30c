/*
 * Drives touch dragging of a panel for a LockableBehaviorImpl: it decides whether a touch may
 * capture the panel view, reports the drag start and positions to the behavior, and keeps vertical
 * movement within the snap offsets. On release it picks a snap offset from the velocity and starts
 * a settling animation toward it. All state sits on the shared behavior: snapOffsets, peekHeights,
 * the inverted flag and the offsets are read, while dragState and currentPeekHeight are written.
 */
package ru.gardetra.sbis.design_dialogs.movablepanel;

import android.view.View;

import androidx.core.math.MathUtils;
import androidx.customview.widget.ViewDragHelper;

import java.lang.ref.Reference;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * Обработчик перетаскивания панели с помощью {@link LockableBehaviorImpl}
 */
public final class MovablePanelDragCallback extends CustomViewDragHelper.Callback {

    public final LockableBehaviorImpl behavior;

    public MovablePanelDragCallback(LockableBehaviorImpl behavior) {
        this.behavior = behavior;
    }

    @Override
    public final boolean tryCaptureView(View view, int pointerId) {
        boolean captured = false;
        // Захват невозможен во время анимации, перетаскивания (1111111) или при заблокированной панели
        if (!behavior.isSettling() && behavior.currentOffset != LockableBehaviorImpl.DRAGGING && !behavior.locked) {
            // The edge is the last snap offset when inverted and the first otherwise. Kotlin's
            // first and last throw on an empty list.
            int edgeOffset = behavior.inverted ? CollectionsKt.last(behavior.snapOffsets) : CollectionsKt.first(behavior.snapOffsets);
            // Capture is refused only when the panel already sits at that edge and the same
            // pointer touches again.
            if ((behavior.currentOffset != edgeOffset || behavior.activePointerId != pointerId) && behavior.viewRef != null) {
                Reference<?> viewRef = behavior.viewRef;
                // Only the view still held by viewRef is captured, so a cleared reference yields
                // no capture.
                if ((viewRef != null ? viewRef.get() : null) == view) {
                    captured = true;
                }
            }
        }
        return captured;
    }

    @Override
    public final void onViewDragStateChanged(int i) {
        // 1 - начало перетаскивания
        if (i == ViewDragHelper.STATE_DRAGGING) {
            behavior.setDragState(LockableBehaviorImpl.DRAGGING);
        }
    }

    @Override
    public final void onViewPositionChanged(View view, int left, int top, int dx, int dy) {
        MovablePanelPeekHeight exactState = behavior.peekHeights.get(top);
        // Offsets are reported for any top that is a peekHeights key, or for a purely vertical
        // step.
        if ((dx == 0 && dy != 0 && exactState == null) || exactState != null) {
            behavior.onPanelOffset(Math.abs(top));
        }
    }

    @Override
    public final void onViewReleased(View releasedChild, float xvel, float yvel) {
        int top = Math.abs(releasedChild.getTop());

        ArrayList<Integer> snapOffsets = behavior.snapOffsets;
        Integer targetOffset;
        // A fling toward smaller offsets (upward normally, downward when inverted) picks the last
        // offset below top, falling back to the first one.
        if (behavior.inverted ? yvel > 0f : yvel < 0f) {
            targetOffset = CollectionsKt.lastOrNull(snapOffsets, newOffset -> newOffset < top);
            if (targetOffset == null) targetOffset = CollectionsKt.first(snapOffsets);
        } else if (yvel == 0.f || Math.abs(xvel) > Math.abs(yvel)) {
            Integer lhs = CollectionsKt.lastOrNull(snapOffsets, offset -> offset < top);
            if (lhs == null) lhs = CollectionsKt.first(snapOffsets);

            Integer rhs = CollectionsKt.firstOrNull(snapOffsets, offset -> offset >= top);
            if (rhs == null) rhs = CollectionsKt.last(snapOffsets);

            // Ties go to rhs. For offsets [0, 300, 600] and top 420, lhs is 300 (distance 120) and
            // rhs is 600 (distance 180), so the target is 300.
            targetOffset = Math.abs(top - lhs) < Math.abs(top - rhs) ? lhs : rhs;
        } else {

            targetOffset = CollectionsKt.firstOrNull(snapOffsets, offset -> offset >= top);
            if (targetOffset == null) {
                targetOffset = CollectionsKt.last(snapOffsets);
            }
        }

        // currentPeekHeight changes only when the target is a peekHeights key, and otherwise keeps
        // its earlier value.
        MovablePanelPeekHeight exactState = behavior.peekHeights.get(targetOffset);
        if (exactState != null) {
            behavior.currentPeekHeight = exactState;
        }

        behavior.startSettlingAnimation(releasedChild, targetOffset, true);
    }

    @Override
    public final int clampViewPositionVertical(View child, int top, int bottom) {
        // With no snap offsets, the collapsed and expanded offsets bound the drag. When inverted,
        // the bounds are negated and swapped, matching the negative tops.
        int id1 = behavior.snapOffsets.isEmpty() ? behavior.inverted ? -behavior.expandedOffset : behavior.collapsedOffset : behavior.inverted ? behavior.snapOffsets.get(CollectionsKt.getLastIndex(behavior.snapOffsets)) * -1 : behavior.snapOffsets.get(0);
        int id2 = behavior.snapOffsets.isEmpty() ? behavior.inverted ? -behavior.collapsedOffset : behavior.expandedOffset : behavior.inverted ? behavior.snapOffsets.get(0) * -1 : behavior.snapOffsets.get(CollectionsKt.getLastIndex(behavior.snapOffsets));

        return MathUtils.clamp(top, id1, id2);
    }

    @Override
    public final int getViewVerticalDragRange(View child) {
        Integer lastOffset = CollectionsKt.lastOrNull(behavior.snapOffsets);
        if (lastOffset == null) {
            lastOffset = behavior.collapsedOffset;
        }

        // For a last offset of 600 and a collapsed offset of 100 the range is 500. With an empty
        // list the range is 0.
        return lastOffset - behavior.collapsedOffset;
    }
}
