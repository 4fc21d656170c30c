/*
 * Mutable property reference to the nullable string SettingsModel.installSource, for reading or
 * writing it on a model passed as receiver.
 */
package app.zenronia.settings

import kotlin.jvm.internal.MutablePropertyReference1Impl
import ru.gardetra.sbis.mobile.zenronia.generated.SettingsModel

class InstallSourceProperty : MutablePropertyReference1Impl(
    SettingsModel::class.java,
    "installSource",
    "getInstallSource()Ljava/lang/String;",
    0
) {
    override operator fun get(receiver: Any?): Any? {
        return (receiver as SettingsModel).installSource
    }

    /**
     * Null is stored as given; a value that is not a String throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SettingsModel).installSource = value as String?
    }

    companion object {
        val installSource: InstallSourceProperty = InstallSourceProperty()
    }
}
