package ru.gardetra.sbis.application_tools

import android.app.Application
import android.content.Intent
import ru.gardetra.sbis.application_tools.initializer.LocalDebugUtilsInitializer
import timber.log.Timber

/**
 * Инструменты отладки приложения: журнал, утилиты локальной отладки и признак запуска автотестом.
 */
class DebugTools(
    private val application: Application,
    private val enableLogging: Boolean,
    private val enableLeakCanary: Boolean,
    val applicationId: String,
    val androidBuildVerName: String,
    val appBuild: String,
    val sdkVerCode: Int,
    val sdkBuild: Boolean,
    private val enableCrashlytics: Boolean,
) {

    /**
     * Включает журнал и, при включённом журнале, утилиты локальной отладки.
     */
    fun init() {
        if (!enableLogging) return
        if (Timber.forest().none { it is Timber.DebugTree }) Timber.plant(Timber.DebugTree())
        LocalDebugUtilsInitializer(application, enableLeakCanary, enableCrashlytics, enableStrictMode = false)()
    }

    companion object {

        /** Признак запуска автотестом в интенте стартового экрана. */
        const val EXTRA_AUTO_TEST_LAUNCH = "auto_test_launch"

        @Volatile
        private var autoTestLaunch = false

        /** Запущено ли приложение автотестом. */
        @JvmStatic
        fun isAutoTestLaunch(): Boolean = autoTestLaunch

        /** Запоминает, запущено ли приложение автотестом, по интенту стартового экрана. */
        @JvmStatic
        fun updateIsAutoTestLaunch(intent: Intent?) {
            autoTestLaunch = intent?.getBooleanExtra(EXTRA_AUTO_TEST_LAUNCH, false) ?: false
        }
    }
}
