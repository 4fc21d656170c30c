/*
 * Activity result callback that hands each AdfsResponse straight to the SsoLauncher's
 * processAdfsResponse, with no filtering or conversion in between.
 */
package app.login.sso

import androidx.activity.result.ActivityResultCallback
import ru.gardetra.sbis.login.screens.sso.SsoLauncher
import ru.gardetra.sbis.login.screens.sso.adfs.data.AdfsResponse

internal class AdfsResponseCallback(private val launcher: SsoLauncher) : ActivityResultCallback<AdfsResponse> {
    override fun onActivityResult(result: AdfsResponse) {
        launcher.processAdfsResponse(result)
    }
}
