package ru.gardetra.sbis.login.screens.recovery.host

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.gardetra.sbis.design.radio_group.item.SbisRadioGroupItemView
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.pin_code.R as PinCodeR
import standin.core.Cloud
import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.SignInFromStartTest
import ru.gardetra.sbis.login.screens.recovery.NoContactsFragment
import ru.gardetra.sbis.zenronia.LaunchActivity
import ru.gardetra.sbis.zenronia.MainScreen

/** From the app's start, "Sign in with login" on the shared-device list, then "forgot password" on the entry screen opens the recovery screen. */
@RunWith(RobolectricTestRunner::class)
class RecoveryStartTest {

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    private lateinit var login: FragmentActivity

    private fun shown(match: (View) -> Boolean) = (listOf(login.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }
        .mapNotNull { it.window?.decorView }).flatMap { MainScreen.views(it).toList() }.firstOrNull { it.isShown && match(it) }

    private fun openRecovery() {
        login = MainScreen.signInPage().get()
        val byLogin = login.getString(ru.gardetra.sbis.login.lock.R.string.auth_lock_enter_login)
        MainScreen.await { shown { (it as? TextView)?.text?.toString() == byLogin } }.performClick()
        MainScreen.await { shown { it.id == R.id.auth_forgot } }.performClick()
        MainScreen.await { login.supportFragmentManager.all().firstOrNull { it is RecoveryHostFragment && it.isResumed } }
    }

    /** The login [user] typed, recovery by phone chosen and the code sent to [phone] confirmed. */
    private fun recoverByPhoneCode(user: String, phone: String) {
        openRecovery()
        (MainScreen.await { shown { it.id == R.id.auth_recovery_data_field } } as BaseInputView).value = user
        shown { it.id == R.id.auth_recovery_continue_button }!!.performClick()
        MainScreen.await { shown { it.id == R.id.auth_recovery_panel_second_button } }.performClick()
        val code = MainScreen.await { shown { it.id == PinCodeR.id.pin_code_edit_text } } as EditText
        code.setText(Cloud.lastCodeSentTo(phone))
        MainScreen.await { shown { it.id == PinCodeR.id.pin_code_confirm_button && it.isEnabled } }.performClick()
    }

    /** The new password's form filled and sent. */
    private fun setNewPassword(password: BaseInputView) {
        password.value = "Strong-pass-42"
        (shown { it.id == R.id.auth_recovery_input_repeat } as BaseInputView).value = "Strong-pass-42"
        MainScreen.await { password.validationStatus.takeIf { it is ValidationStatus.Success } }
        shown { it.id == R.id.auth_recovery_button }!!.performClick()
    }

    /** The login typed, recovery by phone chosen, the code sent to the phone opens the new password's form; the new password is set and signs the user in; the old one is refused afterwards. */
    @Test
    fun codeSentToThePhoneOpensTheNewPasswordForm_newPasswordIsSet() {
        recoverByPhoneCode("demo", "79990001122")
        val password = MainScreen.await { shown { it.id == R.id.auth_recovery_input_password } } as BaseInputView
        // The way chosen, its panel is gone and doesn't lie under the new password's form.
        assertFalse(login.supportFragmentManager.all().any { it is ContainerMovableDialogFragment })
        setNewPassword(password)
        MainScreen.await { Cloud.findByLoginOrPhone("demo")!!.password.takeIf { it == "Strong-pass-42" } }
        // Signed in under the new password, the app starts over from its launcher.
        assertEquals(LaunchActivity::class.java.name, MainScreen.await { shadowOf(login).nextStartedActivity }.component?.className)
        assertEquals(Cloud.uuidOf("demo"), Cloud.lastAuthUser)
        // Signed out, the old password is refused on the entry screen and signs nobody in.
        val session = AuthPlugin.singletonComponent.loginInterface
        session.logout()
        MainScreen.await { true.takeIf { !session.isAuthorized } }
        val start = SignInFromStartTest()
        val (entry, tab) = start.entryScreen()
        start.signIn(tab, "demo", "Demo-2024")
        val refused = ValidationStatus.Error(entry.getString(ru.gardetra.sbis.login.common.R.string.auth_common_wrong_login_or_password))
        MainScreen.await { tab.authPassword.validationStatus.takeIf { it == refused } }
        assertFalse(session.isAuthorized)
    }

    /** The code sent to a phone two accounts share opens the choice of login; the second one picked gets the new password and is signed in, the first keeps its own. */
    @Test
    fun codeSentToASharedPhoneOpensTheLoginChoice_loginPickedGetsTheNewPassword() {
        recoverByPhoneCode("operator", "79990003344")
        val group = MainScreen.await { shown { it.id == R.id.auth_recovery_logins_group } }
        MainScreen.views(group).filterIsInstance<SbisRadioGroupItemView>().toList()[1].performClick()
        shown { it.id == R.id.auth_recovery_logins_button }!!.performClick()
        val loginField = MainScreen.await { shown { it.id == R.id.auth_recovery_input_login } } as BaseInputView
        assertEquals("smirnova", loginField.value.toString())
        val password = shown { it.id == R.id.auth_recovery_input_password } as BaseInputView
        setNewPassword(password)
        MainScreen.await { Cloud.findByLoginOrPhone("smirnova")!!.password.takeIf { it == "Strong-pass-42" } }
        assertEquals(LaunchActivity::class.java.name, MainScreen.await { shadowOf(login).nextStartedActivity }.component?.className)
        assertEquals(Cloud.uuidOf("smirnova"), Cloud.lastAuthUser)
        assertEquals("Operator-7", Cloud.findByLoginOrPhone("operator")!!.password)
    }

    /** A login no account has gets the screen telling there are no contacts to send a code to. */
    @Test
    fun loginNoAccountHasOpensTheNoContactsScreen() {
        openRecovery()
        (MainScreen.await { shown { it.id == R.id.auth_recovery_data_field } } as BaseInputView).value = "nobody"
        shown { it.id == R.id.auth_recovery_continue_button }!!.performClick()
        MainScreen.await { login.supportFragmentManager.all().firstOrNull { it is NoContactsFragment && it.isResumed } }
    }
}
