/*
 * Builds the host view model on each invocation through the fragment component's factory, passing
 * the device performance provider and the autotest-launch flag.
 */
package app.collectors

import ru.gardetra.sbis.application_tools.DebugTools
import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaHostFragment

internal class HostViewModelFactoryProvider(private val fragment: ZenroNiaHostFragment) : () -> Any {

    override fun invoke() = fragment.component.zenroNiaHostViewModelViewModelsFactory().create(
            fragment.component.onBoardingTourFeatureProvider()
                .get().devicePerformanceProvider,
        DebugTools.isAutoTestLaunch()
    )

}
