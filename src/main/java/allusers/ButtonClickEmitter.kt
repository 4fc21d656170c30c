/*
 * Sends a button click from the AllUsers screen: each emit() call wraps the fixed eventId and
 * eventData in a new OnButtonClickedEvent and emits it into the fragment's onButtonClickEvent.
 */
package allusers

import ru.gardetra.sbis.login.lock.screens.allusers.AllUsersFragment
import ru.gardetra.sbis.login.lock.screens.main.ui.utils.OnButtonClickedEvent

/**
 * Эмитер нажатия кнопки на экране AllUsers.
 */
internal class ButtonClickEmitter(
    private val fragment: AllUsersFragment,
    private val eventId: String,
    private val eventData: String
) {

    suspend fun emit() {
        fragment.onButtonClickEvent.emit(
            OnButtonClickedEvent(eventId, eventData)
        )
    }
}
