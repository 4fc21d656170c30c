/*
 * Wraps a key and value, fixed at construction, in an OnButtonClickedEvent and emits it to the
 * fragment's onButtonClickEvent each time emit is called.
 */
package setpin.events

import ru.gardetra.sbis.login.lock.screens.main.ui.utils.OnButtonClickedEvent
import ru.gardetra.sbis.login.lock.screens.setpin.SetPinFragment

internal class SetPinButtonEventEmitter(
    private val fragment: SetPinFragment,
    private val eventKey: String,
    private val eventValue: String
) {

    suspend fun emit()
    {
        fragment.onButtonClickEvent.emit(OnButtonClickedEvent(eventKey, eventValue))
    }
}
