package ru.gardetra.sbis.zenronia.impl.views.launcher.store

import android.app.Application
import android.os.Looper
import com.arkivanov.essenty.parcelable.ParcelableContainer
import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService
import standin.core.Cloud
import standin.core.Remote

/** The launcher dialog's store shows the core's code and server state, refreshes the code and asks to share it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the app's own Application is not in the build yet
class LauncherStoreTest {

    @Before
    fun setUp() = Cloud.reset()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun store() = LauncherStoreFactory(DefaultStoreFactory())
        .create(StateKeeperDispatcher(savedState = null as ParcelableContainer?), ZenroNiaService.instance())

    @Test
    fun showsCodeRefreshesItAndAsksToShare() {
        val store = store()
        idle()
        val first = Remote.code
        assertEquals(first, store.state.connectionCode)
        // Server reachable with a code: the status indicator is hidden (null).
        assertNull(store.state.isServerConnectionAvailable)

        store.accept(LauncherStore.Intent.UpdateConnectionCodeClick)
        idle()
        assertNotEquals(first, Remote.code)
        store.accept(LauncherStore.Intent.GetNewCodeConnection(Remote.code))
        assertEquals(Remote.code, store.state.connectionCode)

        val labels = ArrayList<LauncherStore.Label>()
        val scope = CoroutineScope(Dispatchers.Main)
        store.labels.onEach { labels += it }.launchIn(scope)
        idle()
        store.accept(LauncherStore.Intent.ShareConnectionCodeClick)
        idle()
        assertEquals(listOf(LauncherStore.Label.ShareConnectionCodeClick), labels)
        scope.cancel()
    }

    @Test
    fun serverUnreachableShowsErrorWithoutCode() {
        Remote.setServerAvailable(false)
        val store = store()
        idle()
        assertEquals(false, store.state.isServerConnectionAvailable)
        assertNull(store.state.connectionCode)
    }

    @Test
    fun serverLostAsTheDialogOpensShowsError() {
        // reachable when the store starts, so it loads the code and the status; the server drops before they run
        val store = store()
        Remote.setServerAvailable(false)
        idle()
        assertEquals(false, store.state.isServerConnectionAvailable)
    }
}
