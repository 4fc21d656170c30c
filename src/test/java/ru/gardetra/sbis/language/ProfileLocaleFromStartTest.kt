package ru.gardetra.sbis.language

import android.content.Intent
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import ru.gardetra.sbis.language.di.LanguageComponent
import ru.gardetra.sbis.language.presentation.RESTART_DIALOG_TAG
import ru.gardetra.sbis.profiles.generated.ProfileLocaleController
import ru.gardetra.sbis.zenronia.LaunchActivity
import ru.gardetra.sbis.zenronia.MainScreen
import standin.core.Cloud

/**
 * Signed in, the user's language in the cloud profile changes (set on another device): the core's profile locale
 * event reaches the app's language subscription, which stores the new language and asks to restart on the open screen;
 * "Restart" relaunches the app from its launcher. Its own JVM (`fresh-process`): the language plugin hears only the
 * first app's sign-ins.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ProfileLocaleFromStartTest {

    @Test
    fun profileLocaleFromTheServerRestartsTheAppIntoIt() {
        val app = RuntimeEnvironment.getApplication()
        val main = MainScreen.open()
        val interactor = LanguageComponent.getInstance(app).interactor
        val server = if (interactor.locale.startsWith("en")) "ru-RU" else "en-US"

        val user = Cloud.lastAuthUser!!
        Cloud.account(user)!!.locale = server
        ProfileLocaleController.instance().updateCurrentUserLocale(user)

        val dialog = MainScreen.await { MainScreen.fragments(main).firstOrNull { it.tag == RESTART_DIALOG_TAG }?.view }
        assertEquals(server, interactor.locale)
        val restartButton = app.getString(R.string.language_restart_button_restart)
        MainScreen.views(dialog).first { it is TextView && it.text.toString() == restartButton }.performClick()
        ShadowLooper.idleMainLooper()

        val restart = shadowOf(app).nextStartedActivity
        assertEquals(LaunchActivity::class.java.name, restart.component?.className)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}
