/*
 * Exports the log package identified by packageId through the interactor's logExporter when run()
 * is called.
 */
package logexport

import ru.gardetra.sbis.logging.log_packages.domain.LogPackageInteractor

/**
 * Корутина экспорта логов.
 */
class LogExportCoroutine(
    private val interactor: LogPackageInteractor,
    private val packageId: String
) {

    suspend fun run() {
        interactor.logExporter.exportLogs(packageId)
    }
}
