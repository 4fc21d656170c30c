/*
 * Mutable property reference to the nullable string SettingsModel.customFrameRateLevels, so
 * generic code can read and write it on any model passed as receiver.
 */
package app.zenronia.settings

import kotlin.jvm.internal.MutablePropertyReference1Impl
import ru.gardetra.sbis.mobile.zenronia.generated.SettingsModel

/**
 * The super arguments give the owner class, the property name and the JVM getter signature for
 * this reference.
 */
class CustomFrameRateLevelsProperty :
    MutablePropertyReference1Impl(
        SettingsModel::class.java,
        "customFrameRateLevels",
        "getCustomFrameRateLevels()Ljava/lang/String;",
        0
    ) {
    override operator fun get(receiver: Any?): Any? {
        return (receiver as SettingsModel).customFrameRateLevels
    }

    /**
     * Null is stored as given; a receiver that is not a SettingsModel, or a value that is not a
     * String, throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SettingsModel).customFrameRateLevels = value as String?
    }

    companion object {
        val customFrameRateLevels: CustomFrameRateLevelsProperty =
            CustomFrameRateLevelsProperty()
    }
}
