/*
 * Suspend callback that passes each SelectOrgStore label straight to the controller's consume
 * method, without filtering or transforming it.
 */
package app.selectorg

import ru.gardetra.sbis.login.screens.reg.select_org.store.SelectOrgStore
import ru.gardetra.sbis.login.screens.reg.select_org.ui.SelectOrgController

internal class LabelConsumer(
    private val controller: SelectOrgController
) : suspend (SelectOrgStore.Label) -> Unit {
    override suspend fun invoke(label: SelectOrgStore.Label) {
        controller.consume(label)
    }
}
