package ru.gardetra.sbis.login.lock.screens.allusers

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.lock_screen.generated.ILockScreen
import ru.gardetra.sbis.lock_screen.generated.UnlockType
import ru.gardetra.sbis.login.lock.screens.main.MainLockFragment
import ru.gardetra.sbis.zenronia.MainScreen
import standin.core.Cloud

/**
 * On a shared device nobody has signed in to the app yet; its sign-in page opens on the users another app signed in, and
 * picking one (an account with no lock) signs the app in as that user; picking one with a PIN opens the lock screen, and
 * the pick's progress dialog is gone.
 */
@RunWith(RobolectricTestRunner::class)
class SharedDeviceStartTest {

    @Test
    fun pickedSharedUserIsSignedIn() {
        val locked = Cloud.uuidOf("kuznetsova")
        ILockScreen.instance().setPincode(locked, 2580)
        ILockScreen.instance().setLockType(locked, UnlockType.PINCODE)
        val login = MainScreen.signInPage().get()
        fun row(name: String): View? = MainScreen.views(login.window.decorView).filterIsInstance<RecyclerView>()
            .flatMap { list -> (0 until list.childCount).asSequence().map(list::getChildAt) }
            .firstOrNull { item -> MainScreen.views(item).any { (it as? TextView)?.text?.contains(name) == true } }
        MainScreen.await { row("Кузнецова") }.performClick()
        MainScreen.await { MainScreen.find<MainLockFragment>(login)?.view?.takeIf { it.isShown } }
        MainScreen.await { true.takeIf { MainScreen.fragments(login).none { it.tag == "PROGRESS_TAG" && (it as DialogFragment).dialog?.isShowing == true } } }
        login.onBackPressedDispatcher.onBackPressed()
        MainScreen.await { row("Соколов") }.performClick()
        MainScreen.await { Cloud.lastAuthUser?.takeIf { it == Cloud.uuidOf("sokolov") } }
        assertEquals(setOf(Cloud.uuidOf("sokolov")), Cloud.sessions.keys)
    }
}
