/*
 * Hides the wheel's selection divider and styles its inner text field. The constructor clears the
 * divider through PlatformCompat on Android Q and later, and before that by nulling NumberPicker's
 * private mSelectionDivider by reflection. Each EditText child gets the cached size and color, a
 * font and a callback that blocks the selection menu.
 */
package ru.gardetra.sbis.design.time_picker;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import app.screencapture.PlatformCompat;

import org.apache.commons.lang3.reflect.FieldUtils;

import java.lang.reflect.Field;

import ru.gardetra.sbis.design.TypefaceManager;
import ru.gardetra.sbis.design.theme.global_variables.TextColor;

import timber.log.Timber;

/**
 * {@link NumberPicker} без разделителей выбранного значения.
 */
public class NumberPickerWithoutDividers extends NumberPicker {
    public float savedTextSize;
    public int savedTextColor;
    /**
     * These fields are filled by initFields on the first addView and have no field initializers,
     * because addView can run inside the super constructor while it inflates its children, and an
     * initializer would reset the values after that.
     */
    public boolean mFieldsInitialized;
    public NumberPickerWithoutDividers(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PlatformCompat.hideSelectionDivider(this);
        } else {
            try {
                Field dividerField = FieldUtils.getField(NumberPicker.class, "mSelectionDivider",
                        true);
                dividerField.set(this, null);
            } catch (Exception e) {
                // If the field is missing, getField returns null and the set call throws, so the
                // failure is only logged.
                Timber.e(e);
            }
        }
    }

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);

        if(!mFieldsInitialized){
            initFields();
        }
        if(child instanceof EditText) {
            customizeView((EditText)child);
        }
    }

    public void customizeView(@NonNull EditText editText) {
        // setTextSize(float) takes scaled pixels, so the 17 from getTextSize means 17 sp.
        editText.setTextSize(savedTextSize);
        editText.setTextColor(savedTextColor);
        editText.setTypeface(TypefaceManager.getRobotoRegularFont(getContext()));
        editText.setCustomSelectionActionModeCallback(new SelectionActionModeCallback());
    }

    @Override
    public float getTextSize(){
        return 17f;
    }

    @Override
    public int getTextColor(){
        TypedValue typedValue = new TypedValue();
        // With resolveRefs true, data holds the final color when the theme sets the attribute;
        // otherwise the default text color is used.
        if(getContext().getTheme().resolveAttribute(TimePickerResources.attr.time_picker_wheel_text_color, typedValue, true)) {
            return typedValue.data;
        } else {
            return TextColor.DEFAULT.getValue(getContext());
        }
    }

    @CallSuper
    public void initFields() {
        savedTextSize = getTextSize();
        savedTextColor = getTextColor();
        mFieldsInitialized = true;
    }
}
