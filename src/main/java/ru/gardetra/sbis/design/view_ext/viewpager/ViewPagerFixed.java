/*
 * Both touch entry points check one flag before the ViewPager logic runs, so while the flag is
 * false the pager neither intercepts nor consumes touches and they are left to other views.
 */
package ru.gardetra.sbis.design.view_ext.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import timber.log.Timber;

/**
 * Расширение {@link ViewPager} с возможностью отключения свайпа.
 * <p>
 * Исключения {@link IllegalArgumentException} при обработке касаний логируются и не пробрасываются.
 */
public class ViewPagerFixed extends ViewPager {

    /**
     * This flag is public and is also set through setSwipeEnabled. It is read on every touch
     * event, so a change applies from the next event.
     */
    public boolean swipeEnabled = true;

    public ViewPagerFixed(Context context) {
        super(context);
    }

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // When swipeEnabled is false, the && short-circuits and the superclass is never
            // called, so it never starts tracking a drag.
            return swipeEnabled && super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException exception) {
            Timber.d(exception);
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            return swipeEnabled && super.onTouchEvent(event);
        } catch (IllegalArgumentException exception) {
            Timber.d(exception);
            // Returning false reports the failed event as not consumed.
            return false;
        }
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }
}
