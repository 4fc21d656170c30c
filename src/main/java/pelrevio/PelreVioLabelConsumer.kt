/*
 * Lets the store's label stream be collected by passing each label straight to the controller's
 * consume and suspending until that returns.
 */
package pelrevio

import ru.gardetra.sbis.login.screens.invite.reg.store.PelreVioStore
import ru.gardetra.sbis.login.screens.invite.reg.ui.PelreVioController

/**
 * Передаёт события [PelreVioStore.Label] в [PelreVioController].
 */
internal class PelreVioLabelConsumer(
    private val controller: PelreVioController
) : suspend (PelreVioStore.Label) -> Unit {

    override suspend fun invoke(label: PelreVioStore.Label) = controller.consume(label)

}
