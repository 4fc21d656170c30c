/*
 * Returns whatever logging config the delivery service reports, suspending meanwhile.
 */
package logging

import ru.gardetra.sbis.logging.domain.LogDeliveryService

class GetLoggingConfigAction(
    private val deliveryService: LogDeliveryService
) {
    suspend operator fun invoke() = deliveryService.getLoggingConfig()
}
