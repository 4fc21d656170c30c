package ru.gardetra.sbis.login.screens.invite

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.gardetra.sbis.consent.ConsentResourceIds
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.login.LoginActivity
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.screens.invite.link.InviteLinkActivity
import ru.gardetra.sbis.pin_code.R as PinR
import ru.gardetra.sbis.zenronia.LaunchActivity
import ru.gardetra.sbis.zenronia.MainScreen
import standin.core.Cloud

/**
 * An invitation link, in each of its forms, opens the sign-in activity as the system starts it for the link; the
 * invitation info of the stand-in (a registered user invited by a company) calls for the accept screen, and accepting
 * signs the invited user in and restarts the app.
 */
@RunWith(RobolectricTestRunner::class)
class InvitationLinkTest {

    /** The views shown in [activity] and its dialogs. */
    private fun shown(activity: FragmentActivity, match: (View) -> Boolean): View? =
        (listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView })
            .flatMap { MainScreen.views(it).toList() }.firstOrNull { it.isShown && match(it) }

    /** The word the control [id] shows in [activity]: an input's title, a button's text. */
    private fun word(activity: FragmentActivity, id: Int) =
        shown(activity) { it.id == id }.let { (it as? BaseInputView)?.title ?: (it as TextView).text.toString() }

    @Test
    fun invitationLinks_openTheAcceptScreen_acceptingSignsTheInvitedUserIn() {
        val app = RuntimeEnvironment.getApplication()
        val invited = Cloud.findByLoginOrPhone("operator")!!
        Cloud.invitations["inv-42"] = invited.userId
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup()
        MainScreen.await { shadowOf(app).nextStartedActivity }
        launch.pause().stop().destroy()

        var accept: Intent? = null
        for (link in listOf("https://online.vendor.example/go/inv-42", "https://online.vendor.example/reg/invite?request=inv-42",
                "sabylink://reg_invite?link=${Uri.encode("https://online.vendor.example/reg/invite?request=inv-42")}")) {
            while (shadowOf(app).nextStartedActivity != null) Unit
            // the activity a phone finds for the tapped link
            val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
            val found = app.packageManager.queryIntentActivities(view, PackageManager.MATCH_DEFAULT_ONLY).single().activityInfo
            assertEquals(link, LoginActivity::class.java.name, found.name)
            val login = Robolectric.buildActivity(LoginActivity::class.java, view.setClassName(found.packageName, found.name)).setup()
            accept = MainScreen.await { shadowOf(app).nextStartedActivity }
            assertEquals(link, InviteLinkActivity::class.java.name, accept.component?.className)
            login.pause().stop().destroy()
        }

        while (shadowOf(app).nextStartedActivity != null) Unit
        val screen = Robolectric.buildActivity(InviteLinkActivity::class.java, accept).setup().get()
        MainScreen.await { shown(screen) { it.id == R.id.auth_link_accept_button } }.performClick()
        val start = screen.getString(R.string.auth_invite_accept_dialog_start)
        val button = MainScreen.await { shown(screen) { (it as? TextView)?.text?.toString() == start } }
        generateSequence(button) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

        MainScreen.await { Cloud.lastAuthUser?.takeIf { it == invited.userId } }
        MainScreen.await { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == LaunchActivity::class.java.name } }
    }

    /**
     * An invitee not yet registered (no password in the stand-in): the link opens the invitation's registration in the
     * sign-in activity; the phone, the consent, the code sent to it (a wrong one refused on the code panel), a login and
     * password, and the signature the company asks for (accepted) complete it and sign in.
     */
    @Test
    fun invitationOfAnUnregisteredUser_phoneCodeCredentialsAndSignature_signIn() {
        val app = RuntimeEnvironment.getApplication()
        val invited = Cloud.findByLoginOrPhone("operator")!!.apply { password = "" }
        Cloud.invitations["inv-43"] = invited.userId
        Cloud.signatureLinks["inv-43"] = "https://online.example.com/sign/inv-43"
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup()
        MainScreen.await { shadowOf(app).nextStartedActivity }
        launch.pause().stop().destroy()
        while (shadowOf(app).nextStartedActivity != null) Unit

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://online.example.com/reg/invite?request=inv-43"))
        val login = Robolectric.buildActivity(LoginActivity::class.java, link.setClass(app, LoginActivity::class.java)).setup().get()
        fun input(id: Int) = MainScreen.await { shown(login) { it.id == id } as? BaseInputView }
        input(R.id.auth_phone).value = "79005550188"
        listOf(R.id.auth_phone, R.id.auth_button).forEach { assertNotEquals("", word(login, it)) }
        shown(login) { it.id == R.id.auth_button }!!.performClick()
        MainScreen.await { shown(login) { it.id == ConsentResourceIds.id.consent_agree_button } }.performClick()
        val code = MainScreen.await { shown(login) { it.id == PinR.id.pin_code_edit_text } as? EditText }
        // a wrong code: the core's refusal on the code panel, which stays for the right one
        code.setText("0".repeat(Cloud.outbox.last().second.length))
        MainScreen.await { code.takeIf { it.isShown && it.error?.toString() == "Неверный код" } }
        code.setText(Cloud.outbox.last().second)
        input(R.id.auth_reg_input_login).value = "anna"
        input(R.id.auth_reg_input_password).value = "Strong-pass-42"
        input(R.id.auth_reg_input_repeat_password).value = "Strong-pass-42"
        MainScreen.await { input(R.id.auth_reg_input_password).validationStatus as? ValidationStatus.Success }
        shown(login) { it.id == R.id.auth_continue }!!.performClick()
        val accept = MainScreen.await { shown(login) { it.id == R.id.auth_sign_accept_button } }
        listOf(R.id.auth_sign_accept_button, R.id.auth_sign_reject_button).forEach { assertNotEquals("", word(login, it)) }
        accept.performClick()

        // signed in with the token the completed registration handed out
        MainScreen.await { Cloud.sessions[invited.userId] }
        assertEquals(Cloud.outbox.last().first, invited.phone)
        assertEquals("Strong-pass-42", Cloud.findByLoginOrPhone("anna")!!.password)
    }

    /** A QR sign-in link tapped on a phone reaches the sign-in activity, which signs in with its token. */
    @Test
    fun qrSignInLinkTappedOnAPhone_signsIn() {
        val app = RuntimeEnvironment.getApplication()
        Cloud.tokens["qr-link"] = Cloud.uuidOf("demo")
        val view = Intent(Intent.ACTION_VIEW, Uri.parse("https://online.vendor.example/auth/qrcode/zenronia/x?token=qr-link"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        val found = app.packageManager.queryIntentActivities(view, PackageManager.MATCH_DEFAULT_ONLY).single().activityInfo
        assertEquals(LoginActivity::class.java.name, found.name)
        val login = Robolectric.buildActivity(LoginActivity::class.java, view.setClassName(found.packageName, found.name)).setup()
        try {
            MainScreen.await { Cloud.lastAuthUser?.takeIf { it == Cloud.uuidOf("demo") } }
        } finally {
            login.pause().stop().destroy()
        }
    }
}
