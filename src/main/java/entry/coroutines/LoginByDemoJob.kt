/*
 * Starts a demo login for the given client id through the delegate's auth procedure.
 */
package entry.coroutines

import ru.gardetra.sbis.login.screens.mainscreen.store.delegates.RequestDelegate

internal suspend fun RequestDelegate.loginByDemo(clientId: String) {
    authProcedure.loginByDemo(clientId)
}
