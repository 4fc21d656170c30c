package ru.gardetra.sbis.login.screens.reg.account_type.store

import ru.gardetra.sbis.login.screens.reg.account_type.store.AccountTypeStore.AccountSection

/**
 * State holds only the section list, so this one message is enough.
 */
sealed interface Msg {
    /**
     * Start action done
     * @property types available account types for registration
     */
    data class Initialized(val types: List<AccountSection>) : Msg
}
