package ru.gardetra.sbis.design.toolbar.multilinecollapsingtoolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.google.android.material.R;
import com.google.android.material.appbar.AppBarLayout;

import app.toolbar.collapsing.ViewOffsetHelper;

/**
 * Сворачиваемая шапка внутри {@link AppBarLayout}: при смещении аппбара сдвигает дочерние вью по их
 * режиму сворачивания ({@link LayoutParams#collapseMode}: 1 - закреплена, 2 - параллакс) через
 * {@link CollapsingToolbarOffsetListener} и показывает скрим статус-бара, когда шапка почти свёрнута.
 */
public class CollapsingToolbarLayout extends FrameLayout {

    /** Текущее смещение аппбара (0 - развёрнут, отрицательное - свёрнут на столько пикселей). */
    public int currentOffset;

    /** Есть ли полный (многострочный) заголовок, высоту которого сворачивание убирает первой. */
    public boolean fullTitleEnabled;

    /** Скрим под статус-баром, видимый в свёрнутом состоянии. */
    public Drawable statusBarScrim;

    /** Слушатель смещения аппбара, пока шапка в окне. */
    private AppBarLayout.OnOffsetChangedListener onOffsetChangedListener;

    private int fullTitleHeight;

    private final int defaultMinimumHeight;

    public CollapsingToolbarLayout(Context context) {
        this(context, null);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        defaultMinimumHeight = getMinimumHeight();
    }

    /** Минимальная высота шапки, заданная ей при создании. */
    public int getDefaultMinimumHeight() {
        return defaultMinimumHeight;
    }

    /** Высота полного заголовка в пикселях. */
    public int getFullTitleHeight() {
        return fullTitleHeight;
    }

    /** На сколько аппбар может сдвинуть шапку. */
    public static int getScrollRange(CollapsingToolbarLayout layout) {
        return layout.getHeight() - layout.getMinimumHeight();
    }

    /** Путь сворачивания, по которому считается доля сворачивания (не меньше 1 пикселя). */
    public static int getExpandRange(CollapsingToolbarLayout layout) {
        return Math.max(1, getScrollRange(layout));
    }

    /** Помощник смещения дочерней вью [child], хранящийся в её теге. */
    public static ViewOffsetHelper getViewOffsetHelper(View child) {
        ViewOffsetHelper helper = (ViewOffsetHelper) child.getTag(com.google.android.material.R.id.view_offset_helper);
        if (helper == null) {
            helper = new ViewOffsetHelper(child);
            child.setTag(com.google.android.material.R.id.view_offset_helper, helper);
        }
        return helper;
    }

    /** Скрим статус-бара показан, когда видимая высота шапки меньше двух минимальных. */
    public void updateScrimVisibility() {
        if (statusBarScrim != null) {
            statusBarScrim.setAlpha(getHeight() + currentOffset < getMinimumHeight() * 2 ? 255 : 0);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewParent parent = getParent();
        if (parent instanceof AppBarLayout) {
            if (onOffsetChangedListener == null) {
                onOffsetChangedListener = new CollapsingToolbarOffsetListener(this);
            }
            ((AppBarLayout) parent).addOnOffsetChangedListener(onOffsetChangedListener);
            requestApplyInsets();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        ViewParent parent = getParent();
        if (onOffsetChangedListener != null && parent instanceof AppBarLayout) {
            ((AppBarLayout) parent).removeOnOffsetChangedListener(onOffsetChangedListener);
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Позиции раскладки запоминаются, затем к ним снова применяются текущие смещения.
        for (int i = 0, count = getChildCount(); i < count; i++) {
            View child = getChildAt(i);
            ViewOffsetHelper helper = getViewOffsetHelper(child);
            helper.layoutTop = child.getTop();
            helper.layoutLeft = child.getLeft();
            helper.applyOffsets();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (statusBarScrim != null && statusBarScrim.getAlpha() > 0) {
            int top = getRootWindowInsets() != null ? getRootWindowInsets().getSystemWindowInsetTop() : 0;
            if (top > 0) {
                statusBarScrim.setBounds(0, -currentOffset, getWidth(), top - currentOffset);
                statusBarScrim.draw(canvas);
            }
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected FrameLayout.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    /** Параметры дочерней вью: режим сворачивания и множитель параллакса. */
    public static class LayoutParams extends FrameLayout.LayoutParams {

        /** 0 - не сдвигается, 1 - закреплена, 2 - параллакс. */
        public int collapseMode;

        /** Доля смещения аппбара, на которую сдвигается вью в режиме параллакса. */
        public float parallaxMultiplier = 0.5f;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CollapsingToolbarLayout_Layout);
            collapseMode = a.getInt(R.styleable.CollapsingToolbarLayout_Layout_layout_collapseMode, 0);
            parallaxMultiplier = a.getFloat(R.styleable.CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier, 0.5f);
            a.recycle();
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
