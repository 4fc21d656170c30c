/*
 * Draws a circular progress indicator: a full ring in the background colour, then an arc in the
 * progress colour. The arc starts at the top and sweeps clockwise in proportion to the drawable
 * level. onLevelChange stores the level and invalidates, so each level update leads to a redraw
 * with the new arc.
 */
package ru.gardetra.sbis.design.view_ext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

/**
 * Круговой прогресс бар в виде Drawable с управляемым level
 */
public class LoadingImageViewProgressBar extends Drawable {

    public final Paint backgroundPaint;
    public final Paint progressPaint;
    public final int placeholderSize;
    public final int progressWidth;
    /**
     * Last level passed to onLevelChange, on the Drawable scale of 0 to 10000. It starts at 0,
     * which draws no arc.
     */
    public int level;

    public LoadingImageViewProgressBar(@NonNull Context context) {
        placeholderSize = context.getResources().getDimensionPixelSize(R.dimen.design_view_ext_loading_placeholder_size);
        progressWidth = context.getResources().getDimensionPixelSize(R.dimen.design_view_ext_loading_progressbar_width);
        backgroundPaint = createPaint(context, true);
        progressPaint = createPaint(context, false);
    }

    public final Paint createPaint(Context context, boolean isBackground) {
        Paint paint = new Paint();
        int colorRes = isBackground ? ru.gardetra.sbis.design.R.color.loading_progressbar_bg
                : ru.gardetra.sbis.design.R.color.loading_progressbar_progress;
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setStrokeJoin(Paint.Join.BEVEL);
        paint.setColor(ContextCompat.getColor(context, colorRes));
        // The progress stroke is one pixel thinner than the background stroke on the same oval, so
        // the arc stays inside the ring's edges.
        paint.setStrokeWidth(isBackground ? progressWidth : progressWidth - 1);
        paint.setAntiAlias(true);
        return paint;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // The radius is a third of the canvas's smaller side, capped at placeholderSize. Example:
        // a 300 by 150 canvas gives 50, and a placeholderSize of 40 reduces it to 40.
        int radius = Math.min(canvas.getWidth(), canvas.getHeight()) / 3;
        radius = placeholderSize < radius ? placeholderSize : radius;

        // Centres the circle on the canvas, not on the drawable's bounds.
        RectF rectF = new RectF(canvas.getWidth() / 2 - radius,
                canvas.getHeight() / 2 - radius,
                canvas.getWidth() / 2 + radius,
                canvas.getHeight() / 2 + radius);


        canvas.drawOval(rectF, backgroundPaint);
        // Maps the level to degrees. For example, level 2500 gives 90 degrees.
        float progress = (float) level * 360 / 10000;
        // A start of -90 degrees is the top of the circle, and a positive sweep runs clockwise.
        canvas.drawArc(rectF, -90, progress, false, progressPaint);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }

    @Override
    public boolean onLevelChange(int level) {
        this.level = level;
        invalidateSelf();
        // Returning true reports that the level change affects how the drawable looks.
        return true;
    }
}
