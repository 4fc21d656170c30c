/*
 * Spinner for a toolbar whose constructors all call initDropDownOffset, which enables clicks and
 * shifts the drop-down down by the theme's actionBarSize. performClick lets a click through only
 * while clickEnabled is true, clears the flag, and posts a ClickReenableRunnable, built with this
 * spinner and 27, to the main looper 300 ms later. Both setSelection overloads also call the
 * item-selected listener directly, so a selection set from code reaches the listener.
 */
package ru.gardetra.sbis.design.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

import app.activity.ClickReenableRunnable;

/**
 * Спиннер для тулбара: смещает выпадающий список на высоту action bar,
 * не допускает повторного нажатия, пока не выполнится отложенная задача,
 * и уведомляет слушателя при программном выборе позиции.
 */
public class SbisToolbarSpinner extends AppCompatSpinner {

    /**
     * Gate for performClick: it is true after construction and set to false by each click that
     * gets through.
     */
    public boolean clickEnabled;

    public SbisToolbarSpinner(Context context) {
        super(context);
        initDropDownOffset();
    }

    public SbisToolbarSpinner(Context context, int mode) {
        super(context, mode);
        initDropDownOffset();
    }

    public SbisToolbarSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDropDownOffset();
    }

    public SbisToolbarSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDropDownOffset();
    }

    public SbisToolbarSpinner(Context context, AttributeSet attrs, int defStyleAttr, int mode) {
        super(context, attrs, defStyleAttr, mode);
        initDropDownOffset();
    }

    public final void initDropDownOffset() {
        clickEnabled = true;
        TypedArray styledAttributes = getContext()
               .getTheme()
               .obtainStyledAttributes(new int[] {com.google.android.material.R.attr.actionBarSize});
        try {
            // getDimension returns pixels, or the default 0 when the theme has no actionBarSize,
            // which leaves no offset. The cast truncates, so 56.7 becomes 56.
            final int offset = (int) styledAttributes.getDimension(0, 0);
            setDropDownVerticalOffset(offset);
        } finally {
            // Recycling in finally returns the TypedArray even if getDimension throws.
            styledAttributes.recycle();
        }
    }

    @Override
    public boolean performClick() {
        if (clickEnabled) {
            // The flag is cleared before super.performClick, so a second click arriving before the
            // posted runnable runs is refused with false.
            clickEnabled = false;
            boolean result = super.performClick();
            new Handler(Looper.getMainLooper()).postDelayed(
                    new ClickReenableRunnable(this, 27), 300);
            return result;
        } else {
            return false;
        }
    }

    @Override
    public void setSelection(int position) {
        super.setSelection(position);
        OnItemSelectedListener itemSelect = getOnItemSelectedListener();
        if (itemSelect != null) {
            // The view argument is null, so listeners must not rely on it; the id comes from the
            // adapter through getItemIdAtPosition.
            itemSelect.onItemSelected(this, null, position, getItemIdAtPosition(position));
        }
    }

    @Override
    public void setSelection(int position, boolean animate) {
        super.setSelection(position, animate);
        OnItemSelectedListener itemSelect = getOnItemSelectedListener();
        if (itemSelect != null) {
            itemSelect.onItemSelected(this, null, position, getItemIdAtPosition(position));
        }
    }

}
