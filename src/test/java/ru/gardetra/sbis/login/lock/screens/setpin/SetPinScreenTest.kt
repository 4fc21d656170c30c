package ru.gardetra.sbis.login.lock.screens.setpin

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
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
import ru.gardetra.sbis.login.lock.R
import ru.gardetra.sbis.login.lock.common.R as CommonR
import ru.gardetra.sbis.login.lock.contract.LockScreenFeatureImpl
import ru.gardetra.sbis.zenronia.MainScreen
import standin.core.Cloud
import standin.core.LockScreen

/** Changing the PIN, the current one is checked, the new one typed twice on the screen's keyboard replaces it in the lock service. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SetPinScreenTest {

    @Test
    fun changedPinTypedTwiceReplacesTheOldOne() {
        Cloud.reset()
        LockScreen.reset()
        val user = Cloud.signIn("demo", "Demo-2024")
        ILockScreen.instance().setPincode(user, 1357)
        ILockScreen.instance().setLockType(user, UnlockType.PINCODE)
        AuthLockPlugin.setup(RuntimeEnvironment.getApplication(), null)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = LockScreenFeatureImpl().getRestorePinFragment() as DialogFragment
        dialog.show(activity.supportFragmentManager, null)
        MainScreen.await { dialog.view }
        val root = dialog.requireView()
        fun type(pin: String) = pin.forEach { digit ->
            val id = CommonR.id::class.java.getField("auth_lock_common_key_$digit").getInt(null)
            root.findViewById<View>(id)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        type("1357")
        MainScreen.await { true.takeIf { root.findViewById<TextView>(R.id.auth_lock_title)!!.text == activity.getString(R.string.auth_lock_create_pin_code_label) } }
        type("2468")
        type("2468")
        MainScreen.await { true.takeIf { ILockScreen.instance().checkPincode(user, "2468") } }
        assertFalse(ILockScreen.instance().checkPincode(user, "1357"))
        assertEquals(UnlockType.PINCODE, ILockScreen.instance().getLockType(user))
    }
}
