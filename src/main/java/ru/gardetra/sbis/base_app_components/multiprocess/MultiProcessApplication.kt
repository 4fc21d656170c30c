/*
 * Base Application that chooses one AppDelegate for the current process in attachBaseContext. It
 * then forwards creation, configuration changes, assets and resources to that delegate. Candidate
 * processes come from processesSpec, installed into a ProcessesMainScope, and the first one that
 * recognizes the process name wins. attachBaseContext must run before onCreate and
 * onConfigurationChanged, because both dereference delegate with !!. onCreate also tags
 * Crashlytics with process and install details before handing control to the delegate.
 */
package ru.gardetra.sbis.base_app_components.multiprocess

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.AssetManager
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.PowerManager
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.gardetra.sbis.entrypoint_guard.JalroZo
import app.lazyinit.AppStartupTask

/**
 * Класс приложения с поддержкой разных процессов и фреймворков и возможностью добавлять порожденной фреймворком Application
 *
 * [processesSpec] — описание процессов приложения
 * [dependencies] — дополнительные зависимости, принемаемые классом приложения, [MultiProcessApplicationDependencies]
 */
abstract class MultiProcessApplication(
    processesSpec: ProcessesSpec,
    dependencies: MultiProcessApplicationDependencies = MultiProcessApplicationDependencies(),
) : Application(), JalroZo.EntryPoint {

    /**
     * Описание процесса, что приложение создаётся в нем.
     */
    interface AppProcess {
        /** @SelfDocumented */
        fun recognize(appContext: Context, processName: String): AppDelegate?
    }

    /** @SelfDocumented */
    interface AppDelegate {
        /** @SelfDocumented */
        @Throws(IOException::class, InterruptedException::class)
        fun onCreate(app: MultiProcessApplication)

        /** @SelfDocumented */
        fun onAttachBaseContext(base: Context) = Unit

        /** @SelfDocumented */
        fun transformConfiguration(app: MultiProcessApplication, newConfig: Configuration): Configuration =
            newConfig
        /** @SelfDocumented */
        fun getAssets(defaultAssets: () -> AssetManager): AssetManager = defaultAssets()
        /** @SelfDocumented */
        fun getResources(defaultResources: () -> Resources): Resources = defaultResources()
    }
    /** @SelfDocumented */
    private var delegate: AppDelegate? = null
    /** @SelfDocumented */
    private val processSelfMatcher: (context: Context, processName: String) -> Boolean =
        dependencies.processSelfMatcher

    /**
     * Built once, on the first read in attachBaseContext, with no synchronization.
     */
    private val appProcesses = lazy(LazyThreadSafetyMode.NONE) {
        with(ProcessesMainScope()) {
            with(processesSpec) { install() }
            // Order sets priority: appProcess is tried before every side-scope process.
            buildList { add(appProcess); addAll(sideScope.processes.toList()) }
        }
    }

    /**
     * Resolved on first access at the start of onCreate. The task's result is cast to
     * FirebaseCrashlytics, so any other type throws ClassCastException.
     */
    private val crashlytics = lazy { AppStartupTask(this, 0)() as FirebaseCrashlytics }

    /** @SelfDocumented */
    private val processName = lazy {
        // On P and later the public API is used. On older versions the reflective path below
        // throws if the hidden method cannot be found.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return@lazy Application.getProcessName()
        // До Android P имя процесса доступно только через скрытый ActivityThread
        return@lazy Class.forName("android.app.ActivityThread")
            .getMethod("currentProcessName")
            .invoke(null) as String
    }

    /** @SelfDocumented */
    private val dateFormat = lazy { SimpleDateFormat("dd MMMM yyyy HH:mm:ss zzzz", Locale.getDefault()) }

    final override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // fold keeps the first non-null result, and once acc is set, later processes are not
        // asked. Example: if main returns null and a side process returns a delegate, the side
        // process's delegate is used.
        delegate = appProcesses.value.fold<AppProcess, AppDelegate?>(null) { acc, it ->
            acc ?: it.recognize(baseContext, processName.value)
        }
        // No process matched, yet processSelfMatcher claims this process (by default, a name
        // starting with the package name). Startup then fails with IllegalStateException.
        if (delegate == null && processSelfMatcher(this, processName.value)) {
            error("AppDelegate not found for process ${processName.value}")
        }
        // Processes that this framework does not claim get a no-op delegate, so the later !! uses
        // find a value.
        if (delegate == null) {
            delegate = object : AppDelegate {
                override fun onCreate(app: MultiProcessApplication) = Unit
            }
        }
        // A null base skips onAttachBaseContext, but delegate has already been assigned.
        base?.let { baseContext ->
            (delegate as AppDelegate).onAttachBaseContext(baseContext)
        }
    }

    /**
     * Before delegate is set, default assets are returned. Afterwards the delegate decides and may
     * call the lambda to get the defaults.
     */
    final override fun getAssets(): AssetManager {
        return delegate?.getAssets { super.getAssets() } ?: super.getAssets()
    }

    /** @SelfDocumented */
    fun getCrashlytics(): FirebaseCrashlytics = crashlytics.value

    /**
     * Follows the same rule as getAssets: defaults before delegate is set, the delegate's choice
     * afterwards.
     */
    final override fun getResources(): Resources {
        return delegate?.getResources { super.getResources() } ?: super.getResources()
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        // The delegate may replace the configuration before the framework applies it. The default
        // implementation passes newConfig through unchanged.
        super.onConfigurationChanged(delegate!!.transformConfiguration(this, newConfig))
    }

    final override fun onCreate() {
        // Crashlytics is resolved and tagged before super.onCreate, and the log line marks that
        // point.
        crashlytics.value.apply {
            setCustomKey("process_name", processName.value)
            log("Before App super.onCreate")
        }
        super.onCreate()
        // If no PowerManager is available, the key is stored as "Unknown".
        ContextCompat.getSystemService(this, PowerManager::class.java)?.let {
            crashlytics.value.setCustomKey(
                "battery_saving_mode_before_initialization",
                it.isPowerSaveMode.toString()
            )
        } ?: crashlytics.value.setCustomKey("battery_saving_mode_before_initialization", "Unknown")
        // Stored as a boolean that is true when FLAG_EXTRACT_NATIVE_LIBS is set.
        crashlytics.value.setCustomKey("extract_native_libs", applicationInfo.flags and ApplicationInfo.FLAG_EXTRACT_NATIVE_LIBS != 0)

        packageManager.getPackageInfo(packageName, 0).also {
            // Epoch milliseconds are formatted with the default locale, using the pattern day,
            // full month name, year, time and full zone name.
            crashlytics.value.setCustomKey("first_install_time", dateFormat.value.format(Date(it.firstInstallTime)))
            crashlytics.value.setCustomKey("last_update_time", dateFormat.value.format(Date(it.lastUpdateTime)))
        }
        // Runs last, after super.onCreate and all tagging. An IOException or InterruptedException
        // from the delegate propagates out of onCreate.
        delegate!!.onCreate(this)
    }
}
