package login.invite

import ru.gardetra.sbis.login.screens.invite.sign.store.InviteSignStore
import ru.gardetra.sbis.login.screens.invite.sign.ui.InviteSignController

/**
 * Класс для обработки реакций на событие [InviteSignStore.Label].
 */
internal class InviteSignLabelConsumer(
    private val controller: InviteSignController
) {
    /**
     * Обработать событие [label].
     */
    suspend fun consume(label: InviteSignStore.Label) {
        // Passes the label through unchanged and suspends until the controller finishes with it.
        controller.consume(label)
    }
}
