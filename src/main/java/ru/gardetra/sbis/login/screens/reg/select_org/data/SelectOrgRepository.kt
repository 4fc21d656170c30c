/*
 * Runs organization searches for the registration screen on the IO dispatcher, passing the
 * repository itself and the query to OrganizationsSearcher, and exposes the registration service
 * and face type as lazily computed internal properties.
 */
package ru.gardetra.sbis.login.screens.reg.select_org.data

import javax.inject.Inject
import kotlinx.coroutines.withContext
import app.login.selectorg.OrganizationsSearcher
import ru.gardetra.sbis.auth_register.generated.FaceType
import ru.gardetra.sbis.auth_register.generated.RegSessionMobile
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.host.data.AccountType
import ru.gardetra.sbis.login.screens.reg.select_org.store.SelectOrgStore

internal class SelectOrgRepository @Inject constructor(
    private val accountType: AccountType,
    private val dispatchers: DispatcherProvider,
    serviceProvider: DependencyProvider<RegSessionMobile>
) {
    /**
     * Taken from the provider only on first access, then reused for later accesses.
     */
    internal val service by lazy { serviceProvider.get() }
    /**
     * Derived once from the injected account type.
     */
    internal val ctrlType by lazy { map(accountType) }

    /**
     * A null query is passed through to the searcher unchanged.
     */
    suspend fun search(query: String?): List<SelectOrgStore.AuthOrganization> =
        withContext(dispatchers.io) {
            OrganizationsSearcher(this@SelectOrgRepository, query).search()
        }

    /**
     * ENTREPRENEUR maps to BUSINESSMAN; every other account type maps to LEGAL_ENTITY.
     */
    private fun map(type: AccountType): FaceType =
        if (type == AccountType.ENTREPRENEUR) FaceType.BUSINESSMAN else FaceType.LEGAL_ENTITY
}
