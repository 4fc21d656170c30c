/*
 * A shaped drawee view whose mask is always the super-ellipse vector drawable, set only after the
 * parent constructor has read the layout attributes.
 */
package ru.gardetra.sbis.fresco_view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

/**
 * Виджет аналогичный DraweeView, обладающий дополнительной возможностью
 * задавать изображения маску (форму) прозрачности изображения с фиксированной фигурой - суперэллипс
 */
public class SuperEllipseDraweeView extends ShapedDraweeView {

    public SuperEllipseDraweeView(final Context context) {
        // Chains to the three-argument constructor so the mask is set in one place.
        this(context, null);
    }

    public SuperEllipseDraweeView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperEllipseDraweeView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after the parent has read its attributes, so this replaces any maskShape given in
        // the layout.
        setShape(ContextCompat.getDrawable(getContext(), AppResources.drawable.fresco_view_super_ellipse_vector_mask));
    }
}
