// Stand-in for the native core's CoreInitializerImpl: loads the stand-in core (standin.core.Platform) instead of native modules.
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep
import kotlin.jvm.JvmStatic
import standin.core.Platform

@Keep
class CoreInitializerImpl private constructor() {

    companion object {
        @JvmStatic
        /** [path] is null where the host installs no native libraries (e.g. under Robolectric). */
        fun addLibrarySearchPath(path: String?) {
            if (path != null) Platform.libraryPaths += path
        }

        @JvmStatic
        fun setApplicationVersionInfo(versionName: String, buildNumber: String, buildDate: String, osVersion: String, deviceName: String) {
            Platform.values["versionName"] = versionName
            Platform.values["buildNumber"] = buildNumber
            Platform.values["buildDate"] = buildDate
            Platform.values["osVersion"] = osVersion
            Platform.values["deviceName"] = deviceName
        }

        @JvmStatic
        fun setAndroidPackageName(packageName: String) {
            Platform.values["packageName"] = packageName
        }

        /** Loads the core's modules for [type] and returns their names. */
        @JvmStatic
        fun initCoreLoadLibrariesWithType(filesDir: String, type: AppTypeEnum): ArrayList<String> {
            Platform.values["filesDir"] = filesDir
            Platform.loadedType = type.name
            Platform.report("modules loaded: ${Platform.modules.size}")
            return ArrayList(Platform.modules)
        }

        @JvmStatic
        fun initCoreAfterLoadLibraries() {
            Platform.report("core initialized")
        }

        @JvmStatic
        fun initAfterLoadApplication() {
            Platform.report("application loaded")
        }
    }
}
