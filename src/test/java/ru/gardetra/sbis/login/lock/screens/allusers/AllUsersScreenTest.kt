/*
 * Opens the external-users fragment from LockScreenFeatureImpl inside a host fragment and waits
 * until the list shows at least three rows. It then clicks the third row and checks that the user
 * handed on through OnLockDataSelectedVM has sokolov's id. The Host fragment supplies the
 * container id the screen is added to. The picked-user view model is taken with the host as its
 * owner, and the test relies on the child screen posting to that same instance.
 */
package ru.gardetra.sbis.login.lock.screens.allusers

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gardetra.sbis.lock_screen.generated.ILockUserData
import ru.gardetra.sbis.login.lock.AuthLockPlugin
import ru.gardetra.sbis.login.lock.R
import ru.gardetra.sbis.login.lock.contract.LockScreenFeatureImpl
import ru.gardetra.sbis.login.lock.screens.main.ui.utils.OnLockDataSelectedVM
import standin.core.Cloud

/** J33: on a shared device the external users screen lists the users; the picked one is handed to the host. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AllUsersScreenTest {

    /**
     * Its view is only a FrameLayout with R.id.auth_all_users_content, so the child fragment
     * transaction has a container with that id.
     */
    class Host : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
            FrameLayout(inflater.context).apply { id = R.id.auth_all_users_content }
    }

    /**
     * Polls up to 500 times, draining the main looper and sleeping 10 ms between checks, roughly
     * five seconds before it fails. The sleep lets work on other threads move on.
     */
    private fun await(condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not reached")
    }

    /**
     * Depth-first search that returns the first RecyclerView in the view tree, or null if there is
     * none.
     */
    private fun findList(v: View): RecyclerView? =
        v as? RecyclerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findList(g.getChildAt(it)) } }

    @Test
    fun pickedUserIsHandedToTheHost() {
        Cloud.reset()
        Cloud.signIn("demo", "Demo-2024")
        // The plugin is set up before the feature creates any lock fragment.
        AuthLockPlugin.setup(RuntimeEnvironment.getApplication(), null)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = Host()
        // commitNow attaches the host synchronously, so its view and container exist before the
        // child transaction below uses them.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        host.childFragmentManager.beginTransaction()
            .add(R.id.auth_all_users_content, LockScreenFeatureImpl().getExternalUsersFragment()).commitNow()
        val screen = host.childFragmentManager.fragments.single().requireView()
        val list = findList(screen)!!
        // Waits for both adapter items and laid-out child views, since performClick needs a real
        // view at index 2.
        await { (list.adapter?.itemCount ?: 0) >= 3 && list.childCount >= 3 }
        // The host collects the picked user, as the sign-in host does.
        val picked = mutableListOf<ILockUserData>()
        // Subscribes before the click so the user emitted by the click is captured.
        ViewModelProvider(host)[OnLockDataSelectedVM::class.java].event
            .onEach { picked += it }.launchIn(host.lifecycleScope)
        // Child index 2 is the third row; with demo signed in, the test expects that row to be
        // sokolov.
        list.getChildAt(2).performClick()
        await { picked.isNotEmpty() }
        // single() also asserts that exactly one user was handed on.
        assertEquals(Cloud.uuidOf("sokolov"), picked.single().id())
    }
}
