/*
 * Turns logging on through the delivery service's API when invoked.
 */
package logging

import ru.gardetra.sbis.logging.domain.LogDeliveryService

class EnableLogAction(private val deliveryService: LogDeliveryService) {
    suspend operator fun invoke() {
        deliveryService.api.enableLog()
    }
}
