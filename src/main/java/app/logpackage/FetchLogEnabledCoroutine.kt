/*
 * Reads whether logging is enabled and publishes it to logEnabled. A failure is logged and its
 * message goes to toastMsg.
 */
package app.logpackage

import java.util.concurrent.CancellationException
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageViewModel
import timber.log.Timber

internal suspend fun fetchLogEnabledCoroutine(model: LogPackageViewModel) {
        runCatching { model.interactor.isLogEnabled() }
            .onSuccess { enabled -> model.logEnabled.value = enabled }
            .onFailure { error ->
                if (error is CancellationException) throw error
                Timber.e(error)
                model.toastMsg.value = error.localizedMessage
            }
    }
