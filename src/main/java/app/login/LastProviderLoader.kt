/*
 * Loads the last SSO provider from the view model's repository and passes it back to the same view
 * model, sending errors there too.
 */
package app.login

import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoVM

internal class LastProviderLoader(private val vm: SsoVM) {
    suspend fun load() {
        // Any Throwable, from the lookup or from processLastProvider, goes to processSsoError and
        // does not reach the caller.
        try {
            val provider = vm.repository.findLastSsoProvider()
            vm.processLastProvider(provider)
        } catch (error: Throwable) {
            vm.processSsoError(error)
        }
    }
}
