package ru.gardetra.sbis.login.screens.reg

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.gardetra.sbis.login.LoginActivity
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.zenronia.LaunchActivity

/**
 * J24: from the app's start, "Sign in with login" on the shared-device list, then the entry screen's Registration tab
 * shows the registration form (name, phone or e-mail, the registration button).
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationStartTest {

    private fun await(what: String, condition: () -> Boolean) {
        repeat(400) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("not reached: $what")
    }

    private fun views(v: View): Sequence<View> =
        sequenceOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    @Test
    fun registrationTabShowsTheForm() {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        var next: Intent? = null
        await("launch routed") { shadowOf(launch).nextStartedActivity?.also { next = it } != null }
        assertEquals(LoginActivity::class.java.name, next!!.component?.className)
        val login: FragmentActivity = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        fun shown(match: (View) -> Boolean) = views(login.window.decorView).firstOrNull { it.isShown && match(it) }
        fun text(s: String): (View) -> Boolean = { (it as? TextView)?.text?.toString() == s }
        val byLogin = login.getString(ru.gardetra.sbis.login.lock.R.string.auth_lock_enter_login)
        await("shared-device list") { shown(text(byLogin)) != null }
        shown(text(byLogin))!!.performClick()
        val registration = login.getString(R.string.auth_registration)
        await("entry screen") { shown(text(registration)) != null }
        shown(text(registration))!!.performClick()
        await("registration form") { listOf(R.id.auth_fio, R.id.auth_phone_or_email, R.id.auth_reg_btn).all { id -> shown { it.id == id } != null } }
    }
}
