/*
 * Forwards a pin event, together with the pin case it belongs to, to the entry fragment's
 * externalEvents as a HostPinFeatureEvent.
 */
package login.events

import ru.gardetra.sbis.login.host.data.AuthPinEvent
import ru.gardetra.sbis.login.host.vms.EntryPinCase
import ru.gardetra.sbis.login.screens.mainscreen.EntryFragment
import ru.gardetra.sbis.login.screens.mainscreen.ui.data.EntryExternalEvent

class PinFeatureEventEmitter(
    private val fragment: EntryFragment,
    private val pinCase: EntryPinCase,
    private val event: AuthPinEvent,
) {
    /**
     * Suspends for as long as externalEvents.emit does.
     */
    suspend fun emit() {
        fragment.externalEvents.emit(
            EntryExternalEvent.HostPinFeatureEvent(
                pinCase,
                event
            )
        )
    }
}
