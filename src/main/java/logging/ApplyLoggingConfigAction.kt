/*
 * Pushes the locally stored logging config to the delivery service's API: it first switches
 * logging off or on by the stored level, then sends the config mapped into controller form.
 */
package logging

import ru.gardetra.sbis.logging.data.LogLevelOption
import ru.gardetra.sbis.logging.data.LoggingConfigLocal
import ru.gardetra.sbis.logging.domain.LogDeliveryService
import ru.gardetra.sbis.logging.domain.LoggingConfigMapper

class ApplyLoggingConfigAction(
    private val localConfig: LoggingConfigLocal,
    private val deliveryService: LogDeliveryService
) {
    suspend operator fun invoke() {
        if (localConfig.logLevelOption == LogLevelOption.DISABLED) {
            deliveryService.api.disableLog()
        } else {
            deliveryService.api.enableLog()
        }
        deliveryService.api.setConfig(LoggingConfigMapper.toController(localConfig))
    }
}
