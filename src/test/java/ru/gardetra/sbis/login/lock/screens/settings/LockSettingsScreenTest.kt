package ru.gardetra.sbis.login.lock.screens.settings

import android.hardware.biometrics.BiometricManager
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import ru.gardetra.sbis.design.design_confirmation.R as DesignR
import ru.gardetra.sbis.lock_screen.generated.ILockScreen
import ru.gardetra.sbis.lock_screen.generated.UnlockType
import ru.gardetra.sbis.login.lock.R
import ru.gardetra.sbis.login.lock.screens.settings.ui.LockSettingsFragment
import ru.gardetra.sbis.settings_screen.SettingsScreenPlugin
import ru.gardetra.sbis.verification_decl.auth.auth_device.SettingsAuthDeviceDependency
import ru.gardetra.sbis.zenronia.LaunchActivity
import ru.gardetra.sbis.zenronia.MainScreen
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaPlugin
import standin.core.Cloud

/**
 * After the app's start, the security settings open the lock settings as the app's device list does; the PIN
 * switched on there with a code typed in the PIN panel is kept, and the settings opened again show it on; so is the
 * biometry switch (Robolectric's BiometricManager shadow is the device's sensor); restoring a forgotten PIN resets it.
 */
@RunWith(RobolectricTestRunner::class)
class LockSettingsScreenTest {

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    /** The app started as a phone starts it; a screen of the app to show settings in. */
    private fun startApp(): AppCompatActivity {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        MainScreen.await { shadowOf(launch).nextStartedActivity }
        return Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    /** The security settings, as the app's settings deliver them. */
    private fun securitySettings(): Pair<AppCompatActivity, Fragment> {
        val activity = startApp()
        val security = SettingsScreenPlugin.loginSettingsInterface!!.get().getLoginSettingsFragment(1, true, true)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, security).commitNow()
        return activity to security
    }

    /** The lock settings, opened as the app's device list does; returns the switch of [row] (the PIN's by default). */
    private fun openLockSettings(security: Fragment, row: Int = R.id.auth_lock_pin_switch): CompoundButton {
        (security as SettingsAuthDeviceDependency).deviceListHostRouter.showLockScreen()
        return MainScreen.await {
            security.childFragmentManager.fragments.lastOrNull { it is LockSettingsFragment && it.isResumed }
                ?.view?.findViewById<View>(row)?.findViewById<CompoundButton>(R.id.auth_lock_switch)?.takeIf { it.isShown }
        }
    }

    @Test
    fun pinSwitchedOnFromTheSecuritySettingsIsKept() {
        val user = Cloud.signIn("demo", "Demo-2024")
        val (activity, security) = securitySettings()
        openLockSettings(security).performClick()
        val input = MainScreen.await {
            activity.supportFragmentManager.all().firstNotNullOfOrNull {
                it.view?.findViewById<EditText>(ru.gardetra.sbis.pin_code.R.id.pin_code_edit_text)
            }
        }
        input.setText("2468")
        MainScreen.await { true.takeIf { ILockScreen.instance().getLockType(user) == UnlockType.PINCODE } }
        assertTrue(ILockScreen.instance().checkPincode(user, "2468"))

        val reopened = openLockSettings(security)
        MainScreen.await { true.takeIf { reopened.isChecked } }
        assertEquals(View.VISIBLE, reopened.rootView.findViewById<View>(R.id.auth_lock_pin_change)!!.visibility)
        // Switched off, the account has no lock any more.
        reopened.performClick()
        MainScreen.await { true.takeIf { ILockScreen.instance().getLockType(user) == UnlockType.NONE } }
    }

    /** With a PIN set and a fingerprint enrolled on the device, biometry switched on is kept, and so is switching it off. */
    @Test
    fun biometrySwitchedOnFromTheLockSettingsIsKept() {
        val user = Cloud.signIn("demo", "Demo-2024")
        ILockScreen.instance().setPincode(user, 1357)
        ILockScreen.instance().setLockType(user, UnlockType.PINCODE)
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java))
            .setCanAuthenticate(true)
        val (_, security) = securitySettings()
        openLockSettings(security, R.id.auth_lock_bio_switch).performClick()
        MainScreen.await { true.takeIf { ILockScreen.instance().getLockType(user) == UnlockType.FINGERPRINT } }

        val reopened = openLockSettings(security, R.id.auth_lock_bio_switch)
        MainScreen.await { true.takeIf { reopened.isChecked } }
        reopened.performClick()
        MainScreen.await { true.takeIf { ILockScreen.instance().getLockType(user) == UnlockType.PINCODE } }
        assertFalse(openLockSettings(security, R.id.auth_lock_bio_switch).isChecked)
    }

    /** With no PIN, the lock settings show the PIN switch off and no restart stub over the screen. */
    @Test
    fun noPinShowsNoRestartStub() {
        Cloud.signIn("demo", "Demo-2024")
        val (_, security) = securitySettings()
        val pin = openLockSettings(security)
        assertFalse(pin.isChecked)
        assertEquals(View.GONE, pin.rootView.findViewById<View>(R.id.auth_lock_stub)!!.visibility)
    }

    /** With a PIN and biometry on, the PIN switched off leaves the account with no lock (the biometry switch it clears asks for nothing). */
    @Test
    fun pinSwitchedOffWithBiometryOnLeavesNoLock() {
        val user = Cloud.signIn("demo", "Demo-2024")
        ILockScreen.instance().setPincode(user, 1357)
        ILockScreen.instance().setLockType(user, UnlockType.FINGERPRINT)
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java))
            .setCanAuthenticate(true)
        val (_, security) = securitySettings()
        val bio = openLockSettings(security, R.id.auth_lock_bio_switch)
        MainScreen.await { true.takeIf { bio.isChecked } }
        bio.rootView.findViewById<View>(R.id.auth_lock_pin_switch).findViewById<CompoundButton>(R.id.auth_lock_switch).performClick()
        MainScreen.await { true.takeIf { ILockScreen.instance().getLockType(user) == UnlockType.NONE } }

        assertFalse(openLockSettings(security).isChecked)
        assertEquals(UnlockType.NONE, ILockScreen.instance().getLockType(user))
    }

    /** The restore-PIN screen the lock feature gives the app: a forgotten PIN, once confirmed, is reset and the user
     * signed out on this device (the app does not redirect to sign-in by itself: its login config leaves redirect off). */
    @Test
    fun forgottenPinOfTheRestoreScreenIsResetWithSignOut() {
        val user = Cloud.signIn("demo", "Demo-2024")
        ILockScreen.instance().setPincode(user, 1357)
        ILockScreen.instance().setLockType(user, UnlockType.PINCODE)
        val activity = startApp()
        (ZenroNiaPlugin.lockScreenFeature!!.get().getRestorePinFragment() as DialogFragment).show(activity.supportFragmentManager, null)
        fun shown(id: Int): View? = activity.supportFragmentManager.all()
            .firstNotNullOfOrNull { ((it as? DialogFragment)?.dialog?.window?.decorView ?: it.view)?.findViewById<View>(id)?.takeIf(View::isShown) }
        MainScreen.await { shown(R.id.auth_lock_forgot) }.performClick()
        MainScreen.await { shown(DesignR.id.confirmation_dialog_button_ok) }.performClick()
        MainScreen.await { true.takeIf { !ILockScreen.instance().pincodeIsSet(user) && user !in Cloud.sessions } }
    }
}
