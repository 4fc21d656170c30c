/*
 * Draws a divider drawable over the list after its children are drawn, one under each child,
 * spanning the list's width inside its horizontal padding. It uses
 * DesignResources.drawable.list_item_separator unless another drawable is given.
 */
package ru.gardetra.sbis.design.list_utils.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ru.gardetra.sbis.design.DesignResources;

/**
 * Простейшая декорация, отображающая разделитель между элементами списка.
 *
 */
public class SimpleDividerItemDecoration extends DividerItemDecorationWithInsets {

    public final Drawable divider;

    public SimpleDividerItemDecoration(@NonNull Context context, @DrawableRes int dividerDrawable) {
        divider = ContextCompat.getDrawable(context, dividerDrawable);
    }

    public SimpleDividerItemDecoration(@NonNull Context context) {
        divider = ContextCompat.getDrawable(context, DesignResources.drawable.list_item_separator);
    }

    /**
     * Uses the default separator and passes the insets on to the superclass setters.
     */
    public SimpleDividerItemDecoration(@NonNull Context context, int startInset, int endInset) {
        divider = ContextCompat.getDrawable(context, DesignResources.drawable.list_item_separator);
        setStartInset(startInset);
        setEndInset(endInset);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        assertNegativeInsetValue();
        // Left and right follow the list's padding, so dividers span only its content area.
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        // Example: 10 children with getStartInset 1 and getEndInset 2 draw dividers under children
        // 1 to 7.
        for (int i = getStartInset(); i < childCount - getEndInset(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // A divider starts at the child's bottom plus its bottom margin and is as tall as the
            // drawable's intrinsic height.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

}
