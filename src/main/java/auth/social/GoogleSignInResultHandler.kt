/*
 * Turns the sign-in result extras into a GOOGLE SocialAuthEvent and delivers it to the
 * authorizer's callbacks. handle() rebuilds an Intent from the extras, extracts the signed-in
 * account and fetches an OAuth token for it. It switches to the main dispatcher only for the
 * callback. A failure at any step leaves the token null instead of throwing, and the event is
 * still sent.
 */
package auth.social

import android.content.Intent
import android.os.Bundle
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthEvent
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialProvider
import timber.log.Timber

class GoogleSignInResultHandler(private val extras: Bundle, private val authorizer: GoogleAuthorizer) {
    suspend fun handle() {
        val account = try {
            GoogleSignIn.getSignedInAccountFromIntent(Intent().apply {
                putExtras(this@GoogleSignInResultHandler.extras)
            }).getResult(ApiException::class.java)?.account
        } catch (e: Exception) {
            Timber.i(e)
            null
        }
        val token = try {
            val appContext = authorizer.appContext
            // If the step above gave a null account, it throws at !! and lands in the catch, so
            // the token becomes null.
            GoogleAuthUtil.getToken(appContext, account!!, "oauth2:profile email")
        } catch (e: Exception) {
            Timber.i(e)
            null
        }

        val event = SocialAuthEvent(
            data = SocialAuthData(
                type = SocialProvider.GOOGLE,
                token = token,
            ),
            isSuccessful = !token.isNullOrBlank(),
        )
        Timber.tag("SocialAuthTest").i("GoogleAuthorizer event $event")
        withContext(Dispatchers.Main) {
            authorizer.callbacks.onResultParsed(event)
        }
    }
}
