/*
 * Ends the activity hosting an AdfsFragment with the SSL-error cancel result; the FragmentManager
 * argument goes unused.
 */
package adfs

import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.login.screens.sso.adfs.presentation.AdfsActivityContract
import ru.gardetra.sbis.login.screens.sso.adfs.presentation.AdfsFragment

internal object AdfsCloseAction : Function2<AdfsFragment, FragmentManager, Unit> {

    override operator fun invoke(fragment: AdfsFragment, fm: FragmentManager) {
        val activity = fragment.activity
        // A detached fragment has no activity, so the call then does nothing.
        if (activity != null) {
            activity.setResult(AdfsActivityContract.RESULT_CANCELED_BY_SSL_ERROR)
            activity.finish()
        }
    }
}
