/*
 * A shared instance stores its argument as the auth plugin's msal feature provider through a
 * file-private generic cast whose target type is inferred from the field being assigned.
 */
package app.login

import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

@Suppress("UNCHECKED_CAST")
class MsalFeatureProviderSetter : Function1<Any?, Unit> {

    companion object {
        @JvmField
        val instance: MsalFeatureProviderSetter = MsalFeatureProviderSetter()
    }

    override fun invoke(p1: Any?) {
        AuthPlugin.msalFeatureProvider = p1.asProvider()
    }
}

/** Unchecked: the type argument is not checked at run time. */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.asProvider(): T = this as T
