/*
 * Logs in with social-network auth data by passing it to the delegate's auth procedure, suspending
 * until that call returns.
 */
package entry.coroutines

import ru.gardetra.sbis.login.screens.mainscreen.store.delegates.RequestDelegate
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

internal suspend fun RequestDelegate.loginBySocialMedia(authData: SocialAuthData) {
    authProcedure.loginBySocialMedia(authData)
}
