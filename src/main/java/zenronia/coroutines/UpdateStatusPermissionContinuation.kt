package zenronia.coroutines

import ru.gardetra.sbis.zenronia.impl.viewmodel.RequestPermissionViewModel

internal class UpdateStatusPermissionContinuation {
    suspend fun RequestPermissionViewModel.run() {
        // Always passes false and no permission, whatever the current permission state.
        updateStatusPermission(false)
    }
}
