/*
 * Reads the chosen organization from a result Bundle under "SELECT_ORG_RESULT" and writes its
 * name, inn and kpp into three views of the billing fragment through controller.insertValue.
 */
package app.login.billing

import android.os.Bundle
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.screens.reg.billing.ui.BillingController
import ru.gardetra.sbis.login.screens.reg.select_org.store.SelectOrgStore

/**
 * Обработчик результата выбора организации.
 */
internal class SelectOrgResultHandler(private val controller: BillingController) : (String, Bundle) -> Unit {

    /**
     * requestKey is not checked, so any result routed here is treated as an organization
     * selection.
     */
    override fun invoke(requestKey: String, result: Bundle) {
        // Without the parcelable in the bundle the method returns and nothing is written.
        val organization = result.getParcelableUniversally(
            "SELECT_ORG_RESULT",
            SelectOrgStore.AuthOrganization::class.java
        ) ?: return
        // A fragment has no view before onCreateView or after onDestroyView, and in that case the
        // result is dropped.
        val billingView = controller.fragment.view ?: return
        controller.insertValue(
            billingView,
            R.id.auth_organisation_title,
            organization.name
        )
        controller.insertValue(
            billingView,
            R.id.auth_inn,
            organization.inn
        )
        controller.insertValue(
            billingView,
            R.id.auth_kpp,
            organization.kpp
        )
    }
}
