/*
 * Mutable property reference to the Int SettingsModel.idDelayMs. get returns it boxed, and set
 * accepts any Number.
 */
package app.zenronia.settings

import kotlin.jvm.internal.MutablePropertyReference1Impl
import ru.gardetra.sbis.mobile.zenronia.generated.SettingsModel

class IdDelayMsProperty : MutablePropertyReference1Impl(
    SettingsModel::class.java,
    "idDelayMs",
    "getIdDelayMs()I",
    0
) {
    override operator fun get(receiver: Any?): Any {
        return (receiver as SettingsModel).idDelayMs
    }

    /**
     * Any Number is narrowed with toInt, so 2.9 is stored as 2 and a Long outside Int range wraps.
     * A null value throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SettingsModel).idDelayMs =
            (value as Number).toInt()
    }

    companion object {
        val idDelayMs: IdDelayMsProperty = IdDelayMsProperty()
    }
}
