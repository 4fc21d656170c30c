/*
 * Reports launch and device facts to AppMetrica as custom user-profile attributes. updateProfile
 * reads the installer package, a run source, screen size in dp, font scale and density from the
 * given Context, plus the saved server host. It sends one profile built from all of them and logs
 * the run source and installer. It keeps no state, so each call reads everything again and reports
 * again.
 */
package ru.gardetra.sbis.zenronia

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics

import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.profile.Attribute
import io.appmetrica.analytics.profile.UserProfile

import ru.gardetra.sbis.application_tools.DebugTools
import ru.gardetra.sbis.network_native.httpclient.Server

import timber.log.Timber

/**
 * Класс, добавляющий события в аналитику.
 */
internal object AnaliticsTracker {

    /**
     * These are the attribute names in the profile; the auto-test and test-lab keys are also used
     * as run source values, with DEFAULT_RUN_SOURCE as the fallback.
     */
    private const val RUN_SOURCE_KEY = "run_source"
    private const val AUTO_TEST_LAUNCH_KEY = "auto_test_launch"
    private const val FB_TEST_LAUNCH_KEY = "firebase_test_lab"

    private const val INSTALLER_PACKAGE_NAME_KEY = "installer_package_name"
    private const val AVAILABLE_SCREEN_WIDTH_DP_KEY = "availableScreenWidthDp"
    private const val AVAILABLE_SCREEN_HEIGHT_DP_KEY = "availableScreenHeightDp"
    private const val FONT_SCALE_KEY = "fontScale"
    private const val DISPLAY_DENSITY_DPI_KEY = "displayDensity"
    private const val IS_DEFAULT_DISPLAY_DENSITY_KEY = "isDefaultDisplayDensity"
    private const val SERVER_ADDRESS_KEY = "server_name"
    private const val DEFAULT_RUN_SOURCE = "other"

    /**
     * Обновить профиль пользователя для AppMetrica.
     */
    fun updateProfile(context: Context) {
        val packageName = context.packageName
        // API 30 and above use getInstallSourceInfo, older releases getInstallerPackageName; a
        // thrown Throwable or a null result both become "unknown", so this attribute is never
        // null.
        val installerPackageName = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                context.packageManager.getInstallSourceInfo(packageName).installingPackageName
            } else {
                context.packageManager.getInstallerPackageName(packageName)
            }
        } catch (e: Throwable) {
            null
        } ?: "unknown"

        // The first matching branch wins: with an auto-test launch and the test-lab setting "true"
        // together, the value is "auto_test_launch"; with neither it is "other".
        val runSource = when {
            DebugTools.isAutoTestLaunch() -> AUTO_TEST_LAUNCH_KEY
            // The setting must equal exactly "true"; when it is absent getString returns null and
            // the check falls through.
            Settings.System.getString(
                context.contentResolver,
                "firebase.test.lab"
            ) == "true" -> FB_TEST_LAUNCH_KEY
            else -> DEFAULT_RUN_SOURCE
        }

        val availableScreenWidthDp = context.resources.configuration.screenWidthDp
        val availableScreenHeightDp = context.resources.configuration.screenHeightDp
        val displayDensity = context.resources.displayMetrics.densityDpi
        // This is true only when the current densityDpi equals the device's stable density, e.g.
        // 420 against 420; any other dpi gives false.
        val isDefaultDisplayDensity =
            context.resources.displayMetrics.densityDpi == DisplayMetrics.DENSITY_DEVICE_STABLE
        val fontScale = context.resources.configuration.fontScale
        val serverAddress = Server.getSavedServerHost(context).toString()

        // Number attributes take Double, so a width of 411 dp is sent as 411.0.
        AppMetrica.reportUserProfile(
            UserProfile.newBuilder()
                .apply(Attribute.customString(RUN_SOURCE_KEY).withValue(runSource))
                .apply(Attribute.customString(INSTALLER_PACKAGE_NAME_KEY).withValue(installerPackageName))
                .apply(Attribute.customNumber(AVAILABLE_SCREEN_WIDTH_DP_KEY).withValue(availableScreenWidthDp.toDouble()))
                .apply(Attribute.customNumber(AVAILABLE_SCREEN_HEIGHT_DP_KEY).withValue(availableScreenHeightDp.toDouble()))
                .apply(Attribute.customNumber(FONT_SCALE_KEY).withValue(fontScale.toDouble()))
                .apply(Attribute.customNumber(DISPLAY_DENSITY_DPI_KEY).withValue(displayDensity.toDouble()))
                .apply(Attribute.customBoolean(IS_DEFAULT_DISPLAY_DENSITY_KEY).withValue(isDefaultDisplayDensity))
                .apply(Attribute.customString(SERVER_ADDRESS_KEY).withValue(serverAddress))
                .build()
        )

        Timber.i(
            "Update UserProfile for YandexMetrica and FirebaseAnalytics. $RUN_SOURCE_KEY = $runSource, " +
                    "$INSTALLER_PACKAGE_NAME_KEY = $installerPackageName"
        )
    }
}
