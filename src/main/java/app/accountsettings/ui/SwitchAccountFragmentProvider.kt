/*
 * Creates a SwitchAccountFragment with a fixed label resource and ignores its first argument.
 */
package app.accountsettings.ui

import ru.gardetra.sbis.auth_settings.R as AuthSettingsR
import ru.gardetra.sbis.auth_settings.switch_account.presentation.SwitchAccountFragment

/**
 * Класс инкапсулирует создание фрагмента смены аккаунта.
 */
object SwitchAccountFragmentProvider : (Any?, Any?) -> Any? {
    /**
     * The second argument must be a Boolean; null or any other type throws on the cast.
     */
    override fun invoke(context: Any?, compactMode: Any?) = SwitchAccountFragment.newInstance(
            AuthSettingsR.string.auth_settings_switch_account_label,
            compactMode as Boolean)
}
