// Stand-in for the native core's ISharedSettings: hands shared settings to the app's store.
package ru.gardetra.sbis.desktop.shared_settings.generated

import androidx.annotation.Keep
import kotlin.jvm.JvmStatic

@Keep
class ISharedSettings internal constructor() {
    /** The app-side settings store; the stand-in reads and writes shared settings through it. */
    var native: SharedSettingsNative? = null
        private set

    fun init(settings: SharedSettingsNative) {
        native = settings
    }

    companion object {
        private val service by lazy { ISharedSettings() }

        @JvmStatic
        fun instance(): ISharedSettings = service
    }
}
