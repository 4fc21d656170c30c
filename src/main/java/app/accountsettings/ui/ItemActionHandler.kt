/*
 * Sends a callback argument to one of an account settings item's two actions, chosen by the kind
 * fixed at construction.
 */
package app.accountsettings.ui

import ru.gardetra.sbis.auth_settings.account.AccountSettingsItem
import ru.gardetra.sbis.settings_screen_decl.Delegate

class ItemActionHandler(private val item: AccountSettingsItem, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(v: Any?) {
        // Kind 0 hands the argument to the click action as a Delegate; every other kind runs the
        // update command instead.
        if (kind == 0) {
            val delegate = v as ru.gardetra.sbis.settings_screen_decl.Delegate
            item.clickAction.invoke(delegate)
            return
        }
        val unused = v as Boolean
        item.accountUpdateCommand.run(item.viewModel)
    }
}
