package app.login.selectorg

import ru.gardetra.sbis.auth_register.generated.FindOrganizationsParams
import ru.gardetra.sbis.login.BuildConfig
import ru.gardetra.sbis.login.screens.reg.select_org.data.SelectOrgRepository
import ru.gardetra.sbis.login.screens.reg.select_org.store.SelectOrgStore.AuthOrganization

internal class OrganizationsSearcher(
    private val repository: SelectOrgRepository,
    private val innOrName: String?) {

    /**
     * The query goes in as innOrOrgName and the repository's ctrlType as face. Each result becomes
     * one AuthOrganization, in the same order, with its location.
     */
    suspend fun search(): List<AuthOrganization> {
        val params = FindOrganizationsParams().apply {
            this.innOrOrgName = this@OrganizationsSearcher.innOrName
            this.face = repository.ctrlType
        }
        val searchResultProto = repository.service.findOrganizations(params)
        return searchResultProto.map { result ->
            // KPP is passed on only when the registration form requires it
            val kpp = when {
                // A null KPP stays null whatever the flag says.
                result.kpp != null && BuildConfig.REG_COMPANY_KPP_FIELD_REQUIRED -> result.kpp
                else -> null
            }
            AuthOrganization(
                organizationId = result.organizationId,
                name = result.orgName,
                inn = result.inn,
                kpp = kpp,
                location = result.location
            )
        }
    }
}
