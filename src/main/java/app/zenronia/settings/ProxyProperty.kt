/*
 * Mutable property reference to SettingsModel.proxy, a nullable ProxySettings object, for reading
 * or replacing the whole proxy configuration on a model.
 */
package app.zenronia.settings

import kotlin.jvm.internal.MutablePropertyReference1Impl
import ru.gardetra.sbis.mobile.zenronia.generated.ProxySettings
import ru.gardetra.sbis.mobile.zenronia.generated.SettingsModel

class ProxyProperty : MutablePropertyReference1Impl(
    SettingsModel::class.java,
    "proxy",
    "getProxy()Lru/gardetra/sbis/mobile/zenronia/generated/ProxySettings;",
    0
) {
    override operator fun get(receiver: Any?): Any? {
        return (receiver as SettingsModel).proxy
    }

    /**
     * Replaces the whole object reference. Null is accepted, and a value of another type throws
     * ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SettingsModel).proxy = value as ProxySettings?
    }

    companion object {
        val proxy: ProxyProperty = ProxyProperty()
    }
}
