package ru.gardetra.sbis.language

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.gardetra.sbis.language.di.LanguageComponent
import ru.gardetra.sbis.language.presentation.ChangeLanguageView
import ru.gardetra.sbis.language.presentation.LanguageItemVM
import ru.gardetra.sbis.language.presentation.RESTART_DIALOG_TAG
import ru.gardetra.sbis.language.presentation.di.DaggerChangeLanguageComponent
import ru.gardetra.sbis.login.LoginActivity
import ru.gardetra.sbis.zenronia.LaunchActivity
import java.util.Locale

/**
 * J36: after the app's start, choosing another language on the languages list stores it and asks to restart on the
 * open screen; "Restart" relaunches the app from its launcher into the new language. The current one changes nothing.
 */
@RunWith(RobolectricTestRunner::class)
class LanguageChangeTest {

    private val defaultLocale = Locale.getDefault()
    private var startLanguage: String? = null

    /** The language plugin outlives this test's app: the next one starts in Russian again. */
    @After
    fun restoreLanguage() {
        startLanguage?.let { LanguageComponent.getInstance(RuntimeEnvironment.getApplication()).interactor.locale = it }
        Locale.setDefault(defaultLocale)
    }

    private fun await(condition: () -> Boolean) {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("not reached")
    }

    private fun findText(v: View, text: String): View? =
        if (v is TextView && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findText(g.getChildAt(it), text) } }

    @Test
    fun anotherLanguageRestartsTheAppIntoIt_theCurrentOneChangesNothing() {
        val app = RuntimeEnvironment.getApplication()
        // The app's start: the launcher routes the signed-out user to the sign-in screen.
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        var next: Intent? = null
        await { next = shadowOf(launch).nextStartedActivity; next != null }
        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()

        // The languages list, as LanguagesFragment builds its presenter.
        val presenter = DaggerChangeLanguageComponent.factory()
            .create("", LanguageComponent.getInstance(app), true).presenter
        var shown: List<LanguageItemVM> = emptyList()
        presenter.attachView(object : ChangeLanguageView {
            override fun showLanguagesList(languages: List<LanguageItemVM>) { shown = languages }
            override fun showLocalizationInProgressDialog(isoCode: String) = Unit
            override fun onDemoLanguageSelected(langBundle: Bundle) = Unit
        })
        await { shown.isNotEmpty() }
        val current = shown.single { it.isCurrent }
        startLanguage = current.code

        current.clickAction(current)
        ShadowLooper.idleMainLooper()
        assertNull(login.supportFragmentManager.findFragmentByTag(RESTART_DIALOG_TAG))

        val other = shown.first { it.isEnabled && !it.isCurrent }
        other.clickAction(other)
        await { login.supportFragmentManager.findFragmentByTag(RESTART_DIALOG_TAG)?.view != null }
        assertEquals(other.code, LanguageComponent.getInstance(app).interactor.locale)

        val dialog = login.supportFragmentManager.findFragmentByTag(RESTART_DIALOG_TAG)!!.requireView()
        findText(dialog, app.getString(R.string.language_restart_button_restart))!!.performClick()
        ShadowLooper.idleMainLooper()

        val restart = shadowOf(app).nextStartedActivity
        assertEquals(LaunchActivity::class.java.name, restart.component?.className)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}
