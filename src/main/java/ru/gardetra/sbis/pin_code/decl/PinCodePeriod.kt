/*
 * Defines four validity periods as parcelable subclasses, each passing its field-title string
 * resource to the base constructor.
 */
package ru.gardetra.sbis.pin_code.decl

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.pin_code.R

/**
 * Период действия подтверждения.
 *
 * @property title название периода в поле выбора
 */
sealed class PinCodePeriod(@StringRes val title: Int) : Parcelable {

    /**
     * These are plain classes rather than objects with no equals override, so two QuarterHour()
     * instances are not equal; tell periods apart by type with is.
     */
    @Parcelize
    class QuarterHour : PinCodePeriod(R.string.pin_code_period_field_quarter_hour)

    @Parcelize
    class HalfHour : PinCodePeriod(R.string.pin_code_period_field_half_hour)

    @Parcelize
    class Hour : PinCodePeriod(R.string.pin_code_period_field_hour)

    @Parcelize
    class Session : PinCodePeriod(R.string.pin_code_period_field_session)
}
