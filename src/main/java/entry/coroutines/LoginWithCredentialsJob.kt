/*
 * Logs in with a login and password by suspending on the delegate's auth procedure.
 */
package entry.coroutines

import ru.gardetra.sbis.login.screens.mainscreen.store.delegates.RequestDelegate

internal suspend fun RequestDelegate.loginWithCredentials(login: String, password: String) {
    authProcedure.login(login, password)
}
