package ru.gardetra.sbis.login.lock.screens.main

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.lock_screen.generated.ILockScreen
import ru.gardetra.sbis.login.common.data.mappers.SocialAuthDataMapper
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.entry.data.service.AuthenticationService
import ru.gardetra.sbis.lock_screen.generated.UnlockType
import ru.gardetra.sbis.login.lock.common.R as CommonR
import ru.gardetra.sbis.login.lock.host.LockActivity
import ru.gardetra.sbis.zenronia.LaunchActivity
import ru.gardetra.sbis.zenronia.MainActivity
import standin.core.Cloud

/**
 * J31: a user signed in through the app, with a PIN, opens the app again from the launcher: the app opens on the lock screen, a wrong PIN
 * keeps it locked, the user's PIN typed on the keyboard unlocks and the held launch goes on.
 */
@RunWith(RobolectricTestRunner::class)
class MainLockScreenTest {

    private fun await(what: String, condition: () -> Boolean) {
        repeat(400) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("not reached: $what")
    }

    /** Starts [intent]'s activity and returns the next activity it starts, as a phone would open it. */
    private fun next(activity: Activity): Intent {
        var intent: Intent? = null
        val app = RuntimeEnvironment.getApplication()
        await("next activity of ${activity.javaClass.simpleName}") {
            intent = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            intent != null
        }
        return intent!!
    }

    @Test
    fun lockedAppUnlocksOnlyWithTheUsersPin() {
        // Signed in through the app's sign-in service, once the app's start has subscribed to the core; a PIN set.
        val first = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        next(first)
        await("app subscribed") { Cloud.authCompleted.isNotEmpty() }
        val app = RuntimeEnvironment.getApplication()
        AuthenticationService(app, Prefs(app), DependencyProvider.create(AuthService.Companion::instance), SocialAuthDataMapper())
            .login("demo", "Demo-2024")
        await("signed in") { first.loginInterface.isAuthorized }
        val user = Cloud.lastAuthUser!!
        ILockScreen.instance().setPincode(user, 1357)
        ILockScreen.instance().setLockType(user, UnlockType.PINCODE)

        // The app opened again from the launcher.
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        val toLock = next(launch)
        assertEquals(LockActivity::class.java.name, toLock.component?.className)
        val lock = Robolectric.buildActivity(LockActivity::class.java, toLock).setup().get()
        fun key(digit: Char): View? {
            val dialog = lock.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()
            val id = CommonR.id::class.java.getField("auth_lock_common_key_$digit").getInt(null)
            return dialog?.dialog?.window?.decorView?.findViewById(id)
        }
        await("keyboard shown") { key('1')?.isShown == true }
        fun type(pin: String) = pin.forEach { digit ->
            key(digit)!!.performClick()
            ShadowLooper.idleMainLooper()
        }
        type("2468")
        await("wrong PIN checked") { Cloud.account(user)!!.pinAttempts == 1 }
        ShadowLooper.idleMainLooper()
        assertFalse(lock.isFinishing)
        type("1357")
        await("unlocked") { lock.isFinishing }
        // The launch the lock screen held goes on to the main screen.
        assertEquals(MainActivity::class.java.name, next(lock).component?.className)
    }
}
