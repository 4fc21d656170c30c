/*
 * If the admin service's client window model reports an existing session, opens the main activity
 * with clearTop and then finishes the hosting activity; otherwise does nothing. MainDispatchLambda
 * runs it on Dispatchers.Main.
 */
package app.launcher

import ru.gardetra.sbis.zenronia.impl.projection.screencapture.isThereAnySession
import ru.gardetra.sbis.zenronia.impl.views.launcher.view.LauncherController

/**
 * Finishes the activity if there is already a session.
 *
 * @property controller LauncherController
 */
internal class FinishIfSessionLambda(private val controller: LauncherController) {
    suspend operator fun invoke() {
        if (controller.adminService.clientWindowInterface.model.isThereAnySession()) {
            // requireActivity throws IllegalStateException when the fragment is not attached to an
            // activity.
            controller.mainActivityRouter.startMainActivity(
                controller.fragment.requireActivity(),
                clearTop = true,
            )
            // The safe call skips finish when the fragment no longer has an activity.
            controller.fragment.activity?.finish()
        }
    }
}
