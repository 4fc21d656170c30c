/*
 * Hands the chosen organization back through the parent fragment's manager as a fragment result
 * keyed SELECT_ORG_RESULT, with the bundle entry under the same key. It then dispatches a back
 * press, so the result is posted before the screen is left.
 */
package app.selectorg

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.login.screens.reg.select_org.store.SelectOrgStore

internal class SetResultAction(
    private val organization: SelectOrgStore.AuthOrganization
) : (Fragment) -> Unit {
    override fun invoke(fragment: Fragment) {
        fragment.requireParentFragment().parentFragmentManager.setFragmentResult("SELECT_ORG_RESULT", bundleOf("SELECT_ORG_RESULT" to organization))
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
