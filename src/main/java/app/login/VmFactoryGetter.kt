/*
 * Returns the SSO panel fragment's vmFactory, read from the fragment at call time.
 */
package app.login

import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoPanelFragment

internal class VmFactoryGetter(private val fragment: SsoPanelFragment) : () -> Any {
    override fun invoke() = fragment.vmFactory
}
