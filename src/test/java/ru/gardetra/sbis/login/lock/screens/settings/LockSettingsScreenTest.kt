/*
 * Opens the lock settings fragment, turns on the PIN switch and types a PIN into the pin-code
 * panel that appears. It checks that ILockScreen now holds PINCODE and that PIN. It then removes
 * the settings, opens a new instance, and expects the switch checked and the change-PIN row
 * visible. The panel may be added as a child of the settings fragment or to the activity's
 * manager, so the test waits for either and takes the last fragment that is not the settings.
 */
package ru.gardetra.sbis.login.lock.screens.settings

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import ru.gardetra.sbis.login.lock.R
import ru.gardetra.sbis.login.lock.contract.LockScreenFeatureImpl
import standin.core.Cloud
import standin.core.LockScreen

/** J32: from the security settings the PIN is switched on with a code typed in the PIN panel; reopening shows it on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LockSettingsScreenTest {

    /**
     * Polls up to 500 times with 10 ms sleeps, draining the main looper each time, and fails if
     * the condition never holds.
     */
    private fun await(condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not reached")
    }

    /**
     * Creates a new settings fragment on each call and commits it synchronously, so requireView
     * works right after.
     */
    private fun open(activity: AppCompatActivity): Fragment {
        val fragment = LockScreenFeatureImpl().createLockSettingsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun pinSwitchedOnFromTheSettingsIsKept() {
        Cloud.reset()
        LockScreen.reset()
        val user = Cloud.signIn("demo", "Demo-2024")
        AuthLockPlugin.setup(RuntimeEnvironment.getApplication(), null)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val settings = open(activity)
        // The switch row and the switch inside it have separate ids, so the lookup goes through
        // both.
        val pinSwitch = settings.requireView().findViewById<View>(R.id.auth_lock_pin_switch)!!.findViewById<CompoundButton>(R.id.auth_lock_switch)!!
        // The switch is clicked only once it is visible, that is, after the screen has shown its
        // loaded state.
        await { pinSwitch.visibility == View.VISIBLE }
        pinSwitch.performClick()
        // Covers both places the PIN panel could be attached.
        await { settings.childFragmentManager.fragments.isNotEmpty() || activity.supportFragmentManager.fragments.size > 1 }
        // last throws if no fragment other than settings exists. The await above guarantees one
        // does.
        val panel = (settings.childFragmentManager.fragments + activity.supportFragmentManager.fragments).last { it !== settings }
        await { panel.view != null }
        val input = panel.requireView().findViewById<EditText>(ru.gardetra.sbis.pin_code.R.id.pin_code_edit_text)!!
        // No key is pressed after setText; the test relies on the panel acting on the entered text
        // by itself.
        input.setText("2468")
        await { ILockScreen.instance().getLockType(user) == UnlockType.PINCODE }
        assertTrue(ILockScreen.instance().checkPincode(user, "2468"))

        // A fresh instance has to read the lock service again, so its checked switch shows the
        // setting was kept, not just left in the old view.
        activity.supportFragmentManager.beginTransaction().remove(settings).commitNow()
        val reopened = open(activity)
        val reopenedSwitch = reopened.requireView().findViewById<View>(R.id.auth_lock_pin_switch)!!.findViewById<CompoundButton>(R.id.auth_lock_switch)!!
        await { reopenedSwitch.visibility == View.VISIBLE && reopenedSwitch.isChecked }
        // The change-PIN row is visible once the PIN is on.
        assertEquals(View.VISIBLE, reopened.requireView().findViewById<View>(R.id.auth_lock_pin_change)!!.visibility)
    }
}
