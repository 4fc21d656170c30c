/*
 * Action bound at construction to one organization: each call sends an OnOrgSelected intent for it
 * to the controller's store, so repeated calls dispatch it again.
 */
package app.selectorg

import ru.gardetra.sbis.login.screens.reg.select_org.store.SelectOrgStore
import ru.gardetra.sbis.login.screens.reg.select_org.ui.SelectOrgController

internal class OrgSelectedDispatch(
    private val controller: SelectOrgController,
    private val organization: SelectOrgStore.AuthOrganization
) : () -> Unit {
    override fun invoke() {
        controller.store.accept(SelectOrgStore.Intent.OnOrgSelected(organization))
    }
}
