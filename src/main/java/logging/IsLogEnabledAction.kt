/*
 * Asks the delivery service's API whether logging is on and returns that flag.
 */
package logging

import ru.gardetra.sbis.logging.domain.LogDeliveryService

class IsLogEnabledAction(private val deliveryService: LogDeliveryService) {
    suspend operator fun invoke(): Boolean {
        return deliveryService.api.isLogEnabled()
    }
}
