/*
 * Shows an OK dialog saying the invited user already exists, and pressing its button runs
 * HostActions.closeContainerAction.
 */
package app.login.routing

import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.host.HostFragment

/**
 * InviteUserExistsDialogAction
 *
 * Показывает диалог о том, что приглашённый пользователь уже существует.
 */
class InviteUserExistsDialogAction : (HostFragment, FragmentManager) -> Unit {

    override fun invoke(fragment: HostFragment, fragmentManager: FragmentManager) {
        // Title and message are read from the host fragment's resources, so the fragment must be
        // attached when this runs, and the fixed tag names the dialog in the fragment manager.
        ConfirmationDialog.UseCase.OkDialog(
            title = fragment.getString(R.string.auth_invite_user_already_exists_title),
            message = fragment.getString(R.string.auth_invite_user_already_exists),
            tag = "INVITE_USER_EXIST_TAG",
            onButtonClicked = HostActions.closeContainerAction
        ).show(fragmentManager)
    }
}
