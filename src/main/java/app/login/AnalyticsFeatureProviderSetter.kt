/*
 * A shared instance stores its argument, cast unchecked and possibly null, as the auth plugin's
 * analytics feature provider, which the invitation handle factory later reads.
 */
package app.login

import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

@Suppress("UNCHECKED_CAST")
class AnalyticsFeatureProviderSetter : Function1<Any?, Unit> {

    companion object {
        @JvmField
        val instance: AnalyticsFeatureProviderSetter = AnalyticsFeatureProviderSetter()
    }

    override fun invoke(p1: Any?) {
        AuthPlugin.analyticsFeatureProvider = p1 as FeatureProvider<Nothing>?
    }
}
