/*
 * Mutable property reference to SettingsModel.dynamicBacklight, a nullable Boolean. Unlike the
 * primitive flags, it can store and return null.
 */
package app.zenronia.settings

import kotlin.jvm.internal.MutablePropertyReference1Impl
import ru.gardetra.sbis.mobile.zenronia.generated.SettingsModel

/**
 * The signature returns java.lang.Boolean, the boxed type, which is why null passes through get
 * and set.
 */
class DynamicBacklightProperty : MutablePropertyReference1Impl(
    SettingsModel::class.java,
    "dynamicBacklight",
    "getDynamicBacklight()Ljava/lang/Boolean;",
    0
) {
    override operator fun get(receiver: Any?): Any? {
        return (receiver as SettingsModel).dynamicBacklight
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SettingsModel).dynamicBacklight = value as Boolean?
    }

    companion object {
        val dynamicBacklight: DynamicBacklightProperty = DynamicBacklightProperty()
    }
}
