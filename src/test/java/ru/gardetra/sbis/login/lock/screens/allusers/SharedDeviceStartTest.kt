package ru.gardetra.sbis.login.lock.screens.allusers

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.login.LoginActivity
import ru.gardetra.sbis.zenronia.LaunchActivity
import ru.gardetra.sbis.zenronia.MainScreen
import standin.core.Cloud

/**
 * J33: on a shared device nobody has signed in to the app yet; it opens on the users another app signed in, and
 * picking one (an account with no lock) signs the app in as that user.
 */
@RunWith(RobolectricTestRunner::class)
class SharedDeviceStartTest {

    private fun next(activity: Activity): Intent {
        return MainScreen.await { shadowOf(activity).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
    }

    @Test
    fun pickedSharedUserIsSignedIn() {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        val toLogin = next(launch)
        assertEquals(LoginActivity::class.java.name, toLogin.component?.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java, toLogin).setup().get()
        fun row(name: String): View? = MainScreen.views(login.window.decorView).filterIsInstance<RecyclerView>()
            .flatMap { list -> (0 until list.childCount).asSequence().map(list::getChildAt) }
            .firstOrNull { item -> MainScreen.views(item).any { (it as? TextView)?.text?.contains(name) == true } }
        MainScreen.await { row("Соколов") }.performClick()
        MainScreen.await { Cloud.lastAuthUser?.takeIf { it == Cloud.uuidOf("sokolov") } }
        assertEquals(setOf(Cloud.uuidOf("sokolov")), Cloud.sessions.keys)
    }
}
