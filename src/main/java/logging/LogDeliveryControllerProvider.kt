/*
 * Exposes LogDeliveryController.instance() as a no-argument function; each invoke returns whatever
 * that call gives.
 */
package logging

import ru.gardetra.sbis.platform.logdelivery.generated.LogDeliveryController

internal object LogDeliveryControllerProvider : () -> LogDeliveryController {
    override fun invoke(): LogDeliveryController {
        return LogDeliveryController.instance()
    }
}
