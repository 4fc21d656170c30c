/*
 * Invokable action that asks the container view model to close its container.
 */
package app.menu.container

import ru.gardetra.sbis.design.container.ContainerViewModelImpl

internal class CloseContainerAction(
    private val containerViewModel: ContainerViewModelImpl
) {
    operator fun invoke() {
        containerViewModel.closeContainer()
    }
}
