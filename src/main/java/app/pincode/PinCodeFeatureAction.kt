/*
 * Kind 0 sets the feature's custom link button action to Unit and returns Unit. Any other kind
 * returns the feature's confirmation flow repository.
 */
package app.pincode

import ru.gardetra.sbis.pin_code.ConfirmationFlowRepository
import ru.gardetra.sbis.pin_code.feature.PinCodeFeatureImpl

internal class PinCodeFeatureAction(private val feature: PinCodeFeatureImpl, private val kind: Int):()->Any {

    override fun invoke(): Any = when (kind) {
        0 -> {
            feature.onCustomLinkButtonAction.value = Unit
            Unit
        }
        else -> feature.confirmationFlowRepository as ConfirmationFlowRepository<*>
    }
}
