/*
 * A shared instance stores its argument, cast unchecked and possibly null, as the auth plugin's
 * login extras manager provider, so passing null clears any provider set earlier.
 */
package app.login

import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.login.common.utils.autotests.LoginExtrasManager
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

@Suppress("UNCHECKED_CAST")
class LoginExtrasManagerProviderSetter : Function1<Any?, Unit> {

    companion object {
        @JvmField
        val instance: LoginExtrasManagerProviderSetter = LoginExtrasManagerProviderSetter()
    }

    override fun invoke(p1: Any?) {
        AuthPlugin.loginExtrasManagerProvider = p1 as FeatureProvider<LoginExtrasManager.Provider>?
    }
}
