/*
 * Runs automatic sign-in through the controller's auth provider, using the controller's user id,
 * as a suspending call.
 */
package app.launcher

import ru.gardetra.sbis.zenronia.impl.views.launcher.view.LauncherController

/**
 * Tries to auth automatically.
 *
 * @property controller LauncherController
 */
private class AutoAuthLambda(private val controller: LauncherController) {
    suspend operator fun invoke() {
        // With no user id, nothing can be signed in, so the call ends quietly.
        controller.userId ?: return
        controller.authUserProvider.authByUserId(controller.userId)
    }
}
