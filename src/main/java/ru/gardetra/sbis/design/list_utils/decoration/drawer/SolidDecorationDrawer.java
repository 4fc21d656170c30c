/*
 * Paints the inset frame around a list item view in one solid color. draw fills one strip for each
 * side whose inset in rect is positive, inside the given left/top/right/bottom bounds, and can
 * first scale the alpha through the inherited adjustAlpha flag. Before and After differ only in
 * which Decoration drawer interface they mark.
 */
package ru.gardetra.sbis.design.list_utils.decoration.drawer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import ru.gardetra.sbis.design.list_utils.decoration.Decoration;

/**
 * Базовый декоратор, рисующий разделитель сплошным цветом вокруг представления.
 * При визуализации может применяться прозрачность представления.
 */
public abstract class SolidDecorationDrawer extends AlphaDecorationDrawer implements Decoration.Drawer {

    /**
     * Fully transparent, so a drawer built with the no-argument constructor paints nothing visible
     * until setColor is called.
     */
    protected static final int DEFAULT_SOLID_COLOR = Color.TRANSPARENT;

    /**
     * One Paint is reused by every draw call, so its color and alpha carry over between calls
     * unless reset.
     */
    public final Paint paint = new Paint();

    public int color;

    public int getColor() {
        return color;
    }

    public void setColor(@ColorInt int color) {
        this.color = color;
    }

    public SolidDecorationDrawer() {
        this(DEFAULT_SOLID_COLOR);
    }

    public SolidDecorationDrawer(@ColorInt int color) {
        // Alpha adjustment is on by default.
        this(color, true);
    }

    public SolidDecorationDrawer(@ColorInt int color, boolean adjustAlpha) {
        super(adjustAlpha);
        setColor(color);
    }

    @Override
    public void draw(@NonNull Canvas c, @NonNull View child, int left, int top, int right, int bottom, @NonNull Rect rect) {
        Paint localPaint = paint;
        // The color is reapplied on each call because setColor also sets the alpha, which clears
        // any alpha left by the previous child.
        localPaint.setColor(color);
        if (getAdjustAlpha()) {
            localPaint.setAlpha(intAlpha(child, localPaint));
        }

        // Each rect field is an inset thickness, not a coordinate: with bounds (0,0,100,50) and
        // rect top=2, bottom=3, the top strip is y 0..2 and the bottom strip is y 47..50.
        if (rect.top > 0) {
            c.drawRect(left, top, right, top + rect.top, localPaint);
        }

        if (rect.bottom > 0) {
            c.drawRect(left, bottom - rect.bottom, right, bottom, localPaint);
        }

        // The side strips run only between the top and bottom strips, so corners are painted once;
        // with left inset 4 this is x 0..4, y 2..47.
        if (rect.left > 0) {
            c.drawRect(left, top + rect.top, left + rect.left, bottom - rect.bottom, localPaint);
        }

        if (rect.right > 0) {
            c.drawRect(right - rect.right, top + rect.top, right, bottom - rect.bottom, localPaint);
        }
    }


    /**
     * Декоратор, рисующий разделитель до рисования представления.
     */
    public static class Before extends SolidDecorationDrawer implements Decoration.BeforeDrawer {

    }

    /**
     * Декоратор, рисующий разделитель после рисования представления.
     */
    public static class After extends SolidDecorationDrawer implements Decoration.AfterDrawer {

    }

};
