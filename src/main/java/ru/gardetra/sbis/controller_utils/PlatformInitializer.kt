/*
 * Starts the platform core for an application and writes diagnostic details about the device and
 * the installed package to Crashlytics and Timber. The public init calls doInit, which calls the
 * private init. Each level opens its own trace section, so a full start shows three nested
 * sections. After startup returns, init queues the ABI log on the given scope. The internal log
 * helpers are independent of startup and catch their own failures.
 */
package ru.gardetra.sbis.controller_utils

import android.app.Application
import android.content.Context
import app.platform.startup.PlatformStartupAction
import android.os.Build
import android.os.Looper
import androidx.annotation.WorkerThread
import androidx.tracing.Trace
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.platform.generated.AppTypeEnum
import timber.log.Timber
import java.io.File
import java.util.zip.ZipFile

object PlatformInitializer {

    @WorkerThread
    @JvmOverloads
    fun doInit(application: Application,
               type: AppTypeEnum = AppTypeEnum.GENERIC_APPLICATION,
               tracerDelegate: (() -> Unit) -> Unit = { it() }) {
        // The try/finally keeps begin and end sections paired on this thread even when startup
        // throws.
        Trace.beginSection("PlatformInitializer#doInit with $type")
        try {
            // This call resolves to the private overload, because a lambda cannot fill the public
            // overload's third parameter, which is the CoroutineScope.
            init(application, type, tracerDelegate)
        } finally {
            Trace.endSection()
        }
    }

    @WorkerThread
    @JvmOverloads
    fun init(
        application: Application,
        type: AppTypeEnum = AppTypeEnum.GENERIC_APPLICATION,
        scope: CoroutineScope = GlobalScope,
        tracerDelegate: (() -> Unit) -> Unit = { it() }
    ) {
        Trace.beginSection("PlatformInitializer#init with $type")
        try {
            doInit(application, type, tracerDelegate)
            // This runs only after startup has returned. With the default GlobalScope, the log job
            // is not tied to the caller's lifecycle.
            scope.launch { logSupportedAbis() }
        } finally {
            Trace.endSection()
        }
    }

    @WorkerThread
    @JvmOverloads
    fun doAfterInit(scope: CoroutineScope = GlobalScope) {
        scope.launch { }
    }

    private fun init(context: Context, type: AppTypeEnum, tracerDelegate: (() -> Unit) -> Unit) {
        Trace.beginSection("PlatformInitializer#init with $type")
        try {
            // The native core start runs inside tracerDelegate, so the caller can time it as one unit.
            tracerDelegate(PlatformStartupAction(context, type))
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Logs the native libraries packed into the application's APK files.
     */
    internal fun logApkNativeLibs(context: Context): Result<Unit> = runCatching {
        val crashlytics = FirebaseCrashlytics.getInstance()
        // Both paths often point at the same file, so collecting into a set lists each .apk in
        // that folder once. The map over the set is eager, so every archive is read before the
        // first log line, and one unreadable archive fails the whole call with nothing logged.
        sequenceOf(context.applicationInfo.publicSourceDir, context.applicationInfo.sourceDir)
            .map { path -> File(path) }
            .filter { it.exists() }
            .flatMap { apk -> apk.parentFile?.listFiles().orEmpty().asSequence().filter { it.extension == "apk" } }
            .toSet()
            .map { file ->
                file to ZipFile(file).use { zip ->
                    zip.entries().asSequence()
                        .filter { !it.isDirectory }
                        .filter { it.name.endsWith(".so") }
                        .joinToString(System.lineSeparator())
                }
            }
            .forEach { (file, libs) ->
                crashlytics.log("${file.name} libs:${System.lineSeparator()}$libs")
            }
    }.onFailure { Timber.e(it) }

    internal fun logInstaller(context: Context) {
        runCatching {
            // API 30 and up reads the initiating package from the install source info. Older
            // releases fall back to the deprecated installer name.
            val initiatingPackageName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                context.packageManager.getInstallSourceInfo(context.packageName).initiatingPackageName
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getInstallerPackageName(context.packageName)
            }
            // A null name is stored as Unknown. Any exception in this block is discarded, which
            // leaves the key unset.
            FirebaseCrashlytics.getInstance().setCustomKey("InstallerSource", initiatingPackageName ?: "Unknown")
        }
    }

    /**
     * Logs the contents of the native library directory; skipped on the main thread.
     */
    internal fun logNativeLibraryDir(context: Context) {
        if (!Looper.getMainLooper().isCurrentThread) {
            runCatching {
                // The inner runCatching turns a failed lookup into null, so logging is skipped
                // rather than the outer block failing.
                val nativeLibraryDir = runCatching {
                    context.packageManager.getPackageInfo(context.packageName, 0).applicationInfo?.nativeLibraryDir
                }.getOrNull()
                if (nativeLibraryDir != null) {
                    Timber.i(nativeLibraryDir)
                    FirebaseCrashlytics.getInstance().setCustomKey("native libs", nativeLibraryDir)
                    // walkTopDown yields the directory itself first, then every file and
                    // subdirectory beneath it, one path per line.
                    val files = File(nativeLibraryDir).walkTopDown()
                        .map { it.path }
                        .joinToString(System.lineSeparator())
                    Timber.i(files)
                    FirebaseCrashlytics.getInstance().log(files)
                }
            }
        }
    }

    /**
     * Failures are reported through Timber and returned in the Result rather than thrown.
     */
    internal fun logSupportedAbis(): Result<Unit> = runCatching {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.log("supported abis ${Build.SUPPORTED_ABIS.joinToString()}")
        crashlytics.log("supported abis 32 ${Build.SUPPORTED_32_BIT_ABIS.joinToString()}")
        crashlytics.log("supported abis 64 ${Build.SUPPORTED_64_BIT_ABIS.joinToString()}")
    }.onFailure { Timber.e(it) }
}
