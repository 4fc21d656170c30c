/*
 * Performs the native platform's first initialization for a context and app type. It logs native
 * library and ABI details, records version info, initializes Initializer with the session id and
 * sets the HTTP user agent. On failure it reports to Crashlytics, logs the APK's native libs and
 * the installer, and then rethrows.
 */
package app.platform.startup

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import ru.gardetra.sbis.common.util.SESSION_ID
import ru.gardetra.sbis.controller_utils.PlatformInitializer
import ru.gardetra.sbis.network_native.httpclient.Server
import ru.gardetra.sbis.platform.Initializer
import ru.gardetra.sbis.platform.generated.AppTypeEnum
import ru.gardetra.sbis.platform.generated.UserAgentHelper
import timber.log.Timber

class PlatformStartupAction(
    private val context: Context,
    private val appType: AppTypeEnum
) : () -> Unit {
    override fun invoke() {
        PlatformInitializer.logNativeLibraryDir(context)
        PlatformInitializer.logSupportedAbis()
        Initializer.setAppVersionInfo("25.1218", "1944", "12.03.2025 - 14:31:49")
        try {
            Initializer.init("sbis-app-controller", context, appType, SESSION_ID, true)
            // Runs only if Initializer.init returned without throwing.
            Server.setUserAgent(UserAgentHelper.getUserAgent())
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(e)
            PlatformInitializer.logApkNativeLibs(context)
            PlatformInitializer.logInstaller(context)
            Timber.e(e)
            // Rethrowing hands the original exception to the caller after the diagnostics are
            // written, so the success-path logging below is skipped.
            throw e
        }
        // The installer is logged on success too, so it appears once in either outcome.
        PlatformInitializer.logInstaller(context)
    }
}
