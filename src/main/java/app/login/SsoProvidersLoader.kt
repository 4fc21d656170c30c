/*
 * Turns on progress, looks up SSO providers for the service id, hands the result or any thrown
 * error to the view model, then turns progress off.
 */
package app.login

import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoVM

class SsoProvidersLoader(
    private val vm: SsoVM,
    private val serviceId: String
) {
    suspend fun load() {
        vm.observeProgress.value = true
        try {
            val providers = vm.repository.findSsoProviders(serviceId)
            vm.processProviders(providers)
        } catch (ex: Throwable) {
            vm.processSsoError(ex)
        } finally {
            vm.observeProgress.value = false
        }
    }
}
