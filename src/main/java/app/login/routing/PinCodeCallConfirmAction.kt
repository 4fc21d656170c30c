/*
 * Opens the router's pin-code feature over the host fragment with a custom configuration for
 * confirming by call. The configuration holds a phone-ring icon, header and body texts, CALL
 * transport and INPUT_COMPLETION confirmation.
 */
package app.login.routing

import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.host.HostFragment
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.pin_code.decl.ConfirmationType
import ru.gardetra.sbis.pin_code.decl.PinCodeConfiguration
import ru.gardetra.sbis.pin_code.decl.PinCodeTransportType
import ru.gardetra.sbis.pin_code.decl.PinCodeUseCase

/**
 * PinCodeCallConfirmAction
 *
 * @param router навигатор
 *
 * Отображает панель подтверждения пин-кода по звонку.
 */
class PinCodeCallConfirmAction(private val router: HostRouter) : (HostFragment, FragmentManager) -> Unit {

    override fun invoke(fragment: HostFragment, fragmentManager: FragmentManager) {
        with(router.pinCodeFeature) {
            // Title and body are passed as string resource ids, not resolved text.
            // PinCodeCallByPhoneAction differs: it formats the phone number into its message with
            // getString.
            show(
                fragment, PinCodeUseCase.Custom(
                    PinCodeConfiguration(
                        icon = SbisMobileIcon.Icon.smi_phoneRing,
                        title = R.string.auth_pin_code_confirmation_header,
                        body = R.string.auth_pin_code_phone_or_sms,
                        transportType = PinCodeTransportType.CALL,
                        confirmationType = ConfirmationType.INPUT_COMPLETION
                    )
                )
            )
        }
    }
}
