/*
 * Builds a custom pin code configuration from the recovery code config and hands it, with the
 * fragment, to the router's pin code feature to show.
 */
package app.recovery

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.login.screens.recovery.host.data.RestoreCodeConfig
import ru.gardetra.sbis.login.screens.recovery.host.ui.RecoveryHostRouterImpl
import ru.gardetra.sbis.pin_code.decl.PinCodeConfiguration
import ru.gardetra.sbis.pin_code.decl.PinCodeTransportType
import ru.gardetra.sbis.pin_code.decl.PinCodeUseCase

/**
 * Shows the code input of the router's pin code feature for the recipient the code went to.
 */
internal class RequestCodePanelShower(
    private val router: RecoveryHostRouterImpl,
    private val config: RestoreCodeConfig,
) : (Fragment) -> Unit {

    /**
     * The subtitle is the resolved topLabel string, a space and then the recipient;
     * checkCodeByPhone chooses SMS transport, otherwise email.
     */
    override fun invoke(fragment: Fragment) = router.pinCodeFeature.show(
        fragment,
        PinCodeUseCase.Custom(
            PinCodeConfiguration(
                title = config.title,
                subtitle = fragment.getString(config.topLabel) + " " + config.recipient,
                hint = config.recipientHint,
                body = config.checkCodeInfo,
                transportType = if (config.checkCodeByPhone) PinCodeTransportType.SMS else PinCodeTransportType.EMAIL,
            )
        )
    )
}
