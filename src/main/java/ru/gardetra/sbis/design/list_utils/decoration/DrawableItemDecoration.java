/*
 * Decorates a RecyclerView with a drawable under each item. getItemOffsets reserves the drawable's
 * intrinsic height below every item. onDraw fills that strip with a paint whose alpha follows each
 * child's alpha, and onDrawOver then draws the drawable over it. Both passes go through
 * drawDividers, which computes one rectangle per child and hands it to a DrawDelegate, so they
 * cover identical bounds.
 */
package ru.gardetra.sbis.design.list_utils.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Декорация, отображающая Drawable ресурсы между элементами списка.
 *
 */
public class DrawableItemDecoration extends DividerItemDecorationWithInsets {

    public final Drawable drawable;
    public final Paint paint;
    /**
     * Alpha of the paint taken right after its color is set; it is the base that onDraw scales per
     * child.
     */
    public final int alpha;

    public DrawableItemDecoration(@NonNull Context context, @DrawableRes int drawableRes) {
        this(context, drawableRes, null);
    }

    public DrawableItemDecoration(@NonNull Context context, @DrawableRes int drawableRes, @Nullable Integer dividerColor) {
        drawable = ContextCompat.getDrawable(context, drawableRes);
        paint = new Paint();
        if (dividerColor != null) {
            paint.setColor(dividerColor);
        }
        alpha = paint.getAlpha();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Replaces whatever the superclass put in outRect, leaving only a bottom offset equal to
        // the drawable's intrinsic height.
        outRect.set(0, 0, 0, drawable.getIntrinsicHeight());
    }

    public final void drawDividers(Canvas canvas, RecyclerView parent, DrawDelegate drawDelegate) {
        final int left = parent.getLeft();
        final int right = parent.getRight();

        final int childCount = parent.getChildCount();
        // The first getStartInset children and the last getEndInset children get no divider.
        for (int i = getStartInset(); i < childCount - getEndInset(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Example: a child with bottom 100 and bottom margin 4, and a drawable 2 tall, give a
            // strip from 104 to 106.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + drawable.getIntrinsicHeight();
            drawDelegate.draw(canvas, child, left, top, right, bottom);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Runs before the children are drawn, so the paint fills the strips underneath them.
        // Example: base alpha 255 and a child at alpha 0.5 give (int) (0.5 * 255) = 127.
        if (paint != null)
            drawDividers(c, parent, (canvas, view, left, top, right, bottom) -> {
                // Фон разделителя учитывает прозрачность элемента
                paint.setAlpha((int) (view.getAlpha() * alpha));
                canvas.drawRect(left, top, right, bottom, paint);
            });
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Runs after the children are drawn, so the drawable lands on top of the painted strip; a
        // new DefaultDrawDelegate is made on each call.
        drawDividers(c, parent, new DefaultDrawDelegate(drawable));
    }

    public interface DrawDelegate {
        void draw(Canvas canvas, View view, int left, int top, int right, int bottom);
    }

    private static class DefaultDrawDelegate implements DrawDelegate {
        private final Drawable drawable;
        DefaultDrawDelegate(Drawable drawable) {
            this.drawable = drawable;
        }

        @Override
        public void draw(Canvas canvas, View view, int left, int top, int right, int bottom) {
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(canvas);
        }

    }
}
