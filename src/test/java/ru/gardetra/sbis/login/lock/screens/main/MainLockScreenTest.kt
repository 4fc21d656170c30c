package ru.gardetra.sbis.login.lock.screens.main

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.gardetra.sbis.lock_screen.generated.ILockScreen
import ru.gardetra.sbis.lock_screen.generated.UnlockType
import ru.gardetra.sbis.login.lock.common.R as CommonR
import ru.gardetra.sbis.login.lock.host.LockActivity
import ru.gardetra.sbis.zenronia.LaunchActivity
import standin.core.Cloud

/**
 * J31: a signed-in user with a PIN opens the app from the launcher: the app opens on the lock screen, a wrong PIN
 * keeps it locked, the user's PIN typed on the keyboard unlocks and the held launch goes on.
 */
@RunWith(RobolectricTestRunner::class)
class MainLockScreenTest {

    /** The stand-in core outlives the test's app: the next test starts from the seeded accounts. */
    @After
    fun signOutAll() = Cloud.reset()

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
        Cloud.reset()
        val user = Cloud.signIn("demo", "Demo-2024")
        ILockScreen.instance().setPincode(user, 1357)
        ILockScreen.instance().setLockType(user, UnlockType.PINCODE)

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
        // The launch the lock screen held goes on.
        assertEquals(LaunchActivity::class.java.name, next(lock).component?.className)
    }
}
