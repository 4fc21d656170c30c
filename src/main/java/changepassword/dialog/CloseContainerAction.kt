/*
 * Button-click handler that closes the container through its view model, whichever button was
 * pressed.
 */
package changepassword.dialog

import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.ContainerViewModel

object CloseContainerAction : (ContainerViewModel, ConfirmationButtonId) -> Unit {
    override fun invoke(model: ContainerViewModel, button: ConfirmationButtonId) {
        model.closeContainer()
    }
}
