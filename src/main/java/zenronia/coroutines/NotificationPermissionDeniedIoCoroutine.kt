/*
 * Passes isDeny unchanged to the view model's settings interactor as the
 * notification-permission-denied value, running the call on the IO dispatcher while the caller
 * suspends.
 */
package zenronia.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.zenronia.impl.viewmodel.RequestPermissionViewModel

internal class NotificationPermissionDeniedIoCoroutine {
    suspend fun RequestPermissionViewModel.run(isDeny: Boolean) {
        withContext(Dispatchers.IO) {
            zenroNiaSettingsInteractor.notificationPermissionDenied(isDeny)
        }
    }
}
