/*
 * Marks consent as accepted before telling the automate that the way changed; that flag makes
 * ConfirmCodeCoroutine skip its confirm-and-close step.
 */
package requestcode.viewmodel

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.RequestCodeViewModel

class OnWayChangedCoroutine(val viewmodel: RequestCodeViewModel) : (suspend (CoroutineScope) -> Unit) {
    suspend override fun invoke(scope: CoroutineScope) {
        viewmodel.consentAccepted = true
        viewmodel.automate.onWayChanged()
    }
}
