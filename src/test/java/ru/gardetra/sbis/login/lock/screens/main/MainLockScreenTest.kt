package ru.gardetra.sbis.login.lock.screens.main

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.lock_screen.generated.ILockScreen
import ru.gardetra.sbis.lock_screen.generated.UnlockType
import ru.gardetra.sbis.login.lock.common.R as CommonR
import ru.gardetra.sbis.login.lock.contract.LockScreenFeatureImpl
import standin.core.Cloud
import standin.core.LockScreen

/** J31: on the lock screen a wrong PIN keeps the device locked, the user's PIN typed on the keyboard unlocks it. */
@RunWith(RobolectricTestRunner::class)
class MainLockScreenTest {

    private fun await(condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not reached")
    }

    @Test
    fun userPinUnlocksAndWrongPinDoesNot() {
        Cloud.reset()
        LockScreen.reset()
        val user = Cloud.signIn("demo", "Demo-2024")
        ILockScreen.instance().setPincode(user, 1357)
        ILockScreen.instance().setLockType(user, UnlockType.PINCODE)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = LockScreenFeatureImpl().getLockFragment() as DialogFragment
        dialog.show(activity.supportFragmentManager, null)
        fun key(digit: Char): View? {
            val id = CommonR.id::class.java.getField("auth_lock_common_key_$digit").getInt(null)
            return dialog.view?.findViewById(id)
        }
        await { key('1') != null }
        fun type(pin: String) = pin.forEach { digit ->
            key(digit)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        type("2468")
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertFalse(activity.isFinishing)
        type("1357")
        await { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }
}
