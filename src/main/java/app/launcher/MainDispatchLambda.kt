package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.zenronia.impl.views.launcher.view.LauncherController

/**
 * Runs the session check on main dispatcher.
 *
 * @property controller LauncherController
 */
private class MainDispatchLambda(private val controller: LauncherController) {
    suspend operator fun invoke() {
        // Suspends until the check completes, so the activity start and finish run on the main
        // thread.
        withContext(Dispatchers.Main) {
            FinishIfSessionLambda(controller)()
        }
    }
}
