package ru.gardetra.sbis.auth_settings.switch_account.item.update

import ru.gardetra.sbis.auth_settings.switch_account.item.AccountSettingsItemVM
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Логика видимости стрелки переключения аккаунта: она видна (и ячейка нажимается), если переключение разрешено
 * [canSwitchAccount] и есть на какой аккаунт переключиться.
 */
internal class SwitchArrowVisibilityLogic(
        private val canSwitchAccount: Boolean,
        login: LoginInterface,
        private val checker: HasAccountsToSwitchChecker = HasAccountsToSwitchChecker(login)
) {

    /** Обновляет видимость стрелки [vm]. */
    fun run(vm: AccountSettingsItemVM) {
        vm.setSwitchArrowVisibility(canSwitchAccount && checker.hasAccounts())
    }
}
