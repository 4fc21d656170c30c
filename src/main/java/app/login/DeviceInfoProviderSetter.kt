/*
 * A shared instance stores its argument, possibly null, as the auth plugin's device info provider,
 * which the invitation handle factory reads for the link opener registrar.
 */
package app.login

import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

@Suppress("UNCHECKED_CAST")
class DeviceInfoProviderSetter : Function1<Any?, Unit> {

    companion object {
        @JvmField
        val instance: DeviceInfoProviderSetter = DeviceInfoProviderSetter()
    }

    override fun invoke(p1: Any?) {
        AuthPlugin.deviceInfoProvider = p1 as FeatureProvider<Nothing>?
    }
}
