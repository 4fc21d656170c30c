/*
 * Constrains one drag of one crop-window handle. The constructor fixes the size limits and the
 * touch offset for the grabbed handle, and each move call then clamps one edge of the caller's
 * rectangle in place. A move method damps a request past the view edge, snaps it to the bounds
 * within snapMargin and clamps it to the minimum and maximum size. When aspectRatio is positive,
 * it also limits the edge so that the size implied on the other axis stays within its limits and
 * inside the bounds. The moves change the shared offset while the drag overshoots, and the two
 * static fit methods resize the other axis to the ratio and slide it back inside the bounds.
 */
package app.crop;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import com.theartofdev.edmodo.cropper.CropWindowMoveHandler$Type;
import com.theartofdev.edmodo.cropper.e_2;

/**
 * Moves the edges of a crop window while keeping it inside the bounds
 * and within its size and aspect-ratio limits.
 */
public final class CropWindowMover {
    /**
     * Distance from the touch point to the grabbed handle's reference point; the constructor sets
     * it and the move methods change it while the drag overshoots the view or the bounds.
     */
    public final PointF offset = new PointF();
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;
    public final CropWindowMoveHandler$Type type;

    static {
        new Matrix();
    }

    /**
     * Records how far the handle's point lies from the touch (fX, fY): for TOP_LEFT with rect.left
     * 100 and fX 110, offset.x is -10. Side handles set only the axis they move, CENTER uses the
     * rectangle centre, and any other type leaves both at zero.
     */
    public CropWindowMover(CropWindowMoveHandler$Type type, e_2 windowHandler, float fX, float fY) {
        float offsetX;
        this.type = type;
        // Each minimum takes the larger, and each maximum the smaller, of a handler value and a
        // quotient of two handler values, so the stricter limit wins; they stay fixed for the life
        // of this object.
        this.minWidth = Math.max(windowHandler.c, windowHandler.g / windowHandler.k);
        this.minHeight = Math.max(windowHandler.d, windowHandler.h / windowHandler.l);
        this.maxWidth = Math.min(windowHandler.e, windowHandler.i / windowHandler.k);
        this.maxHeight = Math.min(windowHandler.f, windowHandler.j / windowHandler.l);
        RectF rectF = windowHandler.a();
        float offsetY = 0.0f;
        switch (type) {
            case TOP_LEFT: {
                offsetX = rectF.left - fX;
                offsetY = rectF.top - fY;
                break;
            }
            case TOP_RIGHT: {
                offsetX = rectF.right - fX;
                offsetY = rectF.top - fY;
                break;
            }
            case BOTTOM_LEFT: {
                offsetX = rectF.left - fX;
                offsetY = rectF.bottom - fY;
                break;
            }
            case BOTTOM_RIGHT: {
                offsetX = rectF.right - fX;
                offsetY = rectF.bottom - fY;
                break;
            }
            case LEFT: {
                offsetX = rectF.left - fX;
                break;
            }
            case TOP: {
                offsetX = 0.0f;
                offsetY = rectF.top - fY;
                break;
            }
            case RIGHT: {
                offsetX = rectF.right - fX;
                break;
            }
            case BOTTOM: {
                offsetX = 0.0f;
                offsetY = rectF.bottom - fY;
                break;
            }
            case CENTER: {
                offsetX = rectF.centerX() - fX;
                offsetY = rectF.centerY() - fY;
                break;
            }
            default: {
                offsetX = 0.0f;
            }
        }
        PointF pointF = this.offset;
        pointF.x = offsetX;
        pointF.y = offsetY;
    }

    /**
     * Sets the width to height times aspectRatio, trimming or growing both sides equally: a 200 by
     * 100 rectangle at ratio 1.5 is inset by 25 per side to width 150. It then slides the
     * rectangle back inside bounds; if the new width exceeds the bounds width, the right-edge
     * shift runs last and wins.
     */
    public static void fitWidthToAspect(RectF rect, RectF bounds, float aspectRatio) {
        rect.inset((rect.width() - rect.height() * aspectRatio) / 2.0f, 0.0f);
        if (rect.left < bounds.left) {
            rect.offset(bounds.left - rect.left, 0.0f);
        }
        if (rect.right > bounds.right) {
            rect.offset(bounds.right - rect.right, 0.0f);
        }
    }

