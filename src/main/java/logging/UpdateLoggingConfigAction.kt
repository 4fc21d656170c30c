/*
 * Holds one set of chosen logging options and, when invoked, passes them to the delivery service's
 * updateLoggingConfig in a fixed order, returning its result.
 */
package logging

import ru.gardetra.sbis.logging.data.DiagnosticSettingsOption
import ru.gardetra.sbis.logging.data.LogDelayOption
import ru.gardetra.sbis.logging.data.LogLevelOption
import ru.gardetra.sbis.logging.data.LogStorageIntervalOption
import ru.gardetra.sbis.logging.domain.LogDeliveryService

class UpdateLoggingConfigAction(
    private val deliveryService: LogDeliveryService,
    private val logLevel: LogLevelOption,
    private val logDelay: LogDelayOption,
    private val storageInterval: LogStorageIntervalOption,
    private val isInternalCrash: Boolean?,
    private val isCrash: Boolean?,
    private val diagnosticSettings: DiagnosticSettingsOption,
    private val eventsContact: Boolean?

) {
    suspend operator fun invoke() = deliveryService.updateLoggingConfig(
        logLevel,
        logDelay,
        storageInterval,
        isInternalCrash,
        isCrash,
        diagnosticSettings,
        eventsContact
    )
}
