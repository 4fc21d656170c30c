package ru.gardetra.sbis.login.lock.screens.main

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.lock_screen.generated.ILockScreen
import ru.gardetra.sbis.login.common.data.mappers.SocialAuthDataMapper
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.entry.data.service.AuthenticationService
import ru.gardetra.sbis.lock_screen.generated.UnlockType
import ru.gardetra.sbis.login.lock.common.R as CommonR
import ru.gardetra.sbis.login.lock.R
import ru.gardetra.sbis.login.lock.host.LockActivity
import ru.gardetra.sbis.login.lock.host.LockHostDialogFragment
import ru.gardetra.sbis.design.design_confirmation.R as DesignR
import ru.gardetra.sbis.zenronia.LaunchActivity
import ru.gardetra.sbis.zenronia.MainScreen
import ru.gardetra.sbis.zenronia.MainActivity
import standin.core.Cloud

/**
 * A user signed in through the app, with a PIN, opens the app again from the launcher: the app opens on the lock screen, a wrong PIN
 * keeps it locked, the user's PIN typed on the keyboard unlocks and the held launch goes on; sign-in is the other way out.
 */
@RunWith(RobolectricTestRunner::class)
class MainLockScreenTest {

    private fun await(what: String, condition: () -> Boolean) {
        try { MainScreen.await { condition().takeIf { it } } } catch (e: AssertionError) { throw AssertionError("not reached: $what") }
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

    /** Signed in through the app's sign-in service (once the start has subscribed to the core), a PIN set, the app opened again. */
    private fun lockedApp(): Pair<LockActivity, UUID> {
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
        return Robolectric.buildActivity(LockActivity::class.java, toLock).setup().get() to user
    }

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    /** The view [id] in any shown dialog of [lock]: the lock host and the dialogs over it. */
    private fun <T : View> LockActivity.find(id: Int): T? = supportFragmentManager.all().filterIsInstance<DialogFragment>()
        .firstNotNullOfOrNull { it.dialog?.window?.decorView?.findViewById<T>(id)?.takeIf { view -> view.isShown } }

    private fun LockActivity.type(pin: String) = pin.forEach { digit ->
        find<View>(CommonR.id::class.java.getField("auth_lock_common_key_$digit").getInt(null))!!.performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun LockActivity.awaitKeyboard() = await("keyboard shown") { find<View>(CommonR.id.auth_lock_common_key_1) != null }

    /** The whole keyboard shows on a phone's screen; its cross clears what was typed and its erase key drops the last digit: no wrong PIN reaches the core; the user's PIN unlocks. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun crossClearsTheInputAndEraseDropsTheLastDigit() {
        val (lock, user) = lockedApp()
        lock.awaitKeyboard()
        // The lock screen fills the screen.
        val screen = lock.supportFragmentManager.fragments.filterIsInstance<LockHostDialogFragment>().single().requireView()
        assertEquals(lock.resources.displayMetrics.let { it.widthPixels to it.heightPixels }, screen.width to screen.height)
        // With the user and "forgot PIN" laid out, the keyboard's bottom row shows whole without scrolling.
        await("user laid out") { lock.find<View>(R.id.auth_lock_forgot)?.let { it.height > 0 && !it.isLayoutRequested } == true }
        val zero = lock.find<View>(CommonR.id.auth_lock_common_key_0)!!
        assertEquals(zero.height, Rect().also { zero.getGlobalVisibleRect(it) }.height())
        lock.type("24")
        lock.find<View>(CommonR.id.auth_lock_common_extra)!!.performClick()
        lock.type("13")
        lock.find<View>(CommonR.id.auth_lock_common_erase)!!.performClick()
        lock.type("357")
        await("unlocked") { lock.isFinishing }
        assertEquals(0, Cloud.account(user)!!.pinAttempts)
        // The launch the lock screen held goes on to the main screen.
        assertEquals(MainActivity::class.java.name, next(lock).component?.className)
    }

    /**
     * A wrong PIN shows the core's refusal and each one counts; "enter by login" opens sign-in over the lock screen
     * (back returns to it), "forgot PIN" once confirmed clears the PIN and opens sign-in in its place.
     */
    @Test
    fun wrongPinErrorAndTheWaysToSignIn() {
        val (lock, user) = lockedApp()
        lock.awaitKeyboard()
        // each wrong PIN: the core's refusal in the error dialog, closed with its OK
        listOf("2468", "1111").forEachIndexed { attempt, pin ->
            lock.type(pin)
            await("wrong PIN counted") { Cloud.account(user)!!.pinAttempts == attempt + 1 }
            await("error shown") { lock.dialogWith("Неверный пин-код") != null }
            lock.dialogWith("Неверный пин-код")!!.findViewById<View>(DesignR.id.confirmation_dialog_button_ok)!!.performClick()
            await("error closed") { lock.dialogWith("Неверный пин-код") == null }
        }

        val host = lock.supportFragmentManager.fragments.filterIsInstance<LockHostDialogFragment>().single()
        lock.find<View>(R.id.auth_by_login)!!.performClick()
        await("sign-in over the lock screen") { host.childFragmentManager.findFragmentByTag("MAIN_AUTH_TAG")?.isResumed == true }
        (host.dialog as ComponentDialog).onBackPressedDispatcher.onBackPressed()
        lock.awaitKeyboard()

        lock.find<View>(R.id.auth_lock_forgot)!!.performClick()
        val question = lock.getString(R.string.auth_lock_clear_pin_message)
        await("clear PIN confirmation") { lock.dialogWith(question) != null }
        lock.dialogWith(question)!!.findViewById<View>(DesignR.id.confirmation_dialog_button_ok)!!.performClick()
        await("PIN cleared") { !ILockScreen.instance().pincodeIsSet(user) }
        await("sign-in in the lock screen's place") {
            host.childFragmentManager.findFragmentByTag("MAIN_AUTH_TAG")?.isResumed == true && host.childFragmentManager.backStackEntryCount == 0
        }
    }

    /** The view of the dialog over the lock screen that shows [text]. */
    private fun LockActivity.dialogWith(text: String): View? = supportFragmentManager.all().filterIsInstance<DialogFragment>()
        .firstNotNullOfOrNull { dialog -> dialog.view?.takeIf { dialog.isResumed && it.hasText(text) } }

    private fun View.hasText(text: String): Boolean = (this as? TextView)?.text?.toString() == text ||
        (this is ViewGroup && (0 until childCount).any { getChildAt(it).hasText(text) })
}
