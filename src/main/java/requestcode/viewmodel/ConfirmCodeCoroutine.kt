/*
 * Suspends until the view model's automate reports a user call, then, only if consent is not
 * accepted, confirms the code and closes or dismisses through the router.
 */
package requestcode.viewmodel

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.RequestCodeViewModel

class ConfirmCodeCoroutine(val viewmodel: RequestCodeViewModel) : (suspend (CoroutineScope) -> Unit) {
    suspend override fun invoke(scope: CoroutineScope) {
        // Any throwable from waiting or confirming, other than cancellation, is caught and ignored.
        try {
            viewmodel.automate.waitForUserCall()
            if (!viewmodel.consentAccepted) {
                viewmodel.automate.onCodeConfirmed()
                viewmodel.router.closeOrDismiss()
            }
        } catch (e: Throwable) {
            // Rethrown so the enclosing coroutine still cancels normally.
            if (e is CancellationException) throw e
        }
    }
}
