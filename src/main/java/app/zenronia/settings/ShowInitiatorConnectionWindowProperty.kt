/*
 * Mutable property reference to the primitive boolean SettingsModel.showInitiatorConnectionWindow.
 * It boxes the flag on read and unboxes it on write.
 */
package app.zenronia.settings

import kotlin.jvm.internal.MutablePropertyReference1Impl
import ru.gardetra.sbis.mobile.zenronia.generated.SettingsModel

/**
 * The Z return type in the signature marks a primitive boolean getter.
 */
class ShowInitiatorConnectionWindowProperty : MutablePropertyReference1Impl(
    SettingsModel::class.java,
    "showInitiatorConnectionWindow",
    "getShowInitiatorConnectionWindow()Z",
    0
) {
    /**
     * Boxes explicitly, since the inherited get must return an object.
     */
    override operator fun get(receiver: Any?): Any? {
        return java.lang.Boolean.valueOf(
            (receiver as SettingsModel).showInitiatorConnectionWindow
        )
    }

    /**
     * A null or non-Boolean value fails the cast and is never stored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SettingsModel).showInitiatorConnectionWindow =
            (value as Boolean)
    }

    companion object {
        val showInitiatorConnectionWindow: ShowInitiatorConnectionWindowProperty =
            ShowInitiatorConnectionWindowProperty()
    }
}
