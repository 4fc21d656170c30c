// Stand-in for the native core's AndroidInitializer: keeps the directories the app reports.
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep
import kotlin.jvm.JvmStatic
import standin.core.Platform

@Keep
class AndroidInitializer private constructor() {

    companion object {
        @JvmStatic
        fun initCacheDir(dir: String) {
            Platform.values["cacheDir"] = dir
        }

        @JvmStatic
        /** [dir] is null where the host installs no native libraries (e.g. under Robolectric). */
        fun initNativeLibsDir(dir: String?, lib: String) {
            if (dir != null) Platform.values["nativeLibsDir"] = dir
            Platform.values["nativeLib"] = lib
        }
    }
}
