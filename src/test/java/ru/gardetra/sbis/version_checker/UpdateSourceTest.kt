package ru.gardetra.sbis.version_checker

import android.app.Application
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.version_checker.contract.VersioningDependency
import ru.gardetra.sbis.version_checker.data.VersioningSettingsHolder
import ru.gardetra.sbis.version_checker.domain.source.UpdateCommandFactory
import ru.gardetra.sbis.version_checker.domain.source.UpdateSourceDetector
import ru.gardetra.sbis.zenronia.AppVersioningSettings

/** "update" opens the app's page in the store that installed it, or in the first store of the settings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateSourceTest {

    @Test
    fun `update command opens the installing store, the first configured store otherwise`() {
        val app = RuntimeEnvironment.getApplication()
        val dependency = object : VersioningDependency {
            override val versioningSettings = AppVersioningSettings(app).versioningSettings
            override fun apiService(): ApiService = throw UnsupportedOperationException()
            override fun getNetworkUtils() = NetworkUtils(app)
        }
        val holder = VersioningSettingsHolder(dependency)
        val factory = UpdateCommandFactory(app, holder, UpdateSourceDetector(app, holder), dependency)
        val appId = dependency.versioningSettings.getAppId()

        fun openedUri(installer: String?): String {
            shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, installer, installer)
            factory.create().run()
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            return intent.data.toString()
        }

        assertEquals("appmarket://details?id=$appId", openedUri("com.huawei.appmarket"))
        assertEquals("samsungapps://ProductDetail/$appId", openedUri("com.sec.android.app.samsungapps"))
        assertEquals("market://details?id=$appId", openedUri(null))
    }
}
