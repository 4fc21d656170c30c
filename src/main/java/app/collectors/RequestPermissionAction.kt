/*
 * Starts the fragment's onboarding tour in the given permission mode, with null as the second
 * argument.
 */
package app.collectors

import ru.gardetra.sbis.zenronia.impl.RequestPermissionMode
import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaHostFragment

class RequestPermissionAction(private val fragment: ZenroNiaHostFragment, private val mode: RequestPermissionMode) {
    fun run() {
        fragment.showOnboardingTour(mode, null)
    }
}
