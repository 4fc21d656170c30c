/*
 * Emits RequestPermissionMode.Enabled on the permission view model's
 * openRequestPermissionFragment, so collectors receive Enabled as the mode.
 */
package zenronia.coroutines

import ru.gardetra.sbis.zenronia.impl.RequestPermissionMode
import ru.gardetra.sbis.zenronia.impl.viewmodel.RequestPermissionViewModel

internal class RequestPermissionEnabledCoroutine {
    suspend fun RequestPermissionViewModel.run(){
        openRequestPermissionFragment.emit(RequestPermissionMode.Enabled)
    }
}
