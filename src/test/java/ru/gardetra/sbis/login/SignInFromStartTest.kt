package ru.gardetra.sbis.login

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.hardware.Camera
import android.hardware.camera2.CameraManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowCameraCharacteristics
import ru.gardetra.sbis.barcodereader.view.CaptureFragment
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.login.databinding.AuthEntryTabBinding
import ru.gardetra.sbis.login.screens.mainscreen.EntryFragment
import ru.gardetra.sbis.pin_code.PinCodeFragment
import ru.gardetra.sbis.zenronia.HostStatFs
import ru.gardetra.sbis.zenronia.LaunchActivity
import ru.gardetra.sbis.zenronia.MainActivity
import ru.gardetra.sbis.zenronia.MainScreen
import ru.gardetra.sbis.zenronia.StartApp
import standin.core.Cloud

/**
 * From the start, "Sign in with login" on the shared-device user list opens the entry screen; an empty login and a
 * wrong password get the code's messages, the seeded login and password open the main screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HostStatFs::class])
class SignInFromStartTest {

    internal var loginScreen: ActivityController<MainActivity>? = null

    /** The app's start up to the entry screen: the main screen's sign-in page, "Sign in with login" on its shared-device user list. */
    internal fun entryScreen(): Pair<Activity, AuthEntryTabBinding> {
        val login = MainScreen.signInPage().also { loginScreen = it }.get()
        val byLogin = MainScreen.await {
            login.findViewById<View>(ru.gardetra.sbis.login.lock.R.id.auth_by_login)?.takeIf { it.isShown }
        }
        byLogin.performClick()
        val entry = MainScreen.await { findEntry(login)?.view?.takeIf { it.isShown } }
        return login to AuthEntryTabBinding.bind(entry.findViewById<View>(R.id.auth_login)!!.parent as View)
    }

    private fun findEntry(activity: Activity): Fragment? = find(activity, EntryFragment::class.java)

    internal fun <T : Fragment> find(activity: Activity, type: Class<T>): T? {
        fun search(fragments: List<Fragment>): T? = fragments.firstNotNullOfOrNull {
            type.cast(it.takeIf(type::isInstance)) ?: search(it.childFragmentManager.fragments)
        }
        return search((activity as FragmentActivity).supportFragmentManager.fragments)
    }

    internal fun signIn(tab: AuthEntryTabBinding, login: String, password: String) {
        tab.authLogin.value = login
        tab.authFirstBtn.performClick()
        MainScreen.await { tab.authPassword.takeIf { it.isShown } }
        tab.authPassword.value = password
        tab.authSecondBtn.performClick()
    }

    @Test
    fun signInWithLoginAndPassword() {
        val (login, tab) = entryScreen()
        // An empty login: the code's own validation message, the password stage is not reached.
        tab.authFirstBtn.performClick()
        val empty = ValidationStatus.Error(login.getString(ru.gardetra.sbis.login.common.R.string.auth_common_empty_login_or_phone_error))
        MainScreen.await { tab.authLogin.validationStatus.takeIf { it == empty } }
        assertEquals(View.GONE, tab.authPassword.visibility)
        // A wrong password: the refusal under the password field, nobody signed in.
        signIn(tab, "demo", "wrong")
        val refused = ValidationStatus.Error(login.getString(ru.gardetra.sbis.login.common.R.string.auth_common_wrong_login_or_password))
        MainScreen.await { tab.authPassword.validationStatus.takeIf { it == refused } }
        assertNull(Cloud.lastAuthUser)
        assertNull(shadowOf(login).nextStartedActivity)
        // The seeded account: signed in, and the main screen opens.
        signIn(tab, "demo", "Demo-2024")
        assertMainScreenOpens(login)
    }

    /**
     * The main screen opens (through the launcher when the app restarts itself for the user's language). The restart
     * request an earlier test's app left in this JVM (no process ends here) restarts this app too, through the launcher
     * to the login screen while nobody is signed in yet; so the launcher's intents are followed until MainActivity's.
     */
    internal fun assertMainScreenOpens(login: Activity, user: String = "demo") {
        MainScreen.await {
            val next = shadowOf(login).nextStartedActivity
            if (next?.component?.className == LaunchActivity::class.java.name) Robolectric.buildActivity(LaunchActivity::class.java, next).setup()
            next?.takeIf { it.component?.className == MainActivity::class.java.name }
        }
        assertEquals(Cloud.uuidOf(user), Cloud.lastAuthUser)
    }

    internal fun codePanel(login: Activity): EditText = MainScreen.await {
        find(login, PinCodeFragment::class.java)?.codeInputView?.takeIf { it.isShown }
    }

    /** A view on screen showing [text] (dialogs of the host included). */
    internal fun shown(activity: Activity, text: String): View? {
        fun search(v: View?): View? = when {
            v == null || !v.isShown -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { search(v.getChildAt(it)) }
            else -> null
        }
        fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all((activity as FragmentActivity).supportFragmentManager.fragments)
            .firstNotNullOfOrNull { (it as? DialogFragment)?.dialog?.window?.decorView?.let(::search) ?: search(it.view) }
    }

    /** A phone number starts the sign-in by a call; a wrong code is refused, the call's code signs in. */
    @Test
    fun signInByPhoneCode() {
        val (login, tab) = entryScreen()
        tab.authLogin.value = "79990001122"
        tab.authFirstBtn.performClick()
        codePanel(login).setText("0000")
        MainScreen.await { shown(login, "Неверный код") }
        assertNull(Cloud.lastAuthUser)

        val calls = Cloud.outbox.size
        tab.authFirstBtn.performClick()
        MainScreen.await { Cloud.outbox.size.takeIf { it > calls } }
        codePanel(login).setText(Cloud.lastCodeSentTo("79990001122"))
        assertMainScreenOpens(login)
    }

    /**
     * On a phone with a camera the QR button opens the scanner; a scanned link without a token gets the "wrong
     * QR link" message, a sign-in link's token signs in.
     */
    @Test
    fun signInByScannedQrCode() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        val (login, tab) = entryScreen()
        Cloud.tokens["qr-t0k3n"] = Cloud.uuidOf("demo")
        fun scan(code: String) {
            MainScreen.await { tab.authQrBtn.takeIf { it.isShown } }.performClick()
            MainScreen.await { find(login, CaptureFragment::class.java)?.takeIf { it.isResumed } }
            app.sendBroadcast(Intent("ru.gardetra.sbis.barcodereader.EMULATED_SCAN").putExtra("Code", code))
        }
        scan("https://online.example/auth/qrcode/zenronia/x?token=")
        val wrongLink = login.getString(ru.gardetra.sbis.login.common.R.string.auth_common_wrong_qr_link_error)
        MainScreen.await { MainScreen.views(login.window.decorView).firstOrNull { it.isShown && (it as? TextView)?.text?.toString() == wrongLink } }
        assertNull(Cloud.lastAuthUser)
        scan("https://online.example/auth/qrcode/zenronia/x?token=qr-t0k3n")
        assertMainScreenOpens(login)
    }
}