    /**
     * Vertical counterpart: sets the height to width divided by aspectRatio about the centre, then
     * slides the rectangle between the top and bottom of bounds.
     */
    public static void fitHeightToAspect(RectF rect, RectF bounds, float aspectRatio) {
        rect.inset(0.0f, (rect.height() - rect.width() / aspectRatio) / 2.0f);
        if (rect.top < bounds.top) {
            rect.offset(0.0f, bounds.top - rect.top);
        }
        if (rect.bottom > bounds.bottom) {
            rect.offset(0.0f, bounds.bottom - rect.bottom);
        }
    }

    /**
     * Computes the new top from the requested coordinate and writes only rect.top, so the height
     * changes from the top while rect.bottom stays put.
     */
    public final void moveTop(RectF rect, float top, RectF bounds, float snapMargin, float aspectRatio, boolean adjustLeft, boolean adjustRight) {
        PointF pointF;
        float newTop = top;
        // dragging past the view edge is damped
        if (newTop < 0.0f) {
            newTop /= 1.05f;
            pointF = this.offset;
            // newTop is negative here, so offset.y grows: a request of -21 becomes -20 and
            // offset.y rises by about 18.2.
            pointF.y -= newTop / 1.1f;
        }
        float boundsTop = bounds.top;
        if (newTop < boundsTop) {
            pointF = this.offset;
            // Overshooting bounds.top raises offset.y by half the overshoot.
            pointF.y -= (newTop - boundsTop) / 2.0f;
        }
        // The difference is negative for any top above bounds.top, so such values are pinned to
        // bounds.top as well as those within snapMargin below it.
        if (newTop - boundsTop < snapMargin) {
            newTop = boundsTop;
        }
        float bottom = rect.bottom;
        float limit = this.minHeight;
        // The height limits are applied with the bottom fixed; the minimum runs first, so if
        // minHeight exceeds maxHeight the maximum wins.
        if (bottom - newTop < limit) {
            newTop = bottom - limit;
        }
        float span = bottom - newTop;
        limit = this.maxHeight;
        if (span > limit) {
            newTop = bottom - limit;
        }
        // Snaps again because the size clamps can move the edge back above or near bounds.top.
        if (newTop - boundsTop < snapMargin) {
            newTop = boundsTop;
        }
        // The width implied by the height (height times aspectRatio) is checked against the width
        // limits, and the top moves to the height giving minWidth or maxWidth, but never above
        // bounds.top.
        if (aspectRatio > 0.0f) {
            span = (bottom - newTop) * aspectRatio;
            limit = this.minWidth;
            if (span < limit) {
                float minTop = bottom - limit / aspectRatio;
                newTop = Math.max(boundsTop, minTop);
                span = (rect.bottom - newTop) * aspectRatio;
            }
            if (span > (limit = this.maxWidth)) {
                newTop = Math.max(bounds.top, rect.bottom - limit / aspectRatio);
                span = (rect.bottom - newTop) * aspectRatio;
            }
            // With both side flags set, the height is capped so the implied width fits the bounds
            // width. Otherwise the width is measured from the opposite side: with bounds.left 0,
            // rect.right 200, rect.bottom 400 and ratio 2, adjustLeft raises newTop to at least
            // 300, limiting the height to 100 and the width to 200.
            if (adjustLeft && adjustRight) {
                newTop = Math.max(newTop, Math.max(bounds.top, rect.bottom - bounds.width() / aspectRatio));
            } else {
                if (adjustLeft && rect.right - span < bounds.left) {
                    newTop = Math.max(bounds.top, rect.bottom - (rect.right - bounds.left) / aspectRatio);
                    span = (rect.bottom - newTop) * aspectRatio;
                }
                if (adjustRight && rect.left + span > bounds.right) {
                    // Taking the max with the current newTop keeps any tighter limit already set
                    // by the left check.
                    newTop = Math.max(newTop, Math.max(bounds.top, rect.bottom - (bounds.right - rect.left) / aspectRatio));
                }
            }
        }
        rect.top = newTop;
    }

