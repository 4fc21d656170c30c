/*
 * Suspending callback that hands each SocInputStore label it receives straight to the controller's
 * consume method.
 */
package app.login.veldenix

import ru.gardetra.sbis.login.screens.reg.soc_net_input.store.SocInputStore
import ru.gardetra.sbis.login.screens.reg.soc_net_input.ui.SocInputController

internal class SocInputLabelCollector(
    private val controller: SocInputController
) : suspend (SocInputStore.Label) -> Unit {
    override suspend fun invoke(label: SocInputStore.Label) {
        controller.consume(label)
    }
}
