/*
 * Emits Unit into the view model's onCloseSelf flow and suspends until that emit call returns.
 */
package app.container.flows

import ru.gardetra.sbis.design.container.ContainerViewModelImpl

internal class CloseSelfEmitter(private val viewModel: ContainerViewModelImpl) {

    suspend operator fun invoke() = viewModel.onCloseSelf.emit(Unit)

}
