package ru.gardetra.sbis.login.lock.host

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gardetra.sbis.lock_screen.generated.ILockScreen
import ru.gardetra.sbis.lock_screen.generated.UnlockType
import ru.gardetra.sbis.login.lock.AuthLockPlugin
import ru.gardetra.sbis.login.lock.common.R as CommonR
import ru.gardetra.sbis.login.lock.contract.LockScreenFeatureImpl
import standin.core.Cloud
import standin.core.LockScreen

/** J31: on the lock dialog a wrong PIN keeps the screen locked, the right one finishes it and resumes the held intent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LockUnlockTest {

    private fun await(condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not reached")
    }

    @Test
    fun rightPinUnlocksAndResumesTheHeldIntent() {
        Cloud.reset()
        LockScreen.reset()
        val user = Cloud.signIn("demo", "Demo-2024")
        ILockScreen.instance().setPincode(user, 1357)
        ILockScreen.instance().setLockType(user, UnlockType.PINCODE)
        val app = RuntimeEnvironment.getApplication()
        AuthLockPlugin.setup(app, null)
        val held = Intent(app, AppCompatActivity::class.java).putExtra("held", true)
        val lockIntent = LockActivity.createIntent(app, held).setClass(app, AppCompatActivity::class.java)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java, lockIntent).setup().get()
        val dialog = LockScreenFeatureImpl().getLockFragment() as DialogFragment
        dialog.show(activity.supportFragmentManager, null)
        await { dialog.view?.findViewById<View>(CommonR.id.auth_lock_common_key_1) != null }
        val root = dialog.requireView()
        fun type(pin: String) = pin.forEach { digit ->
            val id = CommonR.id::class.java.getField("auth_lock_common_key_$digit").getInt(null)
            root.findViewById<View>(id)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        type("2468")
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertFalse(activity.isFinishing)
        // The wrong-PIN error locks the input until its animation ends.
        repeat(300) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)) }
        type("1357")
        await { activity.isFinishing }
        assertEquals(true, shadowOf(activity).nextStartedActivity?.getBooleanExtra("held", false))
    }
}
