/*
 * Emits a button-click event to the invite fragment's buttonEvents stream, carrying two strings.
 */
package login.invite

import ru.gardetra.sbis.login.screens.invite.data.OnButtonClicked
import ru.gardetra.sbis.login.screens.invite.reg.PelreVioFragment

internal class InviteButtonEmitter(
    private val fragment: PelreVioFragment,
    private val firstArg: String,
    private val secondArg: String,
) {
    suspend fun emit() {
        // The two strings go into OnButtonClicked in constructor order. Because emit suspends, the
        // call must run inside a coroutine.
        fragment.buttonEvents.emit(OnButtonClicked(firstArg, secondArg))
    }
}
