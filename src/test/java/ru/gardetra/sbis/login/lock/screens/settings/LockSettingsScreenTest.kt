package ru.gardetra.sbis.login.lock.screens.settings

import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.gardetra.sbis.lock_screen.generated.ILockScreen
import ru.gardetra.sbis.lock_screen.generated.UnlockType
import ru.gardetra.sbis.login.lock.R
import ru.gardetra.sbis.login.lock.screens.settings.ui.LockSettingsFragment
import ru.gardetra.sbis.settings_screen.SettingsScreenPlugin
import ru.gardetra.sbis.verification_decl.auth.auth_device.SettingsAuthDeviceDependency
import ru.gardetra.sbis.zenronia.LaunchActivity
import standin.core.Cloud

/**
 * J32: after the app's start, the security settings open the lock settings as the app's device list does; the PIN
 * switched on there with a code typed in the PIN panel is kept, and the settings opened again show it on.
 */
@RunWith(RobolectricTestRunner::class)
class LockSettingsScreenTest {

    private fun await(what: String, condition: () -> Boolean) {
        repeat(400) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("not reached: $what")
    }

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    @Test
    fun pinSwitchedOnFromTheSecuritySettingsIsKept() {
        val user = Cloud.signIn("demo", "Demo-2024")
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        await("launch routed") { shadowOf(launch).nextStartedActivity != null }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val security = SettingsScreenPlugin.loginSettingsInterface!!.get().getLoginSettingsFragment(1, true, true)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, security).commitNow()
        fun openLockSettings(): CompoundButton {
            (security as SettingsAuthDeviceDependency).deviceListHostRouter.showLockScreen()
            var switch: CompoundButton? = null
            await("lock settings shown") {
                switch = security.childFragmentManager.fragments.lastOrNull { it is LockSettingsFragment && it.isResumed }
                    ?.view?.findViewById<View>(R.id.auth_lock_pin_switch)?.findViewById(R.id.auth_lock_switch)
                switch?.visibility == View.VISIBLE
            }
            return switch!!
        }

        openLockSettings().performClick()
        var input: EditText? = null
        await("PIN panel shown") {
            input = activity.supportFragmentManager.all().firstNotNullOfOrNull {
                it.view?.findViewById<EditText>(ru.gardetra.sbis.pin_code.R.id.pin_code_edit_text)
            }
            input != null
        }
        input!!.setText("2468")
        await("PIN saved") { ILockScreen.instance().getLockType(user) == UnlockType.PINCODE }
        assertTrue(ILockScreen.instance().checkPincode(user, "2468"))

        val reopened = openLockSettings()
        await("PIN shown on") { reopened.isChecked }
        assertEquals(View.VISIBLE, reopened.rootView.findViewById<View>(R.id.auth_lock_pin_change)!!.visibility)
    }
}
