/*
 * Collects the view model's onDismissContainer flow with a MultiCaseFlowCollector built from the
 * view model and 5. The Nothing return type means invoke never returns normally: it either
 * suspends for good or throws.
 */
package app.container.flows

import app.datastore.internal.MultiCaseFlowCollector
import ru.gardetra.sbis.design.container.ContainerViewModelImpl

internal class DismissContainerObserver(private val viewModel: ContainerViewModelImpl) {

    suspend operator fun invoke(): Nothing =
        viewModel.onDismissContainer.collect(MultiCaseFlowCollector(viewModel, 5))

}
