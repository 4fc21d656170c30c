/*
 * Starts VK ID authorization and reports each value later emitted by AuthEvents.authEvent as a VK
 * SocialAuthEvent. auth() only passes the lazily created callback to VKID.authorize. Results reach
 * the callbacks through the observer set up in init, not through auth() itself.
 */
package auth.social

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.vk.id.VKID
import ru.gardetra.sbis.auth_social.manager.VeldeNixContract
import ru.gardetra.sbis.auth_social.manager.autorizers.VkAuthCallbackNew
import ru.gardetra.sbis.common.util.getAppContext
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthEvent
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialProvider

class VkAuthorizer(fragment: Fragment, callbacks: VeldeNixContract.Callbacks) : VeldeNixContract {
    val appContext by lazy { fragment.getAppContext() }

    val vkId = lazy { VKID(fragment.getAppContext()) }

    init {
        // Observed with the fragment as owner. Each new non-null view lifecycle gets its own
        // authEvent observer, which stops when that view is destroyed.
        fragment.viewLifecycleOwnerLiveData.observe(fragment, Observer {
            if (it == null) return@Observer
            // A null or blank value means failure with a localized error text. Any other value is
            // passed as both the second and third SocialAuthData arguments.
            AuthEvents.authEvent.observe(it, Observer { value ->
                if (value.isNullOrBlank()) callbacks.onResultParsed(SocialAuthEvent(
                    data = SocialAuthData(
                        type = SocialProvider.VK,
                    ),
                    errorMessage = appContext.getString(R.string.auth_common_login_error_comment),
                    isSuccessful = false,
                )) else callbacks.onResultParsed(SocialAuthEvent(
                    data = SocialAuthData(SocialProvider.VK, value, value),
                    isSuccessful = true
                ))
            })
        })
    }

    /**
     * Created once, so every auth() call passes the same callback instance.
     */
    private val authCallback = lazy { VkAuthCallbackNew() }

    override suspend fun auth() {
        vkId.value.authorize(authCallback.value)
    }
}
