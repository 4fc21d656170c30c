/*
 * Loads the logging config through the interactor and sends logs with it, turning any failure into
 * an error log entry and a toast message.
 */
package app.logpackage

import java.util.concurrent.CancellationException

import ru.gardetra.sbis.logging.data.LoggingConfigLocal
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageViewModel

import timber.log.Timber

/**
 * Получает конфигурацию логирования и отправляет логи, ошибку показывает тостом.
 */
internal suspend fun sendLogCoroutine(model: LogPackageViewModel) {
    try {
        val config: LoggingConfigLocal = model.interactor.getConfig()
        model.sendLog(config)
    } catch (ex: Throwable) {
        // Cancellation is rethrown so the coroutine can stop; catching it here would hide a
        // cancel.
        if (ex is CancellationException) {
            throw ex
        } else {
            Timber.e(ex)
            // The toast text is null when the exception carries no message.
            model.toastMsg.value = ex.localizedMessage
        }
    }
}
