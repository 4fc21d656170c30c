/*
 * Turns logging off through the delivery service's API when invoked.
 */
package logging

import ru.gardetra.sbis.logging.domain.LogDeliveryService

class DisableLogAction(private val deliveryService: LogDeliveryService) {
    suspend operator fun invoke() {
        deliveryService.api.disableLog()
    }
}
