/*
 * Passes the client window model's magicNumber to the controller's shareConnectionCode.
 */
package app.launcher

import ru.gardetra.sbis.zenronia.impl.views.launcher.view.LauncherController

/**
 * Shares the connection code.
 *
 * @property controller LauncherController
 */
private class ShareConnectionCodeLambda(private val controller: LauncherController) {
    /**
     * A null magicNumber is replaced with an empty string, so shareConnectionCode is still called.
     */
    suspend operator fun invoke() {
        (controller.adminService.clientWindowInterface.model.magicNumber ?: "").let {
            controller.shareConnectionCode(it)
        }
    }
}
