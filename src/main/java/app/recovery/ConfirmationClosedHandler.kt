/*
 * Closes the container for any confirmation button press; the button id is ignored.
 */
package app.recovery

import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.ContainerViewModel

internal object ConfirmationClosedHandler : (ContainerViewModel, ConfirmationButtonId) -> Unit {

    override fun invoke(model: ContainerViewModel, id: ConfirmationButtonId) =
        model.closeContainer()
}
