/*
 * Closes the container through its view model for every confirmation button, because the button id
 * is ignored.
 */
package app.socialauth

import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl

internal object CloseContainerHandler : (SbisContainerImpl, ConfirmationButtonId) -> Unit {

    override fun invoke(impl: SbisContainerImpl, buttonId: ConfirmationButtonId) {
        impl.viewModel.closeContainer()
    }

}
