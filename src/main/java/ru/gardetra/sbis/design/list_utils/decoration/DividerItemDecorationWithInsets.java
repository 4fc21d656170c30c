package ru.gardetra.sbis.design.list_utils.decoration;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Декорация-разделитель, которая пропускает {@code startInset} первых и {@code endInset} последних
 * видимых элементов списка.
 */
public abstract class DividerItemDecorationWithInsets extends RecyclerView.ItemDecoration {

    private int startInset;
    private int endInset;

    public int getStartInset() {
        return startInset;
    }

    public void setStartInset(int startInset) {
        this.startInset = startInset;
    }

    public int getEndInset() {
        return endInset;
    }

    public void setEndInset(int endInset) {
        this.endInset = endInset;
    }

    /** Отступы не могут быть отрицательными. */
    protected void assertNegativeInsetValue() {
        if (startInset < 0 || endInset < 0) {
            throw new IllegalStateException("Negative inset: start " + startInset + ", end " + endInset);
        }
    }

    /** Рисует разделитель {@code drawable} в прямоугольнике под элементом {@code view}. */
    public interface DrawDelegate {
        void draw(Canvas canvas, View view, int left, int top, int right, int bottom, Drawable drawable);
    }
}
