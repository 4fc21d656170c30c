package ru.gardetra.sbis.version_checker

import android.view.View
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.login.common.data.mappers.SocialAuthDataMapper
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.entry.data.service.AuthenticationService
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import ru.gardetra.sbis.version_checker.ui.recommended.RecommendedUpdateFragment
import ru.gardetra.sbis.version_checker_decl.data.UpdateStatus
import ru.gardetra.sbis.zenronia.MainActivity
import standin.core.Cloud
import standin.versioning.VersionServerStandIn

/** The app's start with the version service of [server], signed in: the main screen. */
fun signedIn(server: VersionServerStandIn): MainActivity {
    UpdateFromStart.launch()
    UpdateFromStart.useVersionServer(server)
    UpdateFromStart.await { Cloud.authCompleted.isNotEmpty().takeIf { it } }
    val app = RuntimeEnvironment.getApplication()
    AuthenticationService(app, Prefs(app), DependencyProvider.create(AuthService.Companion::instance), SocialAuthDataMapper())
        .login("demo", "Demo-2024")
    UpdateFromStart.await { AuthPlugin.singletonComponent.loginInterface.isAuthorized.takeIf { it } }
    return Robolectric.buildActivity(MainActivity::class.java, UpdateFromStart.launch()).setup().get()
}

/** A newer version that 25.1218 need not take: the main screen shows the recommended-update panel, which can be put off. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RecommendedUpdateFromStartTest {

    // 25.999 is below 25.1218: versions compare by their numbers, not as text
    private val server = VersionServerStandIn().apply { latest = "25.1301"; minimum = "25.999" }

    @After
    fun tearDown() = server.close()

    @Test
    fun recommendedUpdate_mainScreenShowsPanelThatCanBePutOff() {
        val main = signedIn(server)
        val versions = VersionCheckerPlugin.versioningComponent.getVersionManager()
        UpdateFromStart.await { versions.state.value.takeIf { it == UpdateStatus.Recommended } }
        val panel = UpdateFromStart.await { main.supportFragmentManager.findFragmentByTag("RecommendedUpdateFragment")?.view }
        // The text names the app.
        assertEquals(
            "Обновите Demo Console, чтобы получить новые возможности и исправления.",
            panel.findViewById<TextView>(ru.gardetra.sbis.design.stubview.R.ResourceIds.design_stubview_details).text.toString()
        )
        panel.findViewById<View>(R.id.versioning_version_btn_postpone)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertNull(main.supportFragmentManager.findFragmentByTag("RecommendedUpdateFragment") as RecommendedUpdateFragment?)
    }
}
