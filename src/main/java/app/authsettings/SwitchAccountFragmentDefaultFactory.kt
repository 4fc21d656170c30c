/*
 * Builds a new SwitchAccountFragment from the switch-account label resource, passing only that
 * label id to newInstance.
 */
package app.authsettings

import android.content.Context
import ru.gardetra.sbis.auth_settings.R as AuthSettingsR
import ru.gardetra.sbis.auth_settings.switch_account.presentation.SwitchAccountFragment

class SwitchAccountFragmentDefaultFactory : (Context) -> SwitchAccountFragment {
    /**
     * Each call creates a fresh fragment, so the single shared instance can serve every caller.
     */
    override fun invoke(context: Context): SwitchAccountFragment = SwitchAccountFragment.newInstance(AuthSettingsR.string.auth_settings_switch_account_label)

    companion object {
        val instance = SwitchAccountFragmentDefaultFactory()
    }
}
