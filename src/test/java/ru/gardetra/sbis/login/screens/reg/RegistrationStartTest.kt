package ru.gardetra.sbis.login.screens.reg

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import ru.gardetra.sbis.auth_social.socialNetButton
import ru.gardetra.sbis.consent.ConsentResourceIds
import ru.gardetra.sbis.consent.consent.v2.ConsentFragment
import ru.gardetra.sbis.design.buttons.base.api.SbisButtonTitleApi
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.screens.mainscreen.EntryFragment
import ru.gardetra.sbis.login.screens.reg.account_type.AccountTypeFragment
import ru.gardetra.sbis.login.screens.reg.soc_net_input.SocInputFragment
import ru.gardetra.sbis.pin_code.R as PinR
import ru.gardetra.sbis.zenronia.LaunchActivity
import ru.gardetra.sbis.zenronia.MainActivity
import ru.gardetra.sbis.zenronia.MainScreen
import standin.core.Cloud
import standin.core.SocialNets

/**
 * From the app's start, "Sign in with login" on the shared-device list, then the entry screen's Registration tab:
 * name and phone, the consent, the code the stand-in sent, a company account's type, billing data, login and password:
 * the account exists in the stand-in, the user is signed in and the launcher routes to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationStartTest {

    private lateinit var page: ActivityController<MainActivity>
    private lateinit var login: FragmentActivity

    /** The entry screens end with the test: the VK result event is one for the whole process. */
    @After
    fun closePage() {
        if (::page.isInitialized) page.destroy()
    }

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }
    private fun fragments() = login.supportFragmentManager.all()
    private fun roots() = listOf(login.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }
    private fun shown(match: (View) -> Boolean) = roots().flatMap { MainScreen.views(it).toList() }.firstOrNull { it.isShown && match(it) }
    private fun text(s: String): (View) -> Boolean = { (it as? TextView)?.text?.toString() == s }
    /** The word the control [id] shows: an input's title, a button's text. */
    private fun word(id: Int) = shown { it.id == id }.let { (it as? BaseInputView)?.title ?: (it as? SbisButtonTitleApi)?.title?.toString() ?: (it as TextView).text.toString() }

    /** The app's start up to the registration form. */
    private fun openRegistration() {
        page = MainScreen.signInPage()
        login = page.get()
        val byLogin = login.getString(ru.gardetra.sbis.login.lock.R.string.auth_lock_enter_login)
        MainScreen.await { shown(text(byLogin)) }.performClick()
        val registration = login.getString(R.string.auth_registration)
        MainScreen.await { shown(text(registration)) }.performClick()
        MainScreen.await { true.takeIf { listOf(R.id.auth_fio, R.id.auth_phone_or_email, R.id.auth_reg_btn).all { id -> shown { it.id == id } != null } } }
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
        MainScreen.await { true.takeIf { fragments().any { it is ConsentFragment && it.isResumed } } }
        shown { it.id == ConsentResourceIds.id.consent_agree_button }!!.performClick()
        MainScreen.await { shown { it.id == PinR.id.pin_code_edit_text } }
    }

    @Test
    fun nameAndPhone_codeTypeBillingAndCredentials_signInToTheMainScreen() {
        openRegistration()
        val phone = "79005550177"
        register("Петров Иван", phone)
        agreeAndAwaitCode()
        MainScreen.await { Cloud.lastCodeSentTo(phone) }
        (shown { it.id == PinR.id.pin_code_edit_text } as EditText).setText(Cloud.lastCodeSentTo(phone))
        val company = login.getString(R.string.auth_choose_account_type_company_account)
        generateSequence(MainScreen.await { shown(text(company)) }) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        MainScreen.await { shown { it.id == R.id.auth_inn } }
        // the type's progress dialog has closed: nothing dims the billing form
        assertTrue(ShadowDialog.getShownDialogs().none { d -> d.isShowing && MainScreen.views(d.window!!.decorView).any(text(login.getString(R.string.auth_registration))) })
        listOf(R.id.auth_inn, R.id.auth_kpp, R.id.auth_organisation_title, R.id.auth_reg_continue).forEach { assertNotEquals("", word(it)) }
        type(R.id.auth_organisation_title, "Ромашка")
        type(R.id.auth_inn, "7701234560")
        type(R.id.auth_kpp, "770101001")
        shown { it.id == R.id.auth_reg_continue }!!.performClick()
        MainScreen.await { shown { it.id == R.id.auth_reg_input_login } }
        listOf(R.id.auth_reg_input_login, R.id.auth_reg_input_password, R.id.auth_reg_input_repeat_password).forEach { assertNotEquals("", word(it)) }
        type(R.id.auth_reg_input_login, "romashka")
        type(R.id.auth_reg_input_password, "Strong-pass-42")
        type(R.id.auth_reg_input_repeat_password, "Strong-pass-42")
        MainScreen.await { true.takeIf { (shown { it.id == R.id.auth_reg_input_password } as BaseInputView).validationStatus is ValidationStatus.Success } }
        shown { it.id == R.id.auth_continue }!!.performClick()
        awaitMainScreen()
        assertEquals(phone, Cloud.findByLoginOrPhone("romashka")!!.phone)
        assertEquals(Cloud.uuidOf("romashka"), Cloud.lastAuthUser)
    }

    /** Signed in after registration: the launcher routes to the main screen. */
    private fun awaitMainScreen() {
        var next = MainScreen.await { shadowOf(login).nextStartedActivity }
        if (next.component?.className == LaunchActivity::class.java.name) {
            val relaunch = Robolectric.buildActivity(LaunchActivity::class.java, next).setup().get()
            next = MainScreen.await { shadowOf(relaunch).nextStartedActivity }
        }
        assertEquals(MainActivity::class.java.name, next.component?.className)
    }

    /**
     * A phone an account already holds: the right code opens the single-profile panel; "new account" closes it,
     * "use" (after the account type) signs in the account that holds the phone, and no second account is made.
     */
    @Test
    fun phoneAnAccountHolds_singleProfilePanel_useSignsThatAccountIn() {
        openRegistration()
        val phone = "79990003344"
        val accounts = Cloud.accounts.size
        register("Смирнова Анна Олеговна", phone)
        fun codeOpensThePanel() {
            agreeAndAwaitCode()
            (shown { it.id == PinR.id.pin_code_edit_text } as EditText).setText(Cloud.lastCodeSentTo(phone))
            MainScreen.await { shown { it.id == R.id.auth_single_profile_use_button } }
        }
        codeOpensThePanel()
        listOf(R.id.auth_single_profile_title, R.id.auth_single_profile_text, R.id.auth_single_profile_use_button, R.id.auth_single_profile_new_button)
            .forEach { assertNotEquals("", word(it)) }
        shown { it.id == R.id.auth_single_profile_new_button }!!.performClick()
        MainScreen.await { true.takeIf { shown { it.id == R.id.auth_single_profile_use_button } == null && shown { it.id == R.id.auth_reg_btn } != null } }
        shown { it.id == R.id.auth_reg_btn }!!.performClick()
        codeOpensThePanel()
        shown { it.id == R.id.auth_single_profile_use_button }!!.performClick()
        val personal = login.getString(R.string.auth_choose_account_type_personal_account)
        // the personal account is the list's last type: the user scrolls to it
        MainScreen.await { MainScreen.find<AccountTypeFragment>(login)?.view?.let { MainScreen.views(it).filterIsInstance<RecyclerView>().firstOrNull() } }
            .let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        generateSequence(MainScreen.await { shown(text(personal)) }) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        awaitMainScreen()
        assertEquals(Cloud.uuidOf("operator"), Cloud.lastAuthUser)
        assertEquals(accounts, Cloud.accounts.size)
    }

    /** By VK, whose user has no account: the social network's registration form shows the e-mail VK knows. */
    @Test
    fun vkUserWithoutAccount_formShowsTheEmailVkKnows() {
        SocialNets.deviceUsers["vk"] = "newcomer@example.com"
        openRegistration()
        socialNetButton(MainScreen.find<EntryFragment>(login)!!.requireView(), "VK").performClick()
        val form = MainScreen.await { MainScreen.find<SocInputFragment>(login)?.view?.takeIf { it.isShown } }
        assertEquals("newcomer@example.com", form.findViewById<BaseInputView>(R.id.auth_phone_or_email).value.toString())
    }

    /** A wrong code: the stand-in core's refusal in an error dialog, nobody registered; registering again, the new code goes on. */
    @Test
    fun wrongCode_refusedThenTheRightOneGoesOn() {
        openRegistration()
        register("Петров Иван", "79005550179")
        agreeAndAwaitCode()
        (shown { it.id == PinR.id.pin_code_edit_text } as EditText).setText("000000")
        MainScreen.await { shown(text("Неверный код")) }
        assertNull(Cloud.findByLoginOrPhone("79005550179"))
        shown(text("ОК"))!!.performClick()
        shown { it.id == R.id.auth_reg_btn }!!.performClick()
        agreeAndAwaitCode()
        MainScreen.await { true.takeIf { Cloud.outbox.size == 2 } }
        (shown { it.id == PinR.id.pin_code_edit_text } as EditText).setText(Cloud.lastCodeSentTo("79005550179"))
        MainScreen.await { shown(text(login.getString(R.string.auth_choose_account_type_company_account))) }
    }

    @Test
    fun emptyName_refusedByTheForm() {
        openRegistration()
        register("", "79005550178")
        val empty = ValidationStatus.Error(login.getString(R.string.auth_fio_error_v2))
        MainScreen.await { true.takeIf { (shown { it.id == R.id.auth_fio } as BaseInputView).validationStatus == empty } }
        assertNull(Cloud.lastCodeSentTo("79005550178"))
    }
}
