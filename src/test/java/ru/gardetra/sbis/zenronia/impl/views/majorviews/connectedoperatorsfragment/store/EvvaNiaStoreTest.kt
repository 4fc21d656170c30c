/*
 * Checks EvvaNiaStore from EvvaNiaStoreFactory against the ZenroNiaService core. Operator and
 * Remote connect two operators before the store is built. Then one operator is disconnected, and
 * then all of them. Each disconnect is two intents, one naming the target and one confirming it,
 * and the main looper is idled before the outcome is read.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.store

import android.app.Application
import android.os.Looper
import com.arkivanov.essenty.parcelable.ParcelableContainer
import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService
import standin.core.Cloud
import standin.core.Operator
import standin.core.Remote

/** J8: the connected operators list follows the core; one operator or all are disconnected after confirmation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the app's own Application is not in the build yet
class EvvaNiaStoreTest {

    @Before
    fun setUp() = Cloud.reset()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Connects one operator through the full handshake: request with the current code, allow,
     * connect. The !! fails the test if there is no code or the request returns null.
     */
    private fun connectedOperator(): UUID {
        val id = Operator.requestSession(Remote.code!!)!!
        Remote.allow(id)
        Operator.connect(id)
        return id
    }

    @Test
    fun listsOperatorsAndDisconnectsOneThenAll() {
        val first = connectedOperator()
        val second = connectedOperator()
        val store = EvvaNiaStoreFactory(DefaultStoreFactory())
            .create(StateKeeperDispatcher(savedState = null as ParcelableContainer?), ZenroNiaService.instance())
        idle()
        // Compared as sets, so the order of the list does not matter.
        assertEquals(setOf(first, second), store.state.listOperators.map { it.uuid }.toSet())

        store.accept(EvvaNiaStore.Intent.DisablingOperatorIntent(first))
        store.accept(EvvaNiaStore.Intent.ConfirmDisablingOperatorsIntent)
        idle()
        // Compared as a list: only the second operator may remain.
        assertEquals(listOf(second), store.state.listOperators.map { it.uuid })

        store.accept(EvvaNiaStore.Intent.DisablingAllOperatorsIntent)
        store.accept(EvvaNiaStore.Intent.ConfirmDisablingAllOperatorsIntent)
        idle()
        // Read from Remote's live sessions, not from the store, so the core itself must have
        // dropped every operator.
        assertEquals(emptyList<UUID>(), Remote.live().map { it.id })
    }
}
