/*
 * Builds lambdas bound to one LogPackageViewModel. A toggle launches setLogEnabledCoroutine in
 * viewModelScope, and a shake starts symbolDiagnose. Errors are logged and surfaced through
 * toastMsg.
 */
package app.logpackage

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageViewModel
import timber.log.Timber

// Lambdas bound to a LogPackageViewModel
fun toggleLogEnabledAction(model: LogPackageViewModel): (Boolean) -> Unit = { isEnabled ->
    model.viewModelScope.launch { setLogEnabledCoroutine(model, isEnabled) }
}

/**
 * The Unit argument is ignored; only the event itself matters.
 */
fun registerShakeAction(model: LogPackageViewModel): (Unit) -> Unit = {
    Timber.d("Shake event detected")
    model.symbolDiagnose()
}

fun handleSymbolOutputErrorAction(model: LogPackageViewModel): (Throwable) -> Unit = { exception ->
    Timber.e(exception)
    model.toastMsg.value = exception.localizedMessage
}
