/*
 * Handles an account click by having the given Delegate show a fragment, passing it both
 * switch-account factory singletons.
 */
package ru.gardetra.sbis.auth_settings.switch_account.item

import app.authsettings.SwitchAccountFragmentDefaultFactory
import app.authsettings.SwitchAccountFragmentFactory
import ru.gardetra.sbis.settings_screen_decl.Delegate

/**
 * Команда обработки нажатия на аккаунт.
 */
internal class AccountClickCommand {

    /**
     * Выполнить.
     */
    fun run(delegate: Delegate) {
        // Each call passes the same two shared instances, default factory first.
        delegate.showFragment(
            SwitchAccountFragmentDefaultFactory.instance,
            SwitchAccountFragmentFactory.instance
        )
    }
}
