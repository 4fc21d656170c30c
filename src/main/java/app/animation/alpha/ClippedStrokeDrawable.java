/*
 * Draws the inherited stroke while masking out the rectangle held in the shared shape state, so
 * nothing is stroked inside it.
 */
package app.animation.alpha;

import android.graphics.Canvas;
import android.graphics.Region;
import android.os.Build;

import com.google.android.material.shape.MaterialShapeDrawable;

import compat.CanvasApi26;

/**
 * Drawable which draws only shape around what is depicted in {@link RoundedStrokeShapeState#bounds} field
 */
public final class ClippedStrokeDrawable extends BaseStrokeDrawable {

    public ClippedStrokeDrawable(final MaterialShapeDrawable.MaterialShapeDrawableState state) {
        super(state);
    }

    @Override
    public final void drawStrokeShape(final Canvas canvas) {
        // An empty rectangle, for example one with all edges at zero, means no mask and the plain
        // stroke.
        if (shapeState.bounds.isEmpty()) {
            super.drawStrokeShape(canvas);
        } else {
            // save and restore keep the clip limited to this stroke, so later drawing on the
            // canvas is unaffected.
            canvas.save();
            // clipOutRect exists from API 26; older versions get the same mask from clipRect with
            // DIFFERENCE.
            if (Build.VERSION.SDK_INT >= 26) {
                CanvasApi26.clipOutRect(canvas, shapeState.bounds);
            } else {
                canvas.clipRect(shapeState.bounds, Region.Op.DIFFERENCE);
            }
            super.drawStrokeShape(canvas);
            canvas.restore();
        }
    }
}
