package ru.gardetra.sbis.design.list_utils.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Базовая декорация, рисующая разделители между элементами списка, с возможностью скрывать их
 * через {@link #needDrawDivider(RecyclerView, int)}.
 *
 */
public class FlexibleItemDecoration extends DividerItemDecorationWithInsets {

    public final Paint paint;
    public final int alpha;

    /**
     * Insets are counts of attached children that the draw loop skips at each end.
     */
    public FlexibleItemDecoration(@ColorInt int color, float strokeWidth, int startInset, int endInset) {
        this(color, strokeWidth);
        setStartInset(startInset);
        setEndInset(endInset);
    }

    public FlexibleItemDecoration(@ColorInt int color, float strokeWidth) {
        paint = new Paint();
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        alpha = paint.getAlpha();
    }

    /**
     * Определяет, нужно ли рисовать разделитель под элементом с указанной позицией. Возвращает <code>true</code>
     * по умолчанию, метод можно переопределить в дочерних классах, чтобы управлять рисованием.
     *
     * @param parent   The RecyclerView hosting the divider
     * @param position The item index in the RecyclerView
     * @return <code>true</code>, если нужно рисовать, иначе <code>false</code>
     */
    public boolean needDrawDivider(RecyclerView parent, int position) {
        return true;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        final int position = lp.getViewAdapterPosition();
        // A negative position (item not bound or being removed), a position past the item count,
        // or needDrawDivider returning false all reserve no space.
        if (position < 0 || position >= state.getItemCount() || !needDrawDivider(parent, position)) {
            outRect.setEmpty();
        } else {
            // The stroke width is truncated. For example, 2.5f reserves 2 px.
            outRect.set(0, 0, 0, (int) paint.getStrokeWidth());
        }
    }

    /** {@inheritDoc} */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        assertNegativeInsetValue();
        final Paint paint = this.paint;
        // The line is centered on its y coordinate, so shifting by half the stroke keeps it inside
        // the reserved space. For example, stroke 3 gives offset 1.
        final int offset = (int) (paint.getStrokeWidth() / 2f);
        for (int i = getStartInset(); i < parent.getChildCount() - getEndInset(); i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int position = lp.getViewAdapterPosition();
            // Uses the same skip rule as getItemOffsets, so a line is never drawn where no space
            // was reserved.
            if (position < 0 || position >= state.getItemCount() || !needDrawDivider(parent, position)) {
                continue;
            }
            // Example: stored alpha 200 and item alpha 0.5 give 100, so the divider fades with its
            // item.
            paint.setAlpha((int) (alpha * child.getAlpha()));
            // Includes translationY so the line follows the item while it is moving.
            float bottom = child.getBottom() + offset + child.getTranslationY();
            c.drawLine(child.getLeft(), bottom, child.getRight(), bottom, paint);
        }
    }

}
