package ru.gardetra.sbis.design.utils.viewdraghelper;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * Помощник перетаскивания дочерних view, поверх {@link androidx.customview.widget.ViewDragHelper}
 * (его конструктор закрыт, поэтому он обёрнут, а не унаследован).
 */
public final class ViewDragHelper {

    /** Правила перетаскивания. */
    public abstract static class Callback extends androidx.customview.widget.ViewDragHelper.Callback {
    }

    private final androidx.customview.widget.ViewDragHelper helper;

    private ViewDragHelper(androidx.customview.widget.ViewDragHelper helper) {
        this.helper = helper;
    }

    /** Создаёт помощник для дочерних view [parent]. */
    public static ViewDragHelper create(@NonNull ViewGroup parent, @NonNull Callback callback) {
        return new ViewDragHelper(androidx.customview.widget.ViewDragHelper.create(parent, callback));
    }

    public boolean shouldInterceptTouchEvent(@NonNull MotionEvent event) {
        return helper.shouldInterceptTouchEvent(event);
    }

    public void processTouchEvent(@NonNull MotionEvent event) {
        helper.processTouchEvent(event);
    }

    public void captureChildView(@NonNull View child, int pointerId) {
        helper.captureChildView(child, pointerId);
    }

    public boolean settleCapturedViewAt(int left, int top) {
        return helper.settleCapturedViewAt(left, top);
    }

    public boolean smoothSlideViewTo(@NonNull View child, int left, int top) {
        return helper.smoothSlideViewTo(child, left, top);
    }

    public boolean continueSettling(boolean deferCallbacks) {
        return helper.continueSettling(deferCallbacks);
    }

    public int getTouchSlop() {
        return helper.getTouchSlop();
    }
}
