/*
 * Turns a confirmation-dialog button press into a store intent for the invite-link screen.
 */
package invitelink

import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.login.screens.invite.data.OnButtonClicked
import ru.gardetra.sbis.login.screens.invite.link.store.InviteLinkStore
import ru.gardetra.sbis.login.screens.invite.link.ui.InviteLinkController
import ru.gardetra.sbis.login.screens.invite.link.ui.InviteLinkRouter

/**
 * Ответ диалога подтверждения: "начать" зачисляет с авторизацией, "позже" - без неё.
 */
internal class ButtonEventsHandler(
    private val controller: InviteLinkController
) : suspend (OnButtonClicked) -> Unit {

    override suspend fun invoke(event: OnButtonClicked) {
        // Presses from dialogs with any other tag are ignored.
        if (event.tag != InviteLinkRouter.ACCEPT_INVITE_DIALOG_TAG) return
        // The id is compared with the string form of OK: only OK asks for authorization, while
        // CANCEL or any other id confirms without it.
        controller.store.accept(
            InviteLinkStore.Intent.Confirmed(isAuthNeeded = event.id == ConfirmationButtonId.OK.toString())
        )
    }
}
