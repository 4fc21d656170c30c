package ru.gardetra.sbis.auth_settings.switch_account.item.update

import ru.gardetra.sbis.verification_decl.account.UserAccount
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Проверяет наличие аккаунтов с которыми можно произвести переключение.
 */
internal class HasAccountsToSwitchChecker (private val loginInterface: LoginInterface) {

    /**
     * Read once at construction; a later account switch is not seen by hasAccounts().
     */
    private val currentAccount: UserAccount? = loginInterface.getCurrentAccount()

    /**
     * Проверяет наличие аккаунтов с которыми можно произвести переключение.
     *
     * Если текущий аккаунт физической персоны, то проверяется количество аккаунтов
     * используя [LoginInterface.getPersonalAccounts].
     * Иначе количество юр. лиц используя [LoginInterface.getPersonalAccountsExcludePrivate].
     *
     * @return `true` - если доступен для переключения хотя бы один аккаунт.
     */
    fun hasAccounts(): Boolean {
        // With no current account the result is false.
        return currentAccount?.let {
            // Physical persons count all personal accounts; others count them without private
            // ones.
            val accountsCount = if (it.isPhysical) {
                loginInterface.getPersonalAccounts().size
            } else {
                loginInterface.getPersonalAccountsExcludePrivate().size
            }
            // At least two accounts are needed to return true.
            return accountsCount > 1
        } ?: false
    }
}
