/*
 * Passes each store label on to the controller. Because it suspends, it must be called from a
 * coroutine.
 */
package app.lock.allusers

import ru.gardetra.sbis.login.lock.screens.allusers.store.AllUsersStore
import ru.gardetra.sbis.login.lock.screens.allusers.ui.AllUsersController

internal class LabelConsumer(private val controller: AllUsersController) {

    suspend operator fun invoke(label: AllUsersStore.Label) {
        controller.consume(label)
    }
}
