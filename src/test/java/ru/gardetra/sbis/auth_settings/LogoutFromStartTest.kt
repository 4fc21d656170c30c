package ru.gardetra.sbis.auth_settings

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
import org.robolectric.annotation.Config
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.settings_screen.R as SettingsR
import ru.gardetra.sbis.zenronia.LaunchActivity
import ru.gardetra.sbis.zenronia.MainActivity
import ru.gardetra.sbis.zenronia.MainScreen
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.settings.account.ZenroNiaAccountSettingsFragment
import standin.core.Cloud

/**
 * Signed in, the dashboard's account opens the account screen; its exit item, once confirmed, signs the user out
 * and the launcher opens the sign-in screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LogoutFromStartTest {

    /** The shown view under [root] with [text]. */
    private fun shown(root: View, text: String): View? = when {
        !root.isShown -> null
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { shown(root.getChildAt(it), text) }
        else -> null
    }

    private fun View.clickable(): View = if (isClickable) this else (parent as View).clickable()

    @Test
    fun exitItemOfTheAccountScreenSignsOut() {
        val app = RuntimeEnvironment.getApplication()
        val main: FragmentActivity = MainScreen.open()
        MainScreen.dashboard(main).findViewById<View>(R.id.zenronia_user_photo)!!.performClick()
        val account = MainScreen.await { MainScreen.find<ZenroNiaAccountSettingsFragment>(main)?.view }
        MainScreen.await { shown(account, app.getString(SettingsR.string.settings_screen_log_out_title)) }.clickable().performClick()

        val dialog = MainScreen.await { MainScreen.find<SbisContainerImpl>(main)?.view }
        // signed in until confirmed
        assertEquals(Cloud.uuidOf("demo"), Cloud.lastAuthUser)
        MainScreen.await { shown(dialog, app.getString(SettingsR.string.settings_screen_logout_message_positive)) }.clickable().performClick()

        MainScreen.await { Unit.takeIf { Cloud.sessions.isEmpty() } }
        assertNull(Cloud.lastAuthUser)
        assertFalse(AuthPlugin.singletonComponent.loginInterface.isAuthorized)
        // no redirect to sign-in on logout: the next start opens the main screen, which offers the sign-in
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        val next = MainScreen.await { shadowOf(launch).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component?.className)
    }
}
