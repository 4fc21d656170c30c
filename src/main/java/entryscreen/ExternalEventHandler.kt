/*
 * Routes external entry events to the controller, sending pin-feature events and button-click
 * events to separate handlers.
 */
package entryscreen

import ru.gardetra.sbis.login.screens.mainscreen.ui.EntryController
import ru.gardetra.sbis.login.screens.mainscreen.ui.data.EntryExternalEvent

internal class ExternalEventHandler(private val controller: EntryController) {

    suspend fun handle(event: EntryExternalEvent) {
        if (event is EntryExternalEvent.HostPinFeatureEvent) {
            controller.handlePinEvent(event)
        } else if (event !is EntryExternalEvent.OnButtonClickedEvent) {
            // Any other subtype of EntryExternalEvent ends in NoWhenBranchMatchedException.
            throw NoWhenBranchMatchedException()
        } else {
            controller.handleOnButtonClickEvent(event)
        }
    }
}
