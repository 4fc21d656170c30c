/*
 * Invokable action that passes a new one-hour period to the PIN code view model's period picker.
 */
package app.pincode.period

import ru.gardetra.sbis.pin_code.PinCodeViewModel
import ru.gardetra.sbis.pin_code.decl.PinCodePeriod

internal class HourPeriodAction(
    private val viewModel: PinCodeViewModel
) {
    operator fun invoke() {
        viewModel.periodPickerAction(PinCodePeriod.Hour())
    }
}
