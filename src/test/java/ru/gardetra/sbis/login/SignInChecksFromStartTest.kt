package ru.gardetra.sbis.login

import android.app.Activity
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.design_confirmation.R as ConfirmationR
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.login.common.R as CommonR
import ru.gardetra.sbis.zenronia.HostStatFs
import ru.gardetra.sbis.zenronia.MainScreen
import standin.core.Cloud

/**
 * What the sign-in asks besides the password, for the seeded accounts whose row says so: a second factor (the code
 * of a call to the account's phone) and a phone still to confirm.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HostStatFs::class])
class SignInChecksFromStartTest {

    private val start = SignInFromStartTest()

    /** Taps the OK of the error dialog showing [message]. */
    private fun confirmError(login: Activity, message: String) {
        MainScreen.await { start.shown(login, message) }
        val ok = MainScreen.await { start.shown(login, login.getString(ConfirmationR.string.design_confirmation_dialog_button_ok)) }
        generateSequence(ok) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    @Test
    fun secondFactor_wrongCodeRefused_codeSentSignsIn() {
        val (login, tab) = start.entryScreen()
        start.signIn(tab, "volkova", "Vol-4455")
        start.codePanel(login).setText("0000")
        confirmError(login, "Неверный код")
        assertNull(Cloud.lastAuthUser)
        // signing in again calls again: the code of that call signs in
        val calls = Cloud.outbox.size
        tab.authSecondBtn.performClick()
        MainScreen.await { Cloud.outbox.size.takeIf { it > calls } }
        start.codePanel(login).setText(Cloud.lastCodeSentTo("79990002233"))
        start.assertMainScreenOpens(login, "volkova")
    }

    @Test
    fun unconfirmedPhone_phoneConfirmation_codeSentToTheNewPhoneSignsIn() {
        val (login, tab) = start.entryScreen()
        start.signIn(tab, "zaitsev", "Zai-6677")
        confirmError(login, "Подтвердите номер телефона")
        val phone = MainScreen.await { login.findViewById<BaseInputView>(R.id.auth_reg_phone_confirm)?.takeIf { it.isShown } }
        phone.value = "79990006611"
        login.findViewById<View>(R.id.auth_reg_continue).performClick()
        val code = MainScreen.await { Cloud.outbox.lastOrNull()?.second }
        start.codePanel(login).setText(code)
        start.assertMainScreenOpens(login, "zaitsev")
        assertEquals(Cloud.uuidOf("zaitsev"), Cloud.findByLoginOrPhone("79990006611")?.userId)
    }

    @Test
    fun unconfirmedPhone_continueWithNoPhoneAsksForIt() {
        val (login, tab) = start.entryScreen()
        start.signIn(tab, "zaitsev", "Zai-6677")
        confirmError(login, "Подтвердите номер телефона")
        val phone = MainScreen.await { login.findViewById<BaseInputView>(R.id.auth_reg_phone_confirm)?.takeIf { it.isShown } }
        val next = login.findViewById<SbisButton>(R.id.auth_reg_continue)
        next.performClick()
        val empty = login.getString(CommonR.string.auth_common_empty_field_error_v2)
        MainScreen.await { true.takeIf { phone.validationStatus.message == empty } }
        // The button's progress stops with the message: the user can type the phone and go on.
        assertEquals(SbisButtonState.ENABLED, next.state)
    }
}
