/*
 * Replacement span that draws its range on one line and, when the range is wider than the space
 * left up to the canvas clip's right edge, cuts it and draws an ellipsis after it. getSize reports
 * zero width, and draw measures against the clip bounds. With cacheEnabled, the cut position and
 * its width are reused while the text object, available width and range stay the same.
 */
package ru.gardetra.sbis.design.text_span.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Спан, сокращающий текст строки до правой границы области отрисовки
 * и добавляющий после него многоточие
 */
public class EllipsizeLineSpan extends ReplacementSpan {
    public final Rect clipBounds = new Rect();
    /**
     * Включена ли оптимизация кэша
     */
    public final boolean cacheEnabled;

    /**
     * Последнии кэшированные значения для расчета сокращаемого текста
     */
    //region Cache value
    public float lastAvailableWidth = -1;
    public int lastStart = -1;
    public int lastEnd = -1;
    public int cutEnd = -1;
    public float widthCutLine = -1;
    public CharSequence lastText;
    //endregion

    /**
     * @param cacheEnabled Включена ли оптимизация кэша
     */
    public EllipsizeLineSpan(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // The span reserves no width in layout; draw measures its own space from the clip bounds.
        return 0;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        canvas.getClipBounds(clipBounds);
        // The available width runs from the drawing start x to the right edge of the canvas clip.
        float availableWidth = clipBounds.right - x;

        // Text that fits is drawn unchanged, and the cache is not touched.
        if (paint.measureText(text, start, end) <= availableWidth) {
            canvas.drawText(text, start, end, x, y, paint);
        } else {
            String ellipse = "…";
            // The cut is recomputed unless caching is on and the text (compared by reference),
            // width, start and end all match the last call.
            if (!cacheEnabled
                    || lastText != text
                    || availableWidth != lastAvailableWidth
                    || start != lastStart
                    || end != lastEnd) {
                lastText = text;
                lastAvailableWidth = availableWidth;
                lastStart = start;
                lastEnd = end;
                float ellipsisWidth = paint.measureText(ellipse);

                // breakText counts how many characters from start fit in the width left after the
                // ellipsis. Adding start turns that count into an index into the text.
                int cutEnd = start + paint.breakText(text,
                        start,
                        end,
                        true,
                        availableWidth - ellipsisWidth,
                        null);

                // Trailing spaces are dropped so the ellipsis follows the last visible character.
                // For example, a cut after "ab " becomes "ab".
                while (cutEnd > start && text.charAt(cutEnd - 1) == ' ')
                    cutEnd--;

                this.cutEnd = cutEnd;
                widthCutLine = paint.measureText(text, lastStart, cutEnd);
            }

            // cutEnd here is the field, not the local above, so a cache hit draws the same cut as
            // the call that filled the cache.
            canvas.drawText(text, lastStart, cutEnd, x, y, paint);
            // The ellipsis is placed right after the drawn part, using the cached width of that
            // part.
            canvas.drawText(ellipse, x + widthCutLine, y, paint);
        }
    }
}
