/*
 * Mutable property reference to the primitive boolean SettingsModel.debugDisableStreamDecoding.
 * Reads box the flag into a Boolean object, and writes unbox it again.
 */
package app.zenronia.settings

import kotlin.jvm.internal.MutablePropertyReference1Impl
import ru.gardetra.sbis.mobile.zenronia.generated.SettingsModel

/**
 * The trailing Z in the signature marks a getter that returns a primitive boolean.
 */
class DebugDisableStreamDecodingProperty : MutablePropertyReference1Impl(
    SettingsModel::class.java,
    "debugDisableStreamDecoding",
    "getDebugDisableStreamDecoding()Z",
    0
) {
    /**
     * Boxing is needed because the inherited get returns an object, not a primitive.
     */
    override operator fun get(receiver: Any?): Any {
        return java.lang.Boolean.valueOf(
            (receiver as SettingsModel)
                .debugDisableStreamDecoding
        )
    }

    /**
     * The cast unboxes the value, so null or a non-Boolean throws instead of being stored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SettingsModel).debugDisableStreamDecoding =
            (value as Boolean)
    }

    companion object {
        val debugDisableStreamDecoding: DebugDisableStreamDecodingProperty =
            DebugDisableStreamDecodingProperty()
    }
}
