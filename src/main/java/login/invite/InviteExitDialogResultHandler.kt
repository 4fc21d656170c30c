package login.invite

import android.content.Intent
import android.net.Uri
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.ContainerViewModel
import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.login.common.AuthCommonPlugin
import ru.gardetra.sbis.login.screens.invite.InviteExitDialogCallback

/**
 * Result handler for invite exit confirmation dialog.
 * @param url url to be saved as a pending link before logout.
 */
internal class InviteExitDialogResultHandler(
    callback: InviteExitDialogCallback,
    private val url: String
) : (ContainerViewModel, ConfirmationButtonId) -> Unit {

    /**
     * Closes the dialog; on confirmation saves the link and logs out.
     */
    override fun invoke(model: ContainerViewModel, buttonId: ConfirmationButtonId) {
        // The dialog closes for any button, and only OK goes on to save and log out.
        model.closeContainer()
        if (buttonId == ConfirmationButtonId.OK) {
            // save invite link to use after logout
            with(AuthPlugin) {
                val authInterface = singletonComponent.loginInterface
                // The feature may be absent. Then no link is saved, but logout still runs.
                val pendingDeeplinkHandler = AuthCommonPlugin.pendingDeepLinkFeature?.get()
                    ?.linkOpenerPendingLinkFeature
                val context = application.applicationContext
                // If building the intent throws, for example on a bad url, saving is skipped and
                // logout still runs.
                runCatching {
                    Intent(Intent.ACTION_VIEW, Uri.parse(url))
                }.onSuccess {
                    pendingDeeplinkHandler?.saveLink(context, it)
                }
                // saveLink is called before logout so the link is stored for after logout.
                authInterface.logout()
            }
        }
    }
}
