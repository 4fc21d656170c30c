/*
 * Suspend function object that casts an untyped option to the type kind selects and passes it to
 * updateConfig under the matching name.
 */
package logsettings

import ru.gardetra.sbis.logging.data.DiagnosticSettingsOption
import ru.gardetra.sbis.logging.data.LogDelayOption
import ru.gardetra.sbis.logging.data.LogLevelOption
import ru.gardetra.sbis.logging.data.LogStorageIntervalOption
import ru.gardetra.sbis.logging.log_packages.domain.LogDeliveryInteractor

/**
 * Обновляет одну из опций конфигурации; [kind] задаёт, какую именно.
 */
class OptionUpdateCoroutine(
    private val kind: Int
) : suspend (LogDeliveryInteractor, Any?) -> Any? {
    /**
     * Kinds 0, 1 and 2 set the delay, diagnostic and level options; every other kind sets the
     * storage interval.
     */
    override suspend fun invoke(interactor: LogDeliveryInteractor, option: Any?): Any? =
        when(kind) {
            0 -> {
                // A null or mismatched option throws on this cast, before updateConfig runs.
                interactor.updateConfig(logDelayOption =option as LogDelayOption)
            }
            1 -> {
                interactor.updateConfig(diagnosticOption = option as DiagnosticSettingsOption)
            }
            2 -> {
                interactor.updateConfig(logLevelOption = option as LogLevelOption)
            }
            else ->interactor.updateConfig(logStorageIntervalOption = option as LogStorageIntervalOption)
        }
}
