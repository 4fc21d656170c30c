/*
 * Runs PlatformInitializer.doAfterInit on the IO dispatcher, suspending the caller until it
 * returns, with its exceptions propagating.
 */
package app.platform.startup

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.controller_utils.PlatformInitializer

object PlatformInitDispatchCoroutine {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            PlatformInitializer.doAfterInit()
        }
    }
}
