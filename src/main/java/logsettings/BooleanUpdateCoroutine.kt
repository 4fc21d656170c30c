/*
 * Suspend function object that writes one boolean flag into the configuration through updateConfig
 * and returns whatever that call returns.
 */
package logsettings

import ru.gardetra.sbis.logging.log_packages.domain.LogDeliveryInteractor

/**
 * Обновляет один из флагов конфигурации; [kind] задаёт, какой именно.
 */
class BooleanUpdateCoroutine(
    private val kind: Int
) : suspend (LogDeliveryInteractor, Boolean) -> Any? {
    /**
     * Any kind other than 0 or 1, negatives included, updates logUploadWifiOnlyOption.
     */
    override suspend fun invoke(interactor: LogDeliveryInteractor, enabled: Boolean): Any? = when (kind) {
        0 -> interactor.updateConfig(logQueryPlan = enabled)
        1 -> interactor.updateConfig(logcatPrintEnabled = enabled)
        else -> interactor.updateConfig(logUploadWifiOnlyOption = enabled)
    }
}
