package ru.gardetra.sbis.login

import android.view.View
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import ru.gardetra.sbis.design.design_confirmation.R as ConfirmationR
import ru.gardetra.sbis.lock_screen.generated.ILockScreen
import ru.gardetra.sbis.login.lock.common.R as LockCommonR
import ru.gardetra.sbis.login.lock.screens.setpin.SetPinFragment
import ru.gardetra.sbis.zenronia.HostStatFs
import standin.core.Cloud

/** J28 from the start, in a process of its own (after other sign-ins of the same process it did not finish). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HostStatFs::class])
class PinPolicyFromStartTest {

    private val start = SignInFromStartTest()

    /** J28: when the account's policy asks for a PIN, PIN creation comes before the sign-in finishes. */
    @Test
    fun pinPolicyAsksForAPinBeforeTheMainScreen() {
        val demo = Cloud.uuidOf("demo")
        Cloud.account(demo)!!.lockType = "PINCODE"
        val (login, tab) = start.entryScreen()
        try {
            start.signIn(tab, "demo", "Demo-2024")
            val pin = start.await("PIN creation") { start.find(login, SetPinFragment::class.java)?.takeIf { it.isResumed } }
            fun type(digits: String) = digits.forEach { digit ->
                val id = LockCommonR.id::class.java.getField("auth_lock_common_key_$digit").getInt(null)
                pin.requireView().findViewById<View>(id)!!.performClick()
                ShadowLooper.idleMainLooper()
            }
            type("2468")
            type("2468")
            start.await("PIN set") { pin.childFragmentManager.findFragmentByTag("LOCK_CODE_SET_COMPLETE_TAG")?.view }
                .findViewById<View>(ConfirmationR.id.confirmation_dialog_button_ok)!!.performClick()
            // The PIN handed back lets the sign-in finish (the next start shows the lock screen, the account has a PIN now).
            start.await("signed in") { Cloud.lastAuthUser?.takeIf { it == demo } }
            assertTrue(ILockScreen.instance().checkPincode(demo, "2468"))
            start.await("the app goes on") { shadowOf(login).nextStartedActivity }
        } finally {
            // The sign-in waits for the PIN inside the cloud; a screen that never handed it over is closed, which ends the wait.
            start.loginScreen?.pause()?.stop()?.destroy()
        }
    }
}
