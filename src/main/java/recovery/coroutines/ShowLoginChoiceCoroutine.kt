/*
 * Picks the next screen from the delegate's pending login list and then clears that list.
 */
package recovery.coroutines

import ru.gardetra.sbis.login.screens.recovery.host.store.RecoveryHostStore
import ru.gardetra.sbis.login.screens.recovery.host.store.delegates.RecoveryDelegate

internal suspend fun showLoginChoiceCoroutine(delegate: RecoveryDelegate) {
    delegate.loginList?.let {
        // For example, two logins open a choice, one login goes straight to password input with
        // it, and an empty list sends nothing.
        if (it.size > 1) {
            delegate.sendLabel(RecoveryHostStore.Label.NeedShowLoginChoice(it))
        } else if (it.size == 1) {
            delegate.sendLabel(RecoveryHostStore.Label.NeedShowRecoverPasswordInput(it.first()))
        }

        // Cleared for any non-null list, so a repeated call does nothing.
        delegate.loginList = null
    }
}
