package ru.gardetra.sbis.login.screens.reg

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import ru.gardetra.sbis.consent.ConsentResourceIds
import ru.gardetra.sbis.consent.consent.v2.ConsentFragment
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.login.LoginActivity
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.pin_code.R as PinR
import ru.gardetra.sbis.zenronia.LaunchActivity
import ru.gardetra.sbis.zenronia.MainActivity
import standin.core.Cloud

/**
 * J24: from the app's start, "Sign in with login" on the shared-device list, then the entry screen's Registration tab:
 * name and phone, the consent, the code the stand-in sent, a company account's type, billing data, login and password:
 * the account exists in the stand-in, the user is signed in and the launcher routes to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationStartTest {

    private lateinit var login: FragmentActivity

    private fun await(what: String, condition: () -> Boolean) {
        repeat(400) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(10)
        }
        System.err.println(fragments().joinToString("\n") { "  " + it.javaClass.name + " resumed=" + it.isResumed })
        System.err.println("outbox: " + Cloud.outbox)
        System.err.println(roots().flatMap { views(it).toList() }.filter { it.isShown && it is TextView }.joinToString { (it as TextView).text })
        throw AssertionError("not reached: $what")
    }

    private fun views(v: View): Sequence<View> =
        sequenceOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }
    private fun fragments() = login.supportFragmentManager.all()
    private fun roots() = listOf(login.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }
    private fun shown(match: (View) -> Boolean) = roots().flatMap { views(it).toList() }.firstOrNull { it.isShown && match(it) }
    private fun text(s: String): (View) -> Boolean = { (it as? TextView)?.text?.toString() == s }

    /** The app's start up to the registration form. */
    private fun openRegistration() {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        var next: Intent? = null
        await("launch routed") { shadowOf(launch).nextStartedActivity?.also { next = it } != null }
        assertEquals(LoginActivity::class.java.name, next!!.component?.className)
        login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        val byLogin = login.getString(ru.gardetra.sbis.login.lock.R.string.auth_lock_enter_login)
        await("shared-device list") { shown(text(byLogin)) != null }
        shown(text(byLogin))!!.performClick()
        val registration = login.getString(R.string.auth_registration)
        await("entry screen") { shown(text(registration)) != null }
        shown(text(registration))!!.performClick()
        await("registration form") { listOf(R.id.auth_fio, R.id.auth_phone_or_email, R.id.auth_reg_btn).all { id -> shown { it.id == id } != null } }
    }

    private fun type(id: Int, value: String) {
        (shown { it.id == id } as BaseInputView).value = value
    }

    private fun register(fio: String, phone: String) {
        type(R.id.auth_fio, fio)
        type(R.id.auth_phone_or_email, phone)
        shown { it.id == R.id.auth_reg_btn }!!.performClick()
    }

    private fun agreeAndAwaitCode() {
        await("consent") { fragments().any { it is ConsentFragment && it.isResumed } }
        shown { it.id == ConsentResourceIds.id.consent_agree_button }!!.performClick()
        await("code panel") { shown { it.id == PinR.id.pin_code_edit_text } != null }
    }

    @Test
    fun nameAndPhone_codeTypeBillingAndCredentials_signInToTheMainScreen() {
        openRegistration()
        val phone = "79005550177"
        register("Петров Иван", phone)
        agreeAndAwaitCode()
        await("code sent") { Cloud.lastCodeSentTo(phone) != null }
        (shown { it.id == PinR.id.pin_code_edit_text } as EditText).setText(Cloud.lastCodeSentTo(phone))
        val company = login.getString(R.string.auth_choose_account_type_company_account)
        await("account types") { shown(text(company)) != null }
        generateSequence(shown(text(company))) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        await("billing") { shown { it.id == R.id.auth_inn } != null }
        type(R.id.auth_organisation_title, "Ромашка")
        type(R.id.auth_inn, "7701234560")
        type(R.id.auth_kpp, "770101001")
        shown { it.id == R.id.auth_reg_continue }!!.performClick()
        await("credentials") { shown { it.id == R.id.auth_reg_input_login } != null }
        type(R.id.auth_reg_input_login, "romashka")
        type(R.id.auth_reg_input_password, "Strong-pass-42")
        type(R.id.auth_reg_input_repeat_password, "Strong-pass-42")
        await("password level") { (shown { it.id == R.id.auth_reg_input_password } as BaseInputView).validationStatus is ValidationStatus.Success }
        shown { it.id == R.id.auth_continue }!!.performClick()
        var next: Intent? = null
        await("signed in, next screen") { shadowOf(login).nextStartedActivity?.also { next = it } != null }
        if (next!!.component?.className == LaunchActivity::class.java.name) {
            val relaunch = Robolectric.buildActivity(LaunchActivity::class.java, next).setup().get()
            await("main screen") { shadowOf(relaunch).nextStartedActivity?.also { next = it } != null }
        }
        assertEquals(MainActivity::class.java.name, next!!.component?.className)
        assertEquals(phone, Cloud.findByLoginOrPhone("romashka")!!.phone)
        assertEquals(Cloud.uuidOf("romashka"), Cloud.lastAuthUser)
    }

    /** A wrong code: the stand-in core's refusal in an error dialog, nobody registered; registering again, the new code goes on. */
    @Test
    fun wrongCode_refusedThenTheRightOneGoesOn() {
        openRegistration()
        register("Петров Иван", "79005550179")
        agreeAndAwaitCode()
        (shown { it.id == PinR.id.pin_code_edit_text } as EditText).setText("000000")
        await("wrong code refused") { shown(text("Неверный код")) != null }
        assertNull(Cloud.findByLoginOrPhone("79005550179"))
        shown(text("ОК"))!!.performClick()
        shown { it.id == R.id.auth_reg_btn }!!.performClick()
        agreeAndAwaitCode()
        await("code sent again") { Cloud.outbox.size == 2 }
        (shown { it.id == PinR.id.pin_code_edit_text } as EditText).setText(Cloud.lastCodeSentTo("79005550179"))
        await("right code accepted") { shown(text(login.getString(R.string.auth_choose_account_type_company_account))) != null }
    }

    @Test
    fun emptyName_refusedByTheForm() {
        openRegistration()
        register("", "79005550178")
        val empty = ValidationStatus.Error(login.getString(R.string.auth_fio_error_v2))
        await("empty-name message") { (shown { it.id == R.id.auth_fio } as BaseInputView).validationStatus == empty }
        assertNull(Cloud.lastCodeSentTo("79005550178"))
    }
}
