/*
 * Forwards each AccountTypeStore label to the controller's consume, as a suspending function
 * usable wherever a suspend label handler is expected.
 */
package app.login.registration

import ru.gardetra.sbis.login.screens.reg.account_type.store.AccountTypeStore
import ru.gardetra.sbis.login.screens.reg.account_type.ui.AccountTypeController

internal class AccountTypeLabelHandler(
    private val controller: AccountTypeController,
) : suspend (AccountTypeStore.Label) -> Unit {
    override suspend operator fun invoke(label: AccountTypeStore.Label) {
        controller.consume(label)
    }
}
