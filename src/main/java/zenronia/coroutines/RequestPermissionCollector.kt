/*
 * Suspending block that collects the onboarding tour provider factory's
 * onRequestPermissionListener flow, passing each value to a MultiCaseFlowCollector built from the
 * view model and the number 1.
 */
package zenronia.coroutines

import app.datastore.internal.MultiCaseFlowCollector
import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.zenronia.impl.viewmodel.RequestPermissionViewModel

internal class RequestPermissionCollector(
    private val viewModel: RequestPermissionViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.onBoardingTourProviderFactory.onRequestPermissionListener.collect(MultiCaseFlowCollector(viewModel, 1))
    }
}
