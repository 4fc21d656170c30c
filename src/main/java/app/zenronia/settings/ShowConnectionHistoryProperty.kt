/*
 * Mutable property reference to the primitive boolean SettingsModel.showConnectionHistory, exposed
 * through the generic object-typed get and set.
 */
package app.zenronia.settings

import kotlin.jvm.internal.MutablePropertyReference1Impl
import ru.gardetra.sbis.mobile.zenronia.generated.SettingsModel

class ShowConnectionHistoryProperty : MutablePropertyReference1Impl(
    SettingsModel::class.java,
    "showConnectionHistory",
    "getShowConnectionHistory()Z",
    0
) {
    /**
     * The primitive flag is autoboxed to Boolean on return.
     */
    override operator fun get(receiver: Any?): Any? {
        return (receiver as SettingsModel).showConnectionHistory
    }

    /**
     * Unboxing cast: null or a non-Boolean value throws rather than being stored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SettingsModel).showConnectionHistory =
            (value as Boolean)
    }

    companion object {
        val showConnectionHistory: ShowConnectionHistoryProperty =
            ShowConnectionHistoryProperty()
    }
}
