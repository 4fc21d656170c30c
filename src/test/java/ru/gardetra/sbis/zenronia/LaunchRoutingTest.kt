package ru.gardetra.sbis.zenronia

import android.content.Intent
import android.view.View
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.login.LoginActivity
import ru.gardetra.sbis.login.common.data.mappers.SocialAuthDataMapper
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.entry.data.service.AuthenticationService
import ru.gardetra.sbis.network_native.NetworkPlugin
import ru.gardetra.sbis.version_checker.VersionCheckerPlugin
import ru.gardetra.sbis.version_checker.ui.mandatory.RequiredUpdateActivity
import ru.gardetra.sbis.version_checker_decl.data.UpdateStatus
import standin.core.Cloud
import standin.versioning.VersionServerStandIn

/** J1: the launcher, started by the app's own Application and plugins, routes by the sign-in state. */
@RunWith(RobolectricTestRunner::class)
class LaunchRoutingTest {

    private var server: VersionServerStandIn? = null

    /** The version state lives as long as the process: the next test's app starts without an update pending. */
    @After
    fun noUpdatePending() {
        val server = server ?: return
        server.latest = "25.1218"
        server.minimum = "25.1218"
        runBlocking { VersionCheckerPlugin.versioningComponent.getVersionManager().checkVersion() }
        server.close()
    }

    private fun await(times: Int = 200, condition: () -> Boolean): Boolean {
        repeat(times) {
            ShadowLooper.idleMainLooper()
            if (condition()) return true
            Thread.sleep(25)
        }
        return false
    }

    /** Starts the launcher; it routes once the app's start-up (run off the main thread) is done, as a splash screen waits. */
    private fun launch(): Pair<LaunchActivity, Intent?> {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        var next: Intent? = null
        await { shadowOf(launch).nextStartedActivity?.also { next = it } != null }
        return launch to next
    }

    @Test
    fun nobodySignedIn_opensSignIn() {
        assertEquals(LoginActivity::class.java.name, launch().second?.component?.className)
    }

    @Test
    fun signedIn_opensMainOnTheNextStart() {
        val (first, next) = launch()
        assertEquals(LoginActivity::class.java.name, next?.component?.className)
        // The app's sign-in service signs in; the app hears it from the core once its start has subscribed.
        await { Cloud.authCompleted.isNotEmpty() }
        val app = RuntimeEnvironment.getApplication()
        AuthenticationService(app, Prefs(app), DependencyProvider.create(AuthService.Companion::instance), SocialAuthDataMapper())
            .login("demo", "Demo-2024")
        await { first.loginInterface.isAuthorized }

        val main = launch().second
        assertEquals(MainActivity::class.java.name, main?.component?.className)
        val screen = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        assertTrue(await { screen.findViewById<View>(R.id.fragment_container_main) != null })
    }

    @Test
    fun mandatoryUpdate_opensTheUpdateScreen() {
        val server = VersionServerStandIn().apply { latest = "25.1301"; minimum = "25.1300" }.also { server = it }
        val (_, next) = launch()
        assertEquals(LoginActivity::class.java.name, next?.component?.className)
        // The app's version service (the cloud's, here its stand-in) answers the check the start schedules.
        NetworkPlugin.getApiServiceProvider().apiService().setBaseUrl(server.baseUrl)
        val versions = VersionCheckerPlugin.versioningComponent.getVersionManager()
        assertTrue(await(600) { versions.state.value == UpdateStatus.Mandatory })

        assertEquals(RequiredUpdateActivity::class.java.name, launch().second?.component?.className)
    }
}
