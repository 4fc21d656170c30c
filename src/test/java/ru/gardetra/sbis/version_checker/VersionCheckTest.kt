/*
 * Drives VersionServiceChecker against a server object whose latest and minimum versions each case
 * sets, then turns the parsed Version into an UpdateStatus for the app's own version. A second
 * test checks Version's numeric comparison directly. The network stack is wired first:
 * NetworkPlugin gets a feature provider with a cookie manager, and ApiService's shared instance is
 * pointed at the server's base URL. Only then is the checker built on that ApiService. The server
 * is closed after each test.
 */
package ru.gardetra.sbis.version_checker

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.network_native.NetworkPlugin
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.network_native.httpclient.CookieManagerProvider
import ru.gardetra.sbis.network_native.httpclient.CookieManagerStub
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.version_checker.contract.VersioningDependency
import ru.gardetra.sbis.version_checker.data.Version
import ru.gardetra.sbis.version_checker.data.VersionMapper
import ru.gardetra.sbis.version_checker.data.VersioningSettingsHolder
import ru.gardetra.sbis.version_checker.domain.service.VersionServiceChecker
import ru.gardetra.sbis.version_checker_decl.VersioningSettings
import ru.gardetra.sbis.version_checker_decl.data.UpdateStatus
import ru.gardetra.sbis.zenronia.AppVersioningSettings
import standin.versioning.VersionServerStandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the app's own Application is not in the build yet
class VersionCheckTest {

    private val server = VersionServerStandIn()

    @After
    fun tearDown() = server.close()

    @Test
    fun `version service answer gives a mandatory, a recommended or no update for 25_1218`() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // Registered before ApiService.instance() is taken below.
        NetworkPlugin.featureProvider = FeatureProvider {
            object : CookieManagerProvider {
                override fun cookieManager() = CookieManagerStub()
            }
        }
        // Every request the checker makes through this ApiService goes to the server object's URL.
        val api = ApiService.instance().apply { setBaseUrl(server.baseUrl) }
        val dependency = object : VersioningDependency {
            override val versioningSettings: VersioningSettings = AppVersioningSettings(app).versioningSettings
            override fun apiService(): ApiService = api
            override fun getNetworkUtils() = NetworkUtils(app)
        }
        val checker = VersionServiceChecker(
            VersionMapper(VersioningSettingsHolder(dependency)), api, NetworkUtils(app), Dispatchers.IO, Dispatchers.Default
        )
        val appVersion = dependency.versioningSettings.getAppVersion()

        // Sets both server fields, then makes one blocking request. The !! means a null answer
        // fails the case, so even (null, null) must yield a Version, one that maps to Empty.
        fun answer(latest: String?, minimum: String?): UpdateStatus {
            server.latest = latest
            server.minimum = minimum
            return runBlocking { checker.requestVersion()!!.statusFor(appVersion) }
        }

        // The three cases below are worked against 25.1218, so this guards their meaning.
        assertEquals("25.1218", appVersion)
        // The minimum 25.1300 is above 25.1218, so the update is required.
        assertEquals(UpdateStatus.Mandatory, answer("25.1301", "25.1300"))
        // 25.1000 <= 25.1218 < 25.1301: the app is allowed but behind.
        assertEquals(UpdateStatus.Recommended, answer("25.1301", "25.1000"))
        assertEquals(UpdateStatus.Empty, answer(null, null))
    }

    @Test
    fun `versions compare by numbers, not by text`() {
        // Compared as text, "25.999" would sort after "25.1218"; compared as numbers, 999 < 1218.
        assertTrue(Version.compareVersions("25.999", "25.1218") < 0)
        // A trailing ".0" does not change the version.
        assertEquals(0, Version.compareVersions("25.1218", "25.1218.0"))
        // The latest equals the app's version and the minimum is lower, so no update is offered.
        assertEquals(UpdateStatus.Empty, Version(latest = "25.1218", minimum = "24.1").statusFor("25.1218"))
    }
}
