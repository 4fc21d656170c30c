/*
 * Sends a TypeSelected intent to the controller's store on each call, using the account type fixed
 * at construction.
 */
package app.login.registration

import ru.gardetra.sbis.login.host.data.AccountType
import ru.gardetra.sbis.login.screens.reg.account_type.store.AccountTypeStore
import ru.gardetra.sbis.login.screens.reg.account_type.ui.AccountTypeController

/**
 * Отправляет в store контроллера интент выбора типа аккаунта.
 */
internal class AccountTypeSelectAction(
    private val controller: AccountTypeController,
    private val type: AccountType,
) : () -> Unit {
    override fun invoke() {
        // Because the type is bound once, each selectable account type needs its own instance.
        controller.store.accept(AccountTypeStore.Intent.TypeSelected(type))
    }
}