    /**
     * Mirror of moveTop for the bottom edge, writing only rect.bottom. Damping starts at
     * viewHeight instead of zero: a request of 1021 with viewHeight 1000 becomes 1020, and
     * offset.y drops by about 18.2.
     */
    public final void moveBottom(RectF rect, float bottom, RectF bounds, int viewHeight, float snapMargin, float aspectRatio, boolean adjustLeft, boolean adjustRight) {
        PointF pointF;
        float newBottom = bottom;
        float viewLimit = viewHeight;
        // dragging past the view edge is damped
        if (newBottom > viewLimit) {
            newBottom = (newBottom - viewLimit) / 1.05f + viewLimit;
            pointF = this.offset;
            pointF.y -= (newBottom - viewLimit) / 1.1f;
        }
        float boundsBottom = bounds.bottom;
        if (newBottom > boundsBottom) {
            pointF = this.offset;
            pointF.y -= (newBottom - boundsBottom) / 2.0f;
        }
        // Any bottom below bounds.bottom is pinned to it along with those inside the snap margin.
        if (boundsBottom - newBottom < snapMargin) {
            newBottom = boundsBottom;
        }
        float top = rect.top;
        float limit = this.minHeight;
        if (newBottom - top < limit) {
            newBottom = top + limit;
        }
        float span = newBottom - top;
        limit = this.maxHeight;
        if (span > limit) {
            newBottom = top + limit;
        }
        // Re-snaps after the size clamps, as in moveTop.
        if (boundsBottom - newBottom < snapMargin) {
            newBottom = boundsBottom;
        }
        // Each ratio correction below is capped at bounds.bottom.
        if (aspectRatio > 0.0f) {
            span = (newBottom - top) * aspectRatio;
            limit = this.minWidth;
            if (span < limit) {
                newBottom = Math.min(boundsBottom, top + limit / aspectRatio);
                span = (newBottom - rect.top) * aspectRatio;
            }
            if (span > (limit = this.maxWidth)) {
                newBottom = Math.min(bounds.bottom, rect.top + limit / aspectRatio);
                span = (newBottom - rect.top) * aspectRatio;
            }
            if (adjustLeft && adjustRight) {
                newBottom = Math.min(newBottom, Math.min(bounds.bottom, rect.top + bounds.width() / aspectRatio));
            } else {
                if (adjustLeft && rect.right - span < bounds.left) {
                    newBottom = Math.min(bounds.bottom, rect.top + (rect.right - bounds.left) / aspectRatio);
                    span = (newBottom - rect.top) * aspectRatio;
                }
                if (adjustRight && rect.left + span > bounds.right) {
                    newBottom = Math.min(newBottom, Math.min(bounds.bottom, rect.top + (bounds.right - rect.left) / aspectRatio));
                }
            }
        }
        rect.bottom = newBottom;
    }

