/*
 * Closes a view model's container when a confirmation dialog button is pressed, whichever button
 * it was.
 */
package app.lock.allusers

import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.ContainerViewModel

internal class CloseContainerCallback private constructor() :
    (ContainerViewModel, ConfirmationButtonId) -> Unit {

    override fun invoke(vm: ContainerViewModel, buttonId: ConfirmationButtonId) {
        vm.closeContainer()
    }

    /**
     * The constructor is private, so these three are the only instances; they behave alike and
     * differ only in identity.
     */
    companion object {
        val closeSingle = CloseContainerCallback()
        val closeMulti = CloseContainerCallback()
        val closeDefault = CloseContainerCallback()
    }
}
