/*
 * Shape state that carries the stroke-exclusion rectangle along with the Material shape state and
 * produces ClippedStrokeDrawable instances bound to itself.
 */
package app.animation.alpha;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Shape state that also keeps the bounds left out when the stroke is drawn.
 */
public final class RoundedStrokeShapeState extends MaterialShapeDrawable.MaterialShapeDrawableState {

    public final RectF bounds;

    public RoundedStrokeShapeState(final ShapeAppearanceModel shapeAppearanceModel, final RectF bounds) {
        super(shapeAppearanceModel, null);
        this.bounds = bounds;
    }

    public RoundedStrokeShapeState(final RoundedStrokeShapeState orig) {
        super(orig);
        // The rectangle object is shared, not copied, so bounds set through a drawable using
        // either state apply to both.
        bounds = orig.bounds;
    }

    @Override
    public final Drawable newDrawable() {
        final ClippedStrokeDrawable drawable = new ClippedStrokeDrawable(this);
        drawable.shapeState = this;
        // Requests a redraw once the new drawable points at this state.
        drawable.invalidateSelf();
        return drawable;
    }
}
