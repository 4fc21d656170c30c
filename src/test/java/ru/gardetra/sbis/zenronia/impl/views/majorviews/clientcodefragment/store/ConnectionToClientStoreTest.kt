package ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.store

import android.app.Application
import android.os.Looper
import com.arkivanov.essenty.parcelable.ParcelableContainer
import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.core.Operator
import standin.core.Remote

/** The connect-by-code panel's state follows the core: server reachability and the initiator session. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the app's own Application is not in the build yet
class ConnectionToClientStoreTest {

    @Before
    fun setUp() {
        Remote.reset()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun stateFollowsServerAndInitiatorSession() {
        val store = ConnectionToClientStoreFactory(DefaultStoreFactory())
            .create(StateKeeperDispatcher(savedState = null as ParcelableContainer?), Remote.service, null)
        idle()
        assertTrue(store.state.isNetworkAvailable)
        // Nobody signed in (no login feature): the code input stays inactive.
        assertFalse(store.state.isInputActive)
        assertFalse(store.state.connectionState)

        Remote.setServerAvailable(false)
        idle()
        assertFalse(store.state.isNetworkAvailable)

        Remote.setServerAvailable(true)
        Remote.connectByCode(Operator.deviceCode)
        idle()
        assertTrue(store.state.isNetworkAvailable)
        assertTrue(store.state.connectionState)
    }
}
