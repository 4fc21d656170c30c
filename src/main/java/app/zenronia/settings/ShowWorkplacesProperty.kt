/*
 * Mutable property reference to the primitive boolean SettingsModel.showWorkplaces, letting
 * generic code read or set it on a model passed as receiver.
 */
package app.zenronia.settings

import kotlin.jvm.internal.MutablePropertyReference1Impl
import ru.gardetra.sbis.mobile.zenronia.generated.SettingsModel

class ShowWorkplacesProperty : MutablePropertyReference1Impl(
    SettingsModel::class.java,
    "showWorkplaces",
    "getShowWorkplaces()Z",
    0
) {
    /**
     * Returns the flag boxed as a Boolean object.
     */
    override operator fun get(receiver: Any?): Any {
        return java.lang.Boolean.valueOf(
            (receiver as SettingsModel).showWorkplaces
        )
    }

    /**
     * The cast unboxes the value, so null or a non-Boolean throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SettingsModel).showWorkplaces = (value as Boolean)
    }

    companion object {
        val showWorkplaces: ShowWorkplacesProperty = ShowWorkplacesProperty()
    }
}
