/*
 * Mutable property reference to the primitive boolean SettingsModel.useRelayServerOnly. Reads box
 * the flag, and writes unbox it.
 */
package app.zenronia.settings

import kotlin.jvm.internal.MutablePropertyReference1Impl
import ru.gardetra.sbis.mobile.zenronia.generated.SettingsModel

/**
 * The signature ends in Z, meaning the getter returns a primitive boolean.
 */
class UseRelayServerOnlyProperty : MutablePropertyReference1Impl(
    SettingsModel::class.java,
    "useRelayServerOnly",
    "getUseRelayServerOnly()Z",
    0
) {
    /**
     * Wraps the flag in a Boolean so it fits the object return type.
     */
    override operator fun get(receiver: Any?): Any? {
        return java.lang.Boolean.valueOf(
            (receiver as SettingsModel)
                .useRelayServerOnly
        )
    }

    /**
     * A receiver that is not a SettingsModel, or a value that is null or not a Boolean, throws
     * during the casts.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SettingsModel)
            .useRelayServerOnly = (value as Boolean)
    }

    companion object {
        val useRelayServerOnly: UseRelayServerOnlyProperty =
            UseRelayServerOnlyProperty()
    }
}