    /**
     * Horizontal version of moveTop, writing only rect.left. The size clamps use minWidth and
     * maxWidth, and the ratio step checks the implied height (width divided by aspectRatio)
     * against minHeight and maxHeight.
     */
    public final void moveLeft(RectF rect, float left, RectF bounds, float snapMargin, float aspectRatio, boolean adjustTop, boolean adjustBottom) {
        PointF pointF;
        float newLeft = left;
        // dragging past the view edge is damped
        if (newLeft < 0.0f) {
            newLeft /= 1.05f;
            pointF = this.offset;
            // newLeft is negative here, so offset.x increases, as in moveTop.
            pointF.x -= newLeft / 1.1f;
        }
        float boundsLeft = bounds.left;
        if (newLeft < boundsLeft) {
            pointF = this.offset;
            pointF.x -= (newLeft - boundsLeft) / 2.0f;
        }
        // Left edges beyond bounds.left are pinned to it along with those inside the snap margin.
        if (newLeft - boundsLeft < snapMargin) {
            newLeft = boundsLeft;
        }
        float right = rect.right;
        float limit = this.minWidth;
        if (right - newLeft < limit) {
            newLeft = right - limit;
        }
        float span = right - newLeft;
        limit = this.maxWidth;
        if (span > limit) {
            newLeft = right - limit;
        }
        if (newLeft - boundsLeft < snapMargin) {
            newLeft = boundsLeft;
        }
        if (aspectRatio > 0.0f) {
            span = (right - newLeft) / aspectRatio;
            limit = this.minHeight;
            if (span < limit) {
                float minWidthForHeight = limit * aspectRatio;
                newLeft = Math.max(boundsLeft, right - minWidthForHeight);
                span = (rect.right - newLeft) / aspectRatio;
            }
            if (span > (limit = this.maxHeight)) {
                newLeft = Math.max(bounds.left, rect.right - limit * aspectRatio);
                span = (rect.right - newLeft) / aspectRatio;
            }
            // The top and bottom flags mirror moveTop's side flags: with rect.right 500,
            // rect.bottom 150, bounds.top 0, bounds.left 0 and ratio 2, adjustTop alone sets
            // newLeft to max(0, 500 - 300) = 200, giving width 300 and height 150.
            if (adjustTop && adjustBottom) {
                newLeft = Math.max(newLeft, Math.max(bounds.left, rect.right - bounds.height() * aspectRatio));
            } else {
                if (adjustTop && rect.bottom - span < bounds.top) {
                    newLeft = Math.max(bounds.left, rect.right - (rect.bottom - bounds.top) * aspectRatio);
                    span = (rect.right - newLeft) / aspectRatio;
                }
                if (adjustBottom && rect.top + span > bounds.bottom) {
                    newLeft = Math.max(newLeft, Math.max(bounds.left, rect.right - (bounds.bottom - rect.top) * aspectRatio));
                }
            }
        }
        rect.left = newLeft;
    }

    /**
     * Mirror of moveLeft for the right edge, writing only rect.right; damping starts at viewWidth,
     * and every ratio correction is capped at bounds.right.
     */
    public final void moveRight(RectF rect, float right, RectF bounds, int viewWidth, float snapMargin, float aspectRatio, boolean adjustTop, boolean adjustBottom) {
        PointF pointF;
        float newRight = right;
        float viewLimit = viewWidth;
        // dragging past the view edge is damped
        if (newRight > viewLimit) {
            newRight = (newRight - viewLimit) / 1.05f + viewLimit;
            pointF = this.offset;
            pointF.x -= (newRight - viewLimit) / 1.1f;
        }
        float boundsRight = bounds.right;
        if (newRight > boundsRight) {
            pointF = this.offset;
            pointF.x -= (newRight - boundsRight) / 2.0f;
        }
        // Right edges beyond bounds.right are pinned there as well.
        if (boundsRight - newRight < snapMargin) {
            newRight = boundsRight;
        }
        float left = rect.left;
        float limit = this.minWidth;
        if (newRight - left < limit) {
            newRight = left + limit;
        }
        float span = newRight - left;
        limit = this.maxWidth;
        if (span > limit) {
            newRight = left + limit;
        }
        // Re-snaps after the width clamps.
        if (boundsRight - newRight < snapMargin) {
            newRight = boundsRight;
        }
        if (aspectRatio > 0.0f) {
            span = (newRight - left) / aspectRatio;
            limit = this.minHeight;
            if (span < limit) {
                newRight = Math.min(boundsRight, left + limit * aspectRatio);
                span = (newRight - rect.left) / aspectRatio;
            }
            if (span > (limit = this.maxHeight)) {
                newRight = Math.min(bounds.right, rect.left + limit * aspectRatio);
                span = (newRight - rect.left) / aspectRatio;
            }
            if (adjustTop && adjustBottom) {
                newRight = Math.min(newRight, Math.min(bounds.right, rect.left + bounds.height() * aspectRatio));
            } else {
                if (adjustTop && rect.bottom - span < bounds.top) {
                    newRight = Math.min(bounds.right, rect.left + (rect.bottom - bounds.top) * aspectRatio);
                    span = (newRight - rect.left) / aspectRatio;
                }
                if (adjustBottom && rect.top + span > bounds.bottom) {
                    newRight = Math.min(newRight, Math.min(bounds.right, rect.left + (bounds.bottom - rect.top) * aspectRatio));
                }
            }
        }
        rect.right = newRight;
    }
}
