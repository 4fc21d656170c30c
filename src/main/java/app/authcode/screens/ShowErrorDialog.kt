/*
 * Shows a single-button error dialog with a localized title and the given message on the supplied
 * fragment manager.
 */
package app.authcode.screens

import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.auth_request_code.host.presentation.CodeHostFragment
import ru.gardetra.sbis.auth_request_code.host.presentation.router.CodeHostRouter
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.login.common.R

/**
 * Хранитель команды, показывающий ошибку по тексту.
 */
internal class ShowErrorDialog(private val router: CodeHostRouter, private val errorMessage: String) : (CodeHostFragment, FragmentManager) -> Unit {

    /**
     * Показывает диалог ошибки с текстом [errorMessage].
     */
    override fun invoke(fragment: CodeHostFragment, fm: FragmentManager) {
        // The button handler is ResultAction.closeAction, so the first value it receives must be a
        // ContainerViewModel, whose container is closed on click; the title is resolved through
        // the router's context, not the fragment's.
        ConfirmationDialog.UseCase.OkDialog(
                title = router.context.getString(R.string.auth_common_error),
                message = errorMessage,
                style = ConfirmationDialogStyle.ERROR,
                onButtonClicked = ResultAction.closeAction
        ).show(fm)
    }
}
