package ru.gardetra.sbis.login.lock.host

import android.content.Intent
import android.graphics.Rect
import android.hardware.biometrics.BiometricManager
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowLooper
import ru.gardetra.sbis.design.design_confirmation.R as ConfirmationR
import ru.gardetra.sbis.lock_screen.generated.ILockScreen
import ru.gardetra.sbis.login.R as LoginR
import ru.gardetra.sbis.login.SignInFromStartTest
import ru.gardetra.sbis.login.lock.common.R as LockCommonR
import ru.gardetra.sbis.login.lock.screens.setpin.SetPinFragment
import ru.gardetra.sbis.zenronia.HostStatFs
import ru.gardetra.sbis.zenronia.LaunchActivity
import ru.gardetra.sbis.zenronia.MainActivity
import ru.gardetra.sbis.zenronia.MainScreen
import standin.core.Cloud

/**
 * An account whose policy asks for a PIN (the cloud holds lock type PIN with no PIN set) signs in from the start:
 * PIN creation comes before the sign-in finishes; the PIN typed twice goes back to the core, then the biometry offered is
 * taken (kept as the lock type), and the start that follows
 * the sign-in shows the lock screen, which the new PIN unlocks to the main screen. In a JVM of its own (surefire
 * execution fresh-process), as SignInFromStartTest, whose sign-in through the entry screen it takes: after other apps'
 * sign-ins in the same JVM the sign-in host does not go on to the next screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HostStatFs::class])
class PinPolicyFromStartTest {

    private val start = SignInFromStartTest()

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    /** The next activity of [type] the app starts (the activities it starts are shared by the whole process). */
    private fun started(type: Class<*>): Intent = MainScreen.await {
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
    }

    @Test
    fun pinPolicyAsksForAPinBeforeTheMainScreen() {
        // A device with a biometric sensor: the policy's biometry setup comes after the PIN.
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java))
            .setCanAuthenticate(true)
        val demo = Cloud.uuidOf("demo")
        Cloud.account(demo)!!.lockType = "PINCODE"
        val (login, tab) = start.entryScreen()
        try {
            start.signIn(tab, "demo", "Demo-2024")
            val pin = MainScreen.await { start.find(login, SetPinFragment::class.java)?.takeIf { it.isResumed } }
            // PIN creation fills the screen, its keypad in view.
            val window = MainScreen.await { pin.dialog?.window?.decorView?.takeIf { it.isLaidOut } }
            val screen = login.resources.displayMetrics
            assertEquals(screen.widthPixels to screen.heightPixels, window.width to window.height)
            assertTrue(pin.requireView().findViewById<View>(LockCommonR.id.auth_lock_common_key_1)!!.getGlobalVisibleRect(Rect()))
            fun type(digits: String) = digits.forEach { digit ->
                val id = LockCommonR.id::class.java.getField("auth_lock_common_key_$digit").getInt(null)
                pin.requireView().findViewById<View>(id)!!.performClick()
                ShadowLooper.idleMainLooper()
            }
            type("2468")
            type("2468")
            MainScreen.await { pin.childFragmentManager.findFragmentByTag("LOCK_CODE_SET_COMPLETE_TAG")?.view }
                .findViewById<View>(ConfirmationR.id.confirmation_dialog_button_ok)!!.performClick()
            MainScreen.await { true.takeIf { ILockScreen.instance().checkPincode(demo, "2468") } }
            MainScreen.await {
                (login as FragmentActivity).supportFragmentManager.all().filterIsInstance<DialogFragment>()
                    .firstNotNullOfOrNull { it.dialog?.findViewById<View>(LoginR.id.auth_use_biometry) }
            }.performClick()
            MainScreen.await { true.takeIf { Cloud.account(demo)!!.lockType == "FINGERPRINT" } }
            // The sign-in goes on: the app restarts (the login and the language each ask for it), and the launcher holds the
            // main screen behind the lock screen (the account has a PIN now); the PIN just set opens it.
            val relaunch = started(LaunchActivity::class.java)
            Robolectric.buildActivity(LaunchActivity::class.java, relaunch).setup()
            val next = started(LockActivity::class.java)
            val lock = Robolectric.buildActivity(LockActivity::class.java, next).setup().get()
            fun key(digit: Char): View? = lock.supportFragmentManager.all().filterIsInstance<DialogFragment>().firstNotNullOfOrNull {
                it.dialog?.window?.decorView?.findViewById<View>(LockCommonR.id::class.java.getField("auth_lock_common_key_$digit").getInt(null))?.takeIf(View::isShown)
            }
            MainScreen.await { key('2') }
            "2468".forEach { key(it)!!.performClick(); ShadowLooper.idleMainLooper() }
            started(MainActivity::class.java)
            assertEquals(demo, Cloud.lastAuthUser)
        } finally {
            // The sign-in waits in the core for the PIN; a screen that never handed it over is closed, which ends the wait.
            start.loginScreen?.pause()?.stop()?.destroy()
        }
    }
}
