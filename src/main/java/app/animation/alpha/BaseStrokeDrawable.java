/*
 * Material shape drawable base that keeps a RoundedStrokeShapeState whose bounds rectangle
 * subclasses read while drawing; setShapeBounds edits that rectangle in place and mutate swaps in
 * a copied state.
 */
package app.animation.alpha;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * Shape drawable whose bounds to leave out of the stroke live in a shared {@link RoundedStrokeShapeState}.
 */
public abstract class BaseStrokeDrawable extends MaterialShapeDrawable {

  public static final int DEFAULT_VALUE = 0;
  /**
   * setShapeBounds dereferences this directly, so it must be assigned before bounds are set.
   */
  public RoundedStrokeShapeState shapeState;

  public BaseStrokeDrawable(final MaterialShapeDrawable.MaterialShapeDrawableState state) {
    super(state);
  }

  /**
   * Invalidates only when at least one edge actually changes, so repeated calls with identical
   * values cause no redraw.
   */
  public final void setShapeBounds(final float left, final float top, final float right, final float bottom) {
    RectF bounds = shapeState.bounds;
    if (left != bounds.left
        || top != bounds.top
        || right != bounds.right
        || bottom != bounds.bottom) {
      bounds.set(left, top, right, bottom);
      invalidateSelf();
    }
  }

  @Override
  public final Drawable mutate() {
    shapeState = new RoundedStrokeShapeState(shapeState);
    return this;
  }
}
