/*
 * Installs StrictMode thread and VM policies that log every violation. On API 28 and above, when
 * the Crashlytics helper reports itself enabled, each violation is also recorded to Crashlytics
 * through a penalty listener on a background executor. Detection of resource mismatches is added
 * only on API 26 and above. Both policies are built and set on each invoke.
 */
package ru.gardetra.sbis.application_tools.initializer

import android.os.Build
import android.os.StrictMode
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import strictmode.CrashlyticsForStrictMode

internal class StrictModeInitializer(
    enableCrashlytics: Boolean = false
) : () -> Unit {

    /**
     * Created only on API 28 and above, where penalty listeners exist; below that it is null, so
     * both listener branches are skipped.
     */
    private val crashlytics: CrashlyticsForStrictMode? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            CrashlyticsForStrictMode(enableCrashlytics)
        } else null

    override fun invoke() {
        val threadPolicy = StrictMode.ThreadPolicy.Builder()
            .detectDiskReads()
            .detectDiskWrites()
            .detectNetwork()
            .detectCustomSlowCalls()
            .apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    detectResourceMismatches()
            }
            .penaltyLog()
        // The SDK check is repeated beside the null check so that the API-28 penaltyListener call
        // is guarded at this call site.
        if (crashlytics?.enabled == true && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            threadPolicy.penaltyListener(executor) { violation ->
                FirebaseCrashlytics.getInstance().recordException(violation)
            }
        }
        StrictMode.setThreadPolicy(threadPolicy.build())

        val vmPolicy = StrictMode.VmPolicy.Builder()
            .detectAll()
            .penaltyLog()
        if (crashlytics?.enabled == true && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            vmPolicy.penaltyListener(executor) { violation ->
                FirebaseCrashlytics.getInstance().recordException(violation)
            }
        }
        StrictMode.setVmPolicy(vmPolicy.build())
    }

    /**
     * A getter, not a stored value: each read creates a new single-thread executor, so the thread
     * and VM policies each get their own.
     */
    private val executor: Executor
        get() = Executors.newSingleThreadExecutor()
}
