package ru.gardetra.sbis.zenronia

import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.login.common.data.mappers.SocialAuthDataMapper
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.entry.data.service.AuthenticationService
import standin.core.Cloud

/** J1: the launcher, started by the app's own Application and plugins, opens the main screen signed in or not. */
@RunWith(RobolectricTestRunner::class)
class LaunchRoutingTest {

    /** Starts the launcher; it routes once the app's start-up (run off the main thread) is done, as a splash screen waits. */
    private fun launch(): Pair<LaunchActivity, Intent?> {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        return launch to MainScreen.await { shadowOf(launch).nextStartedActivity }
    }

    /** The launcher skips the auth check (ignoreAuthState): signed out, the main screen opens and its dashboard offers the sign-in. */
    @Test
    fun nobodySignedIn_opensMainOfferingSignIn() {
        val next = launch().second!!
        assertEquals(MainActivity::class.java.name, next.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertTrue(MainScreen.dashboard(main).findViewById<View>(R.id.zenronia_unauthorized_user)!!.isShown)
    }

    @Test
    fun signedIn_opensMainOnTheNextStart() {
        val (first, next) = launch()
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        // The app's sign-in service signs in; the app hears it from the core once its start has subscribed.
        MainScreen.await { true.takeIf { Cloud.authCompleted.isNotEmpty() } }
        val app = RuntimeEnvironment.getApplication()
        AuthenticationService(app, Prefs(app), DependencyProvider.create(AuthService.Companion::instance), SocialAuthDataMapper())
            .login("demo", "Demo-2024")
        MainScreen.await { true.takeIf { first.loginInterface.isAuthorized } }

        assertEquals(MainActivity::class.java.name, launch().second?.component?.className)
    }
}
