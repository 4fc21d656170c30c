/*
 * Builds a 24-entry hour wheel whose labels come from a theme format pattern (two-digit by
 * default) and whose first hour is 0 or 1 depending on a theme flag, then enables wrapping and
 * selects that first hour.
 */
package ru.gardetra.sbis.design.time_picker;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import java.util.Locale;

/**
 * Wheel picker for hours.
 */
public class WheelsHourPicker extends NumberPickerWithoutDividers {
    public final String labelPattern;
    public boolean midnightHourAsZero = false;

    public WheelsHourPicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray timePickerAttr = getContext().getTheme().obtainStyledAttributes(attrs, TimePickerResources.styleable.TimePickerWheelsHourPicker, 0, 0);
        midnightHourAsZero = timePickerAttr.getBoolean(TimePickerResources.styleable.TimePickerWheelsHourPicker_midnightHourAsZero, false);
        String labelPatternLocal = timePickerAttr.getString(TimePickerResources.styleable.TimePickerWheelsHourPicker_labelPattern);
        timePickerAttr.recycle();
        if (TextUtils.isEmpty(labelPatternLocal)) {
            labelPatternLocal = "%02d";
        }
        labelPattern = labelPatternLocal;

        // Each label formats i + firstHour, so the default pattern gives "01".."24", or "00".."23"
        // when midnight shows as zero.
        final String[] values = new String[24];
        // первый час: 0, если полночь отображается как 0, иначе 1
        final int firstHour = midnightHourAsZero ? 0 : 1;
        Locale locale = Locale.getDefault();
        for (int i = 0; i < values.length; i++) {
            values[i] = String.format(locale, labelPatternLocal, (i + firstHour));
        }

        // The parent's hierarchy save skips this view, while it still keeps its own saved state.
        setSaveFromParentEnabled(false);
        setSaveEnabled(true);
        setMinValue(firstHour);
        // The range spans exactly values.length entries, matching the displayed labels one to one.
        setMaxValue(firstHour + (values.length - 1));
        setDisplayedValues(values);
        setWrapSelectorWheel(true);
        // Child views cannot take focus.
        setDescendantFocusability(NumberPickerWithoutDividers.FOCUS_BLOCK_DESCENDANTS);
        setValue(firstHour);

    }
}
