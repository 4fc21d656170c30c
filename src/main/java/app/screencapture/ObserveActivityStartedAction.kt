/*
 * Pairs the activity-started state with the floating-view service's flag flow and passes each
 * combined value to a collector bound to the service and client window.
 */
package app.screencapture

import kotlinx.coroutines.flow.combine
import ru.gardetra.sbis.mobile.zenronia.generated.ClientWindowInterface
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.ActivityStartedCombiner
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.FloatingViewSubService
import versioncheck.ui.ActionCollector

internal class ObserveActivityStartedAction(
    private val service: FloatingViewSubService,
    private val clientWindow: ClientWindowInterface
) {
    suspend operator fun invoke() {
        // combine emits only after both flows have produced a value, then on every later emission
        // of either, so this call suspends while they stay active.
        service.activityLifecycleWatcher.activityIsStarted.combine(
            service.sharedFlow,
            ActivityStartedCombiner(service)
        ).collect(ActionCollector(5, service, clientWindow))
    }
}
