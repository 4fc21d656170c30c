/*
 * Mutable property reference to the nullable string SettingsModel.downloadPath, used to read or
 * replace the path on a model passed as receiver.
 */
package app.zenronia.settings

import kotlin.jvm.internal.MutablePropertyReference1Impl
import ru.gardetra.sbis.mobile.zenronia.generated.SettingsModel

class DownloadPathProperty : MutablePropertyReference1Impl(
    SettingsModel::class.java,
    "downloadPath",
    "getDownloadPath()Ljava/lang/String;",
    0
) {
    override operator fun get(receiver: Any?): Any? {
        return (receiver as SettingsModel).downloadPath
    }

    /**
     * Accepts null; a value of any other type throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SettingsModel).downloadPath = value as String?
    }

    companion object {
        val downloadPath: DownloadPathProperty = DownloadPathProperty()
    }
}
