/*
 * Turns a chosen lock-screen user into a UserSelected intent and forwards it to the lock
 * controller's store without further processing.
 */
package app.lock

import ru.gardetra.sbis.lock_screen.generated.ILockUserData
import ru.gardetra.sbis.login.lock.screens.main.store.MainLockStore
import ru.gardetra.sbis.login.lock.screens.main.ui.MainLockController

internal class UserSelectedHandler(
        private val controller: MainLockController
) : (ILockUserData) -> Unit {
    override fun invoke(data: ILockUserData) {
        controller.store.accept(MainLockStore.Intent.UserSelected(data))
    }
}
