/*
 * Runs a preparatory action, then shows a fragment or an intent through a Delegate, both built by
 * the factory that AuthSettingsPlugin holds.
 */
package app.accountsettings.ui

import ru.gardetra.sbis.auth_settings.AuthSettingsPlugin
import ru.gardetra.sbis.settings_screen_decl.Delegate

class MyProfileNavigation(private val beforeShow: () -> Unit,
                          private val useFragment: Boolean,
                          private val delegate: Delegate) : () -> Unit {
    override fun invoke() {
        beforeShow.invoke()
        // beforeShow has already run by this point, so when no factory is available that action
        // still happens and nothing is shown.
        AuthSettingsPlugin.myProfileFragmentFactory?.get()?.let { factory ->
            if (useFragment) {
                // Both openers share one factory and differ only in the flag they pass to it.
                delegate.showFragment(MyProfileFragmentOpener(factory), MyProfileFragmentAltOpener(factory))
            } else {
                delegate.runCustomActionWithContext {
                    delegate.showIntent(MyProfileIntentProvider(factory))
                }
            }
        }
    }
}
