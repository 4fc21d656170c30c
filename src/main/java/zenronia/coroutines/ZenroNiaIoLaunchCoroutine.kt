/*
 * Runs the view model's updateIdClickHandler on the IO dispatcher, and the caller suspends until
 * it finishes.
 */
package zenronia.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel

internal class ZenroNiaIoLaunchCoroutine {
    suspend fun ZenroNiaViewModel.run() {
        withContext(Dispatchers.IO) {
            updateIdClickHandler()
        }
    }
}
