/*
 * Builds the organization-selection panel for the account type given at construction and returns
 * it as Any, so callers must cast it.
 */
package app.login.routing

import ru.gardetra.sbis.login.host.data.AccountType
import ru.gardetra.sbis.login.screens.reg.select_org.SelectOrgFragment

/**
 * SelectOrgPanelProvider
 *
 * @param accountType тип аккаунта
 *
 * Создаёт панель [SelectOrgFragment].
 */
class SelectOrgPanelProvider(private val accountType: AccountType) : () -> Any {

    override fun invoke(): Any {
        return SelectOrgFragment.createSelectOrgPanel(accountType)
    }
}
