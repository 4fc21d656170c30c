/*
 * Wraps the controller as a suspending callback that passes each SetPinStore label straight to its
 * consume method.
 */
package app.fragment.actions

import ru.gardetra.sbis.login.lock.screens.setpin.store.SetPinStore
import ru.gardetra.sbis.login.lock.screens.setpin.ui.SetPinController

private class SetPinLabelConsumer(private val controller: SetPinController) {

    suspend operator fun invoke(label: SetPinStore.Label) {
        controller.consume(label)
    }
}
