/*
 * Routes a value from the SSO panel to the fragment. Depending on the kind number, it either
 * launches sign-in for a provider or runs a provider search.
 */
package app.login

import ru.gardetra.sbis.login.screens.sso.panel.data.SsoProvider
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoPanelFragment

internal class SsoProviderHandler(
    private val fragment: SsoPanelFragment,
    private val kind: Int,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                // Kind 0 launches with an SsoProvider. Nothing happens if ssoLauncher is null.
                fragment.ssoLauncher?.launch(value as SsoProvider)
            }

            else -> {
                // Every other kind treats the value as a search string for the view model's
                // findProviders.
                fragment.viewModel.findProviders(value as String)
            }
        }
    }
}
