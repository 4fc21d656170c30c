/*
 * Builds a SwitchAccountFragment with the same label resource as the default factory, but also
 * passes false as the second newInstance argument.
 */
package app.authsettings

import android.content.Context
import ru.gardetra.sbis.auth_settings.R as AuthSettingsR
import ru.gardetra.sbis.auth_settings.switch_account.presentation.SwitchAccountFragment

class SwitchAccountFragmentFactory : (Context) -> SwitchAccountFragment {
    override fun invoke(context: Context): SwitchAccountFragment =
        SwitchAccountFragment.newInstance(AuthSettingsR.string.auth_settings_switch_account_label, false)

    companion object {
        // Holds no state, so one object serves every caller.
        val instance = SwitchAccountFragmentFactory()
    }
}
