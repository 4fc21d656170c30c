/*
 * Starts Google sign-in from a fragment and reports the outcome through the given callbacks.
 * auth() signs out the shared client's current account, then takes one of two paths: it reports a
 * failed event at once when the sign-in intent has the no-implementation action, or it launches
 * that intent through a launcher registered at construction. The launcher passes its result extras
 * to GoogleSignInResultHandler on an IO coroutine. That handler reads appContext and callbacks
 * back from this object.
 */
package auth.social

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.gardetra.sbis.auth_social.manager.VeldeNixContract
import ru.gardetra.sbis.common.util.getAppContext
import ru.gardetra.sbis.login.common.utils.SocialAppContract
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthEvent
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialProvider
import timber.log.Timber

class GoogleAuthorizer(
    fragment: Fragment,
    val callbacks: VeldeNixContract.Callbacks,
) : VeldeNixContract {

    /**
     * Resolved on first use. GoogleSignInResultHandler reads it from an IO thread when it fetches
     * the token.
     */
    val appContext by lazy { fragment.getAppContext() }
    val lifecycleScope = lazy { fragment.viewLifecycleOwner.lifecycleScope }
    /**
     * Built once on first use with default sign-in plus email, so the sign-out, the intent check
     * and the launch all go through one client.
     */
    private val signInClient = lazy {
        GoogleSignIn.getClient(
            appContext,
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build(),
        )
    }

    override suspend fun auth() {
        Timber.tag("SocialAuthTest").i("GoogleAuthorizer icon clicked")
        signInClient.value.signOut()
        // Sign-in is not available without a Google Play services implementation
        if (signInClient.value.signInIntent.action == "com.google.android.gms.auth.NO_IMPL") {
            val event = SocialAuthEvent(
                data = SocialAuthData(
                    type = SocialProvider.GOOGLE,
                ),
                isSuccessful = false,
            )
            // The failure event carries no token, and no intent is launched in this branch.
            callbacks.onResultParsed(event)
        } else {
            Timber.tag("SocialAuthTest").i("GoogleAuthorizer launched")
            signInLauncher.launch(signInClient.value.signInIntent)
        }
    }

    /**
     * This is registered while the object is being constructed. The Activity Result API requires
     * registration before the fragment is created, so GoogleAuthorizer has to be built before that
     * point.
     */
    private val signInLauncher = fragment.registerForActivityResult(SocialAppContract()) { result ->
        // A missing result (cancel, no extras) is only logged.
        if (result == null) {
            Timber.tag("SocialAuthTest").i("GoogleAuthorizer got no result")
        } else {
            // The current view's scope is read for each result, since the view may have been
            // recreated. Result handling runs off the main thread.
            fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                GoogleSignInResultHandler(result, this@GoogleAuthorizer).handle()
            }
        }
    }
}
