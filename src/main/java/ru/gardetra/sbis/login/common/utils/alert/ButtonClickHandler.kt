/*
 * Passes the clicked button id to the activity's AlertVM, which starts the link or reject call,
 * then closes the container whichever button was pressed.
 */
package ru.gardetra.sbis.login.common.utils.alert

import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl

/** Обработчик нажатия на кнопки подтверждения входа */
internal class ButtonClickHandler(
    private val activity: AuthAlertActivity
) : ConfirmationButtonHandler {

    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
            activity.viewModel.onButtonClicked(id)
            sbisContainer.viewModel.closeContainer()
    }
}
