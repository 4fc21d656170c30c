package ru.gardetra.sbis.login.lock.screens.allusers

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.zenronia.MainScreen
import standin.core.Cloud

/**
 * J33: on a shared device nobody has signed in to the app yet; its sign-in page opens on the users another app signed in, and
 * picking one (an account with no lock) signs the app in as that user.
 */
@RunWith(RobolectricTestRunner::class)
class SharedDeviceStartTest {

    @Test
    fun pickedSharedUserIsSignedIn() {
        val login = MainScreen.signInPage().get()
        fun row(name: String): View? = MainScreen.views(login.window.decorView).filterIsInstance<RecyclerView>()
            .flatMap { list -> (0 until list.childCount).asSequence().map(list::getChildAt) }
            .firstOrNull { item -> MainScreen.views(item).any { (it as? TextView)?.text?.contains(name) == true } }
        MainScreen.await { row("Соколов") }.performClick()
        MainScreen.await { Cloud.lastAuthUser?.takeIf { it == Cloud.uuidOf("sokolov") } }
        assertEquals(setOf(Cloud.uuidOf("sokolov")), Cloud.sessions.keys)
    }
}
