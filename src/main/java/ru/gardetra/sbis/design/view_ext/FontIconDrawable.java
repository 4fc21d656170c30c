/*
 * Draws a text glyph from a typeface as an Android Drawable, using one shared TextPaint for its
 * colour, alpha and colour filter. The chaining setters change the paint or bounds and then call
 * invalidateSelf. Size setters set square bounds and also the intrinsic width and height. On state
 * changes the paint alpha is halved whenever the enabled state is absent, while the field alpha
 * keeps the full value that this level is derived from.
 */
package ru.gardetra.sbis.design.view_ext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.TypedValue;

import androidx.annotation.NonNull;

/**
 * Drawable для отображения иконок на основе шрифтового начертания.
 * Каждая иконка в шрифте представлена как отдельный символ.
 */
public class FontIconDrawable extends Drawable {

    /**
     * Размер в dp, с которым будет отображаться иконка.
     */
    public static int ANDROID_ACTIONBAR_ICON_SIZE_DP = 24;

    /**
     * Текст.
     */
    @NonNull
    public final String text;

    /**
     * Paint, используемый для отрисовки.
     */
    @NonNull
    public final TextPaint textPaint;

    /**
     * Размер в px, с которым будет отображаться иконка.
     */
    public int size = -1;

    /**
     * Текущая прозрачность.
     */
    public int alpha = 255;

    /**
     * Used only to resolve colour and dimension resources and display density, so colorRes, sizeDp
     * and sizeRes need it to be non-null.
     */
    public final Context context;

    public FontIconDrawable(Context context, @NonNull String text, @NonNull Typeface typeface) {
        this.context = context;
        this.text = text;
        textPaint = new TextPaint();
        textPaint.setTypeface(typeface);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setUnderlineText(false);
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
    }

    /**
     * Returns on the first match of state_enabled; an empty array counts as disabled.
     */
    public static boolean isEnabled(@NonNull int[] stateSet) {
        for (int state : stateSet) {
            if (state == android.R.attr.state_enabled) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    public void draw(final @NonNull Canvas canvas) {
        Paint paint = this.textPaint;
        // Text size equals the bounds height, so the glyph scales with the bounds; before any
        // bounds are set the height is 0.
        paint.setTextSize(this.getBounds().height());

        // Вертикальное центрирование символа в границах drawable
        Rect textBounds = new Rect();
        // Only the first character is measured, so text must hold at least one character.
        paint.getTextBounds(text, 0, 1, textBounds);
        // Example: top 0, height 100, glyph top -70 and bottom 10 (height 80) gives y = 0 + 80 +
        // 10 - 10 = 80, placing the glyph from 10 to 90.
        float y = getBounds().top + ((textBounds.height()) + ((getBounds().height() - textBounds.height()) / 2.0f)) - textBounds.bottom;

        // The x coordinate is the bounds centre because the paint uses centre alignment.
        canvas.drawText(text, getBounds().left + getBounds().width() / 2f, y, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        // The field holds the enabled level, and setState derives the disabled level from it.
        this.alpha = alpha;
        textPaint.setAlpha(alpha);
    }

    public FontIconDrawable alpha(int alpha) {
        setAlpha(alpha);
        this.invalidateSelf();
        return this;
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        textPaint.setColorFilter(cf);
    }

    @Override
    public void clearColorFilter() {
        textPaint.setColorFilter(null);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public boolean setState(@NonNull final int[] stateSet) {
        Paint paint = this.textPaint;
        int currAlpha = paint.getAlpha();
        // Example: alpha 255 when disabled gives 127 by integer division.
        int nextAlpha = isEnabled(stateSet) ? this.alpha : this.alpha / 2;
        paint.setAlpha(nextAlpha);
        // Reports a change only when the paint alpha actually differs, which is when the framework
        // redraws.
        return currAlpha != nextAlpha;
    }

    public void setStyle(Paint.Style style) {
        textPaint.setStyle(style);
    }

    public FontIconDrawable color(int color) {
        textPaint.setColor(color);
        this.invalidateSelf();
        return this;
    }

    public FontIconDrawable colorRes(int colorRes) {
        textPaint.setColor(context.getResources().getColor(colorRes));
        this.invalidateSelf();
        return this;
    }

    public FontIconDrawable actionBarSize() {
        return sizeDp(ANDROID_ACTIONBAR_ICON_SIZE_DP);
    }

    public FontIconDrawable sizePx(final int px) {
        this.size = px;
        // The bounds are anchored at the origin, which sets both the drawn area and the intrinsic
        // size.
        setBounds(0, 0, this.size, this.size);
        this.invalidateSelf();
        return this;
    }

    public FontIconDrawable sizeDp(final int dp) {
        // Example: at density 2.0, 24 dp becomes 48 px; the cast drops any fraction.
        int px = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, this.context.getResources().getDisplayMetrics());
        return sizePx(px);
    }

    public FontIconDrawable sizeRes(final int sizeRes) {
        return sizePx(context.getResources().getDimensionPixelSize(sizeRes));
    }

    @Override
    public int getIntrinsicHeight() {
        // Stays -1 until a size setter runs, which Android treats as having no intrinsic size.
        return size;
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

}
