// Stand-in for the native core's FsHelperImpl: keeps the app data directory.
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep
import kotlin.jvm.JvmStatic
import standin.core.Platform

@Keep
class FsHelperImpl private constructor() {

    companion object {
        @JvmStatic
        fun setApplicationDataDir(dir: String) {
            Platform.values["dataDir"] = dir
        }
    }
}
