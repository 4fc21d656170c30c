/*
 * Publishes an entry-screen button click to the fragment's externalEvents, with the optional
 * button id, title and container.
 */
package login.events

import java.lang.ref.WeakReference
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.login.screens.mainscreen.EntryFragment
import ru.gardetra.sbis.login.screens.mainscreen.ui.data.EntryExternalEvent

class OnButtonClickEmitter(
    private val fragment: EntryFragment,
    private val buttonId: String?,
    private val buttonTitle: String,
    private val container: SbisContainerImpl
) {
    suspend fun emit() {
        fragment.externalEvents.emit(
            EntryExternalEvent.OnButtonClickedEvent(
                buttonId,
                buttonTitle,
                WeakReference(container)
            )
        )
    }
}
