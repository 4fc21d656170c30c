package ru.gardetra.sbis.fresco_view.shapeddrawer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Рисует изображение представления в форме маски: кадр собирается в заднем буфере (цвет фона фигуры, изображение,
 * затем маска оставляет только то, что внутри фигуры) и после сборки меняется местами с передним, который
 * выводится на холст. Кадр собирается заново после {@link #invalidate()}.
 */
public class SwapBufferShapedImageDrawer {

    private final ImageView view;
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    @Nullable
    private Drawable shape;
    @ColorInt
    private int backgroundColor = Color.TRANSPARENT;
    @Nullable
    private Bitmap frontBuffer;
    @Nullable
    private Bitmap backBuffer;
    private boolean dirty = true;

    /**
     * @param view представление, изображение которого рисуется
     */
    public SwapBufferShapedImageDrawer(@NonNull final ImageView view) {
        this.view = view;
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    /** Кадр устарел: следующая отрисовка соберёт его заново. */
    public void invalidate() {
        dirty = true;
    }

    /** Буферы под новый размер представления. */
    public void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        if (w == oldw && h == oldh && frontBuffer != null) return;
        recycleBuffers();
        if (w > 0 && h > 0) {
            frontBuffer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            backBuffer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        dirty = true;
    }

    /** Выводит кадр на {@code canvas}, собрав его, если он устарел. */
    public void onDraw(@NonNull final Canvas canvas) {
        if (frontBuffer == null || backBuffer == null) {
            onSizeChanged(view.getWidth(), view.getHeight(), 0, 0);
            if (frontBuffer == null) return;
        }
        if (dirty) {
            render(new Canvas(backBuffer));
            final Bitmap rendered = backBuffer;
            backBuffer = frontBuffer;
            frontBuffer = rendered;
            dirty = false;
        }
        canvas.drawBitmap(frontBuffer, 0f, 0f, bitmapPaint);
    }

    /** Фигура изображения; null - без маски. */
    public void setShape(@Nullable final Drawable shape) {
        this.shape = shape;
        dirty = true;
        view.invalidate();
    }

    /** Цвет фигуры под изображением. */
    public void setBackgroundColor(@ColorInt final int color) {
        backgroundColor = color;
        dirty = true;
        view.invalidate();
    }

    private void render(@NonNull final Canvas target) {
        target.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        if (backgroundColor != Color.TRANSPARENT) target.drawColor(backgroundColor);
        final Drawable image = view.getDrawable();
        if (image != null) {
            final int saved = target.save();
            target.translate(view.getPaddingLeft(), view.getPaddingTop());
            if (view.getImageMatrix() != null) target.concat(view.getImageMatrix());
            image.draw(target);
            target.restoreToCount(saved);
        }
        if (shape != null) {
            shape.setBounds(0, 0, target.getWidth(), target.getHeight());
            final int layer = target.saveLayer(null, maskPaint);
            shape.draw(target);
            target.restoreToCount(layer);
        }
    }

    private void recycleBuffers() {
        if (frontBuffer != null) frontBuffer.recycle();
        if (backBuffer != null) backBuffer.recycle();
        frontBuffer = null;
        backBuffer = null;
    }
}
