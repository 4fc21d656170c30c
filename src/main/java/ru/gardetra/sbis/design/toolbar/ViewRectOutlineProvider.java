/*
 * Supplies a rectangular outline whose size comes from the public width and height fields, not
 * from the view it is applied to.
 */
package ru.gardetra.sbis.design.toolbar;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Прямоугольный контур заданного размера.
 */
public final class ViewRectOutlineProvider extends ViewOutlineProvider {

    /**
     * Ширина контура.
     */
    public int width;

    /**
     * Высота контура.
     */
    public int height;

    @Override
    public void getOutline(View view, Outline outline) {
        // The rectangle starts at the view's top-left corner; while both fields are 0 the outline
        // is empty.
        outline.setRect(0, 0, width, height);
    }
}
