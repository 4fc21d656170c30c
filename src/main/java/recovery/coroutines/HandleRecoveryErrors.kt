/*
 * Runs a suspending recovery step and turns any failure into a host store label instead of letting
 * it propagate, so wrapped steps report their errors to the screen.
 */
package recovery.coroutines

import java.util.concurrent.CancellationException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.NoRecoveryContactsException
import ru.gardetra.sbis.login.screens.recovery.host.data.AmbiguityError
import ru.gardetra.sbis.login.screens.recovery.host.store.RecoveryHostStore
import ru.gardetra.sbis.login.screens.recovery.host.store.delegates.RecoveryDelegate

internal suspend inline fun RecoveryDelegate.handleRecoveryErrors(block: suspend () -> Unit) {
    runCatching {
        block()
    }.onFailure {
        // Cancellation is rethrown so the coroutine still stops when cancelled, rather than the
        // cancellation being shown as an error.
        if (it is CancellationException) {
            throw it
        }

        with(it) {
            // An ambiguity opens type clarification, passing whether its source validates as a
            // phone. A missing-contacts error opens the stub. Every other error becomes a generic
            // HandleError.
            when (this) {
                is AmbiguityError -> sendLabel(RecoveryHostStore.Label.NeedOpenClarifyType(source = source, isPhone = phoneValidator.validatePhone(source)))
                is NoRecoveryContactsException -> sendLabel(RecoveryHostStore.Label.NeedOpenNoContactsStub)
                else -> sendLabel(RecoveryHostStore.Label.HandleError(ex = this))
            }
        }
    }
}
