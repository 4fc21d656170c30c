/*
 * Runs an FsDeniedPermissionChecker on the IO dispatcher, and the caller suspends until it
 * finishes.
 */
package zenronia.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.zenronia.impl.viewmodel.RequestPermissionViewModel

internal class RequestPermissionIoCoroutine {
    suspend fun RequestPermissionViewModel.run(isDenied: Boolean) {
        withContext(Dispatchers.IO) {
            // this@run is the view model receiver, and the trailing (this) calls the checker with
            // the withContext scope.
            FsDeniedPermissionChecker(this@run, isDenied)(this)
        }
    }
}
