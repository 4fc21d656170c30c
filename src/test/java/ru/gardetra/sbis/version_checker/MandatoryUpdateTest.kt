package ru.gardetra.sbis.version_checker

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.network_native.NetworkPlugin
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.network_native.httpclient.CookieManagerProvider
import ru.gardetra.sbis.network_native.httpclient.CookieManagerStub
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.version_checker.ui.mandatory.RequiredUpdateActivity
import ru.gardetra.sbis.version_checker_decl.data.UpdateStatus
import ru.gardetra.sbis.zenronia.AppVersioningSettings
import standin.versioning.VersionServerStandIn

/** J37: when the version server says an update is mandatory, an app screen gives way to the required-update screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MandatoryUpdateTest {

    private val server = VersionServerStandIn()

    @After
    fun tearDown() = server.close()

    @Test
    fun `mandatory answer opens the required update screen over an app screen`() {
        val app = RuntimeEnvironment.getApplication()
        server.latest = "25.1301"
        server.minimum = "25.1300"
        NetworkPlugin.featureProvider = FeatureProvider {
            object : CookieManagerProvider {
                override fun cookieManager() = CookieManagerStub()
            }
        }
        val api = ApiService.instance().apply { setBaseUrl(server.baseUrl) }
        // What the plugin manager hands the plugin at the start.
        VersionCheckerPlugin.setup(app, null)
        VersionCheckerPlugin.primaryFeatureProvider = FeatureProvider { AppVersioningSettings(app) }
        VersionCheckerPlugin.auxiliaryFeatureProvider = FeatureProvider {
            object : ApiService.Provider {
                override fun apiService(): ApiService = api
            }
        }
        VersionCheckerPlugin.secondaryFeatureProvider = FeatureProvider { NetworkUtils(app) }

        val feature = VersionCheckerPlugin.getVersioningFeature()
        feature.versioningDispatcher.start(app)
        runBlocking { VersionCheckerPlugin.versioningComponent.getVersionManager().checkVersion() }
        assertEquals(UpdateStatus.Mandatory, VersionCheckerPlugin.versioningComponent.getVersionManager().state.value)

        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(RequiredUpdateActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertEquals(true, screen.isFinishing)
        assertEquals(
            RequiredUpdateActivity::class.java.name,
            feature.getForcedUpdateAppActivityIntent(true)?.component?.className
        )
    }
}
