/*
 * Checks how AndroidStoreFactory treats labels published before anyone subscribes, per
 * LabelBufferStrategy. Boot dispatches the action "boot" when the store starts, and Exec publishes
 * every action and intent as a label. As a result, a label already exists before the first
 * subscription.
 */
package ru.gardetra.sbis.mvi_extension

import com.arkivanov.mvikotlin.core.rx.observer
import com.arkivanov.mvikotlin.core.store.Bootstrapper
import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AndroidStoreFactoryTest {

    private class Boot : CoroutineBootstrapper<String>() {
        override fun invoke() = dispatch("boot")
    }

    /**
     * Exec dispatches no messages, so the reducer never runs and the state stays 0; only labels
     * are produced.
     */
    private class Exec : CoroutineExecutor<String, String, Int, Int, String>() {
        override fun executeAction(action: String, getState: () -> Int) = publish(action)
        override fun executeIntent(intent: String, getState: () -> Int) = publish(intent)
    }

    private fun store(strategy: LabelBufferStrategy) = AndroidStoreFactory(
        com.arkivanov.mvikotlin.main.store.DefaultStoreFactory(), strategy
    ).create<String, String, Int, Int, String>(
        initialState = 0,
        bootstrapper = Boot() as Bootstrapper<String>,
        executorFactory = { Exec() as Executor<String, String, Int, Int, String> },
        reducer = Reducer { msg -> this + msg },
    )

    @Test
    fun labelsPublishedBeforeSubscriptionReachFirstSubscriberOnly() {
        val store = store(LabelBufferStrategy.BeforeInit)
        val first = mutableListOf<String>()
        val second = mutableListOf<String>()
        // "boot" was published during create, before this subscription, and is delivered on
        // subscribe; "tap" then arrives live.
        store.labels(observer(onNext = { first += it }))
        store.accept("tap")
        // The second subscriber gets nothing: the buffered "boot" went to the first subscriber
        // only, and no label follows.
        store.labels(observer(onNext = { second += it }))
        assertEquals(listOf("boot", "tap"), first)
        assertEquals(emptyList<String>(), second)
    }

    @Test
    fun noBufferDropsEarlyLabels() {
        // With NoBuffer the "boot" label published at creation is lost, so a later subscriber sees
        // nothing.
        val store = store(LabelBufferStrategy.NoBuffer)
        val got = mutableListOf<String>()
        store.labels(observer(onNext = { got += it }))
        assertEquals(emptyList<String>(), got)
    }
}
