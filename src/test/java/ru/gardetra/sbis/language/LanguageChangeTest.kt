package ru.gardetra.sbis.language

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import ru.gardetra.sbis.language.di.LanguageComponent
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.language.presentation.RESTART_DIALOG_TAG
import ru.gardetra.sbis.language.presentation.view.LanguageAdapter
import ru.gardetra.sbis.language.presentation.view.LanguagesFragment
import ru.gardetra.sbis.zenronia.MainScreen
import ru.gardetra.sbis.zenronia.impl.R as ZR
import ru.gardetra.sbis.zenronia.impl.settings.SettingsHostFragment
import ru.gardetra.sbis.zenronia.LaunchActivity
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * After the app's start, the settings' language item opens the languages list; choosing another language stores
 * it and asks to restart on the open screen; "Restart" relaunches the app from its launcher into the new language. The current one changes nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp-xhdpi")
class LanguageChangeTest {

    private val defaultLocale = Locale.getDefault()
    private var startLanguage: String? = null

    /** The language plugin outlives this test's app: the next one starts in Russian again. */
    @After
    fun restoreLanguage() {
        startLanguage?.let { LanguageComponent.getInstance(RuntimeEnvironment.getApplication()).interactor.locale = it }
        Locale.setDefault(defaultLocale)
    }

    private fun findText(v: View, text: String): View? =
        if (v is TextView && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findText(g.getChildAt(it), text) } }

    @Test
    fun anotherLanguageRestartsTheAppIntoIt_theCurrentOneChangesNothing() {
        val app = RuntimeEnvironment.getApplication()
        // The app's start, signed in: the dashboard's settings, their language item opens the languages list.
        val main = MainScreen.open()
        MainScreen.dashboard(main).findViewById<View>(ZR.id.zenronia_major_settings_container)!!.performClick()
        val settings = MainScreen.await { MainScreen.find<SettingsHostFragment>(main)?.view }
        val found = ArrayList<View>()
        MainScreen.await { settings.findViewsWithText(found, app.getString(R.string.language_title_text), View.FIND_VIEWS_WITH_TEXT); found.firstOrNull() }
        generateSequence(found.first()) { it.parent as? View }.first { it.isClickable }.performClick()
        // the list lays out on the next frames
        val list = MainScreen.await { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); MainScreen.find<LanguagesFragment>(main)?.view?.findViewById<RecyclerView>(R.id.language_list)?.takeIf { it.childCount > 1 } }
        val rows = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) as LanguageAdapter.ViewHolder }
        val current = rows.single { it.binding.languageCheck.visibility == View.VISIBLE }
        startLanguage = current.binding.viewModel!!.code
        fun restartDialog() = MainScreen.fragments(main).firstOrNull { it.tag == RESTART_DIALOG_TAG }

        current.itemView.performClick()
        ShadowLooper.idleMainLooper()
        assertNull(restartDialog())

        val other = rows.first { it.itemView.isEnabled && it !== current }
        other.itemView.performClick()
        val dialog = MainScreen.await { restartDialog()?.view }
        assertEquals(other.binding.viewModel!!.code, LanguageComponent.getInstance(app).interactor.locale)

        findText(dialog, app.getString(R.string.language_restart_button_restart))!!.performClick()
        ShadowLooper.idleMainLooper()

        val restart = shadowOf(app).nextStartedActivity
        assertEquals(LaunchActivity::class.java.name, restart.component?.className)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}
