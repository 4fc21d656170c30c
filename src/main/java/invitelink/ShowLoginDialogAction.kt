/*
 * Shows the invite confirmation dialog over the given fragment; the answer comes back through the
 * dialog tag that ButtonEventsHandler filters on.
 */
package invitelink

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.screens.invite.link.ui.InviteLinkRouter

/**
 * Показывает диалог подтверждения зачисления в компанию [companyName]; ответ приходит в
 * [ButtonEventsHandler] с тегом [InviteLinkRouter.ACCEPT_INVITE_DIALOG_TAG].
 */
internal class ShowLoginDialogAction(private val companyName: String) : (Fragment) -> Unit {

    override fun invoke(fragment: Fragment) {
        // The message is the localized text, then a space, then companyName, so an empty name
        // leaves a trailing space. CANCEL carries the "later" label, and OK carries the "start"
        // label as the weighted button; through the shared tag, OK becomes a confirmation with
        // authorization. The dialog is shown in the child fragment manager, so it belongs to this
        // fragment.
        ConfirmationDialog(
            contentProvider = BaseContentProvider(
                fragment.getString(R.string.auth_invite_accept_dialog_title),
                "${fragment.getString(R.string.auth_invite_accept_dialog_message)} $companyName",
            ),
            buttonsProvider = {
                listOf(
                    ButtonModel(ConfirmationButtonId.CANCEL, R.string.auth_invite_accept_dialog_later),
                    ButtonModel(ConfirmationButtonId.OK, R.string.auth_invite_accept_dialog_start, isWeighted = true),
                )
            },
            style = ConfirmationDialogStyle.PRIMARY,
            tag = InviteLinkRouter.ACCEPT_INVITE_DIALOG_TAG,
        ).show(fragment.childFragmentManager)
    }
}
