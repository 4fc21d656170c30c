/*
 * Sends an OnButtonClicked event, carrying the stored button id and label, into the fragment's
 * buttonEvents flow whenever emit is called.
 */
package app.login.invite

import ru.gardetra.sbis.login.screens.invite.data.OnButtonClicked
import ru.gardetra.sbis.login.screens.invite.link.InviteLinkFragment

internal class ButtonClickEmitter(
    private val fragment: InviteLinkFragment,
    private val buttonId: String,
    private val buttonLabel: String
) {

    suspend fun emit() {
        fragment.buttonEvents.emit(OnButtonClicked(buttonId, buttonLabel))
    }
}
