/*
 * Writes the enabled flag only when it differs from the interactor's current value, so a repeated
 * toggle skips the write.
 */
package app.logpackage

import java.util.concurrent.CancellationException
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageViewModel
import timber.log.Timber

internal suspend fun setLogEnabledCoroutine(model: LogPackageViewModel, isEnabled: Boolean) {
        runCatching {
            if (model.interactor.isLogEnabled() != isEnabled) {
                model.interactor.setLogEnabled(isEnabled)
            }
        }.onFailure { error ->
            if (error is CancellationException) throw error
            // Unlike fetchLogEnabledCoroutine, other failures are only logged, with no toast.
            Timber.i(error)
        }
    }
