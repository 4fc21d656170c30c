package ru.gardetra.sbis.zenronia

import android.content.pm.ApplicationInfo
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowLoadedApk
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import java.io.File

/**
 * The host's part of a start: a phone's package always has a native library directory, which the app hands to its
 * core at start (Robolectric leaves it null), so the app's package gets one under its data directory.
 */
@Implements(className = "android.app.LoadedApk", isInAndroidSdk = false)
class HostLoadedApk : ShadowLoadedApk() {

    @RealObject
    private lateinit var loadedApk: Any

    @Implementation
    protected fun getApplicationInfo(): ApplicationInfo =
        reflector(LoadedApkDirect::class.java, loadedApk).getApplicationInfo().apply {
            if (nativeLibraryDir == null) nativeLibraryDir = File(dataDir, "lib").path
        }

    @ForType(className = "android.app.LoadedApk")
    interface LoadedApkDirect {
        @Direct
        fun getApplicationInfo(): ApplicationInfo
    }
}
