package app.carousel;

import android.graphics.RectF;

/** Indicates that a view is able to be masked. */
public interface MaskableView {

    /**
     * Sets the rectangle this view uses as its mask.
     */
    void setMaskRectF(RectF maskRectF);
}
