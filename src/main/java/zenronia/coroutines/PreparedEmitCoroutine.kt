/*
 * Emits Unit to the permission view model's prepared and returns once it is done.
 */
package zenronia.coroutines

import ru.gardetra.sbis.zenronia.impl.viewmodel.RequestPermissionViewModel

internal class PreparedEmitCoroutine {
    suspend fun RequestPermissionViewModel.run(){
        prepared.emit(Unit)
    }
}
