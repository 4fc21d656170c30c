/*
 * Invokable action that passes a new quarter-hour period to the PIN code view model's period
 * picker.
 */
package app.pincode.period

import ru.gardetra.sbis.pin_code.PinCodeViewModel
import ru.gardetra.sbis.pin_code.decl.PinCodePeriod

internal class QuarterHourPeriodAction(
    private val viewModel: PinCodeViewModel
) {
    operator fun invoke() {
        viewModel.periodPickerAction(PinCodePeriod.QuarterHour())
    }
}
